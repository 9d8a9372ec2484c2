/*
 * Shows the details of one shared picture set and lets the user collect it, download or open its
 * PDF, share it, and open its pictures. Details come from a serialized bean in the "data" extra,
 * or from the server when a "pid" string extra is given; a pid extra triggers a fetch that refills
 * the views after the bean has filled them. Once a user id is stored, onCreate also reports a view
 * and a footprint and asks whether the set is already collected. The fields pid, downloadURL,
 * filename and isCollect are shared by the click handler and the request callbacks. Download
 * progress passes from the file callback to mHandler through the progress field and two message
 * codes.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.PicturesInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.newPart.utils.FilePathExistUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick, switching on view id, serves the five views registered in initListener.
 */
public class SharePicturesInfoActivity extends AppCompatActivity implements View.OnClickListener {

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
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    /**
     * The same instance as this, used as the Context inside anonymous callbacks and dialogs.
     */
    private Activity act;
    /**
     * Read from SpUtils in onCreate and read again on every click, so a login made elsewhere
     * counts on the next tap.
     */
    private String userid;
    /**
     * Set by checkCollect, collectPictures and delCollectPictures; it decides whether the collect
     * button adds or removes the collection.
     */
    private Boolean isCollect = false;
    /**
     * Ends with a slash, so filePath + filename is the full file path; the same directory is given
     * to FileCallback, so the exists checks find downloaded files.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/sharePictures/";
    /**
     * The last path segment of downloadURL; set in onCreate and set again in onLoadPictures.
     */
    private String filename = "";
    /**
     * Identifies the picture set in every request, in the share link and in the PictureActivity
     * intent.
     */
    private String pid = null;
    /**
     * A path relative to URL; the download posts to URL + "/" + downloadURL. It comes from the
     * bean, or from the phone_selPicture response.
     */
    private String downloadURL = "";
    /**
     * Base for every request path in this class, such as URL + "/phone_selPicture".
     */
    String URL = "https://www.server.example/app";

    /**
     * Created in showDownloadDialog; mHandler and the download onError use these three views.
     */
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    private TextView textPro;
    /**
     * Set only on the bean path; a positive count shows the picture-viewer entry.
     */
    private int picturenum;

