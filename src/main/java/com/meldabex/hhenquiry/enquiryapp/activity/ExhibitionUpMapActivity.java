/*
 * Lets the user pick up to nine photos and shows them in a grid that ends with an add cell. Each
 * picked photo is compressed into its own file, and those files are posted to an upload endpoint
 * together with ids from the launching intent. onCreate binds the views, then initData reads the
 * extras and wires the grid. onActivityResult refills the selection from the picker (request 9)
 * and removes a photo when the preview returns result 1 (request 10). mSelectPath holds the
 * original paths shown in the grid, and compressPath holds the compressed copies at the same
 * indexes, which commitData uploads.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtilss;
import com.meldabex.hhenquiry.enquiryapp.utils.HttpUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.ImageCompress;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ExhibitionUpMapActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ns_gridview)
    NoScrollGridView nsGridview;
    private GridAdapter adapter;
    /**
     * Original photo paths, one per grid cell, in picker order; the adapter's cell count and the
     * add-cell position both derive from its size.
     */
    private ArrayList<String> mSelectPath;
    private Context mContext;
    private int types, hid;
    private String sid;
    private String ztName;
    private LoadingDialog loadingDialog;
    /**
     * Compressed file paths, index-aligned with mSelectPath, so removing a photo must remove the
     * same index here.
     */
    private ArrayList<String> compressPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_up_map);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        textTitle.setText("图片上传");
        // Missing extras fall back to 0, and sid and ztName to null, and are sent that way in commitData.
        types = getIntent().getIntExtra("types", 0);
        sid = getIntent().getStringExtra("sid");
        hid = getIntent().getIntExtra("hid", 0);
        ztName = getIntent().getStringExtra("ztName");
        mSelectPath = new ArrayList<>();
        compressPath = new ArrayList<>();
        loadingDialog = new LoadingDialog(mContext);
        // Replaces the grid's default press highlight with plain white.
        nsGridview.setSelector(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
        adapter = new GridAdapter(mContext);
        nsGridview.setAdapter(adapter);
        nsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.i("是几", parent.getCount() + "++" + position);
                // The cell just past the photos is the add button: 3 photos give 4 cells and position 3
                // opens the picker. The picker is capped at 9 and pre-checks the current
                // selection.
                if (position == mSelectPath.size()) {
                    //选择图片
                    MultiImageSelector selector = MultiImageSelector.create(ExhibitionUpMapActivity.this);
                    selector.showCamera(true);
                    selector.count(9);
                    selector.multi();
                    selector.origin(mSelectPath);
                    // Request code 9 is the one onActivityResult treats as the picker result.
                    selector.start(ExhibitionUpMapActivity.this, 9);
                } else {
                    //点击图片 显示大图
                    number = position;
                    // number was set just above so a request-10 result can remove this same photo.
                    Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                    intent.putExtra("path", mSelectPath.get(position));
                    ExhibitionUpMapActivity.this.startActivityForResult(intent, 10);
                }
            }
        });
        nsGridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //长按添加按钮时没有图片可删除
                if (position >= mSelectPath.size()) {
                    // Returning false leaves the long press unconsumed, since the add cell has no
                    // photo to delete.
                    return false;
                }
                mSelectPath.remove(position);
                // Removing the same index from both lists keeps them aligned; with three photos,
                // deleting index 1 leaves the old third photo and its compressed copy both at
                // index 1.
                if (position < compressPath.size()) {
                    compressPath.remove(position);
                }
                adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onClick(View view) {
        // Both ids reach here through the binder's debounced listeners.
        switch (view.getId()) {
            case R.id.ll_black: //回退
                finish();
                break;
            case R.id.text_menu: //上传图片
                commitData();
                break;
        }
    }

    /**
     * Index of the photo last opened in the preview, read when request 10 returns.
     */
    private int number;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9: //选择图片后的回调
                if (data != null) {
                    // The picker result replaces the whole list, and kept photos are included
                    // because the picker was pre-checked with the old list. compressPath is then
                    // rebuilt from scratch so every index matches again.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    compressPath.clear(); //压缩图片前，先清空之前的
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        // Each photo is decoded, rotated and saved synchronously inside this
                        // callback, bounded to 1080 by 1920.
                        compressPath.add(compress(mSelectPath.get(i), 1080, 1920, this));
                    }
                }
                // Runs even when data is null, as on a cancelled pick, and then simply redraws the
                // unchanged grid.
                adapter.notifyDataSetChanged();
                break;
            case 10: //点击单个图片后的回调
                // A result code of 1 from the preview removes the photo at number from both lists.
                if (resultCode == 1) {
                    mSelectPath.remove(number);
                    compressPath.remove(number);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

/*************************** Gridview 适配器 **************************************************/

    class GridAdapter extends BaseAdapter {
        /**
         * Draws one cell per photo plus the trailing add cell, reading mSelectPath from the
         * activity directly.
         */
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }


        @Override
        public int getCount() {
            // Photos plus one add cell, capped at 9: three photos give 4 cells, and nine photos
            // give 10, capped to 9, so only the nine photos show and the add cell disappears.
            return (mSelectPath.size() + 1) == 10 ? 9 : (mSelectPath.size() + 1);
        }

        @Override
        public Object getItem(int i) {
            // Items and ids are unused, because the click listeners work from position alone.
            return null;
        }

        @Override
        public long getItemId(int id) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled cells reuse their ViewHolder, so the ImageView lookup happens only once per
            // inflated cell.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_upmpif_grid, viewGroup, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //两种情况 显示添加Image
            if (position == mSelectPath.size()) {
                //显示添加的照片按钮
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 9) { //最多9张图片
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // xUtils loads the local file path into the cell's ImageView.
                x.image().bind(holder.image, mSelectPath.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * 根据手机的分辨率压缩图片
     */
    public String compress(String path, int width, int height, Context context) {
        // Decodes the photo scaled within width by height, rotates it by the degree HttpUtil reads
        // for the path, and saves it through FileUtilss under the original file name. The returned
        // path is built from that same name inside Photo_LJ on external storage, so it must match
        // where saveBitmap writes, because commitData uploads from it.
        ImageCompress compress = new ImageCompress();
        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.uri = Uri.fromFile(new File(path));
        options.maxWidth = width;
        options.maxHeight = height;
        Bitmap bitmap = compress.compressFromUri(context, options);
        //获取照片的名字
        String name = new File(path).getName();
        int degree = HttpUtil.getBitmapDegree(path);
        Matrix m = new Matrix();
        m.postRotate(degree); //旋转图片
        // Applies the rotation by creating a new bitmap; at 90 degrees a 1080 by 1920 bitmap
        // becomes 1920 by 1080, and filtering smooths the result.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);//从新生成图片

        //将照片保存到自己需要的目录下
        FileUtilss.saveBitmap(bitmap, name);
        File file = new File(Environment.getExternalStorageDirectory() + "/Photo_LJ/", name);
        return file.getPath();
    }

    private void commitData() {
        loadingDialog.setMsg("正在上传数据");
        loadingDialog.show();
        RequestParams params = new RequestParams("https://www.upload-server.example/api/phone_StuffPhonepic");
        // The user id comes from shared preferences; the other fields come from the intent extras
        // read in initData.
        params.addBodyParameter("uid", SpUtils.getSp(mContext, "userid"));
        params.addBodyParameter("mname", ztName);
        params.addBodyParameter("types", String.valueOf(types));
        params.addBodyParameter("pid", String.valueOf(hid));
        params.addBodyParameter("sid", String.valueOf(sid));
        //把所有的文件都传过去
        if (compressPath.size() > 0) {
            for (int i = 0; i < compressPath.size(); i++) {
                LogUtils.i("图片", compressPath.get(i));
                // Every file is added under the same parameter name, so the server receives them
                // as one repeated field.
                params.addBodyParameter("stuffpicfile", new File(compressPath.get(i)));
            }
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                LogUtils.i("上传成功", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    String message = object.optString("message");
                    // Code 100 shows the server message, runs FileUtilss.deleteDir and closes the
                    // screen. Any other code only shows the message and keeps the selection so the
                    // user can retry.
                    if ("100".equals(code)) {
                        ToastAllUtils.toastCenter(mContext, message);
                        FileUtilss.deleteDir();
                        finish();
                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                } catch (JSONException e) {
                    // A response that is not JSON is only printed; the dialog was already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors close the dialog and print the stack trace without showing the user a
                // message.
                loadingDialog.dismiss();
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the dialog is
                // dismissed on every path.
                loadingDialog.dismiss();
            }
        });
    }
}
