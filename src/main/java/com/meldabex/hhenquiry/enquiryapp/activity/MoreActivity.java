/*
 * Shows a page of extra tools: a fixed set of shortcut views, each opening one screen, and a list
 * of further tools built from JSON. onCreate binds the views, then initData sets the title, reads
 * the stored userid and calls topTool. topTool either parses the tool JSON stored through SpUtils
 * under TOPTOOL, or fetches it with OkGo and stores it. paserJsonTool fills the list with the
 * tools after the first eight. Tapping one either opens a web screen with its url or passes its
 * module name to jumpAssignActivity, which picks the screen and checks the login state first for
 * some modules.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolMoreAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_share_picture)
    TextView tvSharePicture;
    @BindView(R.id.tv_share_norm)
    TextView tvShareNorm;
    @BindView(R.id.tv_handbook)
    TextView tvHandbook;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_friend)
    TextView tv_friend;
    @BindView(R.id.tv_time_d)
    TextView tvTimeD;
    /**
     * The activity itself, used as the context for storage reads, intents, dialogs and the list
     * adapter.
     */
    private Context mContext;
    /**
     * Read in initData and read again before each tool jump, so the login checks that use this
     * field see the current login state.
     */
    private String userid;
    //工具
    @BindView(R.id.lv_tool)
    ListView lv_tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initData
        // runs after binding and after mContext is set, because it writes textTitle and reads
        // storage through mContext.
        ButterKnife.bind(this);
        mContext = MoreActivity.this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String sTitle = intent.getStringExtra("sTitle");
        // When StringUtils.isNull(sTitle) returns true, the title passed in the intent is shown.
        // Otherwise the fixed default title is set.
        if (StringUtils.isNull(sTitle)) {
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("更多功能");
        }
        userid = SpUtils.getSp(mContext, "userid");
        //工具
        topTool();
    }

    @Override
    public void initListener() {

    }

    /**
     * Each id listed here gets a debouncing listener from the binder, and that listener calls this
     * method. ll_black closes the screen, and each other id opens one activity with no extras. A
     * view whose id has no case falls through, and nothing happens.
     */
    @OnClick({R.id.ll_black, R.id.tv_share_picture, R.id.tv_share_norm, R.id.tv_handbook, R.id.tv_quota, R.id.tv_count, R.id.tv_friend,R.id.tv_time_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_share_picture:
                startActivity(new Intent(mContext, ComputersActivity.class));
                break;
            case R.id.tv_share_norm:
                //共享规范
                startActivity(new Intent(mContext, NormActivity.class));
                break;
            case R.id.tv_handbook:
                //产品手册
                startActivity(new Intent(mContext, LookBooksActivity.class));
                break;
            case R.id.tv_quota:
                //政策法规
                startActivity(new Intent(mContext, PolicyLawsActivity.class));
                break;
            case R.id.tv_count:
                //工期计算
                startActivity(new Intent(mContext, CountDateActivity.class));
                break;
            case R.id.tv_friend:
                //咨询圈
                startActivity(new Intent(mContext, ConsultCircleActivity.class));
                break;
            case R.id.tv_time_d:
                //工期定额
                startActivity(new Intent(mContext, WorkDayQuotaActivity.class));
                break;
        }
    }

    /**
     * 工具
     */
    public void topTool() {
        String data = SpUtils.getSp(mContext, "TOPTOOL");
        // When StringUtils.isNull(data) returns true, the stored JSON is parsed and no request is
        // made. Otherwise the list is fetched from the server. If the stored copy fails to parse,
        // the exception is only logged and the list is left without an adapter.
        if (StringUtils.isNull(data)) {
            //有缓存先解析数据的
            try {
                paserJsonTool(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //请求一次
            refreshTool();
        }
    }

    private void refreshTool() {
        String url = "https://cc.enquiry.example/back/appindex/getAppIndexEnableAll";
        // The tool tag identifies this request to OkGo, for example for cancelling by tag. The
        // cache mode tells OkGo to consult its own cache before going to the network.
        OkGo.<String>get(url).tag("tool").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        try {
                            // The raw response is stored under TOPTOOL before parsing, so the next
                            // topTool call reads it from storage instead of requesting. A response
                            // that then fails to parse is still stored, and the exception is only
                            // logged.
                            SpUtils.setSp(mContext, "TOPTOOL", data);
                            paserJsonTool(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors only go to the base callback, and the list stays unfilled.
                        super.onError(call, response, e);
                    }
                });
    }

    private void paserJsonTool(String data) {
        // fromJson throws on malformed JSON, and both callers catch and log that.
        TopToolBean readingBinding = new Gson().fromJson(data, TopToolBean.class);
        if (readingBinding != null) {
            final List<TopToolBean.DataBean> alldataList = readingBinding.getData();
            if (alldataList != null && alldataList.size() > 0) {
                // The first eight tools are skipped, and with eight or fewer nothing is set on the
                // list. For example, 11 tools give a three-row list whose position 0 is the tool
                // at index 8 of the full list.
                if (alldataList.size() > 8) {
                    final List<TopToolBean.DataBean> dataList = alldataList.subList(8, alldataList.size());
                    //适配数据
                    TopToolMoreAdapter adapter = new TopToolMoreAdapter(mContext, dataList);
                    lv_tool.setAdapter(adapter);
                    lv_tool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes dataList, the sublist, not the full tool list.
                            String url = dataList.get(position).getUrl();//url
                            String appModule = dataList.get(position).getAppModule();//模块
                            String fname = dataList.get(position).getFname();//标题
                            String pic = dataList.get(position).getPic();//图片
                            // When StringUtils.isNull(url) returns true, the tool opens in
                            // WebToolActivity with its url, name, picture and module as extras.
                            // Otherwise its module name selects a native screen.
                            if (StringUtils.isNull(url)) {
                                Intent intent = new Intent(mContext, WebToolActivity.class);
                                intent.putExtra("webInfo", url);
                                intent.putExtra("fname", fname);
                                intent.putExtra("pic", pic);
                                intent.putExtra("title", appModule);
                                startActivity(intent);
                            } else {
                                jumpAssignActivity(appModule, fname);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 分配的跳转
     */
    private void jumpAssignActivity(String appModule, String fname) {
        Intent intent;
        userid = SpUtils.getSp(mContext, "userid");
        // appModule must not be null, since trim is called on it. Matching is exact after
        // surrounding whitespace is trimmed, and a module with no case does nothing.
        switch (appModule.trim()) {
            case "咨询费":
                intent = new Intent(mContext, ConsultingFeeActivity.class);
                intent.putExtra("sTitle", fname);
                // Uses the userid field read before the switch. When the check fails, a dialog offers to
                // open the login screen instead.
                if (StringUtils.isNull(userid))
                    startActivity(intent);
                else
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                break;
            // This case does not open a screen directly. requestBrand asks the server whether the
            // screen may be shown.
            case "品牌库":
                if (StringUtils.isNull(userid))
                    requestBrand(fname);
                else
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                break;
            case "信息价":
                // The static ChangeInfo fields are reset before MsgPriceAct starts, so it starts
                // from cleared city and picture values. The userid read above is passed along with
                // no login check.
                ChangeInfo.msgCityName = "";//城市名
                ChangeInfo.picTypes = "";//是不是图片
                ChangeInfo.isFirstPic = false;
                intent = new Intent(mContext, MsgPriceAct.class);
                intent.putExtra("userId", userid);
                startActivity(intent);
                break;
            case "产品手册":
                startActivity(new Intent(mContext, LookBooksActivity.class));
                break;
            case "数据库价":
                startActivity(new Intent(mContext, BigDataPicActivity.class));
                break;
            case "工期计算":
                intent = new Intent(mContext, CountDateActivity.class);
                intent.putExtra("sTitle", fname);
                startActivity(intent);
                break;
            case "工期定额":
                intent = new Intent(mContext, WorkDayQuotaActivity.class);
                intent.putExtra("sTitle", fname);
                startActivity(intent);
                break;
            case "五金手册":
                if (StringUtils.isNull(userid)) {
                    intent = new Intent(mContext, HardwareManualActivity.class);
                    intent.putExtra("sTitle", fname);
                    startActivity(intent);
                } else
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                break;
            case "共享图集":
                startActivity(new Intent(mContext, SharePicturesActivity.class));
                break;
            case "行行品牌库":
                // Reads the stored userid directly rather than using the field.
                if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                    intent = new Intent(mContext, BrandLibraryActivity.class);
                    intent.putExtra("sTitle", fname);
                    startActivity(intent);
                } else
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                break;
            case "招标信息":
                // These locals shadow the userid field. Both the stored userid and loginId must
                // pass the StringUtils.isNull check before the screen opens; otherwise the login
                // dialog is shown.
                String userid = SpUtils.getSp(mContext, "userid");
                String loginId = SpUtils.getSp(mContext, "loginId");
                if (StringUtils.isNull(userid) && StringUtils.isNull(loginId)) {
                    intent = new Intent(mContext, BiddingInformationActivity.class);
                    intent.putExtra("sTitle", fname);
                    startActivity(intent);
                } else
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                break;
            case "政策法规":
                startActivity(new Intent(mContext, PolicyLawsActivity.class));
                break;
            case "计算器":
                intent = new Intent(mContext, ComputersActivity.class);
                intent.putExtra("sTitle", fname);
                startActivity(intent);
                break;
            case "共享规范":
                startActivity(new Intent(mContext, NormActivity.class));
                break;
            case "咨询圈":
                startActivity(new Intent(mContext, ConsultCircleActivity.class));
                break;
            case "招标文件":
                startActivity(new Intent(mContext, ZbFileActivity.class));
                break;
            case "清单定额":
                intent = new Intent(mContext, ListingQuotaActivity.class);
                intent.putExtra("sTitle", fname);
                startActivity(intent);
                break;
            // The module named 更多 opens another instance of this activity, with the tool's name as
            // its title.
            case "更多":
                intent = new Intent(mContext, MoreActivity.class);
                intent.putExtra("sTitle", fname);
                startActivity(intent);
                break;
        }
    }

    private void requestBrand(final String fname) {
        // The userid field, as last read in jumpAssignActivity, is sent as a form parameter. This
        // callback adds no error handling, so a failed request opens nothing and shows nothing.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_isShowHall").params("userid", userid).execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    JSONObject prices = new JSONObject(data);
                    int isshow = prices.optInt("isshow");
                    // optInt yields 0 when isshow is absent or not a number, so such a reply takes
                    // the message branch. optString likewise yields an empty string when mess is
                    // absent.
                    if (1 == isshow) {
                        Intent intent = new Intent(mContext, BrandStoreActivity.class);
                        intent.putExtra("sTitle", fname);
                        startActivity(intent);
                    } else {
                        String mess = prices.optString("mess");//错误信息
                        ToastAllUtils.toastCenter(mContext, mess);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
