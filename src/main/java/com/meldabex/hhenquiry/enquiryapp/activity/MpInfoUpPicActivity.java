/*
 * Lets the user pick up to nine images, shows them in a grid that ends with an add tile, and
 * uploads them with the user and item ids when the menu text is tapped. Picked paths arrive in
 * onActivityResult; each one is shrunk to fit 1080x1920, rotated by the angle
 * HttpUtil.getBitmapDegree reports, and saved, and the saved path goes in compressPath.
 * mSelectPath and compressPath are parallel lists: index i in both is the same image and the same
 * grid cell, so every removal touches both. Request code 9 is the image selector and 10 is the
 * single-image preview.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MpInfoUpPicActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ns_gridview)
    NoScrollGridView nsGridview;
    private Context mContext;
    private DisplayImageOptions options;
    private GridAdapter adapter;
    /**
     * Original paths of the picked images. Their count sets the grid size, and the list is
     * replaced whole when the selector returns.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Paths of the compressed copies that commitData uploads, in the same order as mSelectPath.
     */
    private ArrayList<String> compressPath;
    public static Bitmap bimap;

    /**
     * pid and sid come from intent extras and default to 0 when absent.
     */
    private int pid;
    private int sid;
    private String userid;
    private String mname;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mp_info_up_pic);
        ButterKnife.bind(this);
        mContext = this;
        // On API 24 and later, installing a VmPolicy built with no options turns off VM-level
        // StrictMode checks such as file URI exposure.
        if (Build.VERSION.SDK_INT >= 24) {

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

            StrictMode.setVmPolicy(builder.build());
        }
        initData();
        initListener();
    }

    @Override
    public void initData() {
        mSelectPath = new ArrayList<>();
        compressPath = new ArrayList<>();
        loadingDialog = new LoadingDialog(mContext);

        userid = SpUtils.getSp(mContext, "userid");
        sid = getIntent().getIntExtra("sid", 0);
        pid = getIntent().getIntExtra("pid", 0);
        mname = getIntent().getStringExtra("mname");

        // Names longer than 8 characters become the first 4 plus an ellipsis plus the last 4, so a
        // 12-character "ABCDEFGHIJKL" shows as "ABCD…IJKL". Names of 8 or fewer are shown
        // unchanged.
        int length = mname.toString().length();
        if (length > 8) {
            String titleStart = mname.substring(0, 4);
            String titleEnd = mname.substring(length - 4, length);
            LogUtils.i("length111", titleEnd);
            textTitle.setText(titleStart + "…" + titleEnd);
        } else {
            textTitle.setText(mname);
        }

        LogUtils.i("length", length + "");


        bimap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.icon_addpic_unfocused);
        nsGridview.setSelector(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
        adapter = new GridAdapter(mContext);
        nsGridview.setAdapter(adapter);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        nsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.i("是几", parent.getCount() + "++" + position);
                // The last cell opens the selector. With nine images there is no add tile, so
                // tapping the ninth image opens the selector instead of the preview.
                if ((parent.getCount()) == (position + 1)) {
                    int count = 9;


                    // 选择图片

                    MultiImageSelector selector = MultiImageSelector.create(MpInfoUpPicActivity.this);
                    selector.showCamera(true);
                    selector.count(count);
                    selector.multi();
                    // Passing the current paths preselects them, so the selector returns the full
                    // new selection rather than only additions.
                    selector.origin(mSelectPath);
                    selector.start(MpInfoUpPicActivity.this, 9);


                } else {
                    // Remembers which image is being previewed, so a delete result for request 10
                    // removes the same index.
                    number = position;
                    Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                    intent.putExtra("path", mSelectPath.get(position));
                    startActivityForResult(intent, 10);
                }
            }
        });


        // 设置GridView的事件监听响
        nsGridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View v,
                                           int position, long arg3) {
                // 添加按钮不是图片，不能删除
                if (position >= mSelectPath.size()) {
                    return false;
                }
                mSelectPath.remove(position);
                if (position < compressPath.size()) {
                    compressPath.remove(position);
                }
                adapter.notifyDataSetChanged();
                return true;
            }
        });

    }

    @Override
    public void initListener() {

    }


    private int number;

    /**
     * Back closes the screen without saving; the menu text starts the upload.
     */
    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                commitData();
                break;

        }
    }

    /**
     * 提交数据
     */
    private void commitData() {

        loadingDialog.setMsg("正在上传数据");
        loadingDialog.show();

        // Builds a multipart POST with the uid, mname, pid and sid text fields. Each compressed
        // file is added under the same field name "stuffpicfile", one part per image. With no
        // images, only the text fields are sent.
        RequestParams params = new RequestParams("https://www.enquiry.example/app/phone_StuffPhonepic");
        params.addBodyParameter("uid", userid);
        params.addBodyParameter("mname", mname);
        params.addBodyParameter("pid", String.valueOf(pid));
        params.addBodyParameter("sid", String.valueOf(sid));
        if (compressPath.size() > 0) {
            for (int i = 0; i < compressPath.size(); i++) {
                LogUtils.i("图片", compressPath.get(i));
                params.addBodyParameter("stuffpicfile", new File(compressPath.get(i)));
            }
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                LogUtils.i("上传成功：", result);
                try {
                    JSONObject jb = new JSONObject(result);
                    String code = jb.optString("code");
                    String message = jb.optString("message");
                    // Code "100" is success: the server message is shown and the screen closes.
                    // Any other code shows the message and keeps the screen open for a retry. A
                    // body that is not JSON is only printed.
                    if ("100".equals(code)) {
                        ToastAllUtils.toastCenter(mContext, message);



                        finish();

                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                ex.printStackTrace();

            }

            @Override
            public void onCancelled(CancelledException cex) {
                loadingDialog.dismiss();

            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });


    }


    class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * One cell per image plus the add tile, capped at nine cells. For example, 3 images give 4
         * cells with the add tile at position 3, and 9 images give 9 cells with no add tile.
         */
        @Override
        public int getCount() {
            if (mSelectPath.size() == 9) {
                return 9;
            }
            return (mSelectPath.size() + 1);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled cells keep their ViewHolder in the tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_upmpif_grid,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 设置ImageView内容
            if (position == mSelectPath.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 9) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {

                // 不是最后一个，则使用xUtils加载图片
                x.image().bind(holder.image, mSelectPath.get(position));

            }
            return convertView;
        }

        class ViewHolder {
            public ImageView image;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                // A null result leaves both lists as they were; the grid is still refreshed below.
                if (data != null) { // 回调获取选中结果列表
                    mSelectPath = data
                            .getStringArrayListExtra("select_result");
                    // compressPath is cleared and rebuilt from the returned list so its indices
                    // match mSelectPath again. Every image is compressed one after another before
                    // the grid refresh.
                    compressPath.clear();
                    //压缩图片
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        compressPath.add(compress(mSelectPath.get(i), 1080, 1920, MpInfoUpPicActivity.this));

                    }
                }

                adapter.notifyDataSetChanged();
                break;
            case 10:

                // Result code 1 from the preview removes the image at the remembered index from
                // both lists.
                if (resultCode == 1) {

                    mSelectPath.remove(number);
                    compressPath.remove(number);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * 压缩、按拍摄角度旋转并保存图片，返回保存路径
     */
    public String compress(String filePath, int maxWidth, int maxHeight, Context mc) {
        ImageCompress imageCompress = new ImageCompress();
        ImageCompress.CompressOptions cs = new ImageCompress.CompressOptions();
        cs.uri = Uri.fromFile(new File(filePath));
        cs.maxWidth = maxWidth;
        cs.maxHeight = maxHeight;
        Bitmap bmp = imageCompress.compressFromUri(mc, cs);

        String name = new File(filePath).getName();
        int degree = HttpUtil.getBitmapDegree(filePath); //获取相片拍摄角度
        //旋转照片角度
        Matrix m = new Matrix();
        m.postRotate(degree);
        // A 90 or 270 degree rotation swaps width and height, so a 1080x1920 bitmap comes out as
        // 1920x1080. The true argument filters the rotated pixels.
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), m, true);

        FileUtilss.saveBitmap(bmp, name);
        return Environment.getExternalStorageDirectory() + "/Photo_LJ/" + name;
    }
}