    /**
     * Percent from 0 to 100. The download callback writes it and mHandler reads it when it handles
     * a DOWNLOAD message.
     */
    private int progress;//下载进度
    /**
     * What codes for mHandler: DOWNLOAD updates the bar, DOWNLOAD_FINISH closes the dialog.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;

    private SharePicturesListBean.SharePicturesBean picturesBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures_info);
        ButterKnife.bind(this);
        act = this;
        userid = SpUtils.getSp(this, "userid");

        Intent intent = getIntent();

        // A String is Serializable, so a "pid" string extra also passes this check. With neither
        // extra, setup stops here and no listeners are registered.
        if (intent.getSerializableExtra("data") == null && intent.getSerializableExtra("pid") == null) {
            Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        //获取 数据 判断pid是不是空
        if (intent.getSerializableExtra("data") != null) {
            // The new instance is replaced at once by the cast extra on the next line.
            picturesBean = new SharePicturesListBean.SharePicturesBean();
            picturesBean = (SharePicturesListBean.SharePicturesBean) intent.getSerializableExtra("data");
            downloadURL = picturesBean.getUrl();
            pid = picturesBean.getPid();
            picturenum = picturesBean.getPicturenum();
            // A bean without a pid stops setup before any view is filled.
            if (pid == null||pid.equals("")) {
                Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Fills the views from the bean; only the bean path reaches this call.
            initView();
            if(picturenum>0){
                tvPicture.setVisibility(View.VISIBLE);
            }else{
                tvPicture.setVisibility(View.GONE);
            }
        }


        // A non-empty pid string extra replaces any pid from the bean. getInfoData then runs
        // asynchronously, so its response later replaces downloadURL and the texts initView wrote.
        if (intent.getStringExtra("pid") != null && !intent.getStringExtra("pid").equals("")) {
            pid = intent.getStringExtra("pid");
            if (pid == null||pid.equals("")) {
                Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            getInfoData();
        } else {
            if (intent.getSerializableExtra("data") == null && intent.getSerializableExtra("pid") == null) {
                Toast.makeText(act, "数据为空", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        // Runs on both paths after the pid checks, so the title is set whichever source supplied
        // the data.
        textTitle.setText("共享图集");

        // All three requests are asynchronous and run side by side. A user who is not logged in
        // sends none of them, so isCollect stays false and the button keeps its layout text.
        if (!"".equals(userid) && userid != null) {
            //增加浏览量
            addPicturesPV();
            //添加足迹
            addFootprint();
            //判断是否已收藏
            checkCollect();
        }

        // Listeners are registered only after the checks above; any early return leaves every
        // button inactive.
        initListener();

        // On the pid-only path the fetch has not answered yet, so downloadURL is still empty here
        // and the label check below is skipped.
        if (downloadURL == null || downloadURL.equals("")) {
            return;
        }

        // For example, "upload/pdf/plan.pdf" splits into three parts and gives filename
        // "plan.pdf".
        String[] urlParts = downloadURL.split("/");
        if (urlParts.length > 0) {
            filename = urlParts[urlParts.length - 1];
        }
        if (filename == null || filename.equals("")) {
            return;
        }
        // A file already saved under this name turns the button into the PDF view label;
        // onLoadPictures makes the same check again on tap.
        File file = new File(filePath + filename);
        if (file.exists()) {
            uploadTv.setText("PDF查看");
        }
    }

    /**
     * Copies the bean into the text views; getHttpData maps a server response the same way, so a
     * change to one mapping belongs in both.
     */
    private void initView() {
        showIdTv.setText(picturesBean.getPnum());
        showNameTv.setText(picturesBean.getPname());
        showMajorTv.setText(picturesBean.getMname());
        showYearsTv.setText(picturesBean.getYears());
        showAreaTv.setText(picturesBean.getAreaname());
        if (picturesBean.getStarttime() != null && !picturesBean.getStarttime().equals("")) {
            // Keeps the first ten characters, the date part of a timestamp such as yyyy-MM-dd
            // HH:mm:ss; an empty or null start time leaves the layout text.
            showStartdateTv.setText(picturesBean.getStarttime().substring(0, 10));
        }
        // Masks the uploader: "Wang" becomes "W**". A one-character or empty name gets "**"
        // appended whole, and a null name shows as "null**" through string concatenation.
        if (!TextUtils.isEmpty(picturesBean.getUsername()) && picturesBean.getUsername().length() > 1) {
            showUpuserTv.setText(picturesBean.getUsername().substring(0, 1) + "**");
        } else {
            showUpuserTv.setText(picturesBean.getUsername() + "**");
        }
        // The size is shown as given with an "M" suffix, for example 2.5 becomes "2.5M".
        showFilesizeTv.setText(picturesBean.getSize() + "M");
        // A missing end time shows the in-progress label instead of a date.
        if (picturesBean.getEndtime() != null && !picturesBean.getEndtime().equals("")) {
            showEnddateTv.setText(picturesBean.getEndtime().substring(0, 10));
        } else {
            showEnddateTv.setText("执行中");
        }
        // Prefixing an empty string makes the count a String, so setText shows it as text.
        showNumTv.setText("" + picturesBean.getNum());
        showUpdate.setText(picturesBean.getCreatedate().substring(0, 10));
    }

