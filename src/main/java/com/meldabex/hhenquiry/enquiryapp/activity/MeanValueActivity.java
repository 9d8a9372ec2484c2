/*
 * Shows one saved price average: its project, period, region and base period, plus an item list
 * loaded from the server. The user can open per-item means in a popup, change the period or base
 * period with wheel dialogs, or go on to material selection. onCreate binds the views and calls
 * requestData. paserJson fills the header and the list, then calls requestMeanTime, which builds
 * the year and month lists that both dialogs need. Confirming a valid period calls changeData,
 * which saves a new average and reloads through requestData. These steps share meanValuePtlsBean,
 * the period and jz fields, and the startYear/startMonth lists. The dialogs stay closed until
 * requestMeanTime has filled those lists.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MeanValueAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MeanWindowAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanInfoPopuBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanValuePtlsBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MeanValueActivity extends BaseActivity {
    /**
     * The view fields are set by the generated binder during ButterKnife.bind in onCreate and are
     * unset before that.
     */
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_listView)
    ListView lv_listView;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_time)
    TextView tvProjectTime;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    @BindView(R.id.ll_popu)
    LinearLayout llPopu;
    @BindView(R.id.ll_project_time)
    LinearLayout llProjectTime;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.tv_jz_data)
    TextView tv_jz_data;
    @BindView(R.id.text_title)
    TextView textTitle;

    private Context mContext;
    private MeanValueAdapter adapter;
    /**
     * Average id from the launching intent. It is used only for the first load, and later reloads
     * use the aid returned by changeData.
     */
    private String aid;
    /**
     * Posted as vipaid on every requestData call, including the reloads after changeData.
     */
    private String provinceid;
    private String kye;
    private LoadingDialog loadingDialog;
    /**
     * Last parsed requestData response. onClick, the period dialog, changeData and reqestEarchData
     * all read its average, which exists only after a load has returned.
     */
    private MeanValuePtlsBean meanValuePtlsBean;
    /**
     * Backs the main list adapter. It is cleared and refilled in place on every load, and item
     * clicks index into it by position.
     */
    private List<MeanValuePtlsBean.TempllistBean> templlistBeanList = new ArrayList<>();
    /**
     * The period fields below hold start year, start month, end year and end month as strings.
     * Each load sets them from the server. The period wheels overwrite them while scrolling and on
     * confirm. changeData posts them, and text_menu passes them to SelectMaterialActivity.
     */
    private String periodStartYear;
    private String periodStartMonth;
    private String periodEndYear;
    private String periodEndMonth;
    private AlertDialog dialog;
    /**
     * Rows for the per-item popup. Each reqestEarchData response that parses to a bean refills it.
     */
    private List<MeanInfoPopuBean.TempllistBean> popuLists = new ArrayList<>();
    private PopupWindow mPopupWindow;

    /**
     * Copied from the clicked item before its means are requested. showPopupWindow runs later,
     * from the response callback, and reads them from here.
     */
    private String mname;
    private String model;
    private String standard;
    private String info;
    private double notprice;
    private double price;

    /**
     * Set from the last load and posted by changeData. Item clicks build their own codenum|aid
     * value instead.
     */
    private String codeandaid;

    /**
     * Base period year and month. The load sets them, the base period dialog changes them, and
     * text_menu passes them to SelectMaterialActivity.
     */
    private String jzYear;
    private String jzMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mean_value);
        ButterKnife.bind(this);
        // mContext must be set before initData, because initData builds the LoadingDialog with it.
        mContext = this;
        // initData only starts the network load. The item listener is attached right after, before
        // any response arrives.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // getStringExtra gives null when an extra is absent.
        aid = getIntent().getStringExtra("aid");
        provinceid = getIntent().getStringExtra("provinceid");
        requestData(aid);


        // The ListView shows this image whenever its adapter is missing or empty, which also
        // covers the time before the first response.
        lv_listView.setEmptyView(findViewById(R.id.iv_view));
    }

    @Override
    public void initListener() {
        lv_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes templlistBeanList directly, because that list is the one the
                // adapter was built on.
                if (templlistBeanList != null && templlistBeanList.size() > 0) {
                    mname = templlistBeanList.get(position).getMname();
                    model = templlistBeanList.get(position).getModel();
                    standard = templlistBeanList.get(position).getStandard();
                    info = templlistBeanList.get(position).getInfo();
                    notprice = templlistBeanList.get(position).getNotprice();
                    price = templlistBeanList.get(position).getPrice();
                    int tid = templlistBeanList.get(position).getTid();
                    Long codenum = templlistBeanList.get(position).getCodenum();
                    int aid = templlistBeanList.get(position).getAid();
                    // Example: codenum 1234 and item aid 7 give "1234|7".
                    String itemCodeandaid = codenum + "|" + String.valueOf(aid);

                    // If notprice and price are both exactly 0.0, a toast replaces the request and
                    // no popup opens.
                    if (0.0 == notprice && 0.0 == price) {
                        ToastAllUtils.toastCenter(mContext, "暂无均值");
                    } else {
                        reqestEarchData(tid, itemCodeandaid);
                    }
                }
            }
        });
    }

    private void requestData(String aid) {
        // The loading dialog is shown before posting and dismissed in both callbacks.
        loadingDialog.setMsg("均值计算中！");
        loadingDialog.show();
        // tag(this) groups the request under this activity so OkGo can cancel it by tag.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_AverageinfoList")
                .tag(this)
                .params("aid", aid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .params("vipaid", provinceid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("平均值详情", s);
                        // Any exception while parsing or filling views, including a null average
                        // or templlist, ends in the failure toast instead of a crash.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext, "请求失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // An error only dismisses the dialog. The screen keeps what it showed
                        // before, which is the empty image on a first load.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }


    private void paserJson(String s) {
        meanValuePtlsBean = new Gson().fromJson(s, MeanValuePtlsBean.class);
        // The list is cleared and the adapter notified before the code check, so a rejected
        // response leaves an empty list with the empty image showing.
        templlistBeanList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Code 100 is the only status that fills the screen. Any other code just shows a toast.
        if (100 == meanValuePtlsBean.getCode()) {
            if (meanValuePtlsBean != null) {
                // The server period is copied into the period fields here. This discards anything
                // picked in the period dialog before this load.
                periodStartYear = meanValuePtlsBean.getAverage().getStartyear();
                periodStartMonth = meanValuePtlsBean.getAverage().getStartmonth();
                periodEndYear = meanValuePtlsBean.getAverage().getEndyear();
                periodEndMonth = meanValuePtlsBean.getAverage().getEndmonth();

                codeandaid = meanValuePtlsBean.getAverage().getCodeandaid();

                tvProjectName.setText("工程名称：" + meanValuePtlsBean.getAverage().getAname());
                // This label has no prefix, unlike the one the period dialog writes after a
                // confirmed change. Example: start 2019-3 and end 2020-6 give the two dates joined
                // around the separator.
                tvProjectTime.setText(meanValuePtlsBean.getAverage().getStartyear() + "-" + meanValuePtlsBean.getAverage().getStartmonth() + "至" + meanValuePtlsBean.getAverage().getEndyear() + "-" + meanValuePtlsBean.getAverage().getEndmonth());
                tvProjectArea.setText("区域：" + meanValuePtlsBean.getAverage().getPrname() + meanValuePtlsBean.getAverage().getPaname() + meanValuePtlsBean.getAverage().getArname());

                jzYear = meanValuePtlsBean.getAverage().getBasePeriodYear();
                jzMonth = meanValuePtlsBean.getAverage().getBasePeriodMonth();
                if (StringUtils.isNull(jzYear)) {
                    tv_jz_data.setText("基准期：" + StringUtils.getInfo(jzYear) + "-" + StringUtils.getInfo(jzMonth));
                }

                String areasid = meanValuePtlsBean.getAverage().getAreasid();

                // The adapter is rebuilt with the region id on each load that has items. If
                // templlist is empty, the old adapter stays and now shows the cleared list.
                if (meanValuePtlsBean.getTempllist().size() > 0) {
                    templlistBeanList.addAll(meanValuePtlsBean.getTempllist());
                    adapter = new MeanValueAdapter(mContext, templlistBeanList, areasid);
                    if (adapter != null)
                        lv_listView.setAdapter(adapter);
                }

                String areasid2 = meanValuePtlsBean.getAverage().getAreasid();
                // The period lists are fetched only when a region id is present. Without one they
                // keep their previous contents, which are empty on a first load.
                if (!"".equals(areasid2) && areasid2 != null) {
                    requestMeanTime(areasid2);
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, "当前平均值已失效，请重新选取");
        }
    }


    @OnClick({R.id.ll_black, R.id.text_menu, R.id.ll_project_time, R.id.tv_jz_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                // periodStartYear stays null until paserJson succeeds, so this check keeps the
                // intent from being built before a load. Otherwise only a toast is shown.
                if (!"".equals(periodStartYear) && periodStartYear != null) {
                    Intent intent = new Intent(mContext, SelectMaterialActivity.class);
                    intent.putExtra("meanValue", "MEANVALUEACTIVITY");
                    intent.putExtra("pjName", meanValuePtlsBean.getAverage().getAname());
                    intent.putExtra("shiareaname", meanValuePtlsBean.getAverage().getPaname());
                    intent.putExtra("counAreaname", meanValuePtlsBean.getAverage().getArname());
                    intent.putExtra("oneYear", periodStartYear);
                    intent.putExtra("oneMonth", periodStartMonth);
                    intent.putExtra("twoYear", periodEndYear);
                    intent.putExtra("twoMonth", periodEndMonth);
                    intent.putExtra("countValue", meanValuePtlsBean.getAverage().getPercentage());

                    intent.putExtra("provinceid", meanValuePtlsBean.getAverage().getProvinceid());
                    intent.putExtra("parentid", meanValuePtlsBean.getAverage().getParentid());
                    intent.putExtra("areasid", meanValuePtlsBean.getAverage().getAreasid());

                    intent.putExtra("meanTid", meanValuePtlsBean.getAverage().getTid());
                    intent.putExtra("meanAid", meanValuePtlsBean.getAverage().getAid());
                    intent.putExtra("codeandaid", meanValuePtlsBean.getAverage().getCodeandaid());

                    intent.putExtra("jzYear", jzYear);
                    intent.putExtra("jzMonth", jzMonth);

                    startActivity(intent);
                    // finish() closes this screen after the next one starts, so going back from it
                    // skips this screen.
                    finish();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请再次选择工期");
                }
                break;
            case R.id.ll_project_time:
                // Both dialogs wait until requestMeanTime has filled startYear and startMonth. A
                // click before that does nothing.
                if (startYear.size() > 0 && startMonth.size() > 0) {
                    getouterView2();
                }
                break;
            case R.id.tv_jz_data:
                if (startYear.size() > 0 && startMonth.size() > 0) {
                    getouterView3();
                }
                break;
        }
    }

    /**
     * yearArr holds distinct years in server order. monList holds the months of each year at the
     * same index. Each requestMeanTime response replaces both.
     */
    private List<String> yearArr;
    private List<List<String>> monList;
    /**
     * startYear mirrors yearArr for the year wheels. startMonth is one shared list that every
     * month wheel is given, and it is refilled whenever a year changes.
     */
    List<String> startYear = new ArrayList<>();
    List<String> startMonth = new ArrayList<>();

    private void requestMeanTime(String areasid) {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areasid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("均值日期", s);
                        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                        // An empty or missing plist leaves all four lists as they were.
                        if (msgDataBean != null && msgDataBean.getPlist() != null && msgDataBean.getPlist().size() > 0) {
                            yearArr = new ArrayList<>();
                            // A year is added for the first entry and whenever it differs from the
                            // entry before it, so only adjacent repeats are dropped. Example:
                            // years 2019, 2019, 2020 give ["2019", "2020"].
                            for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                                if (i == 0) {
                                    yearArr.add(String.valueOf(msgDataBean.getPlist().get(i).getYears()));
                                }
                                if (i - 1 >= 0) {
                                    if (msgDataBean.getPlist().get(i).getYears() != msgDataBean.getPlist().get(i - 1).getYears()) {
                                        yearArr.add(String.valueOf(msgDataBean.getPlist().get(i).getYears()));
                                    }
                                }
                            }

                            monList = new ArrayList<>();
                            // Each year's month list collects the months of every entry with that
                            // year, in server order. Example: entries 2019-11, 2019-12, 2020-1
                            // give [["11","12"],["1"]].
                            for (int i = 0; i < yearArr.size(); i++) {
                                List<String> monthList = new ArrayList<>();
                                String one = yearArr.get(i);
                                for (int j = 0; j < msgDataBean.getPlist().size(); j++) {
                                    if (String.valueOf(msgDataBean.getPlist().get(j).getYears()).equals(one)) {
                                        monthList.add(String.valueOf(msgDataBean.getPlist().get(j).getMonths()));
                                    }
                                }
                                monList.add(monthList);
                            }
                            startYear.clear();
                            startMonth.clear();
                            if (yearArr.size() > 0) {
                                startYear.addAll(yearArr);
                                // startMonth starts as the first year's months, which matches a
                                // year wheel opened at index 0.
                                startMonth.addAll(monList.get(0));
                            }
                        }
                    }
                });

    }


    private void getouterView3() {
        // The previous base period is saved because the wheel listeners overwrite jzYear and
        // jzMonth while scrolling, and cancelling has to undo that.
        final String lastJzYear = jzYear;
        final String lastJzMonth = jzMonth;
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.data_two_view_item, null);
        final MyWheelView wheelView = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);
        final MyWheelView wheelViewA = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv1);
        // The year wheel always opens on the first year, not on the current base period.
        wheelView.setOffset(1);
        wheelView.setItems(startYear);
        wheelView.setSeletion(0);
        // Scrolling the year sets jzYear and refills startMonth with that year's months, then
        // moves the month wheel back to its first entry. jzMonth changes only when the month wheel
        // reports a selection or the dialog is confirmed.
        wheelView.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                jzYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", jzYear);
                    if (jzYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wheelViewA.setItems(startMonth);
                        wheelViewA.setOffset(1);
                        wheelViewA.setSeletion(0);
                    }
                }
            }
        });
        wheelViewA.setOffset(1);
        // startMonth is reset to the first year's months to match the year wheel at index 0. The
        // period dialog or an earlier scroll may have left another year's months in it.
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                startMonth.addAll(monList.get(0));
            }
        }
        wheelViewA.setItems(startMonth);
        wheelViewA.setSeletion(0);
        wheelViewA.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                jzMonth = item;
            }
        });

        // The cancel listener runs for dialog.cancel() from the cancel text and for the back key,
        // and it restores both values. The dismiss() on confirm does not trigger it.
        dialog = new AlertDialog.Builder(mContext)
                .setTitle("请选择基准期")
                .setView(outerView)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        jzYear = lastJzYear;
                        jzMonth = lastJzMonth;
                    }
                })
                .show();

        TextView tv_sure = (TextView) outerView.findViewById(R.id.txt_sure);
        TextView tv_cancle = (TextView) outerView.findViewById(R.id.txt_cancel);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only on confirm. jzYear and jzMonth are already overwritten
                // while scrolling, and cancelling restores them.
                jzYear = wheelView.getSeletedItem();
                jzMonth = wheelViewA.getSeletedItem();
                tv_jz_data.setText("基准期：" + wheelView.getSeletedItem() + "-" + wheelViewA.getSeletedItem());
                dialog.dismiss();

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    private void getouterView2() {
        // All four period values are saved because the wheel listeners overwrite them while
        // scrolling and cancelling restores them.
        final String lastStartYear = periodStartYear;
        final String lastStartMonth = periodStartMonth;
        final String lastEndYear = periodEndYear;
        final String lastEndMonth = periodEndMonth;

        // fakeSY and fakeEY become the indexes of the loaded start and end years in startYear. If
        // a year is not found, the index from the previous opening stays. The wheels open on the
        // loaded period, not on the current period fields.
        for (int i = 0; i < startYear.size(); i++) {
            if (meanValuePtlsBean.getAverage().getStartyear().equals(startYear.get(i))) {
                fakeSY = i;
            }
        }

        for (int i = 0; i < startYear.size(); i++) {
            if (meanValuePtlsBean.getAverage().getEndyear().equals(startYear.get(i))) {
                fakeEY = i;
            }
        }


        View outerView = LayoutInflater.from(this).inflate(R.layout.mywheel_view_item, null);
        final MyWheelView wheelViewOne = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);
        final MyWheelView wheelViewTwo = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wheelViewThree = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv2);
        final MyWheelView wheelViewFour = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv3);
        wheelViewOne.setOffset(1);
        wheelViewOne.setItems(startYear);
        wheelViewOne.setSeletion(fakeSY);
        // Scrolling the start year refills startMonth with that year's months and moves the start
        // month wheel to its first month, but periodStartMonth keeps its old value until that
        // wheel reports a selection.
        wheelViewOne.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                // periodStartYear and periodEndYear change while scrolling, and cancelling the
                // dialog restores them.
                periodStartYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", periodStartYear);
                    if (periodStartYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wheelViewTwo.setItems(startMonth);
                        wheelViewTwo.setOffset(1);
                        wheelViewTwo.setSeletion(0);
                    }
                }
            }
        });
        wheelViewTwo.setOffset(1);
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                // fakeSY indexes monList too, because startYear mirrors yearArr. Example: with
                // years ["2019","2020"] and a loaded start year 2020, fakeSY is 1 and the wheel
                // gets 2020's months.
                startMonth.addAll(monList.get(fakeSY));
            }
        }
        // fakeSM is the last position whose month string equals the loaded start month. Months are
        // compared as strings.
        for (int i = 0; i < startMonth.size(); i++) {
            if (meanValuePtlsBean.getAverage().getStartmonth().equals(startMonth.get(i))) {
                fakeSM = i;
            }
        }
        wheelViewTwo.setItems(startMonth);
        wheelViewTwo.setSeletion(fakeSM);
        wheelViewTwo.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodStartMonth = item;
            }
        });
        wheelViewThree.setOffset(1);
        wheelViewThree.setItems(startYear);
        wheelViewThree.setSeletion(fakeEY);
        // Scrolling the end year works the same way for periodEndYear and the end month wheel.
        wheelViewThree.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodEndYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", periodEndYear);
                    if (periodEndYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wheelViewFour.setItems(startMonth);
                        wheelViewFour.setOffset(1);
                        wheelViewFour.setSeletion(0);
                    }
                }
            }
        });
        wheelViewFour.setOffset(1);
        // startMonth is refilled with the end year's months before the end month wheel receives
        // it. The start month wheel already got its items above.
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                startMonth.addAll(monList.get(fakeEY));
            }
        }
        // fakeEM is found the same way against the loaded end month.
        for (int i = 0; i < startMonth.size(); i++) {
            if (meanValuePtlsBean.getAverage().getEndmonth().equals(startMonth.get(i))) {
                fakeEM = i;
            }
        }
        wheelViewFour.setItems(startMonth);
        wheelViewFour.setSeletion(fakeEM);
        wheelViewFour.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodEndMonth = item;
            }
        });

        dialog = new AlertDialog.Builder(this)
                .setTitle("请选择起始工期至终止工期")
                .setView(outerView)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        periodStartYear = lastStartYear;
                        periodStartMonth = lastStartMonth;
                        periodEndYear = lastEndYear;
                        periodEndMonth = lastEndMonth;
                    }
                })
                .show();

        TextView tv_sure = (TextView) outerView.findViewById(R.id.txt_sure);
        TextView tv_cancle = (TextView) outerView.findViewById(R.id.txt_cancel);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The period fields are overwritten before the check. After a rejected pick they
                // still hold it until the dialog is confirmed again or cancelled, which restores
                // them.
                periodStartYear = wheelViewOne.getSeletedItem();
                periodStartMonth = wheelViewTwo.getSeletedItem();
                periodEndYear = wheelViewThree.getSeletedItem();
                periodEndMonth = wheelViewFour.getSeletedItem();
                // A pick is accepted when the start year equals the end year and the start month
                // is not after the end month, or when the start year is before the end year.
                // Example: 2019-5 to 2019-3 is rejected, while 2019-11 to 2020-1 is accepted
                // because 2019 < 2020.
                if ((wheelViewOne.getSeletedItem() == wheelViewThree.getSeletedItem()) && (Integer.valueOf(wheelViewTwo.getSeletedItem()) <= Integer.valueOf(wheelViewFour.getSeletedItem()))
                        || Integer.valueOf(wheelViewOne.getSeletedItem()) < Integer.valueOf(wheelViewThree.getSeletedItem())) {
                    tvProjectTime.setText("工期：" + wheelViewOne.getSeletedItem() + "-" + wheelViewTwo.getSeletedItem() + "至" + wheelViewThree.getSeletedItem() + "-" + wheelViewFour.getSeletedItem());
                    // This must follow the assignments above, because changeData posts the period
                    // fields.
                    changeData();
                    dialog.dismiss();
                } else {
                    ToastAllUtils.toastCenter(mContext, "终止日期不能小于起始日期");
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

    }

    /**
     * Saves the chosen period as an average on the server, together with codeandaid from the last
     * load. On code 100 the screen reloads from the aid returned under "average", and that reload
     * resets the period fields from the server.
     */
    private void changeData() {
        loadingDialog.setMsg("正在更改工期请稍等！");
        loadingDialog.show();
        // vipaid here reuses the loaded provinceid, not the provinceid extra that requestData
        // posts. The aname, region, percentage, tid and aid also come from the last load.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_AddAverage")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("aname", meanValuePtlsBean.getAverage().getAname())
                .params("startyear", periodStartYear)
                .params("startmonth", periodStartMonth)
                .params("endyear", periodEndYear)
                .params("endmonth", periodEndMonth)
                .params("provinceid", meanValuePtlsBean.getAverage().getProvinceid())
                .params("parentid", meanValuePtlsBean.getAverage().getParentid())
                .params("areasid", meanValuePtlsBean.getAverage().getAreasid())
                .params("percentage", meanValuePtlsBean.getAverage().getPercentage())
                .params("tid", meanValuePtlsBean.getAverage().getTid())
                .params("aid", meanValuePtlsBean.getAverage().getAid())
                .params("codeandaid", codeandaid)
                .params("vipaid", meanValuePtlsBean.getAverage().getProvinceid())
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("修22改日期成功：", s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String message = object.optString("message");
                            int code = object.optInt("code");
                            // Only code 100 reloads. The server message is toasted in both cases.
                            if (100 == code) {
                                // If the response has no "average" object, jsonObject is null, and
                                // the catch swallows the resulting exception with the screen left
                                // unchanged.
                                JSONObject jsonObject = object.optJSONObject("average");
                                String aid = jsonObject.optString("aid");
                                // The reload uses the new aid from the response, so from then on
                                // this screen shows the new average.
                                requestData(aid);
                                ToastAllUtils.toastCenter(mContext, message);
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, "修改失败");
                    }
                });

    }


    /**
     * Loads the per-item means for one list item. The period comes from the loaded server data,
     * not from the period fields.
     */
    private void reqestEarchData(int tid, String codeandaid) {
        loadingDialog.setMsg("正在条目均值，请耐心等候！");
        loadingDialog.show();
        // Example: for item tid 5 with codeandaid "1234|7", the period posted is the one from the
        // last successful load, even after a rejected or pending period change.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_AverageinfoListinfo")
                .tag(this)
                .params("tid", tid)
                .params("codeandaid", codeandaid)
                .params("startyear", meanValuePtlsBean.getAverage().getStartyear())
                .params("startmonth", meanValuePtlsBean.getAverage().getStartmonth())
                .params("endyear", meanValuePtlsBean.getAverage().getEndyear())
                .params("endmonth", meanValuePtlsBean.getAverage().getEndmonth())
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("题目均值", s);
                        try {
                            MeanInfoPopuBean bean = new Gson().fromJson(s, MeanInfoPopuBean.class);
                            if (bean != null) {
                                // popuLists is cleared only when parsing returns a bean. A
                                // response with an empty templlist then opens no popup.
                                popuLists.clear();
                                if (bean.getTempllist() != null && bean.getTempllist().size() != 0) {
                                    popuLists.addAll(bean.getTempllist());
                                }
                            }

                            if (popuLists.size() != 0) {
                                showPopupWindow();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext, "解析数据失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ToastAllUtils.toastCenter(mContext, "数据请求失败");
                    }
                });
    }

    /**
     * Each call builds a new PopupWindow. mPopupWindow keeps only the latest one, and rl_close
     * dismisses that one.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(mContext, R.layout.item_popu_mean, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_manme = (TextView) contentView.findViewById(R.id.tv_manme);
        TextView tv_model = (TextView) contentView.findViewById(R.id.tv_model);
        TextView tv_tax = (TextView) contentView.findViewById(R.id.tv_tax);
        TextView tv_tax_inclusive = (TextView) contentView.findViewById(R.id.tv_tax_inclusive);
        RelativeLayout rl_close = (RelativeLayout) contentView.findViewById(R.id.rl_close);
        ListView lv_listView = (ListView) contentView.findViewById(R.id.lv_listView);

        tv_manme.setText(mname);
        // The model line is built by overwriting, so later branches replace earlier text. The
        // final text holds every non-empty part among model, standard and info, in that order.
        // Example: model "A", standard "", info "x" gives 「A」(x). If all three are empty, the text
        // is left unset.
        if (!"".equals(model)) {
            tv_model.setText("「" + model + "」");
            if (!"".equals(model) && !"".equals(standard)) {
                tv_model.setText("「" + model + "」" + "〔" + standard + "〕");
            }
            if (!"".equals(model) && !"".equals(info)) {
                tv_model.setText("「" + model + "」" + "(" + info + ")");
            }
            if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
                tv_model.setText("「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
            }
        } else {
            if (!"".equals(standard)) {
                tv_model.setText("〔" + standard + "〕");
                if (!"".equals(standard) && !"".equals(info)) {
                    tv_model.setText("〔" + standard + "〕" + "(" + info + ")");
                }
            } else {
                if (!"".equals(info)) {
                    tv_model.setText("(" + info + ")");
                }
            }
        }

        // Both prices come from the clicked list item, not from the popup response.
        tv_tax.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(notprice)));
        tv_tax_inclusive.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(price)));

        lv_listView.setAdapter(new MeanWindowAdapter(mContext, popuLists));

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The interceptor returns false, so touches reach the popup's own views normally.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.rounded_corners_pop));
        // The popup is anchored just below llPopu.
        mPopupWindow.showAsDropDown(llPopu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed if it is showing, because a request may still be pending
        // when the activity is destroyed.
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/mean/";
    // Wheel positions of the current period, kept between openings of the period dialog
    private int fakeSY = 0;
    private int fakeSM = 0;
    private int fakeEY = 0;
    private int fakeEM = 0;

}
