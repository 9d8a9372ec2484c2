/*
 * Shows one product-manual record, lets a logged-in user toggle it as a favorite, shares a link to
 * it, and downloads its PDF to external storage or opens a copy already there. onCreate fills the
 * views from a serialized list item in the Intent or, given a non-empty "gid" string extra, from
 * an asynchronous detail request; both leave gid, downloadURL and lookBooksBean set for the click
 * handlers. Download progress travels from an OkGo FileCallback through mHandler to a modal
 * dialog. Every request is tagged with this activity, so cancelling that tag stops all of them
 * that are still in flight.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProductPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.newPart.utils.FilePathExistUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen controller that is also its own click listener for the back, download, collect, share and
 * picture buttons wired in initListener.
 */
public class LookBooksInfoActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.show_id_tv)
    TextView showIdTv;
    @BindView(R.id.show_name_tv)
    TextView showNameTv;
    @BindView(R.id.show_major_tv)
    TextView showMajorTv;
    @BindView(R.id.show_years_tv)
    TextView showYearsTv;
    @BindView(R.id.show_area_tv)
    TextView showAreaTv;
    @BindView(R.id.show_upuser_tv)
    TextView showUpuserTv;
    @BindView(R.id.show_startdate_tv)
    TextView showStartdateTv;
    @BindView(R.id.show_filesize_tv)
    TextView showFilesizeTv;
    @BindView(R.id.show_enddate_tv)
    TextView showEnddateTv;
    @BindView(R.id.show_num_tv)
    TextView showNumTv;
    @BindView(R.id.show_update)
    TextView showUpdate;
    @BindView(R.id.upload_tv)
    TextView uploadTv;

    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.second_layout)
    LinearLayout secondLayout;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.major_title)
    TextView majorTitle;
    @BindView(R.id.year_title)
    TextView yearTitle;
    @BindView(R.id.area_title)
    TextView areaTitle;
    @BindView(R.id.upuser_title)
    TextView upuserTitle;
    @BindView(R.id.startdate_title)
    TextView startdateTitle;
    @BindView(R.id.size_title)
    TextView sizeTitle;
    @BindView(R.id.enddate_title)
    TextView enddateTitle;
    @BindView(R.id.pv_title)
    TextView pvTitle;
    @BindView(R.id.update_title)
    TextView updateTitle;
    @BindView(R.id.last_lyout)
    LinearLayout lastLyout;
    @BindView(R.id.ll_major_title)
    LinearLayout llMajorTitle;
    @BindView(R.id.ll_id_title)
    LinearLayout ll_id_title;
    @BindView(R.id.ll_year_title)
    LinearLayout ll_year_title;
    @BindView(R.id.id_title)
    TextView idTitle;
    @BindView(R.id.tv_picture)
    TextView tvPicture;

    /**
     * Local copy of the server's collected state. checkCollect sets it, and it flips only after
     * collectPictures or delCollectPictures gets a "true" result. The collect click reads it to
     * choose which request to send.
     */
    private Boolean isCollect = false;
    private Activity act;
    private String userid;
    /**
     * Download folder on shared external storage. The PDF is saved and looked up as filePath +
     * filename, and the storage permissions checked on the download click guard access to it.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/lookBooks/";
    /**
     * Last segment of downloadURL, recomputed in onCreate and onLoadPictures. It stays empty when
     * the URL is empty or has no segments, and an empty name stops the download.
     */
    private String filename = "";
    /**
     * Item id sent with every request and in the share link. It comes from the serialized bean or,
     * overriding that, from the "gid" string extra.
     */
    private String gid = null;
    /**
     * Path relative to the service base, which onLoadPictures appends for the download. It is
     * filled from the bean or later by getInfoData.
     */
    private String downloadURL = "";
    /**
     * Item on screen; shareInfo does nothing while it is null.
     */
    private LookBooksListBean.LookBooksBean lookBooksBean;
    /**
     * Picture count from the passed bean; on that path the picture button shows only when the
     * count is above zero.
     */
    private int picturenum;

    /**
     * Message codes for mHandler: DOWNLOAD carries a progress update and DOWNLOAD_FINISH closes
     * the dialog.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * The dialog and its progress views are built in showDownloadDialog. The DOWNLOAD case in
     * mHandler uses mProgress and textPro, so it relies on that dialog having been built first.
     */
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    /**
     * Percent from 0 to 100, written by the download progress callback and read by mHandler when
     * it handles DOWNLOAD.
     */
    private int progress;
    private TextView textPro;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures_info);
        ButterKnife.bind(this);
        act = this;
        // An empty or null user id means not logged in. It gates the tracking and collect-check
        // requests below and the collect click.
        userid = SpUtils.getSp(act, "userid");

        Intent intent = getIntent();
        // getSerializableExtra also returns String extras, so a "gid" string extra passes this
        // check too. With neither extra the activity shows a toast and stays open with nothing
        // filled in and no listeners set.
        if (intent.getSerializableExtra("data") == null &&
                intent.getSerializableExtra("gid") == null ){
            Toast.makeText(act,"数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }else if (intent.getSerializableExtra("data") != null){
            // The freshly created bean is replaced at once by the one from the Intent.
            lookBooksBean = new LookBooksListBean.LookBooksBean();
            lookBooksBean = (LookBooksListBean.LookBooksBean) intent.getSerializableExtra("data");
            downloadURL = lookBooksBean.getUrl();
            gid = lookBooksBean.getGid();
            picturenum = lookBooksBean.getPicturenum();
            // A list item without a gid cannot be tracked, collected or shared, so setup stops
            // here.
            if (gid == null || gid.equals("")){
                Toast.makeText(act,"数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            initView();
            // Example: a picturenum of 3 shows the picture button, and 0 hides it.
            if (picturenum > 0){
                tvPicture.setVisibility(View.VISIBLE);
            }else {
                tvPicture.setVisibility(View.GONE);
            }
        }if(intent.getStringExtra("gid") != null &&
                !intent.getStringExtra("gid").equals("")){
            // Reached for any non-empty "gid" string extra, whether or not a "data" bean was also
            // passed. This gid replaces the bean's, and getInfoData refetches the record and
            // refills the views asynchronously.
            gid = intent.getStringExtra("gid");
            if (gid == null || gid.equals("")){
                Toast.makeText(act,"数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            getInfoData();
        }else if (intent.getSerializableExtra("data") == null &&
                intent.getSerializableExtra("pid") == null){
            // Without a bean and a gid string, the activity closes unless a "pid" extra was
            // passed; in that case setup goes on with gid still null.
            Toast.makeText(act,"数据为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Both data sources share this layout, so the rows not used for manuals are hidden and the
        // remaining labels are renamed.
        secondLayout.setVisibility(View.GONE);
        lastLyout.setVisibility(View.GONE);
        showYearsTv.setVisibility(View.GONE);
        showAreaTv.setVisibility(View.GONE);

        upuserTitle.setText("上传展厅：");
        startdateTitle.setText("上传日期：");
        enddateTitle.setText("浏览量：");
        textTitle.setText("产品手册");

        // Tracking and collect-state requests are sent only for a logged-in user. They are sent
        // one after another and their replies are handled independently.
        if (!"".equals(userid) && userid != null) {
            addPicturesPV();
            addFootprint();
            checkCollect();
        }


        initListener();

        // downloadURL is known here only when it came from the bean. On the gid path getInfoData
        // has not answered yet, so the label stays as laid out and onLoadPictures checks the file
        // again on each click.
        if (downloadURL != null && !downloadURL.equals("")){
            // Example: "files/manual/a.pdf" gives "a.pdf". String.split drops trailing empty
            // pieces, so "a/b/" gives "b", and "/" gives an empty array, which the length check
            // catches.
            String[] urlParts = downloadURL.split("/");
            if (urlParts .length > 0){
                filename = urlParts [urlParts .length - 1];
            }
            if (filename == null || filename.equals("")){
                // Returning here also skips hiding textView below.
                return;
            }
            // A file already in the download folder turns the button into an open action instead
            // of a download.
            if (new File(filePath + filename).exists()) {
                uploadTv.setText("PDF查看");
            }
        }
        // Reached only when no earlier return fired, including the one for an empty file name.
        textView.setVisibility(View.GONE);
    }

    /**
     * Fills the views from the list bean passed in the Intent. Unlike getHttpData, it writes
     * prefixed title labels and leaves the major, years and area value views untouched.
     */
    private void initView() {
        showIdTv.setText(lookBooksBean.getName());
        idTitle.setText("产品名：" + StringUtils.checkIsNull(lookBooksBean.getName()));
        // Weight sums of 1, 1 and 2 set how each title row splits its width among its children.
        ll_id_title.setWeightSum(1.0f);
        majorTitle.setText("专业：" + StringUtils.checkIsNull(lookBooksBean.getMname()));
        llMajorTitle.setWeightSum(1.0f);
        yearTitle.setText("手机号：" + StringUtils.checkIsNull(lookBooksBean.getPhone()));
        ll_year_title.setWeightSum(2.0f);

        // Masks the uploader name to its first character plus "**", so "Abc" becomes "A**". A name
        // of one character or an empty one shows nothing.
        if (!TextUtils.isEmpty(lookBooksBean.getHname()) && lookBooksBean.getHname().length() > 1) {
            showUpuserTv.setText(lookBooksBean.getHname().substring(0,1) + "**");
        } else {
            showUpuserTv.setText("");
        }
        // Keeps the first ten characters, the date part of a value like "yyyy-MM-dd HH:mm:ss". A
        // value shorter than ten characters throws.
        showStartdateTv.setText(lookBooksBean.getCreatedate().substring(0,10));
        // Size is shown with an "M" suffix; a size of 3 shows "3M".
        showFilesizeTv.setText(lookBooksBean.getSize() + "M");
        // The num value fills the row that onCreate retitles as the view count.
        showEnddateTv.setText(lookBooksBean.getNum());
    }

    /**
     * Fills the views from the goods object of the detail response. It is called only from the
     * success path of getInfoData, where an exception from a missing goods object is caught.
     */
    private void getHttpData(LookBooksInfoBean lookBooksBean) {
        showIdTv.setText(lookBooksBean.getGoods().getName());
        showMajorTv.setText(lookBooksBean.getGoods().getMname());
        showYearsTv.setText(lookBooksBean.getGoods().getPhone());
        showAreaTv.setText(lookBooksBean.getGoods().getUsername());

        // Same masking as initView, except that a one-character name gets "**" appended ("A" shows
        // "A**") and an empty name shows just "**".
        if (!TextUtils.isEmpty(lookBooksBean.getGoods().getHname()) && lookBooksBean.getGoods().getHname().length() > 1) {
            showUpuserTv.setText(lookBooksBean.getGoods().getHname().substring(0,1) + "**");
        } else {
            showUpuserTv.setText(lookBooksBean.getGoods().getHname()  + "**");
        }

        // Same ten-character date rule as initView.
        showStartdateTv.setText(lookBooksBean.getGoods().getCreatedate().substring(0,10));
        showFilesizeTv.setText(lookBooksBean.getGoods().getSize() + "M");
        showEnddateTv.setText(lookBooksBean.getGoods().getNum());
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // Listeners are wired only after onCreate has passed its early returns, so the buttons do
        // nothing when the Intent lacked usable data.
        llBlack.setOnClickListener(this);
        uploadTv.setOnClickListener(this);
        collectTv.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
    }

    /**
     * Sends the item id with a count of 1 to the update endpoint. The reply is ignored and
     * failures are not reported, so the screen does not depend on this request.
     */
    private void addPicturesPV() {
        OkGo.<String> post("https://www.service.example/hhxj/phone_updGoodsByone")
                .tag(act)
                .params("goods.gid", gid)
                .params("goods.num", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    /**
     * Records a visit for the current user with type 3, the same type number used when collecting.
     * The reply is ignored.
     */
    private void addFootprint() {
        OkGo.<String> post("https://www.service.example/hhxj/phone_addFootprint")
                .tag(act)
                .params("footprint.gid", gid)
                .params("footprint.ffounder", SpUtils.getSp(act,"userid"))
                .params("footprint.type", 3)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * User type and review status are read fresh on each click, so values saved elsewhere take
     * effect without reopening the screen.
     */
    @Override
    public void onClick(View v) {
        String usertype = SpUtils.getSp(act,"usertype");
        String checks = SpUtils.getSp(act,"checks");
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.upload_tv://下载
                // Both storage permissions must be granted before the download folder is read or
                // written. Otherwise they are requested with code 222 and nothing is downloaded on
                // this tap.
                if (ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    onLoadPictures();
                } else {
                    ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},222);
                }
                break;
            case R.id.share_btn://分享
                // The share link carries only the item id.
                String shareuUrl = "https://h5.cc.service.example/imgs/product?id="
                        + gid;
                shareInfo(shareuUrl);
                break;
            case R.id.collect_tv://收藏
                // Routing order matters. Login is checked first, then the stored checks value: "3"
                // or "4" opens a data form chosen by usertype ("0" or any other value), "0" opens
                // a waiting screen, and only "1" toggles the collect state. Any other value does
                // nothing.
                if ("".equals(userid) || userid == null) {
                    new CurrencyDialog(act, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(act, NewLoginActivity.class));
                        }
                    }).show();
                }else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intents = new Intent(act, NewDataActivity.class);
                        intents.putExtra("wiatfor", "wiatFor");
                        startActivity(intents);
                    } else {
                        Intent intents = new Intent(act, SupplierActivity.class);
                        intents.putExtra("wiatfor", "wiatFor");
                        startActivity(intents);
                    }
                }else if ("0".equals(checks)) {
                    startActivity(new Intent(act, WaitForActivity.class));
                }else if ("1".equals(checks)) {
                    // isCollect decides which request is sent. It changes only when the server
                    // confirms, so a failed toggle leaves both the label and the state as they
                    // were.
                    if (isCollect) {
                        delCollectPictures();
                    }else {
                        collectPictures();
                    }
                }
                break;
            case R.id.tv_picture:
                // Passes the displayed name rather than the bean's, so on the gid path it uses
                // whatever getHttpData has written into the view.
                String name = showIdTv.getText().toString().trim();
                Intent intent = new Intent(act, ProductPictureActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("name",name);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the item to the user's collection with type "3". A "true" result sets isCollect and
     * switches the label to the cancel text; any other result only shows a failure toast.
     */
    private void collectPictures(){
        OkGo.<String> post("https://www.service.example/hhxj/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act,"userid"))
                .params("collectionq.gid", gid)
                .params("collectionq.type", "3")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act,"请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // An empty body is reported and skipped before JSONObject would throw
                            // on it.
                            if (s == null || s.equals("")) {
                                Toast.makeText(act,"请求为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A body without a "result" key throws JSONException, which is only
                            // logged, so the state stays unchanged.
                            JSONObject object = new JSONObject(s);
                            Log.e("lookbooks",object.getString("result") + "收藏");
                            if (object.getString("result").equals("true")) {
                                isCollect = true;
                                Toast.makeText(act,"收藏成功", Toast.LENGTH_SHORT).show();
                                collectTv.setText("取消收藏");
                            } else {
                                Toast.makeText(act,"操作失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Mirror of collectPictures for removal. It sends no type, and a "true" result clears
     * isCollect and restores the collect label.
     */
    private void delCollectPictures(){
        OkGo.<String> post("https://www.service.example/hhxj/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act,"userid"))
                .params("collectionq.gid", gid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act,"请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s == null || s.equals("")) {
                                Toast.makeText(act,"请求为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject object = new JSONObject(s);
                            Log.e("lookbooks",object.getString("result") + "取消收藏");
                            if (object.getString("result").equals("true")) {
                                isCollect = false;
                                Toast.makeText(act,"已取消收藏", Toast.LENGTH_SHORT).show();
                                collectTv.setText("收藏");
                            } else {
                                Toast.makeText(act,"操作失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Sets the initial collect state. Any result other than true, including a "false" string,
     * resets the label to collect; getBoolean also accepts the strings "true" and "false".
     */
    private void checkCollect() {//查询是否收藏
        OkGo.<String> post("https://www.service.example/hhxj/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act,"userid"))
                .params("collectionq.gid", gid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed check leaves isCollect at its current value, which is false on
                        // first load.
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (s == null || s.equals("")) {
                                Toast.makeText(act,"请求为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (object.getBoolean("result")) {
                                isCollect = true;
                                collectTv.setText("取消收藏");
                            } else {
                                isCollect = false;
                                collectTv.setText("收藏");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Recomputes filename from downloadURL at click time, which covers the gid path where
     * downloadURL arrives after onCreate. An existing file is offered for opening; otherwise a
     * download starts once the user confirms.
     */
    private void onLoadPictures(){//下载
        if (downloadURL != null && !downloadURL.equals("")){
            String[] urlParts = downloadURL.split("/");
            if (urlParts .length > 0){
                filename = urlParts [urlParts .length - 1];
            }
            if (filename == null || filename.equals("")){
                return;
            }
            if (new File(filePath + filename).exists()) {
                new CurrencyDialog(act, "是否打开PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // PdfUrlActivity receives the folder and the file name as separate extras.
                        Intent intent = new Intent(act, PdfUrlActivity.class);
                        intent.putExtra("filePath",filePath);
                        intent.putExtra("filename",filename);
                        startActivity(intent);
                    }
                }).show();
            }else {
                new CurrencyDialog(act, "是否下载PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // The dialog is shown before the request starts, so mProgress and textPro
                        // already exist when the first DOWNLOAD message is handled.
                        showDownloadDialog();

                        // The request is started from a new thread, and progress reaches the views
                        // only through mHandler messages.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // downloadURL is a path relative to the service base, and
                                // FileCallback writes the body to filePath + filename.
                                OkGo.<File> post("https://www.service.example/hhxj/" + downloadURL)
                                        .tag(LookBooksInfoActivity.this)
                                        .execute(new FileCallback(filePath, filename) {
                                            @Override
                                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                                // progress is a fraction from 0 to 1, and exactly 1
                                                // means complete and closes the dialog. Otherwise it
                                                // is scaled by the int cast, so 0.425 becomes 42
                                                // percent.
                                                if (progress == 1){//下载成功
                                                    mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                                } else {//下载中
                                                    LookBooksInfoActivity.this.progress = (int) (progress*100);
                                                    mHandler.sendEmptyMessage(DOWNLOAD);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(File file, Call call, Response response) {

                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                if (mDownloadDialog != null){
                                                    mDownloadDialog.dismiss();
                                                }
                                                // A failed download removes the partial file, so the
                                                // existence checks on later clicks do not mistake it
                                                // for a finished one.
                                                new File(filePath + filename).delete();
                                                Toast.makeText(act,"文件下载失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        }).start();
                    }
                }).show();
            }
        }
    }

    /**
     * Fetches the full record by gid and parses it with Gson. It stores the download path and bean
     * before filling the views, so later share and download clicks use the fetched data.
     */
    private void getInfoData() {
        OkGo.<String> post("https://www.service.example/hhxj/phone_selGoods")
                .tag(this)
                .params("goods.gid", gid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s == null || s.equals("")) {
                                Toast.makeText(act,"请求为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Gson gson = new Gson();
                            LookBooksInfoBean lookBooksBeans = gson.fromJson(s,LookBooksInfoBean.class);
                            // A null result, as from the body "null", is ignored. Parse errors and
                            // a missing goods object are caught and only logged.
                            if (lookBooksBeans != null) {
                                downloadURL = lookBooksBeans.getGoods().getUrl();
                                lookBooksBean = lookBooksBeans.getGoods();
                                getHttpData(lookBooksBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Unlike the other requests, a failed fetch closes the screen, because
                        // without it the gid path has nothing to show.
                        Toast.makeText(act,"数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Created during construction on the main thread, so with the no-argument constructor it
     * handles messages on the main looper, where the dialog views can be touched. It reads the
     * shared progress field rather than a message argument.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 正在下载
                case DOWNLOAD:
                    // 设置进度条
                    mProgress.setProgress(progress);
                    textPro.setText(progress + "%");
                    break;
                // DOWNLOAD_FINISH only closes the dialog. The next tap on the download button
                // finds the file and offers to open it.
                case DOWNLOAD_FINISH:
                    if (mDownloadDialog != null){
                        mDownloadDialog.dismiss();
                    }
                    Toast.makeText(act,"文件下载完成，再次点击查看", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds a non-cancelable progress dialog from new_progress_apkupdate and stores it and its
     * progress views in fields for mHandler. The theme argument 5 is passed to the builder as is.
     */
    public void showDownloadDialog() {
        Toast.makeText(act,"文件下载中，请稍后", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("下载中...");
        final LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.new_progress_apkupdate, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        textPro = (TextView) v.findViewById(R.id.text_progress);
        builder.setView(v);
        builder.setCancelable(false);
        // Cancel stops every request tagged with this activity, including any collect or detail
        // request in flight. It then removes the file when FilePathExistUtils.getExist(path,
        // false) returns false.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                OkGo.getInstance().cancelTag(LookBooksInfoActivity.this);
                if (FilePathExistUtils.getExist(filePath + filename, false)){

                } else {
                    new File(filePath + filename).delete();
                }
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }

    /**
     * Opens the one-key share panel with a fixed logo, the major plus the name as title, and the
     * item link as title, page and site URL. It does nothing until a bean is available.
     */
    private void shareInfo(String url) {
        if (lookBooksBean == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl("http://www.brand.example/hhxj/images/logo5.png");
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sharelogo);
        oks.setImageData(bitmap);
        oks.setTitle(lookBooksBean.getMname() + lookBooksBean.getName());
        oks.setTitleUrl(url);
        oks.setText("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");
        oks.setUrl(url);
        oks.setComment("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");
        oks.setSite(lookBooksBean.getName());
        oks.setSiteUrl(url);
        oks.show(this);

    }

}