    /**
     * Same mapping as initView, read from json.getPicture(); getInfoData calls it after storing
     * the response's download URL.
     */
    private void getHttpData(PicturesInfoBean json) {
        showIdTv.setText(json.getPicture().getPnum());
        showNameTv.setText(json.getPicture().getPname());
        showMajorTv.setText(json.getPicture().getMname());
        showYearsTv.setText(json.getPicture().getYears());
        showAreaTv.setText(json.getPicture().getAreaname());
        if (json.getPicture().getStarttime() != null && !json.getPicture().getStarttime().equals("")) {
            showStartdateTv.setText(json.getPicture().getStarttime().substring(0, 10));
        }
        if (!TextUtils.isEmpty(json.getPicture().getUsername()) && json.getPicture().getUsername().length() > 1) {
            showUpuserTv.setText(json.getPicture().getUsername().substring(0, 1) + "**");
        } else {
            showUpuserTv.setText(json.getPicture().getUsername() + "**");
        }
        showFilesizeTv.setText(json.getPicture().getSize() + "M");
        if (json.getPicture().getEndtime() != null && !json.getPicture().getEndtime().equals("")) {
            showEnddateTv.setText(json.getPicture().getEndtime().substring(0, 10));
        } else {
            showEnddateTv.setText("执行中");
        }
        showNumTv.setText("" + json.getPicture().getNum());
        showUpdate.setText(json.getPicture().getCreatedate().substring(0, 10));
    }

    /**
     * Every id registered here has a case in onClick.
     */
    private void initListener() {
        llBlack.setOnClickListener(this);
        uploadTv.setOnClickListener(this);
        collectTv.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
    }

