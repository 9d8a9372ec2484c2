/*
 * Lets the user file a complaint against another user by typing a reason, picking up to six photos
 * in a grid and submitting. Picked paths live in mSelectPath, and onActivityResult writes a
 * compressed, rotated copy of each one into compressPath at the same index, so every edit must
 * change both lists together. Submitting uploads each compressed file separately and collects the
 * returned values in picList. Once all uploads have answered, it posts the text, the target user
 * id and those values as one JSON body, then closes. Grid clicks open the picker or a preview only
 * after the permission check in onStart and onResume has passed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PermissionUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * 描述：投诉
 */

public class ImReportActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.mulu_noScrollgridview)
    NoScrollGridView muluNoScrollgridview;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_report_info)
    TextView tv_report_info;
    @BindView(R.id.et_content)
    EditText et_content;

    private GridAdapter adapter;
    private DisplayImageOptions options;
    private Context mContext;
    /**
     * Original paths of the picked images, in grid order; the whole list is replaced when the
     * picker returns.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Compressed copies of mSelectPath, index for index; these files, not the originals, are the
     * ones uploaded.
     */
    private ArrayList<String> compressPath = new ArrayList<>();
    /**
     * Values returned by each successful upload, filled in by network callbacks during a submit.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Set in onResume once permission is granted, and cleared when a request with code 5 reports a
     * denial; while it is false, a grid click only triggers a new check.
     */
    private boolean isPermission;
    /**
     * Grid position of the image opened for preview; when the preview returns result 1, the image
     * at this position is removed.
     */
    private int number;
    /**
     * Id of the user being reported, read from the launching intent; it is 0 when the extra is
     * absent.
     */
    private int otherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_report);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("投诉");
        otherId = getIntent().getIntExtra("otherId", 0);
        muluNoScrollgridview.setSelector(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
        adapter = new GridAdapter(mContext);
        muluNoScrollgridview.setAdapter(adapter);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        muluNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isPermission) {
                    // The last tile is the add tile. For example, with 3 images the count is 4, so
                    // position 3 opens the picker and any earlier position previews that image.
                    if (parent.getCount() == position + 1) {
                        MultiImageSelector selector = MultiImageSelector.create(ImReportActivity.this);
                        selector.showCamera(true);
                        // The limit of six matches the tile cap in GridAdapter.getCount, and
                        // origin pre-selects the current picks so they stay ticked.
                        selector.count(6);
                        selector.multi();
                        selector.origin(mSelectPath);
                        // Request code 9 comes back to onActivityResult, which replaces the whole
                        // selection.
                        selector.start(ImReportActivity.this, 9);
                    } else {
                        number = position;
                        Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                        intent.putExtra("path", mSelectPath.get(position));
                        // Request code 10 comes back to onActivityResult, where result 1 removes
                        // the image whose position was stored in number.
                        startActivityForResult(intent, 10);
                    }
                } else {
                    PermissionUtil.checkPermission(ImReportActivity.this);
                }
            }
        });
        muluNoScrollgridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // the trailing "add" tile has no image behind it
                if (position < mSelectPath.size()) {
                    mSelectPath.remove(position);
                    // compressPath is trimmed only when it has an entry at that position, which
                    // keeps the two lists aligned.
                    if (position < compressPath.size()) {
                        compressPath.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.tv_submit, R.id.tv_report_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_submit:
                // Uploads start only when StringUtils.isNull returns true for the typed text;
                // otherwise a centred toast asks for the complaint reason and nothing is sent.
                if (StringUtils.isNull(et_content.getText().toString())) {
                    requestPic();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请填写投诉原因");
                }
                break;
            case R.id.tv_report_info:
                startActivity(new Intent(mContext, ImReportInfoActivity.class));
                break;
        }
    }

    private void requestPic() {
        // With no pictures, the JSON request is sent directly and carries no fileList.
        if (compressPath != null && compressPath.size() > 0) {
            picList.clear();
            // One upload is started per file without waiting for the others, so callbacks can
            // arrive in any order and picList follows arrival order, not compressPath order.
            for (int i = 0; i < compressPath.size(); i++) {
                OkGo.post("https://service.example/info-admin/imComplaints/uploadFile")
                        .params("file", new File(compressPath.get(i)))
                        .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    // Only code 200 counts as success, and the returned data field
                                    // becomes one entry of fileList.
                                    if (200 == object.optInt("code")) {
                                        picList.add(object.optString("data"));
                                        // The complaint is posted when a successful upload brings
                                        // picList to the size of compressPath; for example, with
                                        // three files, the third success posts it.
                                        if (picList.size() == compressPath.size()) {
                                            requestContent();
                                        }
                                    } else {
                                        // A failed upload leaves picList short, so the size check
                                        // never matches and the complaint is not posted on this
                                        // submit.
                                        ToastAllUtils.toastCenter(mContext, "图片上传失败");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastAllUtils.toastCenter(mContext, "图片上传失败");
                                }
                            }
                        });
            }
        } else {
            requestContent();
        }
    }

    private void requestContent() {
        JSONObject object = new JSONObject();
        try {
            object.put("beUserid", otherId);
            object.put("content", et_content.getText().toString());
            // fileList is added only when uploads produced values, and each entry is an object
            // with a single url key.
            if (picList != null && picList.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < picList.size(); i++) {
                    JSONObject object1 = new JSONObject();
                    object1.put("url", picList.get(i));
                    array.put(object1);
                }
                object.put("fileList", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // String.valueOf turns the JSONObject into its JSON text for the raw request body.
        RequestBody body = RequestBody.create(JSON, String.valueOf(object));
        OkGo.post("https://service.example/info-admin/imComplaints/addComplaints")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject result = new JSONObject(s);
                            // Any code other than 200, or a reply that cannot be parsed, shows the
                            // failure toast and leaves the activity open with its selections
                            // intact.
                            if (200 != result.optInt("code")) {
                                ToastAllUtils.toastCenter(mContext, "投诉失败");
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext, "投诉失败");
                            return;
                        }
                        // The lists are cleared only after the server reports success, and then
                        // the screen closes.
                        compressPath.clear();
                        picList.clear();
                        ToastAllUtils.toastCenter(mContext, "投诉成功");
                        finish();
                    }
                });
    }

    /**
     * Draws one tile per picked image plus a trailing add tile. It reads mSelectPath from the
     * enclosing activity directly, so notifyDataSetChanged must follow any change to that list.
     */
    class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {

            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Six images fill the grid and the add tile is dropped; otherwise there is one extra
            // tile, so 2 images give 3 tiles.
            if (mSelectPath.size() == 6) {
                return 6;
            }
            return (mSelectPath.size() + 1);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // A view is inflated only when none is recycled, and the holder caches the image view
            // so that findViewById runs once per view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The position just past the last image is the add tile, and it shows the add icon.
            if (position == mSelectPath.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 6) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // Image tiles load the original file path through the xUtils image loader.
                x.image().bind(holder.image, mSelectPath.get(position));
            }
            return convertView;
        }


        public String getString(String s) {
            String path = null;
            if (s == null)
                return "";
            for (int i = s.length() - 1; i > 0; i--) {
                s.charAt(i);
            }
            return path;
        }

        class ViewHolder {
            public ImageView image;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the check repeats each time the screen becomes visible
        // again.
        PermissionUtil.checkPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is read again on every resume, so a grant given while the activity was paused
        // takes effect on return.
        if (PermissionUtil.isPermissionGranted(this)) {
            isPermission = true;
            LogUtils.i("PERMISSION", "请求权限成功");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 5 are examined, and a single denied entry is enough to
        // clear isPermission.
        if (requestCode == 5) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("Permission", "授权失败！");
                    isPermission = false;
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                if (data != null) {
                    // The picker's list replaces mSelectPath outright, and compressPath is rebuilt
                    // from scratch so the indexes line up again.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    compressPath.clear();
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        // Each image is scaled to at most 1512 by 2016 before upload.
                        String newPath = compress(mSelectPath.get(i), 1512, 2016, this);
                        compressPath.add(newPath);
                    }
                }
                // The grid refreshes even when the picker was cancelled and data is null.
                adapter.notifyDataSetChanged();
                break;
            case 10:
                // Result code 1 from the preview means delete, so the same index is removed from
                // both lists.
                if (resultCode == 1) {
                    mSelectPath.remove(number);
                    compressPath.remove(number);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes the upload copy of one image: ImageCompress decodes it scaled to the given bounds, and
     * it is rotated by the angle HttpUtil.getBitmapDegree reports for the original. The copy is
     * saved under the original file name, and the method returns a path built from the external
     * storage directory and the Photo_LJ folder.
     */
    public String compress(String oldPath, int maxWidth, int maxHeight, Context context) {
        ImageCompress compress = new ImageCompress();
        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.uri = Uri.fromFile(new File(oldPath));
        options.maxWidth = maxWidth;
        options.maxHeight = maxHeight;
        Bitmap bitmap = compress.compressFromUri(context, options);
        String mReworkBitmapPath = new File(oldPath).getName();
        int degress = HttpUtil.getBitmapDegree(oldPath);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degress);
        Bitmap mMatrixRotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);//将图片按照一定的角度进行旋转
        FileUtilss.saveBitmap(mMatrixRotateBitmap, mReworkBitmapPath);
        // The path is built here rather than taken from saveBitmap, so it has to match the folder
        // that saveBitmap writes to.
        return Environment.getExternalStorageDirectory() + "/Photo_LJ/" + mReworkBitmapPath;
    }
}
