/*
 * Shows a comparison report between two price periods as a pinned-header expandable list. The
 * period and filter values come from the launching intent, whose "states" extra selects which keys
 * are read, and are posted to a report endpoint while a loading dialog is shown. On success, the
 * JSON is parsed into DataReportBean, which fills a fixed-order list of group titles plus one
 * child list per change category. The adapter receives these lists together with the list view,
 * and a group click listener keeps the heading and summary rows from expanding.
 */
package com.meldabex.hhenquiry.enquiryapp.expand;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ContrastActivity extends AppCompatActivity{

    /**
     * Typed as PinnedHeaderExpandableListView rather than ExpandableListView because a pinned
     * header view is set on it after the data arrives.
     */
    private PinnedHeaderExpandableListView elvList;
    /**
     * Group titles, in a fixed order: indexes 0 to 8 cover item changes, 9 to 13 cover price
     * changes, and 14 to 16 cover errata, 17 rows in total; the click listener in requestData
     * depends on these positions.
     */
    private List<String> father_List = new ArrayList<>();//父数据
    /**
     * Child data per category, each filled from the matching DataReportBean list; the lists are
     * created here and only cleared and refilled later, so the adapter never receives null.
     */
    private List<DataReportBean.DuolistBean> addLists = new ArrayList<>();
    private List<DataReportBean.ShaolistBean> reduceLists = new ArrayList<>();
    private List<DataReportBean.MnamelistBean> materialLists = new ArrayList<>();
    private List<DataReportBean.ModellistBean> modelLists = new ArrayList<>();
    private List<DataReportBean.StandardlistBean> standardLists = new ArrayList<>();
    private List<DataReportBean.UnitslistBean> unitLists = new ArrayList<>();
    private List<DataReportBean.InfolistBean> catalogLists = new ArrayList<>();
    private List<DataReportBean.OnlistBean> upLists = new ArrayList<>();
    private List<DataReportBean.UnlistBean> dropLists = new ArrayList<>();
    private List<DataReportBean.ClistBean> averageLists = new ArrayList<>();
    private ExpandableAdapter adapter;//自定义适配器
    private LinearLayout llBlack;
    private TextView textTitle;
    private Context mContext;
    /**
     * Period values kept as strings because they are sent as request parameters and concatenated
     * into the group titles.
     */
    private String startYear,startMonth,endYear,endMonth;
    private LoadingDialog loadingDialog;
    private int expandFlag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrast);
        mContext = this;
        // initView must run first, because initData writes to textTitle and a successful response
        // uses elvList.
        initView();
        initData();
        initListener();
    }

    private void initView(){
        llBlack = ((LinearLayout) findViewById(R.id.ll_black));
        textTitle = ((TextView) findViewById(R.id.text_title));
        TextView textMenu = ((TextView) findViewById(R.id.text_menu));
        // The layout must declare this id as a PinnedHeaderExpandableListView, or the cast throws
        // ClassCastException.
        elvList = (PinnedHeaderExpandableListView)findViewById(R.id.explistview);
    }

    /**
     * Reads the intent and starts the request; if "states" is missing or matches neither value, no
     * request is made and the list stays empty.
     */
    public void initData() {
        // Created before any requestData call, since requestData shows this dialog immediately.
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("对比期分析报告");
        //请求参数

        String states = getIntent().getStringExtra("states");
        // From the report list, every value arrives as a String extra, with aid and bid passed
        // through unchanged.
        if("REPORTLISTADAPTER".equals(states)){
            String bid = getIntent().getStringExtra("bid");
            String aid = getIntent().getStringExtra("aid");
            startYear = getIntent().getStringExtra("startYear");
            startMonth = getIntent().getStringExtra("startMonth");
            endYear = getIntent().getStringExtra("endYear");
            endMonth = getIntent().getStringExtra("endMonth");
            String creationUser = getIntent().getStringExtra("creationUser");
            // The request only runs when bid is non-null, non-empty and not the literal text
            // "null"; otherwise the screen stays on the title only. Testing "".equals(bid) before
            // the null check is fine because equals on a literal accepts null.
            if(!"".equals(bid) && !"null".equals(bid) && bid != null){
                requestData(startYear,startMonth,endYear,endMonth,creationUser,bid,aid);
            }
        }else if("MSGPRICEACTIVITY".equals(states)){
            // This branch reads int extras, under the key "strYear" rather than "startYear", and
            // defaults each to 0, so a missing month is sent and shown as "0".
            startYear = String.valueOf(getIntent().getIntExtra("strYear",0));
            startMonth = String.valueOf(getIntent().getIntExtra("strMonth",0));
            endYear = String.valueOf(getIntent().getIntExtra("endYear",0));
            endMonth = String.valueOf(getIntent().getIntExtra("endMonth",0));
            String stateAreaId = String.valueOf(getIntent().getIntExtra("stateAreaid",0));

            // The creation user is sent empty, bid is fixed, and the area id is sent as aid.
            requestData(startYear,startMonth,endYear,endMonth,"","123",stateAreaId);
        }

    }

    /**
     * The back area simply finishes the activity; any request still running is not touched here.
     */
    public void initListener() {
        llBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 请求数据
     * @param startYear
     * @param startMonth
     * @param endYear
     * @param endMonth
     * @param creationUser
     * @param bid
     * @param aid
     */
    private void requestData(final String startYear, final String startMonth, final String endYear, final String endMonth,
                             String creationUser, String bid, String aid){
        // Skips the network call and the dialog if the activity is already closing, since showing
        // a dialog on a finishing activity is not allowed.
        if(isFinishing()){
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Posts form parameters with connect, read and write timeouts of 100000 ms each (100
        // seconds), tagged with this activity.
        OkGo.post("https://www.enquiry.example/api/phone_BaogaoNum")
                .tag(this)
                .connTimeOut(100000)
                .readTimeOut(100000)
                .writeTimeOut(100000)
                .params("startyear",startYear)
                .params("startmonth",startMonth)
                .params("endyear",endYear)
                .params("endmonth",endMonth)
                .params("aid",aid)
                .params("bid",bid)
                .params("creatuser",creationUser)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    // Runs with the raw response body; the period parameters were declared final
                    // so this anonymous callback can use them when building titles.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // isShowing is checked before dismissing, because onAfter dismisses the
                        // dialog again after this.
                        if(!isFinishing()&& loadingDialog != null){
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                        }
                        // An empty or null body leaves the list unchanged.
                        if(!"".equals(s) && s != null){
                            //数据解析
                            try {
                                Gson gson = new Gson();
                                // Any parse failure, or a failure later in this block, is caught
                                // below, so a malformed response leaves the list empty.
                                DataReportBean dataReportBean = gson.fromJson(s,DataReportBean.class);
                                if(dataReportBean != null){
                                    //解析数据
                                    father_List.add("1、对比期信息价子目增加情况：");
                                    // With startYear "2020", startMonth "5", endYear "2019",
                                    // endMonth "5", nownum 120 and oldnum 110, this reads
                                    // 2020年5期共计120子目，2019年5期总共110子目:.
                                    father_List.add(startYear+"年"+ startMonth + "期共计" + dataReportBean.getNownum()+"子目，"+endYear+"年"+endMonth+"期总共" + dataReportBean.getOldnum() + "子目:");
                                    father_List.add("其中增加" + dataReportBean.getDuonum() + "个子目，如下：");
                                    father_List.add("其中减少" + dataReportBean.getShaonum()+ "个子目，如下：");
                                    father_List.add("其中有" + dataReportBean.getMnamenum() + "个子目材料名称更改，如下：");
                                    father_List.add("其中有" + dataReportBean.getModelnum() + "个子目型号更改，如下：");
                                    father_List.add("其中有" + dataReportBean.getStandardnum() + "个子目规格更改，如下：");
                                    father_List.add("其中有" + dataReportBean.getUnitsnum() + "个子目单位更改，如下：");
                                    father_List.add("其中有" + dataReportBean.getInfonum() + "个子目备注更改，如下：");

                                    father_List.add("2、对比期信息价价格涨跌情况：");
                                    father_List.add(startYear+"年"+ startMonth + "期对比"+endYear+"年"+ endMonth + "期共计" + dataReportBean.getNum() + "条子目价格有变化");
                                    father_List.add("其中" + dataReportBean.getOnnum()+"条上涨，如下:");
                                    father_List.add("其中" + dataReportBean.getUnnum()+"条下跌，如下：");
                                    father_List.add("按照目录内的子目平均涨跌幅度情况，如下：");

                                    father_List.add("3、对比期勘误如下：");
                                    father_List.add(startYear+"年"+startMonth+"期勘误如下：");
                                    father_List.add(endYear+"年"+endMonth+"期勘误如下：");
                                    LogUtils.i("多少损失", father_List.size()+"");

                                    // Each list is cleared and then refilled only if the bean's
                                    // list is non-null, so an absent category becomes an empty
                                    // child list.
                                    addLists.clear();
                                    if(dataReportBean.getDuolist() != null){
                                        addLists.addAll(dataReportBean.getDuolist());
                                    }

                                    reduceLists.clear();
                                    if(dataReportBean.getShaolist() != null){
                                        reduceLists.addAll(dataReportBean.getShaolist());
                                    }

                                    materialLists.clear();
                                    if(dataReportBean.getMnamelist() != null){
                                        materialLists.addAll(dataReportBean.getMnamelist());
                                    }

                                    modelLists.clear();
                                    if(dataReportBean.getModellist() != null){
                                        modelLists.addAll(dataReportBean.getModellist());
                                    }

                                    standardLists.clear();
                                    if(dataReportBean.getStandardlist() != null){
                                        standardLists.addAll(dataReportBean.getStandardlist());
                                    }

                                    unitLists.clear();
                                    if(dataReportBean.getUnitslist() != null){
                                        unitLists.addAll(dataReportBean.getUnitslist());
                                    }

                                    catalogLists.clear();
                                    if(dataReportBean.getInfolist() != null){
                                        catalogLists.addAll(dataReportBean.getInfolist());
                                    }

                                    upLists.clear();
                                    if(dataReportBean.getOnlist() != null){
                                        upLists.addAll(dataReportBean.getOnlist());
                                    }

                                    dropLists.clear();
                                    if(dataReportBean.getUnlist() != null){
                                        dropLists.addAll(dataReportBean.getUnlist());
                                    }

                                    averageLists.clear();
                                    if(dataReportBean.getClist() != null){
                                        averageLists.addAll(dataReportBean.getClist());
                                    }

                                    // The header layout is inflated against elvList so it gets
                                    // that parent's layout params, but attachToRoot is false so it
                                    // is not added as a child.
                                    elvList.setHeaderView(getLayoutInflater().inflate(
                                            R.layout.group_head, elvList, false));//置顶控件父类数据布局

                                    // The adapter receives father_List and the eleven child lists
                                    // by reference, along with the list view itself.
                                    adapter = new ExpandableAdapter(mContext, father_List,
                                            addLists, reduceLists, materialLists, modelLists,
                                            standardLists, unitLists, catalogLists,
                                            upLists,dropLists,averageLists,elvList);//自定义适配器
                                    elvList.setAdapter(adapter);//关联适配器

                                    // Returning true consumes the click, so that group never
                                    // expands; returning false lets the default expand/collapse
                                    // happen.
                                    elvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                        @Override
                                        public boolean onGroupClick(ExpandableListView parent, View v,
                                                                    int groupPosition, long id) {
                                            // Blocks positions 0, 1, 9, 10, 14, 15 and 16, which
                                            // are the section headings, the two total lines and
                                            // the two errata titles. Only the category rows 2 to 8
                                            // and 11 to 13 can expand.
                                            if(groupPosition == 0){
                                                return true;//表示自己处理,false表示使用默认处理：展开收起
                                            }
                                            if(1 == groupPosition) {
                                                return true;
                                            }
                                            if(9 == groupPosition) {
                                                return true;
                                            }
                                            if(10 == groupPosition) {
                                                return true;
                                            }
                                            if(14 == groupPosition) {
                                                return true;
                                            }
                                            if(15 == groupPosition) {
                                                return true;
                                            }
                                            if(16 == groupPosition) {
                                                return true;
                                            }

                                            return false;
                                        }
                                    });

                                }
                            }catch (Exception e){
                                // Errors are only printed; the user sees an empty list with the
                                // dialog already dismissed.
                                e.printStackTrace();
                            }
                        }

                    }

                    // On a network or HTTP failure, the dialog is dismissed and the exception
                    // printed, and the list is not built.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if(!isFinishing()&& loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();

                    }

                    // Runs after either outcome and dismisses the dialog again, so it is closed
                    // even if the success branch returned early.
                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        if(!isFinishing()&& loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
