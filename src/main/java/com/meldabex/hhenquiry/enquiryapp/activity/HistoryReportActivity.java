/*
 * Shows a comparison report between two report periods passed in the starting Intent. onCreate
 * binds the views and calls initData. initData collapses every detail list and, when a bid extra
 * is present, calls requestData to post the periods, user, ids and token. The success callback
 * parses the JSON into DataReportBean, writes the summary texts, stores each per-category count in
 * a field, and refills the matching list. Later taps on a category header check that count and use
 * a per-category flag to toggle its list open, with a fresh adapter, or closed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AddZiMuAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.AverageAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogReporeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DropAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterialNameAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ModelAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ReduceAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.RiseAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.StandardAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UnitAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HistoryReportActivity extends BaseActivity {

    /**
     * Bound fields stay package-private because the binder assigns them directly as target.field,
     * which a private field would not allow. Each category below is a group of a header text, an
     * arrow icon, the clickable row and its detail list.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Summary line comparing the total item counts of the two periods; it is filled in onSuccess.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_add_zimu)
    TextView tvAddZimu;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.add_listView)
    NoScrollListView addListView;
    @BindView(R.id.tv_reduce_zimu)
    TextView tvReduceZimu;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.reduce_listView)
    NoScrollListView reduceListView;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.material_listView)
    NoScrollListView materialListView;
    @BindView(R.id.tv_model_name)
    TextView tvModelName;
    @BindView(R.id.iv_model)
    ImageView ivModel;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.model_listView)
    NoScrollListView modelListView;
    @BindView(R.id.tv_standard_name)
    TextView tvStandardName;
    @BindView(R.id.iv_standard)
    ImageView ivStandard;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    @BindView(R.id.standard_listView)
    NoScrollListView standardListView;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.unit_listView)
    NoScrollListView unitListView;
    @BindView(R.id.tv_catalog_name)
    TextView tvCatalogName;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.rl_catalog)
    RelativeLayout rlCatalog;
    @BindView(R.id.catalog_listView)
    NoScrollListView catalogListView;
    /**
     * Summary of how many items changed price, placed ahead of the rise, drop and average groups.
     */
    @BindView(R.id.tv_pic_all)
    TextView tvPicAll;
    @BindView(R.id.tv_rise_name)
    TextView tvRiseName;
    @BindView(R.id.iv_rise)
    ImageView ivRise;
    @BindView(R.id.rl_rise)
    RelativeLayout rlRise;
    @BindView(R.id.rise_listView)
    NoScrollListView riseListView;
    @BindView(R.id.tv_drop_name)
    TextView tvDropName;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    @BindView(R.id.drop_listView)
    NoScrollListView dropListView;
    @BindView(R.id.tv_average_name)
    TextView tvAverageName;
    @BindView(R.id.iv_average)
    ImageView ivAverage;
    @BindView(R.id.rl_average)
    RelativeLayout rlAverage;
    @BindView(R.id.average_listView)
    NoScrollListView averageListView;
    @BindView(R.id.ll_two_updorp)
    LinearLayout llTwoUpdorp;
    @BindView(R.id.tv_correct_name)
    TextView tvCorrectName;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.correct_listView)
    NoScrollListView correctListView;
    @BindView(R.id.tv_next_correct)
    TextView tvNextCorrect;
    @BindView(R.id.iv_next_correct)
    ImageView ivNextCorrect;
    @BindView(R.id.rl_next_correct)
    RelativeLayout rlNextCorrect;
    @BindView(R.id.next_correct_listView)
    NoScrollListView nextCorrectListView;
    @BindView(R.id.ll_three_correct)
    LinearLayout llThreeCorrect;

    /**
     * Per-category counts from the last successful response. Each starts at 0, so before data
     * arrives, or after a failed request, tapping a header only shows its "none" toast. infonum,
     * onnum and unnum gate the catalog, rise and drop rows respectively.
     */
    private int duonum,shaonum,mnamenum,modelnum,standardnum,
                unitsnum,infonum,onnum,unnum;
    private Context mContext;
    /**
     * Backing lists for the detail adapters; they are created once, then cleared and refilled on
     * each response, so an adapter built on the next expand sees the newest items.
     */
    private List<DataReportBean.DuolistBean> addLists = new ArrayList<>();
    private List<DataReportBean.ShaolistBean> reduceLists = new ArrayList<>();
    private List<DataReportBean.MnamelistBean> materialLists= new ArrayList<>();
    private List<DataReportBean.ModellistBean> modelLists = new ArrayList<>();
    private List<DataReportBean.StandardlistBean> standardLists = new ArrayList<>();
    private List<DataReportBean.UnitslistBean> unitLists = new ArrayList<>();
    private List<DataReportBean.InfolistBean> catalogLists = new ArrayList<>();
    private List<DataReportBean.OnlistBean> upLists = new ArrayList<>();
    private List<DataReportBean.UnlistBean> dropLists = new ArrayList<>();
    private List<DataReportBean.ClistBean> averageLists = new ArrayList<>();

    /**
     * Expand flags: true means the section is collapsed and the next tap expands it, and each
     * successful tap flips the flag. isAverage has no matching count and is toggled on every tap.
     */
    private boolean isShaonum = true;
    private boolean isDuonum = true;
    private boolean isMnamenum = true;
    private boolean isModelnum = true;
    private boolean isStandardnum = true;
    private boolean isUnitsnum = true;
    private boolean isInfonum = true;
    private boolean isOnnum = true;
    private boolean isUnnum = true;
    private boolean isAverage=true;

    /**
     * Created in initData and shown by requestData, so it must exist before any request starts.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report);
        ButterKnife.bind(this);
        // mContext has to be set before initData, because initData builds the LoadingDialog with
        // it and the adapters use it later.
        mContext = this;

        // initData has to follow ButterKnife.bind because it writes to bound views; a lookup
        // failure in bind stops onCreate before any request is sent.
        initData();
        initListener();
    }

    /**
     * Resets the screen to all sections collapsed, reads the report parameters from the Intent,
     * and starts the request only when a bid is supplied.
     */
    @Override
    public void initData() {
        //dialog
        loadingDialog = new LoadingDialog(mContext);
        //title
        textTitle.setText("对比期分析报告");
        //隐藏listView
        addListView.setVisibility(View.GONE);
        reduceListView.setVisibility(View.GONE);
        materialListView.setVisibility(View.GONE);
        modelListView.setVisibility(View.GONE);
        standardListView.setVisibility(View.GONE);
        unitListView.setVisibility(View.GONE);
        catalogListView.setVisibility(View.GONE);
        riseListView.setVisibility(View.GONE);
        dropListView.setVisibility(View.GONE);
        averageListView.setVisibility(View.GONE);
        correctListView.setVisibility(View.GONE);
        nextCorrectListView.setVisibility(View.GONE);
        //获取数据
        String bid = getIntent().getStringExtra("bid");
        // All extras are read as strings and forwarded unchanged as form parameters; a missing
        // extra arrives as null.
        String aid = getIntent().getStringExtra("aid");
        String startYear = getIntent().getStringExtra("startYear");
        String startMonth = getIntent().getStringExtra("startMonth");
        String endYear = getIntent().getStringExtra("endYear");
        String endMonth = getIntent().getStringExtra("endMonth");
        String creationUser = getIntent().getStringExtra("creationUser");
        // An empty string, the text "null" and a missing extra all count as no bid. In that case
        // no request is made, the dialog never appears, and every count stays 0. Calling equals on
        // the literal cannot throw for a null bid.
        if("".equals(bid) || "null".equals(bid) || bid == null){

        }else{
            requestData(startYear,startMonth,endYear,endMonth,creationUser,bid,aid);
        }
    }

    @Override
    public void initListener() {

    }


    /**
     * Each id listed here gets a debounced listener from the binder that forwards to this method.
     * For the category rows, the count from the last response picks the branch: zero or less shows
     * a toast saying that category has nothing, anything greater toggles the section.
     */
    @OnClick({R.id.ll_black, R.id.rl_add, R.id.rl_reduce, R.id.rl_material, R.id.rl_model,
            R.id.rl_standard, R.id.rl_unit, R.id.rl_catalog, R.id.rl_rise,
            R.id.rl_drop, R.id.rl_average, R.id.rl_correct, R.id.rl_next_correct})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // The back row closes the activity.
                finish();
                break;
            case R.id.rl_add:
                // Example: with duonum 3 and isDuonum true, a tap highlights the row, turns the
                // text white, shows the up arrow, shows the list with a new AddZiMuAdapter over
                // addLists and sets isDuonum false. The next tap restores the white background,
                // default text colour and down arrow, hides the list and sets the flag back to
                // true.
                if(duonum>0){
                    if(isDuonum){
                        rlAdd.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvAddZimu.setTextColor(getResources().getColor(R.color.white));
                        ivAdd.setImageResource(R.mipmap.bg_up0);
                        addListView.setVisibility(View.VISIBLE);
                        // A new adapter is made on every expand, so it always wraps the list as
                        // last refilled by requestData; collapsing only hides the list and leaves
                        // the adapter attached.
                        AddZiMuAdapter addZiMuAdapter = new AddZiMuAdapter(mContext, addLists);
                        addListView.setAdapter(addZiMuAdapter);
                        isDuonum = false;
                    }else{
                        rlAdd.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvAddZimu.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isDuonum = true;
                        addListView.setVisibility(View.GONE);
                        ivAdd.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    // Shown when the response reported no added items, and also before any
                    // response has set duonum.
                    ToastAllUtils.toastCenter(mContext,"暂无增加子目");
                }
                break;
            case R.id.rl_reduce:
                // Same toggle as the added-items row, gated by shaonum, remembered in isShaonum
                // and backed by reduceLists.
                if(shaonum>0){
                    if(isShaonum){
                        rlReduce.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvReduceZimu.setTextColor(getResources().getColor(R.color.white));
                        ivReduce.setImageResource(R.mipmap.bg_up0);
                        reduceListView.setVisibility(View.VISIBLE);
                        ReduceAdapter reduceAdapter = new ReduceAdapter(mContext, reduceLists);
                        reduceListView.setAdapter(reduceAdapter);
                        isShaonum = false;
                    }else{
                        rlReduce.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvReduceZimu.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isShaonum = true;
                        reduceListView.setVisibility(View.GONE);
                        ivReduce.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无减少子目");
                }
                break;
            case R.id.rl_material:
                // Material-name changes: gated by mnamenum, toggled with isMnamenum, backed by
                // materialLists.
                if(mnamenum>0){
                    if(isMnamenum){
                        rlMaterial.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvMaterialName.setTextColor(getResources().getColor(R.color.white));
                        materialListView.setVisibility(View.VISIBLE);
                        ivMaterial.setImageResource(R.mipmap.bg_up0);
                        MaterialNameAdapter materialNameAdapter = new MaterialNameAdapter(mContext, materialLists);
                        materialListView.setAdapter(materialNameAdapter);
                        isMnamenum = false;
                    }else{
                        rlMaterial.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvMaterialName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isMnamenum = true;
                        materialListView.setVisibility(View.GONE);
                        ivMaterial.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无材料名称更改");
                }
                break;
            case R.id.rl_model:
                // Model changes: gated by modelnum, toggled with isModelnum, backed by modelLists.
                if(modelnum>0){
                    if(isModelnum){
                        rlModel.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvModelName.setTextColor(getResources().getColor(R.color.white));
                        modelListView.setVisibility(View.VISIBLE);
                        ivModel.setImageResource(R.mipmap.bg_up0);
                        ModelAdapter modelAdapter = new ModelAdapter(mContext, modelLists);
                        modelListView.setAdapter(modelAdapter);
                        isModelnum = false;
                    }else{
                        rlModel.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvModelName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isModelnum = true;
                        modelListView.setVisibility(View.GONE);
                        ivModel.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无型号更改");
                }
                break;
            case R.id.rl_standard:
                // Specification changes: gated by standardnum, toggled with isStandardnum, backed
                // by standardLists.
                if(standardnum>0){
                    if(isStandardnum){
                        rlStandard.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvStandardName.setTextColor(getResources().getColor(R.color.white));
                        standardListView.setVisibility(View.VISIBLE);
                        ivStandard.setImageResource(R.mipmap.bg_up0);
                        StandardAdapter standardAdapter = new StandardAdapter(mContext, standardLists);
                        standardListView.setAdapter(standardAdapter);
                        isStandardnum = false;
                    }else{
                        rlStandard.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvStandardName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isStandardnum = true;
                        standardListView.setVisibility(View.GONE);
                        ivStandard.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无规格更改");
                }
                break;
            case R.id.rl_unit:
                // Unit changes: gated by unitsnum, toggled with isUnitsnum, backed by unitLists.
                if(unitsnum>0){
                    if(isUnitsnum){
                        rlUnit.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvUnitName.setTextColor(getResources().getColor(R.color.white));
                        unitListView.setVisibility(View.VISIBLE);
                        ivUnit.setImageResource(R.mipmap.bg_up0);
                        UnitAdapter unitAdapter = new UnitAdapter(mContext, unitLists);
                        unitListView.setAdapter(unitAdapter);
                        isUnitsnum = false;
                    }else{
                        rlUnit.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvUnitName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isUnitsnum = true;
                        unitListView.setVisibility(View.GONE);
                        ivUnit.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无单位更改");
                }
                break;
            case R.id.rl_catalog:
                // The catalog row uses infonum and catalogLists; its toast and its header text in
                // onSuccess both refer to remark changes.
                if(infonum>0){
                    if(isInfonum){
                        rlCatalog.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvCatalogName.setTextColor(getResources().getColor(R.color.white));
                        catalogListView.setVisibility(View.VISIBLE);
                        ivCatalog.setImageResource(R.mipmap.bg_up0);
                        CatalogReporeAdapter catalogReporeAdapter = new CatalogReporeAdapter(mContext,catalogLists);
                        catalogListView.setAdapter(catalogReporeAdapter);
                        isInfonum =false;
                    }else{
                        rlCatalog.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvCatalogName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isInfonum = true;
                        ivCatalog.setImageResource(R.mipmap.bg_down0);
                        catalogListView.setVisibility(View.GONE);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无备注更改");
                }
                break;
            case R.id.rl_rise:
                // Price rises: gated by onnum, toggled with isOnnum, backed by upLists.
                if(onnum>0){
                    if(isOnnum){
                        rlRise.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvRiseName.setTextColor(getResources().getColor(R.color.white));
                        riseListView.setVisibility(View.VISIBLE);
                        ivRise.setImageResource(R.mipmap.bg_up0);
                        RiseAdapter riseAdapter = new RiseAdapter(mContext, upLists);
                        riseListView.setAdapter(riseAdapter);
                        isOnnum = false;
                    }else{
                        rlRise.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvRiseName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isOnnum = true;
                        riseListView.setVisibility(View.GONE);
                        ivRise.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无上涨变化");
                }
                break;
            case R.id.rl_drop:
                // Price drops: gated by unnum, toggled with isUnnum, backed by dropLists.
                if(unnum>0){
                    if(isUnnum){
                        rlDrop.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvDropName.setTextColor(getResources().getColor(R.color.white));
                        dropListView.setVisibility(View.VISIBLE);
                        ivDrop.setImageResource(R.mipmap.bg_up0);
                        DropAdapter dropAdapter = new DropAdapter(mContext, dropLists);
                        dropListView.setAdapter(dropAdapter);
                        isUnnum = false;
                    }else{
                        rlDrop.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvDropName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isUnnum = true;
                        dropListView.setVisibility(View.GONE);
                        ivDrop.setImageResource(R.mipmap.bg_down0);
                    }
                }else{
                    ToastAllUtils.toastCenter(mContext,"暂无下跌变化");
                }
                break;
            case R.id.rl_average:
                // Unlike the other rows, the average row has no count check, so it expands even
                // when averageLists is empty or no response has arrived, showing an adapter over
                // an empty list.
                if(isAverage){
                    rlAverage.setBackgroundColor(getResources().getColor(R.color.select_position));
                    tvAverageName.setTextColor(getResources().getColor(R.color.white));
                    averageListView.setVisibility(View.VISIBLE);
                    ivAverage.setImageResource(R.mipmap.bg_up0);
                    AverageAdapter averageAdapter = new AverageAdapter(mContext, averageLists);
                    averageListView.setAdapter(averageAdapter);
                    isAverage = false;
                }else{
                    rlAverage.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    tvAverageName.setTextColor(getResources().getColor(R.color.unify_textColor));
                    isAverage = true;
                    averageListView.setVisibility(View.GONE);
                    ivAverage.setImageResource(R.mipmap.bg_down0);
                }
                break;
            case R.id.rl_correct:
                break;
            case R.id.rl_next_correct:
                break;

        }
    }

    /**
     * Shows the loading dialog, then posts both periods, the creator, both ids and the token as
     * form parameters. The callbacks fill in the report on success or hide it on error. The dialog
     * is dismissed in onSuccess, onError and onAfter, so it closes however the request ends.
     */
    private void requestData(String startYear, String startMonth, String endYear, String endMonth, String creationUser, String bid, String aid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        // tag(this) marks the request with this activity so OkGo can cancel it by tag. The
        // parameter names are the server's form field names, so renaming any of them changes what
        // the server receives.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-service.example/hhxj/phone_BaogaoNum")
                .tag(this)
                .params("startyear",startYear)
                .params("startmonth",startMonth)
                .params("endyear",endYear)
                .params("endmonth",endMonth)
                .params("aid",aid)
                .params("bid", bid)
                .params("creatuser",creationUser)
                .params("token", ApiUrlInfo.TOKEN_URL);
        // execute runs the request asynchronously, and OkGo delivers these callbacks on the main
        // thread, which is why they can update views directly.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                loadingDialog.dismiss();
                // The report container becomes visible as soon as a response body arrives, even if
                // the body is empty and nothing below runs.
                llLayout.setVisibility(View.VISIBLE);
                // An empty body leaves every count and list at its previous value, so the header
                // rows behave as they did before this response.
                if("".equals(data) || data == null){

                }else{
                    // Any exception from parsing or from filling the views lands in the catch
                    // below, which logs it and shows a data-error toast; fields assigned before
                    // the failure keep their new values.
                    try {
                        Gson gson = new Gson();
                        DataReportBean dataReportBean = gson.fromJson(data, DataReportBean.class);
                        if(dataReportBean!= null){
                            // Example: with nownum 120 and oldnum 115, the text says the start
                            // period has 120 items in total and the end period has 115. The start
                            // period is paired with nownum and the end period with oldnum.
                            tvAll.setText(startYear+"年"+startMonth+"期共计"+dataReportBean.getNownum()+"子目，"+endYear+"年"+endMonth+"期总共"+dataReportBean.getOldnum()+"子目:");
                            // Each count is stored alongside its header text; onClick reads these
                            // fields to decide whether a tap expands the section or shows the
                            // empty toast.
                            duonum = dataReportBean.getDuonum();
                            shaonum = dataReportBean.getShaonum();
                            tvAddZimu.setText("其中增加"+dataReportBean.getDuonum()+"个子目，如下：");
                            tvReduceZimu.setText("其中减少"+dataReportBean.getShaonum()+"个子目，如下：");
                            mnamenum = dataReportBean.getMnamenum();
                            tvMaterialName.setText("其中有"+dataReportBean.getMnamenum()+"个子目材料名称更改，如下：");
                            modelnum = dataReportBean.getModelnum();
                            tvModelName.setText("其中有"+dataReportBean.getModelnum()+"个子目型号更改，如下：");
                            standardnum = dataReportBean.getStandardnum();
                            tvStandardName.setText("其中有"+dataReportBean.getStandardnum()+"个子目规格更改，如下：");
                            unitsnum = dataReportBean.getUnitsnum();
                            tvUnitName.setText("其中有"+dataReportBean.getUnitsnum()+"个子目单位更改，如下：");
                            infonum = dataReportBean.getInfonum();
                            tvCatalogName.setText("其中有"+dataReportBean.getInfonum()+"个子目备注更改，如下：");
                            // Uses getNum, the total number of price changes, which is only
                            // displayed and not stored; only its rise and drop parts (onnum,
                            // unnum) gate sections.
                            tvPicAll.setText(startYear+"年"+startMonth+"期对比"+endYear+"年"+endMonth+"期共计"+dataReportBean.getNum()+"条子目价格有变化");
                            onnum = dataReportBean.getOnnum();
                            tvRiseName.setText("其中"+dataReportBean.getOnnum()+"条上涨，如下:");
                            unnum = dataReportBean.getUnnum();
                            tvDropName.setText("其中"+dataReportBean.getUnnum()+"条下跌，如下：");
                            tvAverageName.setText("按照目录内的子目平均涨跌幅度情况，如下：");
                            // The two erratum headers get only a period label; no count or list is
                            // read for them.
                            tvCorrectName.setText(startYear+"年"+startMonth+"期勘误如下：");
                            tvNextCorrect.setText(endYear+"年"+endMonth+"期勘误如下：");

                            llLayout.setVisibility(View.VISIBLE);

                            // Each list is cleared before it is refilled, so a repeated response
                            // replaces the items rather than appending to them. No
                            // notifyDataSetChanged is called here, so a section that is already
                            // open is not told about the change.
                            addLists.clear();
                            if(!"".equals(dataReportBean.getDuolist())){
                                addLists.addAll(dataReportBean.getDuolist());
                            }

                            reduceLists.clear();
                            if(!"".equals(dataReportBean.getShaolist())){
                                reduceLists.addAll(dataReportBean.getShaolist());
                            }

                            materialLists.clear();
                            if(!"".equals(dataReportBean.getMnamelist())){
                                materialLists.addAll(dataReportBean.getMnamelist());
                            }

                            modelLists.clear();
                            if(!"".equals(dataReportBean.getModellist())){
                                modelLists.addAll(dataReportBean.getModellist());
                            }

                            standardLists.clear();
                            if(!"".equals(dataReportBean.getStandardlist())){
                                standardLists.addAll(dataReportBean.getStandardlist());
                            }

                            unitLists.clear();
                            if(!"".equals(dataReportBean.getUnitslist())){
                                unitLists.addAll(dataReportBean.getUnitslist());
                            }

                            catalogLists.clear();
                            if(!"".equals(dataReportBean.getInfolist())){
                                catalogLists.addAll(dataReportBean.getInfolist());
                            }

                            upLists.clear();
                            if(!"".equals(dataReportBean.getOnlist())){
                                upLists.addAll(dataReportBean.getOnlist());
                            }

                            dropLists.clear();
                            if(!"".equals(dataReportBean.getUnlist())){
                                dropLists.addAll(dataReportBean.getUnlist());
                            }

                            averageLists.clear();
                            if(!"".equals(dataReportBean.getClist())){
                                averageLists.addAll(dataReportBean.getClist());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext,"数据异常，请稍后再试");
                    }

                }
            }

            // OkGo calls onAfter once the request has finished, after onSuccess or onError, so
            // this dismiss runs on every path.
            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                loadingDialog.dismiss();

            }

            // On failure, the report container is hidden and every count keeps its earlier value,
            // which is 0 if nothing has loaded, so header taps show the empty toasts.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                loadingDialog.dismiss();
                e.printStackTrace();
                llLayout.setVisibility(View.GONE);
            }
        });

    }
}
