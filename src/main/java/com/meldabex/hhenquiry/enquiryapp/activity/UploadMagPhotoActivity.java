/*
 * Collects photos for a batch of pages and uploads them, together with photos passed in by the
 * launching intent, to a price-upload endpoint as one multipart POST. initData reads the intent
 * extras (area, year, month, single picture, comma-separated path lists, starting page) and wires
 * a grid whose last cell opens a multi-image picker. onActivityResult stores the picked paths and
 * writes a compressed, rotated copy of each, with a page number in its name. mSelectPath and
 * compressPath stay index-aligned, so removing an entry by long-press or from the preview drops
 * the same index from both. requestUpData reads both lists only when the menu is clicked, so
 * picking and compressing must finish first.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtilss;
import com.meldabex.hhenquiry.enquiryapp.utils.HttpUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.ImageCompress;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.UploadDialoag;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UploadMagPhotoActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.noScrollgridview)
    NoScrollGridView noScrollgridview;

    @BindView(R.id.te_page)
    TextView tePage;

    private GridAdapter adapter;
    /**
     * Original paths of the picked photos, as shown in the grid; a picker result replaces the
     * whole list rather than appending to it.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Index of the grid picture opened in the preview, used to remove that entry from both lists
     * when the preview returns resultCode 1.
     */
    private int number;
    private LoadingDialog loadingDialog;
    private String year;
    private String month;
    private String onePic;
    private UploadDialoag uploadDialoag;
    private String userid;
    private String areaID;
    private StringBuffer morePic;
    private String morePics;
    /**
     * Paths of the compressed copies, parallel by index to mSelectPath; these copies, not the
     * originals, are uploaded as "fileq" parts.
     */
    private ArrayList<String> compressPath;
    /**
     * Request codes for the permission dialogs; startActivityForResult uses the separate literals
     * 9 (picker) and 10 (preview).
     */
    private static final int TAKE_PHOTO_REQUEST_CODE=11;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS=10;
    /**
     * Comma-separated path lists from the intent and the arrays they are split into; the split
     * arrays stay null when the matching extra is absent.
     */
    private String bufferPhotos;
    private String bufferPics;
    private String[] spBufferPhotos;
    private String[] spBufferPics;
    private String[] spMorePics;
    /**
     * Starting page number, sent as "startnum" and used as the first number in the compressed file
     * names.
     */
    private String beginPage;
    public static Bitmap bimap;
    private Context mContext;
    /**
     * Created with the activity, so it posts to the main thread; onActivityResult clears its
     * pending callbacks to cancel the delayed progress dialog.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_mag_photo);
        ButterKnife.bind(this);
        mContext = UploadMagPhotoActivity.this;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        mSelectPath = new ArrayList<>();
        compressPath = new ArrayList<>();
        uploadDialoag = new UploadDialoag(mContext);
        loadingDialog = new LoadingDialog(mContext);
       userid = SpUtils.getSp(mContext, "userid");
        areaID = getIntent().getStringExtra("areaID");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        onePic = getIntent().getStringExtra("onePic");
        bufferPhotos = getIntent().getStringExtra("bufferPhotos");
        // A comma split yields one path per element; an extra with no commas gives a
        // single-element array.
        if (bufferPhotos != null) {
            spBufferPhotos =  bufferPhotos.split(",");
        }
        bufferPics = getIntent().getStringExtra("bufferPics");
        if (bufferPics != null) {
            spBufferPics =  bufferPics.split(",");
        }
        beginPage = getIntent().getStringExtra("beginPage");
        // A missing or non-numeric page falls back to "1", so onActivityResult can parse it as an
        // integer when naming the compressed files.
        if(TextUtils.isEmpty(beginPage)||!StringUtils.isNumeric(beginPage)){
            beginPage="1";
        }
        LogUtils.i("传提的上传：",areaID + "-" + year + "-" + month + "-" + onePic + "-" + bufferPhotos + "-" + bufferPics + "-" + beginPage);

        textTitle.setText("上传信息价图片");
        tePage.setText(beginPage);
        bimap = BitmapFactory.decodeResource(UploadMagPhotoActivity.this.getResources(), R.mipmap.icon_addpic_unfocused);
        //获取相机权限
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    TAKE_PHOTO_REQUEST_CODE);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            //未获得权限
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                //进行权限请求
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            }
        }
        //SD卡读写权限
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
            //request the authorization
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        // A white selector stops tapped cells from showing the default highlight.
        noScrollgridview.setSelector(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
        adapter = new GridAdapter(mContext);
        noScrollgridview.setAdapter(adapter);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While fewer than 220 photos are picked, the last cell is the add tile. Any other
                // cell records its index in number and opens the preview with request code 10.
                if (parent.getCount() != position + 1) {
                    number = position;
                    Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                    intent.putExtra("path", mSelectPath.get(position)

                    );
                    startActivityForResult(intent, 10);
                }else {
                    //多选返回
                    MultiImageSelector selector = MultiImageSelector.create(UploadMagPhotoActivity.this);
                    selector.showCamera(true);
                    // The limit of 220 matches the adapter's cap. Passing the current list as
                    // origin makes the picker start with those photos checked, because its result
                    // replaces mSelectPath.
                    selector.count(220);
                    selector.multi();
                    selector.origin(mSelectPath);
                    selector.start(UploadMagPhotoActivity.this, 9);
                    /**
                     * 异步处理
                     */
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the processing dialog one second after the picker opens. Once
                            // compression has produced one file per pick, onActivityResult removes
                            // this callback and dismisses the dialog.
                            uploadDialoag.setMsg("图片正在为您处理中,请君稍等片刻");
                            uploadDialoag.show();
                        }
                    }, 1000);

                }


            }


        });
        noScrollgridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // the last cell is the "add" button, not a picture
                if (position < mSelectPath.size()) {
                    // Removes the same index from both lists so they stay aligned. The
                    // compressPath bound check skips that removal when compressPath is shorter
                    // than mSelectPath.
                    mSelectPath.remove(position);
                    if (position < compressPath.size()) {
                        compressPath.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire for it.
                return true;
            }
        });

    }


    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                this.finish();
                break;
            case R.id.text_menu:
                //上传接口
                requestUpData();
                break;
        }
    }

    /**
     * 上传
     */
    private void requestUpData() {
        // Sends everything as one multipart POST: record fields (creator, area, year, month, start
        // page, token), then the file parts. Parts that repeat share a name: "filer" for the
        // single picture, "filew" and "filee" for the two intent lists, and "fileq" for the
        // compressed grid photos.
        loadingDialog.setMsg("正在上传请耐心等候");
        loadingDialog.show();
        //上传
        RequestParams params = new RequestParams("https://www.price-upload.example/app/phone_addPrice");
        params.addBodyParameter("price.createuser",userid);
        params.addBodyParameter("price.mid", areaID);
        params.addBodyParameter("price.years", year);
        params.addBodyParameter("price.months", month);
        params.addBodyParameter("startnum",beginPage);
        params.addBodyParameter("token", ApiUrlInfo.TOKEN_URL);
        // The single picture is attached only when its path is non-empty.
        if(!"".equals(onePic)&&onePic!=null){
            params.addBodyParameter("filer",new File(onePic));
        }

        // Each comma-separated path from the intent becomes its own part under the same name, in
        // list order.
        if(spBufferPhotos.length>0){
            for (int i = 0; i <spBufferPhotos.length ; i++) {
                params.addBodyParameter("filew",new File(spBufferPhotos[i]));
            }
        }
        if(spBufferPics.length>0){
            for (int i = 0; i <spBufferPics.length ; i++) {
                params.addBodyParameter("filee",new File(spBufferPics[i]));
            }
        }
        // Attaches the compressed copies in grid order, so server-side order follows the page
        // numbers given to them in compress.
        if(compressPath.size()>0){
            for (int i = 0; i <compressPath.size() ; i++) {
                params.addBodyParameter("fileq",new File(compressPath.get(i)));
            }
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                LogUtils.i("上传成功：",result+"");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // optBoolean gives false when "result" is missing or not a boolean, so such
                    // replies count as failures. On success the app opens AlterMainActivity and
                    // calls FileUtilss.deleteDir.
                    boolean successful = jsonObject.optBoolean("result");
                    if(successful){
                        startActivity(new Intent(mContext,AlterMainActivity.class));
                        ToastAllUtils.toastCenter(mContext,"上传成功!感谢您的共享");
                        FileUtilss.deleteDir();
                    }else{
                        ToastAllUtils.toastCenter(mContext,"图片上传失败");
                    }
                } catch (JSONException e) {
                    ToastAllUtils.toastCenter(mContext,"图片上传失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                ToastAllUtils.toastCenter(mContext,"图片上传失败");
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                // onFinished follows success, error or cancellation, so the loading dialog is
                // dismissed on every outcome.
                loadingDialog.dismiss();
            }
        });

    }

    //选择框适配器
    class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Adds one trailing add tile until 220 photos are picked; at 220 the count stays at 220
         * with no tile. For example, 3 picks give 4 cells: positions 0 to 2 are photos and
         * position 3 is the add tile.
         */
        @Override
        public int getCount() {
            //设置可选照片的大小
            if (mSelectPath.size() == 220) {
                return 220;
            }
            return (mSelectPath.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {
            // Items are never looked up through the adapter; the click handlers index mSelectPath
            // directly by position.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridAdapter.ViewHolder holder;
            // Recycles cell views through a ViewHolder kept in the view's tag, so findViewById
            // runs only when a cell is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new GridAdapter.ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (GridAdapter.ViewHolder) convertView.getTag();
            }

            // A position equal to the list size is the add tile, which shows the add icon decoded
            // from resources.
            if (position == mSelectPath.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(UploadMagPhotoActivity.this.getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 220) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // Photo cells load the original file through Picasso, scaled to a 50x50 thumbnail,
                // with the launcher icon as both placeholder and error image.
                Picasso.with(mContext)
                        .load(new File(mSelectPath.get(position)))
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .resize(50, 50)
                        .into(holder.image);
            }

            return convertView;
        }

        class ViewHolder {
            public ImageView image;
        }

}
    private DisplayImageOptions options;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 9:
                if (data != null) {
                    // The picker's "select_result" list replaces the selection. All compressed
                    // copies are then rebuilt from scratch, so removals and reordering stay
                    // aligned.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    compressPath.clear();
                    // Each copy is named with page number beginPage + i. For example, with
                    // beginPage "3", the second pick "b.jpg" (i = 1) becomes "b_4.jpg".
                    for (int i = 0; i <mSelectPath.size() ; i++) {
                        String compress = compress("_" + ((TextUtils.isEmpty(beginPage)?0:Integer.parseInt(beginPage.trim()))+i), mSelectPath.get(i), 1512, 2016, this);
                        compressPath.add(compress);
                    }
                }
                // Also true when data is null, because neither list has changed; in that case the
                // dialog is still cleared.
                if(mSelectPath.size()==compressPath.size()){
                    handler.removeCallbacksAndMessages(null); // a return within the second comes before the delayed show
                    uploadDialoag.dismiss();
                }
                adapter.notifyDataSetChanged();
                break;
            // The preview signals deletion with resultCode 1; the entry at the remembered index is
            // dropped from both lists.
            case 10:
                if(resultCode==1){
                    mSelectPath.remove(number);
                    compressPath.remove(number);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //图片的压缩
    public String compress(String fileName,String URL, int width, int height,  Context context) {
        // Decodes the photo, scaled to fit within the given maximum width and height (1512 by 2016
        // from the caller), then rotates it by the angle HttpUtil.getBitmapDegree reports for the
        // path. The result is saved with FileUtilss.saveBitmap under a renamed file, and the
        // method returns a path built from the external storage root, the Photo_LJ folder and that
        // name.
        ImageCompress imageCompress = new ImageCompress();
        ImageCompress.CompressOptions compressOptions = new ImageCompress.CompressOptions();
        compressOptions.uri = Uri.fromFile(new File(URL));
        compressOptions.maxWidth = width;
        compressOptions.maxHeight = height;
        Bitmap compressedBitmap = imageCompress.compressFromUri(context, compressOptions);
        File f = new File(URL);
        String name = f.getName();
        // Inserts the suffix before the first dot, so "photo.jpg" with "_3" becomes "photo_3.jpg"
        // and "a.b.jpg" becomes "a_3.b.jpg". A name with no dot makes indexOf return -1, and
        // substring then throws.
        fileName = name.substring(0, name.indexOf(".")) + fileName + name.substring(name.indexOf("."), name.length());
        int roteDegree = HttpUtil.getBitmapDegree(URL);
        Matrix matrix = new Matrix();// 创建操作图片用matrix对象
        matrix.postRotate(roteDegree);
        // Applies the rotation by creating a filtered copy of the bitmap; a 90 or 270 degree turn
        // swaps its width and height.
        compressedBitmap = Bitmap.createBitmap(compressedBitmap, 0, 0, compressedBitmap.getWidth(), compressedBitmap.getHeight(), matrix, true);
        FileUtilss.saveBitmap(compressedBitmap, fileName);
        return Environment.getExternalStorageDirectory() + "/" + "Photo_LJ" + "/" + fileName;
    }


}
