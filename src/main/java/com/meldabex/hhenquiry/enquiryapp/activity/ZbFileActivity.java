/*
 * Shows a paged list of procurement-file entries fetched by POST, with pull-down refresh reloading
 * page 1 and a scroll to the bottom fetching the next page. The flags isRefresh, isLoadMore,
 * isPuulUp and isLoading are shared between the listeners, requestData and paserJson, and decide
 * whether the list is cleared, whether the loading dialog shows and whether the page number is
 * rolled back. Tapping a "pdf" entry opens a cached copy under filePath, or downloads it through
 * OkGo with a progress dialog that mHandler updates on the UI thread. Other entry types open
 * ZbFileWebActivity. Header buttons close the screen, open search, or route the user by stored
 * login and check values.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ZbFileAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 标讯文库（采购文件）
 */

public class ZbFileActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call
     * and after unbind.
     */
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    @BindView(R.id.lv_newList)
    PullToRefreshListView lvNewList;
    private Context mContext;

    /**
     * Sent to the server as startNo: reset to 1 on refresh, incremented on each bottom scroll, and
     * decremented when a load-more response parses to null.
     */
    private int mPage = 1;
    /**
     * Starts true so the first parsed response clears the list before appending; paserJson resets
     * it to false.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private ZbFileBean zbFileBean;
    private List<ZbFileBean.PlistBean> plistBeanList = new ArrayList<>();
    private ZbFileAdapter adapter;
    private String searchKey = null;
    /**
     * True for bottom-scroll fetches, telling requestData not to show the loading dialog.
     */
    private boolean isPuulUp = false;
    /**
     * Set just before a request and cleared in onAfter, so the scroll listener cannot start a
     * second fetch while one is pending.
     */
    private boolean isLoading = false;
    private LoadingDialog loadingDialog;
    private ServiceDialong serviceDialong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zb_file);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;

        // initData schedules the first refresh 200 ms later, by which time initListener has set
        // the refresh listener and adapter that it relies on.
        initData();

        initListener();
    }

    @Override
    public void initData() {
        // API levels above 29 use the app-specific external directory; older ones use the shared
        // storage root, overriding the field's default path.
        if (android.os.Build.VERSION.SDK_INT > 29) {
            filePath = mContext.getExternalFilesDir(null).getAbsolutePath() + "/hhxj/download/zbwj/";
        } else {
            filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/";
        }
        loadingDialog = new LoadingDialog(mContext);
        moreNewTv.setVisibility(View.GONE);
        // When connected, or when getAPNType returns 1, the list starts refreshing after a short
        // delay; otherwise only the no-network dialog is shown and nothing is fetched.
        if (StringUtils.isNetworkConnected(mContext) || 1 == StringUtils.getAPNType(mContext)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    lvNewList.setRefreshing(true);
                }
            }, 200);
        } else {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }
        // The storage permissions are requested up front with code 222, the same code the item
        // click uses.
        int writePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    222);
        }
    }

    @Override
    public void initListener() {
        // Only pull-down refresh is enabled; later pages come from the scroll listener, not a
        // pull-up gesture.
        lvNewList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lvNewList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // requestData is asynchronous, so the flags set after it still take effect before
                // the response reaches paserJson, which then sees isRefresh true and replaces the
                // list.
                mPage = 1;
                isPuulUp = false;
                requestData();
                isRefresh = true;
                isLoadMore = false;
            }
        });
        adapter = new ZbFileAdapter(mContext, plistBeanList, searchKey);
        if (null != adapter) {
            lvNewList.setAdapter(adapter);
        }
        // Clears any refresh indicator still shown one second after the listeners are set.
        lvNewList.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvNewList.onRefreshComplete();
            }
        }, 1000);
        lvNewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count one header row ahead of the data, so the first data row arrives
                // as position 1 and maps to index 0.
                int pos = position - 1;
                String fname = plistBeanList.get(pos).getFname();
                String mname = plistBeanList.get(pos).getMname();
                ftype = plistBeanList.get(pos).getFtype();
                url = plistBeanList.get(pos).getUrl();
                plistBeanList.get(pos).getId();
                if (plistBeanList.size() > 0) {
                    // Only an exact "pdf" type is downloaded and opened locally; any other type
                    // opens the web view with the entry's tfid.
                    if ("pdf".equals(ftype)) {
                        // This name is later joined to filePath and must pass isInsideDownloadDir
                        // before any download or open.
                        filePdfName = fname + ".pdf";
                        int writePermission = ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int readPermission = ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        // Without both permissions the tap only triggers the request and returns,
                        // so the user has to tap the entry again once access is granted.
                        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ZbFileActivity.this, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                    },
                                    222);
                            return;
                        }
                        onLoadPictures(url);
                    } else {
                        Intent intent = new Intent(mContext, ZbFileWebActivity.class);
                        intent.putExtra("tfid", plistBeanList.get(pos).getTfid());
                        intent.putExtra("mname", mname);
                        intent.putExtra("fname", fname);
                        startActivity(intent);
                    }


                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
        //给listview设置滑动监听事件
        lvNewList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判读是否滚动到底部 底部条件 当前页显示的第一条数据角标+当前页显示的条数==数据总条数 说明滑动到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0
                        && !isLoading && !plistBeanList.isEmpty()) {
                    // An empty plist in the last response is treated as the end of the data.
                    if (null != zbFileBean && null != zbFileBean.getPlist() && zbFileBean.getPlist().size() == 0) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        lvNewList.onRefreshComplete();
                        return;
                    }
                    // A callback at the bottom with no request in progress advances the page and
                    // fetches in the background without the loading dialog. isPuulUp tells
                    // requestData to skip it.
                    mPage += 1;
                    isPuulUp = true;
                    requestData();
                    // Load-more mode is entered only after an earlier response exists.
                    if (null != zbFileBean && null != zbFileBean.getPlist()) {
                        isRefresh = false;
                        isLoadMore = true;
                    }
                }
            }
        });

    }

    private void requestData() {
        // A finishing activity sends no request and shows no dialog.
        if (isFinishing()) {
            return;
        }
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        isLoading = true;
        // The request is tagged with the activity and sends the current page as startNo, with aid
        // and mid empty.
        PostRequest request = OkGo.post("https://tender.example/hhxj/phone_indexTenderfilelistjson").tag(this)
                .params("startNo", mPage)
                .params("aid", "")
                .params("mid", "")
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The loading dialog is dismissed in onSuccess, onError and onAfter alike; the
                // isShowing check turns the extra calls into no-ops.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                lvNewList.onRefreshComplete();
                // Exceptions from paserJson, such as malformed JSON rejected by Gson, are printed
                // and otherwise swallowed.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                lvNewList.onRefreshComplete();
                // The error dialog is skipped once the activity is finishing, so it is not shown
                // on a closing window.
                if (!isFinishing()) {
                    serviceDialong = new ServiceDialong(mContext);
                    serviceDialong.setMsg("服务器正在更新,马上回来！");
                    serviceDialong.show();
                }
                e.printStackTrace();
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error, so clearing isLoading here re-enables
                // bottom-scroll loading in every case.
                isLoading = false;
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps the whole body to a ZbFileBean with Gson. For example, a refresh returning 10 entries
     * clears the list and appends 10, and a following load-more page of 10 appends to give 20. A
     * null bean shows a toast, and in load-more mode steps mPage back, so a mPage of 3 becomes 2
     * and the next bottom scroll asks for page 3 again.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        zbFileBean = gson.fromJson(s, ZbFileBean.class);
        if (null != zbFileBean) {
            if (isRefresh) {
                plistBeanList.clear();
                // Notifying right after clearing makes the list empty before the new rows arrive.
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // Rows are appended and the adapter is notified again only when the page has
            // entries. An empty page appends nothing.
            if (zbFileBean.getPlist().size() > 0) {
                plistBeanList.addAll(zbFileBean.getPlist());
                adapter.notifyDataSetChanged();
            }

        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }


    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_iv_my})
    public void onClick(View view) {
        // These stored values are read on every click, though only the ll_iv_my branch uses them.
        String userId = SpUtils.getSp(mContext, "userid");
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, ZbFileSearchActivity.class));
                break;
            case R.id.ll_iv_my:
                // A null or empty user id means not logged in, so a dialog offers to open the
                // login screen.
                if ("".equals(userId) || null == userId) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                    //跳转到登录界面
                } else if (("4".equals(checks)) || ("3".equals(checks))) {
                    //跳转到通道界面
                    if (("0").equals(usertype)) {
                        Intent intent = new Intent(mContext, NewDataActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SupplierActivity.class);
                        intent.putExtra("wiatfor", "wiatFor");
                        startActivity(intent);
                    }
                } else if ("0".equals(checks)) {
                    //跳转到认证等待界面
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {
                    //跳转到标讯文库记录
                    startActivity(new Intent(mContext, MyZbFileActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is closed when the screen stops, so it is not left showing while
        // hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed on destroy; loadingDialog is dismissed whether or not it is
        // showing.
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (null != serviceDialong) {
            serviceDialong.dismiss();
        }
    }

    /**
     * Message codes sent from the download callback to mHandler: DOWNLOAD carries a progress
     * update and DOWNLOAD_FINISH the end of the transfer.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    private TextView textPro;
    private String url;
    /**
     * The default path is replaced in initData according to the API level.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/";
    private String filePdfName = "";
    private String ftype;
    /**
     * Written by the download callback and read by mHandler as a whole percentage.
     */
    private int progress;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch the dialog views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FINISH:
                    // 下载完成，打开 PDF
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }
                    // The viewer is started only if the file is actually present at the joined
                    // path.
                    File file = new File(filePath + filePdfName);
                    if (file.exists()) {
                        Intent intent = new Intent(mContext, PdfUrlActivity.class);
                        intent.putExtra("fileActivity", "ZBFILEACTIVITY");
                        intent.putExtra("fileType", ftype);
                        intent.putExtra("fileUrl", url);
                        intent.putExtra("filePath", filePath);
                        intent.putExtra("filename", filePdfName);
                        startActivity(intent);
                    }

                    break;
                case DOWNLOAD:
                    // mProgress and textPro are set by showDownloadDialog, which runs before the
                    // download starts.
                    mProgress.setProgress(progress);
                    textPro.setText(progress + "%");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Resolves both paths to canonical form and requires the target to lie strictly under the
     * base. With base /x/zbwj, "a.pdf" resolves to /x/zbwj/a.pdf and passes, while "../b.pdf"
     * resolves to /x/b.pdf and fails. An IOException also returns false.
     */
    private boolean isInsideDownloadDir(String name) {
        try {
            File base = new File(filePath).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void onLoadPictures(String downloadURL) {
        // A null or empty URL, or a name that leaves the download directory, makes the tap do
        // nothing.
        if (null != downloadURL && !downloadURL.equals("") && isInsideDownloadDir(filePdfName)) {

            File file = new File(filePath + filePdfName);
            // Files are cached by name, so a second tap on the same fname opens the existing file
            // without downloading it again.
            if (file.exists()) {
                Intent intent = new Intent(mContext, PdfUrlActivity.class);
                intent.putExtra("fileActivity", "ZBFILEACTIVITY");
                intent.putExtra("fileType", ftype);
                intent.putExtra("fileUrl", url);
                intent.putExtra("filePath", filePath);
                intent.putExtra("filename", filePdfName);
                startActivity(intent);
            } else {
                showDownloadDialog();
                // The request starts from a new thread, and every UI change is routed through
                // mHandler or the dialog.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Inside the Runnable, tag(this) refers to the Runnable rather than the
                        // activity.
                        OkGo.post(downloadURL)
                                .tag(this)
                                .execute(new FileCallback(filePath, filePdfName) {  //文件下载时，需要指定下载的文件目录和文件名
                                    @Override
                                    public void downloadProgress(long currentSize, long totalSize, float progressStatus, long networkSpeed) {
                                        super.downloadProgress(currentSize, totalSize, progressStatus, networkSpeed);
                                        // Reaching 1f sends DOWNLOAD_FINISH, which opens the file;
                                        // any other fraction becomes a truncated percentage, so
                                        // 0.375 gives 37.
                                        if (progressStatus == 1f) {
                                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                        } else {
                                            progress = (int) (progressStatus * 100);
                                            mHandler.sendEmptyMessage(DOWNLOAD);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(File file, Call call, Response response) {
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // On failure the partial file is removed and the progress
                                        // dialog closes; no message is shown to the user.
                                        file.delete();
                                        if (null != mDownloadDialog) {
                                            mDownloadDialog.dismiss();
                                        }
                                    }
                                });
                    }
                }).start();
            }
        }
    }

    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        View view = LayoutInflater.from(this).inflate(R.layout.now_download_progress, null);
        // The views are looked up again on each call, so handler updates go to the most recent
        // dialog.
        mProgress = (ProgressBar) view.findViewById(R.id.update_progress);
        textPro = (TextView) view.findViewById(R.id.text_progress);
        builder.setView(view);
        // Cancelling only closes the dialog; the request keeps running and DOWNLOAD_FINISH can
        // still open the PDF.
        builder.setCancelable(true);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }
}
