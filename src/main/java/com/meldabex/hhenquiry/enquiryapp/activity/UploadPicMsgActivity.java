/*
 * Collects one cover picture and up to six pictures for each of two grids, then sends compressed
 * copies of them, a typed start page, and the areaID, year and month from the launching intent to
 * UploadMagPhotoActivity. Each grid's adapter reads mSelectPath or mSelectPath2 directly. Picker
 * results arrive in onActivityResult, which replaces the list, recompresses every entry into
 * compressPath or compressPath2, and refreshes the grid. Tapping a picture opens a preview, and
 * result code 1 from it removes that picture; a long press removes it at once, so each path list
 * and its compressed list must stay index-aligned. A separate camera-or-gallery flow runs through
 * a crop screen and shows the cropped file in ivAddPhoto.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtilss;
import com.meldabex.hhenquiry.enquiryapp.utils.HttpUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.ImageCompress;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.x;

public class UploadPicMsgActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.ed_page)
    EditText edPage;
    @BindView(R.id.btn_next_two)
    Button btnNextTwo;
    @BindView(R.id.mulu_noScrollgridview)
    NoScrollGridView muluNoScrollgridview;
    @BindView(R.id.speak_noScrollgridview)
    NoScrollGridView speakNoScrollgridview;

    /**
     * Read from the launching intent in initData and only passed on to UploadMagPhotoActivity; any
     * of them may be null.
     */
    private String areaID;
    private String year;
    private String month;

    /**
     * Neither type nor type2 is reassigned, so every check against 1 and 2 in initData and
     * onActivityResult passes.
     */
    private int type = 1;
    private int type2 = 2;
    /**
     * Position of the picture last opened for preview in each grid, so the result for request 10
     * or 12 knows which entry to remove.
     */
    private int number;
    private int number2;
    private Context mContext;
    private GridAdapter adapter;
    /**
     * The camera writes its photo under this name in the external storage root, and the
     * CAMERA_WITH_DATA result reads it back from there.
     */
    public static final String TMP_PATH = "temp.jpg";
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 10;
    private static final int TAKE_PHOTO_REQUEST_CODE = 11;
    private final int CAMERA_WITH_DATA = 1;
    private static final int FLAG_CHOOSE_IMG = 2;
    private static final int FLAG_MODIFY_FINISH = 3;
    private String path;

    /**
     * Original paths picked for the first grid; compressPath holds the compressed copy of each one
     * at the same index.
     */
    private ArrayList<String> mSelectPath;
    private ArrayList<String> mSelectPath2;
    private ArrayList<String> compressPath;
    private ArrayList<String> compressPath2;
    private DisplayImageOptions options;
    /**
     * Comma-joined compressed paths of the first grid, rebuilt on each next-button press;
     * bufferPics is the same for the second grid.
     */
    private StringBuffer bufferPhotos;
    private GridAdapter2 adapter2;
    private StringBuffer bufferPics;
    private String onePic;
    /**
     * Cover selection from the picker (at most one path); onePath2 holds its compressed copy, and
     * that copy is what gets sent.
     */
    private ArrayList<String> onePath;
    private ArrayList<String> onePath2;
    public static Bitmap bimap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pic_msg);
        ButterKnife.bind(this);
        mContext = UploadPicMsgActivity.this;

        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Must follow ButterKnife.bind, because initData uses the bound title and grid views.
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Created before the adapters, whose getCount reads these lists' sizes.
        mSelectPath = new ArrayList<>();
        compressPath = new ArrayList<>();
        mSelectPath2 = new ArrayList<>();
        compressPath2 = new ArrayList<>();
        onePath = new ArrayList<>();
        onePath2 = new ArrayList<>();
        textTitle.setText("上传信息价图片");
        bimap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.icon_addpic_unfocused);
        // Each check only fires a request; the code below runs on without waiting for the user's
        // answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_REQUEST_CODE);
        }
        //若没有授权则获取授权requestPermissions（）；
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, nothing is requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            }
        }
        // Read and write storage are requested together when either one is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        }
        if (1 == type) {
            // A plain white selector replaces the grid's default pressed highlight.
            muluNoScrollgridview.setSelector(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
            adapter = new GridAdapter(mContext);
            muluNoScrollgridview.setAdapter(adapter);

            //显示图片的配置
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            muluNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The last cell is the add button whenever getCount is size plus one; with
                    // three pictures the count is 4, so positions 0 to 2 preview and position 3
                    // opens the picker.
                    if (parent.getCount() != (position + 1)) {
                        number = position;
                        Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                        intent.putExtra("path", mSelectPath.get(position));
                        // Request 10 comes back to onActivityResult, where result code 1 removes
                        // the entry at number.
                        startActivityForResult(intent, 10);
                    } else {
                        // origin hands over the current list as the starting selection; the
                        // picker's whole result then replaces mSelectPath in case 9, capped at six
                        // by count.
                        MultiImageSelector selector = MultiImageSelector.create(UploadPicMsgActivity.this);
                        selector.showCamera(true);
                        selector.count(6);
                        selector.multi();
                        selector.origin(mSelectPath);
                        selector.start(UploadPicMsgActivity.this, 9);
                    }
                }
            });
            muluNoScrollgridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // the last cell may be the add button, which has no picture behind it
                    if (position < mSelectPath.size()) {
                        mSelectPath.remove(position);
                        // The inner check keeps remove from throwing if compressPath is shorter
                        // than mSelectPath.
                        if (position < compressPath.size()) {
                            compressPath.remove(position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Returning true consumes the long press, so no item click follows it.
                    return true;
                }
            });
        }
        // Mirrors the first grid on mSelectPath2, using request 12 for the preview and 11 for the
        // picker.
        if (2 == type2) {

            adapter2 = new GridAdapter2(mContext);
            speakNoScrollgridview.setAdapter(adapter2);

            //显示图片的配置
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            speakNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    if (parent.getCount() != (position + 1)) {
                        number2 = position;
                        Intent intent = new Intent(mContext, ImageShowActivityForm.class);
                        intent.putExtra("path", mSelectPath2.get(position));
                        startActivityForResult(intent, 12);
                    } else {
                        MultiImageSelector selector = MultiImageSelector.create(UploadPicMsgActivity.this);
                        selector.showCamera(true);
                        selector.count(6);
                        selector.multi();
                        selector.origin(mSelectPath2);
                        selector.start(UploadPicMsgActivity.this, 11);
                    }
                }
            });
            speakNoScrollgridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // the last cell may be the add button, which has no picture behind it
                    if (position < mSelectPath2.size()) {
                        mSelectPath2.remove(position);
                        if (position < compressPath2.size()) {
                            compressPath2.remove(position);
                        }
                        adapter2.notifyDataSetChanged();
                    }
                    return true;
                }
            });
        }

        areaID = getIntent().getStringExtra("areaID");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
    }

    /**
     * Reached through the binder's debouncing listeners for these three ids.
     */
    @OnClick({R.id.ll_black, R.id.iv_add_photo, R.id.btn_next_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_add_photo:
                MultiImageSelector selector = MultiImageSelector.create(UploadPicMsgActivity.this);
                selector.showCamera(true);
                // count(1) with multi() limits the returned list to at most one path, delivered as
                // request 110.
                selector.count(1);
                selector.multi();
                selector.origin(onePath);
                selector.start(UploadPicMsgActivity.this, 110);
                break;
            case R.id.btn_next_two:

                // Only emptiness is checked below, so any non-empty text is sent as the start
                // page.
                String beginPage = edPage.getText().toString();
                if (onePath.size() != 0) {
                    //封面对应的选择图片
                    onePic = onePath.get(0);
                }
                if (compressPath.size() > 0) {
                    bufferPhotos = new StringBuffer();
                    for (int i = 0; i < compressPath.size(); i++) {
                        // Every entry is followed by a comma; compressPath [a, b] gives "a,b,".
                        bufferPhotos.append(compressPath.get(i) + ",");
                        LogUtils.i("多张mSelectPath：" + i, bufferPhotos + "");
                    }
                } else {
                    // Null only when the list is empty, and the checks below stop before sending
                    // in that case, so bufferPhotos + "" never yields "null" in the intent.
                    bufferPhotos = null;
                }

                if (compressPath2.size() > 0) {
                    //多张图片
                    bufferPics = new StringBuffer();
                    for (int i = 0; i < compressPath2.size(); i++) {
                        bufferPics.append(compressPath2.get(i) + ",");
                        LogUtils.i("多张mSelectPath2：" + i, bufferPics + "");
                    }
                } else {
                    bufferPics = null;
                }
                // Checks run in order: cover, first grid, second grid, start page; the first
                // failing one shows a toast and nothing is launched.
                if (onePath.size() == 0) {
                    ToastAllUtils.toastCenter(
                            mContext,
                            "请选择封面图片");
                } else if (compressPath.size() == 0) {
                    ToastAllUtils.toastCenter(
                            mContext,
                            "请选择目录图片");
                } else if (compressPath2.size() == 0) {
                    ToastAllUtils.toastCenter(
                            mContext,
                            "请选择说明图片");
                } else if (TextUtils.isEmpty(beginPage)) {
                    ToastAllUtils.toastCenter(
                            mContext,
                            "请填写起始页码");
                } else {
                    Intent intent = new Intent(mContext, UploadMagPhotoActivity.class);
                    intent.putExtra("areaID", areaID);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    // Index 0 exists: onePath is non-empty here, and case 110 is the only place
                    // that fills it, adding one onePath2 entry per onePath entry.
                    intent.putExtra("onePic", onePath2 != null && onePath2.size() >= 0 ? onePath2.get(0) : "");
                    // The joined strings are sent, not the buffers.
                    intent.putExtra("bufferPhotos", bufferPhotos + "");
                    intent.putExtra("bufferPics", bufferPics + "");
                    intent.putExtra("beginPage", beginPage);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * 选择照片
     */
    public void showSelectPictureMenu() {
        // Camera leads to startCamera and gallery to startAlbum; both results come back to
        // onActivityResult and then go through the crop screen.
        new SelectDialog(mContext)
                .builder()
                .setCancelable(true)
                .setTitle("请选择操作")
                .setCanceledOnTouchOutside(true)
                .addSelectItem("相机",
                        SelectDialog.SelectItemColor.Green,
                        new SelectDialog
                                .OnSelectItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startCamera();
                            }
                        })
                .addSelectItem("图库",
                        SelectDialog.SelectItemColor.Green,
                        new SelectDialog
                                .OnSelectItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startAlbum();
                            }
                        })
                .show();
    }

    /**
     * 启动裁剪页面
     * @param picturePath
     */
    private void startCropImageActivity(String picturePath) {
        // The crop screen answers with FLAG_MODIFY_FINISH and a "path" extra, which
        // onActivityResult decodes into ivAddPhoto.
        Intent intent = new Intent(this, CutPictureAty.class);
        intent.putExtra("path", picturePath);
        startActivityForResult(intent, FLAG_MODIFY_FINISH);
    }

    /**
     * 启动图库
     */
    private void startAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked image comes back as a Uri in data under FLAG_CHOOSE_IMG.
        startActivityForResult(intent, FLAG_CHOOSE_IMG);
    }

    /**
     * 启动相机
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TMP_PATH)));
        // The camera saves to TMP_PATH, and its result is handled under CAMERA_WITH_DATA.
        startActivityForResult(intent, CAMERA_WITH_DATA);
    }

    /**
     * Shows one cell per path in mSelectPath2 plus a trailing add cell until six are chosen; the
     * click listeners read mSelectPath2 by position rather than through getItem.
     */
    class GridAdapter2 extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter2(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // 0 pictures give 1 cell (add only), 4 give 5, and 6 give 6 with no add cell.
            if (mSelectPath2.size() == 6) {
                return 6;
            }
            return (mSelectPath2.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a cell once and caches its ImageView in the tag, so recycled cells skip
            // findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The add cell sits at index size, just past the last picture.
            if (position == mSelectPath2.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 6) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                x.image().bind(holder.image, mSelectPath2.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * Same cell scheme as GridAdapter2, driven by mSelectPath for the first grid.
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
            // With six pictures the count stops at 6, leaving no add cell.
            if (mSelectPath.size() == 6) {
                return 6;
            }
            return (mSelectPath.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == mSelectPath.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_addpic_unfocused));
                if (position == 6) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                x.image().bind(holder.image, mSelectPath.get(position));
            }
            return convertView;
        }

        public String getString(String s) {
            String path = null;
            if (s == null)
                return "";
            for (int i = s.length() - 1; i > 0; i++) {
                s.charAt(i);
            }
            return path;
        }

        class ViewHolder {
            public ImageView image;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 2 and 3 belong to the camera, gallery and crop flow, 9 and 10 to the first
        // grid, 11 and 12 to the second, and 110 to the cover.
        switch (requestCode) {
            case FLAG_CHOOSE_IMG:
                // 读取相册图片
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();

                    // A Uri without an authority is read as a plain file path; otherwise the file
                    // path is looked up in the MediaStore DATA column.
                    if (TextUtils.isEmpty(selectedImage.getAuthority())) {
                        Intent intent = new Intent(this, CutPictureAty.class);
                        intent.putExtra("path", selectedImage.getPath());
                        startActivityForResult(intent, FLAG_MODIFY_FINISH);
                    } else {
                        // 通过uri获取绝对路径
                        Cursor cursor = getContentResolver().query(
                                selectedImage,
                                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (null == cursor) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first row is read.
                        cursor.moveToFirst();
                        int columeIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        String picturePath = cursor.getString(columeIndex);

                        cursor.close();
                        startCropImageActivity(picturePath);
                    }
                }
                break;
            case CAMERA_WITH_DATA:
                // 照相机程序返回的,再次调用图片剪辑程序去修剪图片
                startCropImageActivity(Environment.getExternalStorageDirectory() + "/" + TMP_PATH);
                break;
            case FLAG_MODIFY_FINISH:
                if (resultCode == RESULT_OK && data != null) {
                    path = data.getStringExtra("path");
                    Log.d("图片路径：", path);

                    // Decodes the cropped file at full size into the cover view.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    ivAddPhoto.setImageBitmap(bitmap);
                }
                break;
            case 9:
                //回调图片路径
                if (data != null && 1 == type) {
                    // Replaces the list with the picker's full selection, including entries kept
                    // from origin, then recompresses every entry so compressPath matches it index
                    // for index.
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    compressPath.clear();
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        String compress = compress(mSelectPath.get(i), 1512, 2016, this);
                        compressPath.add(compress);
                    }
                }
                // Also runs when data is null, as when the picker is cancelled.
                adapter.notifyDataSetChanged();
                break;
            case 10:
                // Result code 1 from the preview means remove; number was set by the click that
                // opened it.
                if (resultCode == 1 && 1 == type) {
                    mSelectPath.remove(number);
                    compressPath.remove(number);
                    adapter.notifyDataSetChanged();

                }
                break;
            case 11:
                //回调图片路径
                if (data != null && 2 == type2) {
                    mSelectPath2 = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    compressPath2.clear();
                    for (int i = 0; i < mSelectPath2.size(); i++) {
                        String compress = compress(mSelectPath2.get(i), 1512, 2016, this);
                        compressPath2.add(compress);
                    }
                }
                // Also runs when data is null.
                adapter2.notifyDataSetChanged();
                break;
            case 12:
                // Same removal rule for the second grid, using number2.
                if (resultCode == 1 && 2 == type2) {
                    mSelectPath2.remove(number2);
                    compressPath2.remove(number2);
                    adapter2.notifyDataSetChanged();
                }
                break;
            case 110:
                if (data != null) {
                    // The cover view shows the original file through Picasso, while onePath2 keeps
                    // the compressed copy that is sent on.
                    onePath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    onePath2.clear();
                    for (int i = 0; i < onePath.size(); i++) {
                        String compress = compress(onePath.get(i), 1512, 2016, this);
                        onePath2.add(compress);
                    }
                    Picasso
                            .with(mContext)
                            .load(new File(onePath.get(0)))
                            .into(ivAddPhoto);
                }
                break;
        }
    }

    /**
     * Decodes imgPath through ImageCompress within Width by Height, rotates it by the angle
     * HttpUtil.getBitmapDegree reads for that path, and saves it through FileUtilss.saveBitmap
     * under the original file name. The returned path is built from that name, not taken from
     * saveBitmap, so two sources with the same name in different folders map to one output path.
     */
    public String compress(
            String imgPath,
            int Width,
            int Height,
            Context mContext) {
        ImageCompress mCompressor = new ImageCompress();
        ImageCompress.CompressOptions mOptions = new ImageCompress.CompressOptions();
        File file = new File(imgPath);
        mOptions.uri = Uri.fromFile(file);
        mOptions.maxHeight = Height;
        mOptions.maxWidth = Width;
        Bitmap bitmap = mCompressor.compressFromUri(mContext, mOptions);

        //将获取到的bitmap保存起来形成file文件
        String fileName = file.getName();
        int bitmapDegree = HttpUtil.getBitmapDegree(imgPath);
        Matrix matrix = new Matrix();
        //创建图片,形成新的bitmap
        matrix.postRotate(bitmapDegree);
        // A 90-degree rotation swaps the sides, so a 1512 by 2016 bitmap becomes 2016 by 1512; the
        // last argument smooths the result.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        FileUtilss.saveBitmap(bitmap, fileName);
        return Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName;
    }

}
