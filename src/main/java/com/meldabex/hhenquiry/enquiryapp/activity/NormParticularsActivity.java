/*
 * Shows the details of one shared record keyed by pid. It fills the screen either at once from a
 * bean passed in the intent under "data", or from a server lookup when a "pid" string extra is
 * given, whose reply goes through getHttpData. When a pid is found and a user id is stored,
 * initData also fires three independent posts: one records a footprint, one sends a view count and
 * one reads the collection state into isCollect. Clicks go through onClick to sharing, collecting
 * or uncollecting, the picture list, or onLoadPictures. That last path either offers to open a PDF
 * already under filePath or downloads it, with progress relayed through mHandler to a dialog. The
 * fields pid, downloadURL, filename and isCollect are set by the data paths and read later by the
 * click handlers.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.PicturesInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.newPart.utils.FilePathExistUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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
 * Extends BaseActivity and fills its initData and initListener hooks; onCreate calls both itself
 * after binding the views.
 */
public class NormParticularsActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they stay null until then and
     * their ids must keep matching activity_norm_particulars.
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
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.show_id_tv)
    TextView showIdTv;
    @BindView(R.id.ll_id_title)
    LinearLayout llIdTitle;
    @BindView(R.id.show_name_tv)
    TextView showNameTv;
    @BindView(R.id.second_layout)
    LinearLayout secondLayout;
    @BindView(R.id.show_major_tv)
    TextView showMajorTv;
    @BindView(R.id.ll_major_title)
    LinearLayout llMajorTitle;
    @BindView(R.id.show_years_tv)
    TextView showYearsTv;
    @BindView(R.id.show_area_tv)
    TextView showAreaTv;
    @BindView(R.id.ll_year_title)
    LinearLayout llYearTitle;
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
    @BindView(R.id.last_lyout)
    LinearLayout lastLyout;
    @BindView(R.id.upload_tv)
    TextView uploadTv;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.id_title)
    TextView idTitle;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.area_title)
    TextView areaTitle;
    @BindView(R.id.major_title)
    TextView majorTitle;
    @BindView(R.id.year_title)
    TextView yearTitle;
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
    /**
     * Link to the picture list; initData sets its visibility only on the bean path, from
     * picturenum.
     */
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    /**
     * Read from SpUtils preferences, where an empty or null value means no one is logged in;
     * onClick reads it again on each tap so a login made meanwhile is seen.
     */
    private String userid;
    /**
     * Mirrors the server's collection state. checkCollect, collectPictures and delCollectPictures
     * set it, and the collect button reads it to choose between adding and deleting.
     */
    private Boolean isCollect = false;
    private Context mContext;
    private SharePicturesListBean.SharePicturesBean picturesBean;
    /**
     * The dialog, progress bar and label are created by showDownloadDialog and then driven by
     * mHandler.
     */
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    private TextView textPro;
    /**
     * Whole percent written by the download callback just before it posts DOWNLOAD, then read by
     * mHandler.
     */
    private int progress;
    /**
     * Message codes for mHandler: one for a progress step, one for completion.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * filePath + filename is the full path used both to test for an existing file and as the
     * download target, so the trailing slash must stay.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/norm/"; //保存路径
    /**
     * Last segment of downloadURL; for example "docs/a/b.pdf" split on "/" gives "b.pdf".
     */
    private String filename = ""; //文件名
    /**
     * Record key sent with every request and put in the share link; null until initData finds one.
     */
    private String pid = null;
    /**
     * Relative path appended to the app base address when downloading; it comes from the bean or
     * from the server reply.
     */
    private String downloadURL = "";
    String URL = "http://www.pricing-app.example/app";
    /**
     * Picture count taken from the passed bean; only the bean path uses it.
     */
    private int picturenum;
    private String eStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_particulars);
        // Binding must come before initData, which writes into the bound views.
        ButterKnife.bind(this);
        // initData and the request callbacks use mContext for preferences and toasts, so it is set
        // before them.
        mContext = this;
        //获取传递过来的参数
        initData();

        //初始化监听器
        initListener();
    }

    @Override
    public void initListener() {

    }

    /**
     * Picks the data source from the intent extras. A serialized bean is shown at once; a
     * non-empty "pid" string triggers a server fetch; with neither, a toast is shown and the
     * method stops. The rest of the setup runs only after a pid is known.
     */
    @Override
    public void initData() {
        // Read before any request so the login check below sees the stored id.
        userid = SpUtils.getSp(mContext, "userid");
        //通过传过来的参数进行数据显示
        Intent intent = getIntent();
        // getSerializableExtra also returns a String extra, so a "pid" string passed on its own
        // counts as present here.
        if (intent.getSerializableExtra("data") == null && intent.getSerializableExtra("pid") == null) {
            Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (intent.getSerializableExtra("data") != null) {
            picturesBean = new SharePicturesListBean.SharePicturesBean();
            picturesBean = (SharePicturesListBean.SharePicturesBean) intent.getSerializableExtra("data");
            //获取下载文件的地址
            downloadURL = picturesBean.getUrl();
            //图纸数量
            picturenum = picturesBean.getPicturenum();
            // A bean without a pid cannot be tracked, collected or shared, so the method stops
            // before showing anything.
            pid = picturesBean.getPid();
            if (pid == null || pid.equals("")) {
                Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            initView();

            // A count of zero or less hides the picture link; only a positive count shows it.
            if (picturenum > 0) {
                tvPicture.setVisibility(View.VISIBLE);
            } else {
                tvPicture.setVisibility(View.GONE);
            }
        }

        // A non-empty "pid" string replaces the bean's pid and starts a server fetch. This also
        // happens when a bean was passed, so the server reply later overwrites what initView
        // wrote.
        if (intent.getStringExtra("pid") != null && !intent.getStringExtra("pid").equals("")) {
            pid = intent.getStringExtra("pid");
            if (pid == null || pid.equals("")) {
                Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            getInfoData();
        } else if (intent.getSerializableExtra("data") == null && intent.getSerializableExtra("pid") == null) {
            Toast.makeText(mContext, "数据为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Titles are set on every path that gets this far, after the data branches have run.
        textTitle.setText("共享规范");
        idTitle.setText("规范号：");
        nameTitle.setText("规范名称：");
        majorTitle.setText("规范专业：");

        // Only a logged-in user's visit is recorded. The three posts are separate requests and
        // their replies may come back in any order.
        if (!"".equals(userid) && userid != null) {//仅在已登录时提交
            //添加浏览足迹
            addFootprint();
            //增加浏览量
            addBrowseNum();
            //判断是否已收藏
            checkCollect();
        }

        initListener();
        //判断是否有下载好的文件
        if (downloadURL != null && !downloadURL.equals("")) {
            // With the fetch path, downloadURL is still empty here because the reply arrives
            // later, so this block does work only when a bean supplied the URL; onLoadPictures
            // derives the name again at tap time.
            String[] dArr = downloadURL.split("/");
            if (dArr.length > 0) {
                filename = dArr[dArr.length - 1];
            }
            //如果文件不为空,判断文件是否存在
            if (filename != null && !filename.equals("")) {
                new File(filePath + filename).exists();
            }
        }

    }

    /**
     * Copies the passed bean into the detail rows. Timestamp strings keep only their first ten
     * characters, so the start and end times must be null, empty or at least that long. The
     * creation time is cut with no null check.
     */
    private void initView() {
        showIdTv.setText(picturesBean.getPnum());
        showNameTv.setText(picturesBean.getPname());
        showMajorTv.setText(picturesBean.getMname());
        showYearsTv.setText(picturesBean.getYears());
        showAreaTv.setText(picturesBean.getAreaname());
        if (picturesBean.getStarttime() != null && !picturesBean.getStarttime().equals("")) {
            showStartdateTv.setText(picturesBean.getStarttime().substring(0, 10));
        }
        // The uploader name is masked to its first character plus "**", so "abc" shows as "a**".
        // An empty, null or one-character name takes the else branch and is printed whole before
        // "**"; a null name shows as "null**".
        if (!TextUtils.isEmpty(picturesBean.getUsername()) && picturesBean.getUsername().length() > 1) {
            showUpuserTv.setText(picturesBean.getUsername().substring(0, 1) + "**");
        } else {
            showUpuserTv.setText(picturesBean.getUsername() + "**");
        }
        // The size gets an "M" suffix, so a size of 3 shows as 3M.
        showFilesizeTv.setText(picturesBean.getSize()+"M");
        // With no end time, a fixed "in effect" label is shown instead of a date.
        if(picturesBean.getEndtime()!=null&&!picturesBean.getEndtime().equals("")){
            showEnddateTv.setText(picturesBean.getEndtime().substring(0, 10));
        }else{
            showEnddateTv.setText("执行中");
        }
        // Joining with "" turns the count into text before setText.
        showNumTv.setText(picturesBean.getNum() + "");
        showUpdate.setText(picturesBean.getCreatedate().substring(0, 10));
    }

    /**
     * Posts a footprint for this pid and the stored user, with type 4. The success body is ignored
     * and no error handler is added here, so the screen does not change either way.
     */
    private void addFootprint() {
        OkGo.<String>post("https://www.pricing-app.example/app/phone_addFootprint")
                .tag(this)
                .params("footprint.pid", pid)
                .params("footprint.ffounder", SpUtils.getSp(mContext, "userid"))
                .params("footprint.type", 4)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });

    }

    /**
     * Sends num 1 for this pid on each logged-in opening. As with the footprint, the reply is not
     * used.
     */
    private void addBrowseNum() {
        OkGo.<String>post("https://www.pricing-app.example/app/phone_updPicture")
                .tag(this)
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
     * Asks whether the stored user has collected this pid, then sets isCollect and the button
     * label to match. Until the reply arrives, the button shows the layout's own text and
     * isCollect keeps its false default.
     */
    private void checkCollect() {
        OkGo.<String>post("https://www.pricing-app.example/app/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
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
                            // The body is parsed before the emptiness test. An empty or malformed
                            // body therefore throws JSONException and is only logged, and
                            // isCollect stays as it was.
                            JSONObject jsonObject = new JSONObject(s);
                            if (s != null && !s.equals("")) {
                                // optBoolean yields false when "result" is missing or not a
                                // boolean, so such replies count as not collected.
                                if (jsonObject.optBoolean("result")) {
                                    isCollect = true;
                                    collectTv.setText("取消收藏");
                                } else {
                                    isCollect = false;
                                    collectTv.setText("收藏");
                                }
                            } else {
                                Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //数据请求
    private void getInfoData() {

        // Fetches the full record for pid and passes it to getHttpData. Any exception from parsing
        // or filling the views is caught and logged, and the screen keeps whatever it showed
        // before.
        OkGo.<String>post("https://www.pricing-app.example/app/phone_selPicture")
                .tag(this)
                .params("picture.pid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null && !s.equals("")) {
                            try {
                                PicturesInfoBean picturesBean = new Gson().fromJson(s, PicturesInfoBean.class);
                                if (picturesBean != null) {
                                    //获取下载文件的地址
                                    downloadURL = picturesBean.getPicture().getUrl();
                                    getHttpData(picturesBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A failed fetch closes the screen, since the fetch path has no other data to
                    // show.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(mContext, "数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Same mapping as initView, including the masking and the ten-character cuts, but read from
     * the nested picture object of the server reply; a change to one mapping needs the same change
     * in the other.
     */
    private void getHttpData(PicturesInfoBean picturesBean) {
        showIdTv.setText(picturesBean.getPicture().getPnum());
        showNameTv.setText(picturesBean.getPicture().getPname());
        showMajorTv.setText(picturesBean.getPicture().getMname());
        showYearsTv.setText(picturesBean.getPicture().getYears());
        showAreaTv.setText(picturesBean.getPicture().getAreaname());
        if (picturesBean.getPicture().getStarttime() != null && !picturesBean.getPicture().getStarttime().equals("")) {
            showStartdateTv.setText(picturesBean.getPicture().getStarttime().substring(0, 10));
        }
        if (!TextUtils.isEmpty(picturesBean.getPicture().getUsername()) && picturesBean.getPicture().getUsername().length() > 1) {
            showUpuserTv.setText(picturesBean.getPicture().getUsername().substring(0, 1) + "**");
        } else {
            showUpuserTv.setText(picturesBean.getPicture().getUsername() + "**");
        }
        showFilesizeTv.setText(picturesBean.getPicture().getSize()+"M");
        if(picturesBean.getPicture().getEndtime()!=null&&!picturesBean.getPicture().getEndtime().equals("")){
            showEnddateTv.setText(picturesBean.getPicture().getEndtime().substring(0, 10));
        }else{
            showEnddateTv.setText("执行中");
        }
        showNumTv.setText(picturesBean.getPicture().getNum() + "");
        showUpdate.setText(picturesBean.getPicture().getCreatedate().substring(0, 10));
    }

    @OnClick({R.id.share_btn, R.id.ll_black, R.id.upload_tv, R.id.collect_tv, R.id.tv_picture})
    public void onClick(View v) {
        // The account state is read from preferences on every tap, so changes made in other
        // screens are seen here.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        userid = SpUtils.getSp(mContext, "userid");
        switch (v.getId()) {
            case R.id.share_btn:
                // The share link is built from pid alone, so it works whichever source filled the
                // screen.
                String path = "https://h5.pricing-app.example/imgs?id=" + pid;

                sharePict(path);
                break;
            case R.id.ll_black:
                finish();
                break;
            case R.id.collect_tv:
                // Not logged in: a dialog is shown whose confirm opens the login screen; no
                // collection request is sent.
                if ("".equals(userid) || userid == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                    return;
                }
                // For checks 3 or 4, usertype "0" opens NewDataActivity and any other usertype
                // opens SupplierActivity, both with the wiatfor extra; the tap ends there.
                if ("4".equals(checks) || "3".equals(checks)) {
                    /*此处账号审核/认证中 为企业认证/个人认证中状态*/
                    if ("0".equals(usertype)) {
                        Intent intent = new Intent(mContext, NewDataActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SupplierActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    }
                    return;
                }
                if ("0".equals(checks)) {
                    //跳转等待认证处
                    startActivity(new Intent(mContext, WaitForActivity.class));
                    return;
                }
                // Only checks "1" may toggle collection; any other value leaves the tap with no
                // effect.
                if ("1".equals(checks)) {
                    if (isCollect) {
                        //删除收藏
                        delCollectPictures();
                    } else {
                        //添加收藏
                        collectPictures();
                    }
                }

                break;
            case R.id.upload_tv:
                // If either storage permission is missing, both are requested with code 222 and
                // this tap does not start the download; with both granted it goes straight to
                // onLoadPictures.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            222);//自定义的code
                } else {
                    onLoadPictures();
                }
                break;
            case R.id.tv_picture:
                // Number and name are read from the views as shown, so they reflect whichever
                // source filled them last.
                String shareName = showNameTv.getText().toString().trim();
                String shareNum = showIdTv.getText().toString().trim();
                Intent intent = new Intent(mContext, PictureActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("pnum", shareNum);
                intent.putExtra("pname", shareName);
                intent.putExtra("infoActivity", "NormParticularsActivity");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Derives filename from downloadURL again at tap time, because on the fetch path the URL only
     * arrives after initData. An empty URL or file name makes the tap do nothing. An existing file
     * is offered for opening; a missing one is offered for download.
     */
    private void onLoadPictures() {
        //判断是否有下载好的文件
        if (downloadURL != null && !downloadURL.equals("")) {
            String[] dArr = downloadURL.split("/");
            if (dArr.length > 0) {
                filename = dArr[dArr.length - 1];
                LogUtils.i("filename", filename);
            }
            //如果文件不为空,判断文件是否存在
            if (filename != null && !filename.equals("")) {
                File file = new File(filePath + filename);
                if (file.exists()) {

                    new CurrencyDialog(mContext, "是否打开PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //app内部 打开
                            Intent intent = new Intent(mContext, PdfUrlActivity.class);
                            // PdfUrlActivity receives the directory and file name separately,
                            // rather than one joined path.
                            intent.putExtra("filePath", filePath);
                            intent.putExtra("filename", filename);
                            startActivity(intent);
                        }
                    }).show();

                } else {
                    new CurrencyDialog(mContext, "是否下载PDF文件？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //提示dialog
                            showDownloadDialog();
                            //下载文件
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Tagging with the activity lets the cancel button in
                                    // showDownloadDialog stop this request through cancelTag.
                                    // FileCallback writes to filePath + filename, the same path
                                    // the exists check tests.
                                    OkGo.<File>post("https://www.pricing-app.example/app/" + downloadURL)
                                            .tag(NormParticularsActivity.this)
                                            .execute(new FileCallback(filePath, filename) {  //文件下载时可以指定下载的文件目录和文件名
                                                @Override
                                                public void onSuccess(File file, Call call, Response response) {
                                                    // file 即为文件数据，文件保存在指定目录
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    if (mDownloadDialog != null) {
                                                        mDownloadDialog.dismiss();
                                                    }
                                                    // A failed download deletes the partial file, so the
                                                    // next tap offers a fresh download instead of
                                                    // opening a broken PDF.
                                                    new File(filePath + filename).delete();
                                                    Toast.makeText(mContext, "文件下载失败", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                                    super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                                    // progress is a fraction from 0 to 1. Reaching
                                                    // exactly 1.0 is treated as completion and closes
                                                    // the dialog through DOWNLOAD_FINISH. Below that it
                                                    // is cut to a whole percent; for example 0.456
                                                    // becomes 45, so the bar never shows 100.
                                                    if (progress == 1.0f) {
                                                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                                    } else {
                                                        // The shared field is written before the message is
                                                        // posted, because the handler reads the field, not
                                                        // the message.
                                                        NormParticularsActivity.this.progress = (int) (progress * 100);
                                                        mHandler.sendEmptyMessage(DOWNLOAD);
                                                    }
                                                }
                                            });
                                }
                            }).start();

                        }
                    }).show();


                }
            }
        }
    }

    /**
     * Builds the dialog that holds the progress bar and label mHandler updates. It must run before
     * the download starts, since the DOWNLOAD case uses mProgress and textPro.
     */
    public void showDownloadDialog() {
        Toast.makeText(mContext, "文件下载中，请稍后", Toast.LENGTH_SHORT).show();
        // 构造下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("下载中...");
        // 给下载对话框增加进度条
        View v = LayoutInflater.from(this).inflate(R.layout.new_progress_apkupdate, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        textPro = (TextView) v.findViewById(R.id.text_progress);
        builder.setView(v);
        // Not cancellable, so the dialog can only be closed by the cancel button, which also stops
        // the request, or by the finish and error paths.
        builder.setCancelable(false);
        // 取消下载
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancels every request tagged with this activity, the download included, before
                // the partial file is handled.
                OkGo.getInstance().cancelTag(NormParticularsActivity.this);

                if (!FilePathExistUtils.getExist(filePath + filename, false)) {
                    File file = new File(filePath + filename);
                    file.delete();
                }
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }

    /**
     * Created when the activity is constructed, so messages are handled on the main thread, where
     * the dialog's views may be touched.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);

                    textPro.setText(progress + "%");
                    break;
                // Completion closes the dialog and asks the user to tap again. That tap finds the
                // file present and offers to open it.
                case DOWNLOAD_FINISH:
                    // 取消下载对话框显示
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }

                    Toast.makeText(mContext, "文件下载完成，再次点击查看", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        ;
    };

    /**
     * Removes this pid from the stored user's collection. Only a result string equal to "true"
     * clears isCollect and resets the label; any other value keeps the state and shows a failure
     * toast. A missing "result" throws JSONException, which is only logged, with no toast.
     */
    private void delCollectPictures() {
        OkGo.<String>post("https://www.pricing-app.example/app/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.pid", pid)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s != null && !s.equals("")) {
                                JSONObject jsonObject = new JSONObject(s);
                                Log.e("NormParticulars", jsonObject.getString("result") + "取消收藏");
                                if (jsonObject.getString("result").equals("true")) {
                                    isCollect = false;
                                    Toast.makeText(mContext, "已取消收藏", Toast.LENGTH_SHORT).show();
                                    collectTv.setText("收藏");
                                } else {
                                    Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Mirror of delCollectPictures with collection type "4". Only a "true" result sets isCollect
     * and switches the label to the cancel text.
     */
    private void collectPictures() {
        OkGo.<String>post("https://www.pricing-app.example/app/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.pid", pid)
                .params("collectionq.type", "4")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s != null && !s.equals("")) {
                                JSONObject jsonObject = new JSONObject(s);
                                Log.e("NormParticulars", jsonObject.getString("result") + "收藏");
                                if (jsonObject.getString("result").equals("true")) {
                                    isCollect = true;
                                    Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                                    collectTv.setText("取消收藏");
                                } else {
                                    Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens the OnekeyShare panel. The record's number and name form the title and site, the given
     * link is the target of the title, URL and site, and a bundled logo bitmap is attached
     * alongside an image address.
     */
    private void sharePict(String path) {
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl("http://www.pricing-share.example/app/images/logo5.png");
        Bitmap sharelogo = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);//位图
        oks.setImageData(sharelogo);
// 分享链接标题
        oks.setTitle("[" + showIdTv.getText().toString() + "]" + showNameTv.getText().toString());
// titleUrl是标题的网络链接
        oks.setTitleUrl(path);
// text是分享文本
        oks.setText("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");
// url是分享链接
        oks.setUrl(path);
// comment是对这条分享的评论
        oks.setComment("示例平台是建设领域专业人员基础数据互联网共享平台，互联网共享大数据为建设中国服务。");
// site是分享此内容的网站名称
        oks.setSite("[" + showIdTv.getText().toString() + "]" + showNameTv.getText().toString());
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(path);
// 启动分享GUI
        oks.show(this);
    }
}