    /**
     * 增加浏览量
     */
    private void addPicturesPV() {

        // Fire-and-forget: it sends picture.num as 1, ignores the response and has no error
        // handler. The tag is act, which is this, so cancelTag(this) also cancels it.
        OkGo.<String>post(URL + "/phone_updPicture")
                .tag(act)
                .params("picture.pid", pid)
                .params("picture.num", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * 添加足迹
     */
    private void addFootprint() {

        // Records a footprint of type 2 for the stored user; like addPicturesPV, its result is
        // ignored.
        OkGo.<String>post(URL + "/phone_addFootprint")
                .tag(act)
                .params("footprint.pid", pid)
                .params("footprint.ffounder", SpUtils.getSp(act, "userid"))
                .params("footprint.type", 2)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both values are read again on each click, so status changes saved by other screens apply
        // at once.
        String userType = SpUtils.getSp(act, "usertype");//用户身份
        String check = SpUtils.getSp(act, "checks");
        userid = SpUtils.getSp(act, "userid");
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.collect_tv://收藏
                // A null or empty user id opens a confirm dialog; confirming starts
                // NewLoginActivity, and the collect state is left as it is.
                if ("".equals(userid) || userid == null) {
                    new CurrencyDialog(act, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //  跳转登录页面
                            startActivity(new Intent(act, NewLoginActivity.class));
                        }
                    }).show();
                    return;
                }
                // Check status "3" or "4" goes to NewDataActivity when usertype is "0", and to
                // SupplierActivity otherwise, both with the same "wiatfor" extra.
                if ("4".equals(check) || "3".equals(check)) {
                    if ("0".equals(userType)) {
                        Intent intent = new Intent(act, NewDataActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(act, SupplierActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    }
                    return;
                }
                // Status "0" opens WaitForActivity instead of changing the collection.
                if ("0".equals(check)) {
                    startActivity(new Intent(act, WaitForActivity.class));
                    return;
                }
                // Only status "1" toggles the collection; any other value, null included, does
                // nothing.
                if ("1".equals(check)) {
                    if (isCollect) {//当前已经收藏就 取消收藏
                        delCollectPictures();
                    } else {
                        //添加收藏
                        collectPictures();
                    }
                }
                break;
            // When either storage permission is missing, this tap only asks for both;
            // onLoadPictures is reached on a later tap once both are granted.
            case R.id.upload_tv://下载
                //获取读写SD权限
                if (ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                } else {
                    onLoadPictures();
                }
                break;
            case R.id.share_btn://分享
                // The share link is built from pid alone, so it works on both the bean path and
                // the fetch path.
                sharePict("https://h5.cc.server.example/imgs?id=" + pid);
                break;

            // Name and number come from the displayed text, so they match whichever source last
            // filled the views.
            case R.id.tv_picture:
                //查看图片
                String pname = showNameTv.getText().toString().trim();
                String pnum = showIdTv.getText().toString().trim();

                Intent pictureIntent = new Intent(act, PictureActivity.class);
                pictureIntent.putExtra("pid", pid);
                pictureIntent.putExtra("pname", pname);
                pictureIntent.putExtra("pnum", pnum);
                pictureIntent.putExtra("infoActivity", "SharePicturesInfoActivity");
                startActivity(pictureIntent);
                break;
        }
    }

    /**
     * 收藏图集
     */
    private void collectPictures() {

        // Adds the collection with type "2". On success the button flips to the remove label so
        // the next tap calls delCollectPictures.
        OkGo.<String>post(URL + "/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act, "userid"))
                .params("collectionq.pid", pid)
                .params("collectionq.type", "2")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body shows a toast and leaves isCollect unchanged.
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(s);
                            Log.e("devtag", object.getString("result") + "收藏");
                            // With org.json, getString turns a JSON true into "true", so a boolean
                            // or a string result both count as success. A missing "result" key
                            // throws JSONException, which is only logged.
                            if (object.getString("result").equals("true")) {
                                isCollect = true;
                                Toast.makeText(act, "收藏成功", Toast.LENGTH_SHORT).show();
                                collectTv.setText("取消收藏");
                            } else {
                                Toast.makeText(act, "操作失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void delCollectPictures() {

        // Mirrors collectPictures without the type parameter; success sets isCollect to false and
        // restores the collect label.
        OkGo.<String>post(URL + "/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act, "userid"))
                .params("collectionq.pid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(s);
                            Log.e("devtag", object.getString("result") + "取消收藏");
                            if (object.getString("result").equals("true")) {
                                isCollect = false;
                                Toast.makeText(act, "已取消收藏", Toast.LENGTH_SHORT).show();
                                collectTv.setText("收藏");

                            } else {
                                Toast.makeText(act, "操作失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 判断当前是否已经收藏
     */
    private void checkCollect() {

        // Sets the initial collect state after onCreate. Errors are only logged, so on failure the
        // button keeps its layout text and isCollect stays false.
        OkGo.<String>post(URL + "/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act, "userid"))
                .params("collectionq.pid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (s == null || s.equals("")) {
                                Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // With org.json, getBoolean takes a JSON boolean or the strings "true"
                            // and "false" in any case; any other value throws JSONException and
                            // leaves the state as it is.
                            if (object.getBoolean("result")) {//已经收藏
                                isCollect = true;
                                collectTv.setText("取消收藏");
                            } else {//未收藏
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
     * Works out filename again from the current downloadURL, which may have come from the server
     * after onCreate ran its own check.
     */
    private void onLoadPictures() {

        if (downloadURL == null || downloadURL.equals("")) {
            return;
        }
        String[] urlParts = downloadURL.split("/");
        if (urlParts.length > 0) {
            filename = urlParts[urlParts.length - 1];
        }
        if (filename == null || filename.equals("")) {
            return;
        }
        File file = new File(filePath + filename);
        // A file that exists is offered for opening; PdfUrlActivity receives the directory and the
        // name separately.
        if (file.exists()) {
            new CurrencyDialog(act, "是否打开PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    Intent intent = new Intent(act, PdfUrlActivity.class);
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("filename", filename);
                    startActivity(intent);
                }
            }).show();
        } else {
            // Otherwise it asks before downloading; nothing starts until the user confirms.
            new CurrencyDialog(act, "是否下载PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    // The dialog is built first so mProgress and textPro exist before any DOWNLOAD
                    // message reaches mHandler.
                    showDownloadDialog();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Posts to the base plus the relative path; for example downloadURL
                            // "files/plan.pdf" becomes URL + "/files/plan.pdf". The tag lets the
                            // dialog's cancel button stop it.
                            OkGo.<File>post(URL + "/" + downloadURL)
                                    .tag(SharePicturesInfoActivity.this)
                                    .execute(new FileCallback(filePath, filename) {
                                        @Override
                                        public void downloadProgress(long currentSize, long totalSize, float progress1, long networkSpeed) {
                                            super.downloadProgress(currentSize, totalSize, progress1, networkSpeed);
                                            // progress1 is a fraction from 0 to 1. Exactly 1 sends
                                            // DOWNLOAD_FINISH; otherwise it is truncated to a
                                            // percent, so 0.456 becomes 45.
                                            if (progress1 == 1) {
                                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                            } else {
                                                progress = (int) (progress1 * 100);
                                                mHandler.sendEmptyMessage(DOWNLOAD);
                                            }
                                        }

                                        // Completion is handled by the progress value 1 above, so
                                        // nothing is needed here.
                                        @Override
                                        public void onSuccess(File file, Call call, Response response) {

                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            // On failure the dialog closes and the partial file is
                                            // deleted, so a later tap does not find it and offer
                                            // to open a broken PDF.
                                            if (mDownloadDialog != null) {
                                                mDownloadDialog.dismiss();
                                            }
                                            new File(filePath + filename).delete();
                                            Toast.makeText(act, "文件下载失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }).start();
                }
            }).show();
        }
    }

    /**
     * 获取数据
     */
    private void getInfoData() {

        // Fetches the set by pid when it was given as a string extra; the Gson bean supplies the
        // download URL and the displayed texts.
        OkGo.<String>post(URL + "/phone_selPicture")
                .tag(this)
                .params("picture.pid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            PicturesInfoBean json = gson.fromJson(s, PicturesInfoBean.class);
                            // downloadURL is set before the views are filled; a null picture
                            // throws inside the try and is only logged.
                            if (json != null) {
                                downloadURL = json.getPicture().getUrl();
                                getHttpData(json);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed fetch shows a toast and closes the page, because on this path no
                    // view has data.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread's looper, where views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 设置进度条位置
                    mProgress.setProgress(progress);
                    textPro.setText(progress + "%");
                    break;
                // Only closes the dialog and tells the user to tap again; the next tap finds the
                // file in onLoadPictures and offers to open it.
                case DOWNLOAD_FINISH:
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }
                    Toast.makeText(act, "文件下载完成，再次点击查看", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 创建弹出框
     */
    public void showDownloadDialog() {
        // Builds the modal progress dialog and keeps its bar and label in fields for mHandler.
        Toast.makeText(act, "文件下载中，请稍后", Toast.LENGTH_SHORT).show();
        // 构建文件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("下载中...");
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.new_progress_apkupdate, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        textPro = (TextView) v.findViewById(R.id.text_progress);
        builder.setView(v);
        // 只能通过取消按钮关闭
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 取消下载请求
                OkGo.getInstance().cancelTag(SharePicturesInfoActivity.this);
                boolean existPdf = FilePathExistUtils.getExist(filePath + filename, false);
                if (existPdf == false) {
                    File file = new File(filePath + filename);
                    file.delete();
                }
            }
        });
        // Kept in a field so the DOWNLOAD_FINISH handler and the download onError can dismiss it.
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }

    /**
     * Builds a share panel from the displayed texts; the title, title URL, link and site URL all
     * use the same link passed in.
     */
    private void sharePict(String imgurl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl("http://www.brand.example/app/images/logo5.png");//分享图片地址
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));//直接分享bitmap文件
        // With number "P001" and name "Bridge" the title becomes "[P001]Bridge"; the site name
        // below uses the same form.
        oks.setTitle("[" + showIdTv.getText().toString() + "]" + showNameTv.getText().toString());
        //分享链接
        oks.setTitleUrl(imgurl);
        //内容
        oks.setText("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");
        //链接
        oks.setUrl(imgurl);
        oks.setComment("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");

        //平台名字
        oks.setSite("[" + showIdTv.getText().toString() + "]" + showNameTv.getText().toString());
        //网址
        oks.setSiteUrl(imgurl);
        //分享显示
        oks.show(this);
    }
}
