/*
 * Shows a paged, pull-to-refresh list of the current user's average-value records, with actions
 * for sharing, for a guide, and for exporting to Excel by email. onCreate binds the views, then
 * initData reads the launch intent and fires the share-type and script requests, and initListener
 * wires up the list. Pull callbacks set mPage and the isRefresh/isLoadMore flags, requestData
 * posts the page, and paserJson uses those flags to replace or extend beanList, which the adapter
 * displays. Export runs as a permission check, an email dialog, server-side file creation, a
 * download into filePath on a worker thread, and then mail sending on another thread.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MeanListAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.MeanValueDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MeanValueListActivity extends BaseActivity implements
        SceneRestorable {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.mean_listView)
    PullToRefreshListView meanListView;
    @BindView(R.id.ll_mean_value)
    LinearLayout llMeanValue;
    @BindView(R.id.iv_dao_share)
    ImageView ivDaoShare;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time_project)
    TextView tvTimeProject;

    private Context mContext;
    private MeanListAdapter meanListAdapter;
    private MeanListBean meanListBean;
    /**
     * One-based page number sent as startNo. It resets to 1 on pull-down, goes up on pull-up, and
     * drops back by one if that page's reply parses to null.
     */
    private int mPage = 1;
    /**
     * Mode flags read by paserJson: isRefresh means the next reply replaces beanList, and
     * isLoadMore means it is appended. paserJson resets whichever flag it consumed; refresh is the
     * starting mode, so the first reply replaces.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Backing list shared with MeanListAdapter. It is mutated in place and never reassigned, so
     * notifyDataSetChanged is enough to update the view.
     */
    private List<MeanListBean.AveragelistBean> beanList = new ArrayList<>();
    /**
     * Download folder for exported files, built from external storage when the activity is
     * constructed; isInsideFolder checks every server filename against it before anything is
     * written.
     */
    private String filePath = Environment.getExternalStorageDirectory()
            + "/hhxj/download/mean/";
    private String aname;
    private String aid;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.ll_guide_three)
    LinearLayout llGuideThree;
    /**
     * Share mode from requestShareType: 1 shows a text dialog before sharing and reports
     * completion to the server, and 2 shares directly. It stays 2 until the server replies, and
     * any other value makes the share icon do nothing.
     */
    private int shareCode = 2;
    private String shareInfo;//文案标题
    private String shareUrl;
    /**
     * Default share text. resetScript may replace it, and both shareMean and
     * ShareContentCustomizeDemo read it at share time.
     */
    private String script = "平均值Excel快速导出至邮箱操作指引";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mean_value_list);
        // Binding must come before initData and initListener, because both use the bound view
        // fields at once.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的均值");
        // This request and the share-type request below do not block; their replies update script,
        // share icon visibility and shareCode later, so a share tap before they arrive uses the
        // defaults.
        resetScript();
        //判断活动跳转
        String select = getIntent().getStringExtra("select");
        aname = getIntent().getStringExtra("aname");
        aid = getIntent().getStringExtra("aid");
        String startyear = getIntent().getStringExtra("startyear");
        String startmonth = getIntent().getStringExtra("startmonth");
        String endyear = getIntent().getStringExtra("endyear");
        String endmonth = getIntent().getStringExtra("endmonth");
        String prname = getIntent().getStringExtra("prname");
        String paname = getIntent().getStringExtra("paname");
        String arname = getIntent().getStringExtra("arname");
        String creatdate = getIntent().getStringExtra("creatdate");

        // Comparing from the constant side tolerates a missing select extra, which falls through
        // to the own-list branch.
        if ("SELECTMATERIALACTIVITY".equals(select)) {//信息询价查看均值跳转
            llMeanValue.setVisibility(View.VISIBLE);
            tvProjectName.setText(aname);
            // Keeps the first ten characters of creatdate; a non-empty value shorter than ten
            // characters would throw StringIndexOutOfBoundsException.
            if (!"".equals(creatdate) && creatdate != null) {
                String substring = creatdate.substring(0, 10);
                tvTimeProject.setText(substring);
            }

        } else {//我的均值跳转
            // setRefreshing(true) drives the same pull-down callback as a user gesture, so page 1
            // is requested through onPullDownToRefresh.
            llMeanValue.setVisibility(View.GONE);
            //自动刷新
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    /**
                     * 调用手动刷新
                     */
                    meanListView.setRefreshing(true);
                }
            }, 200);
        }
        //获取分享状态信息
        requestShareType();
        //是否显示指引按钮
        int hideType = getIntent().getIntExtra("hideType", 0);
        // A non-zero hideType keeps the guide overlay visible and the share icon disabled until
        // addJumpGuide receives a non-zero code.
        if (hideType != 0) {
            llGuideThree.setVisibility(View.VISIBLE);
            llGuideThree.setOnClickListener(null);
            ivShare.setEnabled(false);
        } else {
            llGuideThree.setVisibility(View.GONE);
            ivShare.setEnabled(true);
        }
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down for refresh and pull-up for the next page; the two label proxies
        // below set the texts for each end separately.
        meanListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = meanListView.getLoadingLayoutProxy(true,
                false);
        startLabels.setPullLabel("下拉刷新");// 下来刷新
        startLabels.setRefreshingLabel("正在刷新...");// 正在刷新
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = meanListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载");// 上拉刷新
        endLabels.setRefreshingLabel("正在刷新...");// 正在刷新
        endLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时，显示的提示
        meanListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // The page resets before the request. The flags are set just after it is queued,
                // and paserJson reads them when the reply arrives, so a refresh clears beanList
                // before page 1 is added.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // 更新显示的label
                String label = DateUtils.formatDateTime(mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                meanListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // A further page is requested only if the last reply had items; with no reply yet,
                // or an empty last page, the pull just ends. Example: if page 3 came back with 0
                // items, mPage stays 3 on the next pull.
                if (meanListBean != null && meanListBean.getAveragelist().size() != 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext,
                            getString(R.string.search_bottom_info));
                    meanListView.onRefreshComplete();
                }

                // This toast and the delayed onRefreshComplete run on every pull-up, whichever
                // branch ran above, so the footer closes within a second.
                ToastAllUtils.toastCenter(mContext,
                        getString(R.string.search_bottom_info));
                meanListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        meanListView.onRefreshComplete();
                    }
                }, 1000);
                // Marks the pending reply as a load-more, so paserJson appends rather than
                // clearing.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter receives the activity as its third argument and reads the same beanList that
        // paserJson fills.
        meanListAdapter = new MeanListAdapter(mContext, beanList, this);
        if (meanListAdapter != null) {
            meanListView.setAdapter(meanListAdapter);
        }
        // Closes any refresh indicator one second after setup, whether or not a request is in
        // flight.
        meanListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                meanListView.onRefreshComplete();

            }
        }, 1000);

        /**
         * 监听事件
         */
        meanListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Posts one page request with startNo set to mPage (1, 2, ...) and pageLength 20, tagged
        // with the activity; the user id comes from SpUtils.
        OkGo.<String>post("https://www.price-api.example/hhxj/phone_AverageList")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))//userid
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The indicator is closed before parsing, so it is not left spinning if
                        // paserJson throws; any such exception is caught and only printed.
                        meanListView.onRefreshComplete();
                        LogUtils.i("平均值列表", "" + s);
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the indicator closes, and mPage and the mode flags keep the
                        // values the pull callback set.
                        meanListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the parsed reply in meanListBean, which onPullUpToRefresh later checks for an empty
     * page. On a non-null result, a refresh clears beanList first, a load-more appends, and the
     * adapter is notified. On a null result it shows the no-info toast and, for a load-more, steps
     * mPage back (3 to 2) so the page number again matches the last page loaded.
     */
    private void paserJson(String s) {
        meanListBean = new Gson().fromJson(s, MeanListBean.class);
        if (meanListBean != null) {//如果不为空
            if (isRefresh) {//如果是下拉刷新
                beanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {//更多里面
                isLoadMore = false;
            }
            beanList.addAll(meanListBean.getAveragelist());
            meanListAdapter.notifyDataSetChanged();
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {//如果是下拉刷新
                isRefresh = false;
            } else if (isLoadMore) {//更多里面
                isLoadMore = false;
                mPage -= 1;
            }
        }
    }

    /**
     * Single handler for the five views wired by the view binder, dispatching on the view id.
     */
    @OnClick({R.id.ll_black, R.id.ll_mean_value, R.id.iv_share, R.id.iv_dao_share, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black://返回
                finish();
                break;
            case R.id.ll_mean_value://查看均值
                // Opens the detail screen for the aid taken from the launch intent; aid is null
                // when the intent lacks that extra.
                Intent intent = new Intent(mContext, MeanValueActivity.class);
                intent.putExtra("aid", aid);
                startActivity(intent);
                break;
            case R.id.iv_share://分享
                // Mode 1 shows the server-provided shareInfo in a dialog and shares only after
                // confirmation, while mode 2 shares at once. Both build the same MobLink scene and
                // fall back to the bare page URL if getMobID fails, so sharing goes ahead either
                // way.
                if (1 == shareCode) {
                    //第一次弹出文案框
                    MeanValueDialog meanValueDialog = new MeanValueDialog(mContext, shareInfo);
                    meanValueDialog.setYesOnclickListener(new MeanValueDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                            map.put("shareSource", "8");
                            Scene scene = new Scene();
                            scene.path = "priceMeanValueT";
                            scene.params = map;

                            MobLink.getMobID(scene, new ActionListener<String>() {
                                @Override
                                public void onResult(String data) {
                                    // Example: userid 42 and mobid abc give
                                    // ...average?userid=42&shareSource=8&mobid=abc.
                                    String shareUrl = "https://h5.price-api.example/info-price/average" + "?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=8" + "&mobid=" + data;
                                    shareMean(shareUrl);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    String shareUrl = "https://h5.price-api.example/info-price/average";
                                    shareMean(shareUrl);
                                }
                            });
                            // The dialog closes right after getMobID is called and before its
                            // result arrives; sharing starts from the callback.
                            meanValueDialog.dismiss();
                        }
                    });
                    meanValueDialog.show();
                } else if (2 == shareCode) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                    map.put("shareSource", "8");
                    Scene scene = new Scene();
                    scene.path = "priceMeanValueT";
                    scene.params = map;

                    MobLink.getMobID(scene, new ActionListener<String>() {
                        @Override
                        public void onResult(String data) {
                            String shareUrl = "https://h5.price-api.example/info-price/average" + "?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=8" + "&mobid=" + data;
                            shareMean(shareUrl);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            String shareUrl = "https://h5.price-api.example/info-price/average";
                            shareMean(shareUrl);
                        }
                    });
                }
                break;
            case R.id.iv_dao_share:
                // Both storage permissions must be granted. If either is missing, both are
                // requested with code 222, and the email dialog is not shown on this tap.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                } else {
                    showEmailDialog();
                }
                break;
            case R.id.iv_next://跳转指引页面
                // Reports the guide tap to the server, whose reply decides whether the guide
                // overlay stays visible.
                addJumpGuide();
                break;
        }
    }

    /**
     * Kept in a field so that its own button listeners can dismiss it.
     */
    private EmailTextDialog emailTextDialog;

    private void showEmailDialog() {
        //EditText弹框
        emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String emailStr) {
                // Only an address that passes StringUtils.checkEmail is saved under exportEmil and
                // used for the export. The dialog closes either way, so after a bad address the
                // user must reopen it.
                if (StringUtils.checkEmail(emailStr)) {//邮箱格式正确
                    SpUtils.setSp(mContext, "exportEmil", emailStr);
                    String finalEmailStr = emailStr;
                    downloadData(aid, finalEmailStr);
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
                }
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.setNoOnclickListener(new EmailTextDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.show();
    }

    /**
     * Asks the server to build the Excel file for aid, then downloads it and mails it to email.
     * The download runs only if result is true, filename is non-empty, and filename resolves
     * inside filePath. Otherwise, and also on an empty body or bad JSON, nothing further happens
     * and no message is shown.
     */
    private void downloadData(String aid, final String email) {
        OkGo.<String>post("https://www.price-api.example/hhxj/phone_createExcel")
                .params("aid", aid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optBoolean and optString yield false and an empty string for
                                // missing keys, so a reply without them fails the check below.
                                final boolean result = jsonObject.optBoolean("result");
                                final String fileUrl = jsonObject.optString("fileUrl");
                                final String filename = jsonObject.optString("filename");
                                if (result && !TextUtils.isEmpty(filename) && isInsideFolder(filePath, filename)) {
                                    // Encoding and download start on a new thread. FileCallback
                                    // writes the body to filePath/filename, and on success passes
                                    // the file to sendEMail together with the filename.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The server path is encoded, keeping any '/'
                                                // as a path separator: "a/b.xls" stays "a/b.xls".
                                                String urls = "http://www.price-api.example/hhxj/" + URLEncoder.encode(fileUrl, "UTF-8").replace("%2F", "/");
                                                OkGo.<File>get(urls)
                                                        .execute(new FileCallback(filePath, filename) {
                                                            @Override
                                                            public void onSuccess(File file, Call call, Response response) {
                                                                sendEMail(filename, file, email);
                                                            }
                                                        });
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Resolves folder and folder/name to canonical paths and requires the second to lie strictly
     * below the first. Example with folder /x/mean/: a.xls gives /x/mean/a.xls and is accepted,
     * while ../a.xls gives /x/a.xls and is rejected. An empty name resolves to the folder itself,
     * which lacks the trailing separator and is rejected; an IOException also rejects.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends the file as an attachment on a worker thread. emailTo carries the filename, which
     * becomes the mail body, emailStr is the recipient, and the subject joins aname with a fixed
     * suffix.
     */
    private void sendEMail(final String emailTo, final File files, final String emailStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MailSenderInfo mailInfo = new MailSenderInfo();
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("sender@mail.example");
                mailInfo.setPassword("YOUR_SMTP_PASSWORD");

                mailInfo.setFromAddress("sender@mail.example");
                mailInfo.setToAddress(emailStr);
                mailInfo.setSubject(aname + "信息价平均值");
                mailInfo.setContent(emailTo);
                SimpleMailSender smp = new SimpleMailSender();
                boolean bl = smp.sendAdjunctMail(mailInfo, files);
                // The download folder is cleared whatever the send result, so a failed mail needs
                // a fresh export.
                FileUtils.deleteFiles(filePath);
                if (bl) {
                    // This code runs on the worker thread, so the toast goes through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送成功");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送失败");
                        }
                    });
                }
            }
        }).start();
    }


    //获取分享标识信息
    private void requestShareType() {
        // The reply sets shareCode and shareUrl, plus shareInfo for code 1, and both known codes
        // switch the share icon image. A missing code becomes 0 through optInt, which leaves the
        // share icon inactive.
        OkGo.<String>post("https://www.price-api.example/hhxj/phone_shareMeanType")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                shareCode = jsonObject.optInt("code");//分享标识
                                shareUrl = jsonObject.optString("url");//分享链接
                                if (1 == shareCode) {//需要弹出气泡文案
                                    ivShare.setImageResource(R.mipmap.award_share);
                                    shareInfo = jsonObject.optString("info");
                                } else if (2 == shareCode) {
                                    ivShare.setImageResource(R.mipmap.award_share);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Builds and shows the one-click share UI. The title link, the URL and the site URL all use
     * the given shareUrl, while the text, comment and site name use the current script.
     */
    private void shareMean(String shareUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("信息价求均值");
        oks.setTitleUrl(shareUrl);// 标题的超链接
        oks.setText(script);
        oks.setImageUrl("http://www.price-site.example/hhxj/images/logo5.png");  //大图文本图
        // 使用本地图片
        Bitmap shareimage = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);
        oks.setImageData(shareimage);
        oks.setUrl(shareUrl);
        oks.setComment(script);
        oks.setSite(script);
        oks.setSiteUrl(shareUrl);
        // Lets the Moments platform replace the title with script; see ShareContentCustomizeDemo.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only mode 1 reports a completed share to the integral endpoint, and shareCode is
                // read when the share completes, not when it started. The reply is ignored.
                if (1 == shareCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkGo.<String>post("https://www.price-api.example/hhxj/phone_getIntegralShareMean")
                                    .tag(this)
                                    .params("userid", SpUtils.getSp(mContext, "userid"))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {

                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                        }
                                    });
                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(this);
    }


    @Override
    public void onReturnSceneData(Scene scene) {

    }

    @Override
    protected void onResume() {
        // Every resume, including the first one after onCreate, triggers a page-1 refresh after
        // 200 ms, so the list reloads when returning from MeanValueActivity. In the own-list path,
        // initData has already queued one as well.
        super.onResume();
        //自动刷新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                /**
                 * 调用手动刷新
                 */
                meanListView.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //指引页跳转
    private void addJumpGuide() {
        // Records the tap with sourceType 2 and type 1. A non-zero reply code hides the guide
        // overlay and enables sharing, code 0 keeps the overlay shown, and the server's message is
        // shown as a toast in both cases.
        OkGo.<String>post("https://www.price-api.example/hhxj/phone_addGuideHhzj")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("sourceType", 2)//来源0:询价页面，1:首页菜单，2:信息价页面
                .params("type", 1)//按钮编号,1:均值
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                String message = jsonObject.optString("message");
                                if (code != 0) {
                                    llGuideThree.setVisibility(View.GONE);
                                    ivShare.setEnabled(true);
                                } else {
                                    llGuideThree.setVisibility(View.VISIBLE);
                                    llGuideThree.setOnClickListener(null);
                                }
                                ToastAllUtils.toastCenter(mContext, message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Called for each platform before sending; only Moments gets script as its title, and the
     * others keep the title set in shareMean.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(script);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, which MobLink then reads.
        // initData is not rerun, so the header keeps the old extras.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(),this);
    }
    /**
     * Fetches a random share script for feature id 8. On code 200 it replaces script, and
     * data.status decides share icon visibility, with 0 meaning visible. A missing data object
     * throws JSONException, which is caught and only printed.
     */
    private void resetScript(){
        OkGo.<String>get("https://www.price-api.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 8)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (200 == code) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                    int status = data.optInt("status");
                                    if (status == 0) {//显示分享按钮
                                        ivShare.setVisibility(View.VISIBLE);
                                    } else {
                                        ivShare.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }
}
