/*
 * Shows a paged, filterable list of brand-library entries and lets the user share the current
 * search. Each reload resets page to 1 and posts the keyword plus the area, notice-type and date
 * filters through requestProjectData. That response replaces or extends pList behind bAdapter, and
 * scrolling to the end asks for the next page until pList reaches the server's total. The three
 * filter popups, the search box and pull-to-refresh write the shared filter fields and then run
 * the same reload steps; most of them also call requestWebKey so the share key follows the
 * filters. Sharing combines that key, a script from resetScript and a MobLink ID into a link shown
 * in a share dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.BrandLibraryAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAfficheAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandLibraryBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAfficheBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoDataBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
  品牌库主页
 */

public class BrandLibraryActivity extends BaseActivity implements SceneRestorable {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_share_award)
    ImageView ivShareAward;
    @BindView(R.id.iv_brand_edit)
    ImageView ivBrandEdit;
    @BindView(R.id.tv_search)
    EditText tv_search;
    @BindView(R.id.tv_clear_search)
    TextView tv_clear_search;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_affiche)
    TextView tv_affiche;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.tv_search_list)
    TextView tv_search_list;

    /**
     * True while a page-1 reload is in flight. The touch listener on recyclerMsg swallows touches
     * during that time, so rows can't be tapped while pList may be about to be cleared.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for a page-1 reload and false for a load-more. It decides whether a response scrolls to
     * the top and whether a failed request rolls page back.
     */
    private boolean isFrist = true;
    /**
     * One-based page number sent as pageNum; it is raised only by load-more and lowered again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Page size; with a server total of 45, pages 1, 2 and 3 return 20, 20 and 5 rows.
     */
    private int pageLength = 20;
    /**
     * Area committed at the last area-popup finish, or null before any. It keeps its old value
     * when a finish finds no area flagged.
     */
    private SubInfoAreaBean.DataBean dataBean;
    /**
     * Parsed back from putDataBean each time the area popup opens, so the popup can restore the
     * last committed ticks.
     */
    private SubInfoAreaBean.DataBean selectDataBean;
    /**
     * Height of every filter popup: the screen height minus 120 dp and the value of
     * StringUtils.getDaoHangHeight. If those helpers give 1920, 360 and 72 px, the height is 1488
     * px.
     */
    private int totalHeight;
    /**
     * JSON snapshot of the committed area and its city ticks. Ticks changed in an open popup do
     * not alter this string until finish rewrites it.
     */
    private String putDataBean = "";
    /**
     * Ids of the ticked cities, sent as areaIdList. Only the area popup's finish button rebuilds
     * it, and it is left out of requests while empty.
     */
    private List<Integer> areaIdList = new ArrayList<>();
    /**
     * Name of the area whose cities are shown; it is used to build the "name(count)" label on
     * tv_area.
     */
    private String cityName;
    /**
     * Count of ticked cities in the shown area. The tv_area click zeroes it before the popup
     * recounts saved ticks, each city toggle keeps it in step, and on dismiss a value of zero
     * restores the default label.
     */
    private int cityNum = 0;
    /**
     * City list currently shown in lvCity. Toggles and reset change these objects directly, so
     * they change the area data that the finish button reads later.
     */
    private List<SubInfoAreaBean.DataBean.ChildListBean> childList;
    /**
     * Sent as noticeType whenever the StringUtils.isNull check on it passes. A tap in the notice
     * popup replaces it, and it is passed to that popup's adapter.
     */
    private String noticeType = "全部";
    /**
     * Index of the preset date range picked in the date popup, or -1 for none; -1 keeps dateType
     * out of the request body.
     */
    private int dateType = -1;
    /**
     * Custom dates, copied from the date popup's text fields only when its finish button is
     * tapped.
     */
    private String startDate;
    private String endDate;
    /**
     * Reassigned to the newest date popup's fields each time that popup opens, because getTimeView
     * writes the picked date into them.
     */
    private TextView et_begin_time;
    private TextView et_end_time;
    /**
     * Text of the search box at the last search; it is also passed to the detail and recommend
     * screens.
     */
    private String keyWord = "";
    /**
     * Last successful page response. Its total caps load-more, and until a response arrives it is
     * null, so earlier load-more events only set the loading state.
     */
    private BrandLibraryBean.DataBean data;
    /**
     * Rows given to bAdapter; they are cleared when a page-1 response arrives and appended to for
     * later pages.
     */
    private List<BrandLibraryBean.DataBean.ListBean> pList = new ArrayList<>();
    private BrandLibraryAdapter bAdapter;
    private Context mContext;
    /**
     * Sent as shareSource in the share scene and as shareFeaturesId when the share script is
     * fetched.
     */
    private int shareType=34;
    /**
     * script comes from resetScript and webKey from requestWebKey. Both are read only when the
     * share button's MobLink callback fires, so they hold whatever the latest responses stored.
     */
    private String script;
    private String webKey;

    /**
     * Binding must come before initData, which touches the bound views, and mContext is set first
     * because both init steps use it. initListener creates bAdapter, which the response handling
     * of the list request started in initData calls into.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_library);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Sets the header and starts the spinner, then computes the popup height. It then fires the
     * first list request, the share-key request and the script request, and all three complete
     * asynchronously.
     */
    @Override
    public void initData() {
        ivBrandEdit.setImageResource(R.mipmap.bg_brand_edit);
        ivShareAward.setVisibility(View.VISIBLE);
        ivBrandEdit.setVisibility(View.VISIBLE);

        String sTitle = getIntent().getStringExtra("sTitle");
        // A title equal to 品牌库 gets the same two-character prefix as the fallback title, so both
        // branches can produce the same header text.
        if(StringUtils.isNull(sTitle)){
            if ("品牌库".equals(sTitle)){
                textTitle.setText("行行"+sTitle);
            }else{
                textTitle.setText(sTitle);
            }
        }else{
            textTitle.setText("行行品牌库");
        }
        //设置刷新
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner stays on until the first list response or error turns it off.
        swipeRefresh.setRefreshing(true);
        // The filter popups fill the space below the header band, so their height is the screen
        // minus these two amounts.
        int all_title_height = StringUtils.dip2px(mContext, 120) + StringUtils.getDaoHangHeight(mContext);
        int screenHeight = StringUtils.getHeight(mContext);
        totalHeight = screenHeight - all_title_height;

        requestProjectData();
        requestWebKey();
        resetScript();
    }

    /**
     * Wires the list, paging, item taps and the keyboard search action. bAdapter is given pList,
     * and later responses only change pList and tell the adapter.
     */
    @Override
    public void initListener() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        bAdapter = new BrandLibraryAdapter(mContext, pList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (bAdapter != null) {
            recyclerMsg.setAdapter(bAdapter);
        }

        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the filters unchanged, so the share key from
                // the last requestWebKey still matches.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
            }
        });
        // Returning true consumes the touch, so while mIsRefreshing is set the list ignores drags
        // and taps.
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // With a total of 45, pList at 20 asks for page 2 and pList at 40 asks for page 3. At 45
        // no request is made and the load state becomes 3. State 1 is set before the check, and
        // while data is null nothing else happens.
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                //加载中
                bAdapter.setLoadState(1);
                if (data != null) {
                    if (pList.size() < data.getTotal()) {
                        page++;
                        requestProjectData();
                    } else {
                        //没有更多了
                        bAdapter.setLoadState(3);
                    }
                }
            }
        });

        //Item点击事件
        bAdapter.setOnItemClickLitener(new BrandLibraryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!StringUtils.isFastClickActivity(BrandLibraryInfoActivity.class.getSimpleName())){
                    // position indexes pList directly, which is why touches are blocked while a
                    // page-1 reload may clear it.
                    int pId = pList.get(position).getPid();
                    Intent intent = new Intent(mContext, BrandLibraryInfoActivity.class);
                    intent.putExtra("pid", pId);
                    intent.putExtra("keyWord",keyWord);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // Only the keyboard's search action starts a search. Returning true marks it handled;
        // other actions fall through to default handling.
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索
                    goToSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * One handler serves every clickable header and filter view and switches on the view id; the
     * view binder wires the same ids.
     */
    @OnClick({R.id.ll_black, R.id.iv_brand_edit, R.id.iv_share_award, R.id.tv_area, R.id.tv_affiche, R.id.tv_data, R.id.tv_clear_search,R.id.tv_search_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_brand_edit:
                if(!StringUtils.isFastClickActivity(MyBrandListActivity.class.getSimpleName())){
                    Intent intent = new Intent(mContext, MyBrandListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_share_award:
                // The scene carries the stored user id and shareType, and MobLink turns it into an
                // ID that goes into the shared link.
                HashMap<String, Object> param = new HashMap<>();
                param.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                param.put("shareSource",shareType);
                Scene scene = new Scene();
                scene.path = "hhBrand";
                scene.params = param;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobid) {
                        // Runs once MobLink returns the ID. The link also embeds webKey and the
                        // user id, and the dialog gets the brand-library title string and the
                        // latest script.
                        String url = "https://h5.enquiry-service.example/HHBrand?webKey=" + webKey + "&mobid=" + mobid + "&userid=" + SpUtils.getSp(mContext, "userid");
                        String name = getResources().getString(R.string.brand_library_title);
                        ShareItemBean bean = new ShareItemBean(name,url,script);
                        new ShareItemDialog(mContext,bean).show();
                    }

                    // On failure the user sees only a toast; no dialog opens.
                    @Override
                    public void onError(Throwable throwable) {
                        //失败，提示用户
                        ToastUtils.showToast(mContext, "分享失败");
                    }
                });
                break;
            case R.id.tv_area:
                // Zeroed before the request because showAreaWindow adds one per saved tick;
                // without this, reopening with 3 saved ticks would count 6.
                cityNum = 0;
                requestArea(view);
                break;
            case R.id.tv_affiche:
                requestAffiche(view);
                break;
            case R.id.tv_data:
                requestData(view);
                break;
            case R.id.tv_clear_search:
                // The clear button runs the same search as the keyboard action, with whatever text
                // the box holds.
                goToSearch();
                break;
            case R.id.tv_search_list:
                Intent intent1= new Intent(mContext,BrandRecommendListActivity.class);
                intent1.putExtra("keyWord",keyWord);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Every search restarts paging at 1 and refreshes the share key. The summary link is prepared
     * only on the branch where StringUtils.isNull(keyWord) holds, and requestKeyCount then settles
     * whether it is shown.
     */
    private void goToSearch() {
        StringUtils.hideSoftKeyboard(BrandLibraryActivity.this);
        //执行搜索操作
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        // Read before the requests are built, since both include keyWord.
        keyWord = tv_search.getText().toString();
        requestProjectData();
        requestWebKey();

        if(StringUtils.isNull(keyWord)){
            // The keyword is shown highlighted inside the summary sentence, followed by a coloured
            // prompt to view it; Html.fromHtml turns the font tags into styled spans.
            String htmlString = "“<font color='#FF8300'>" + keyWord + "</font>”所涉及材料名称或品牌名称汇总列表，请<font color='#3475FE'>点击查看</font>";
            tv_search_list.setText(Html.fromHtml(htmlString));
            // The link text is set now, but the link becomes visible only if the count request
            // reports at least one match.
            requestKeyCount();
        }else {
            tv_search_list.setVisibility(View.GONE);
        }
    }

    /**
    * 查询品牌库搜索结果记录
    */
    private void requestKeyCount() {
        // Sends the keyword with the area, notice and date filters, without paging or dateType.
        // tv_search_list is shown when the returned count is above 0 and hidden otherwise. A
        // non-200 code or a body that can't be parsed leaves it as it was.
        JSONObject object = new JSONObject();
        try {
            object.put("keyWord",keyWord);
            if(areaIdList!=null&&areaIdList.size()>0){
                JSONArray ayy =new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    ayy.put(areaIdList.get(i));
                }
                object.put("areaIdList",ayy);
            }
            if(StringUtils.isNull(endDate)){
                object.put("endDate",endDate);
            }
            if(StringUtils.isNull(noticeType)){
                object.put("noticeType",noticeType);
            }
            if(StringUtils.isNull(startDate)){
                object.put("startDate",startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text of object; a JSONException while building still sends the
        // fields put before it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
        OkGo.<String>post("https://www.enquiry-service.example/info-reptile/biddingApp/getBiddingProjectBrandLibCount")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject= new JSONObject(s);
                            // optInt gives 0 when a key is missing. A missing code is therefore
                            // treated as a failure, and a missing count with code 200 hides the
                            // link.
                            int code = jsonObject.optInt("code");
                            if(200==code){
                                int resultCount = jsonObject.optInt("data");
                                if(resultCount>0){
                                    tv_search_list.setVisibility(View.VISIBLE);
                                }else{
                                    tv_search_list.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //请求地区数据
    private void requestArea(View v) {
        // Fetches the area tree each time the popup opens, so the popup always lists current
        // server data; the tapped view is kept to anchor the popup under it.
        OkGo.<String>get("https://www.enquiry-service.example/info-reptile/biddingApp/getBiddingAreasList")//展示搜索条件
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        // Only a body that passes the StringUtils.isNull check is parsed; a parse
                        // exception is caught and printed, and no popup opens.
                        if (StringUtils.isNull(response)) {
                            try {
                                jsonArea(response, v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //解析地区json数据
    private void jsonArea(String json, View view) {
        // A 200 code with at least one area opens the popup, an empty list does nothing, and any
        // other code shows the server message.
        Gson gson = new Gson();
        SubInfoAreaBean bean = gson.fromJson(json, SubInfoAreaBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String msg = bean.getMessage();
            if (200 == code) {
                List<SubInfoAreaBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    showAreaWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, msg);
            }
        }
    }

    //显示地区数据
    private void showAreaWindow(final List<SubInfoAreaBean.DataBean> data, View view) {
        // Builds a two-column picker with areas on the left and the chosen area's cities on the
        // right. Saved ticks are restored from putDataBean and taps change them in place. Reset
        // clears the shown area, and finish turns the ticks into areaIdList and reloads.
        tv_area.setSelected(true);//将组件选中
        View conentView = View.inflate(mContext, R.layout.popu_subinfo_area, null);
        final ListView lvArea = conentView.findViewById(R.id.lv_area);
        final ListView lvCity = conentView.findViewById(R.id.lv_city);
        TextView resetView = conentView.findViewById(R.id.tv_reset_area);
        TextView finishView = conentView.findViewById(R.id.tv_finish_area);

        // Passing true as focusable lets the popup take back-key and outside-touch events; its
        // height is totalHeight.
        final PopupWindow window = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A PopupWindow without a background does not dismiss on outside touches on older Android
        // versions, so one is set.
        window.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens directly below the tapped filter tab.
        window.showAsDropDown(view);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // With no ticked city the label returns to the default; otherwise it keeps the
                // "name(count)" text set by the toggles.
                if (cityNum == 0) {
                    tv_area.setText("地区");
                }
                tv_area.setSelected(false);//将popupWindow隐藏后还原组件的非选中状态
            }
        });

        //判断之前是否有保存的值要展示给用户
        selectDataBean = new Gson().fromJson(putDataBean, SubInfoAreaBean.DataBean.class);
        final SubInfoCityAdapter cityAdapter = new SubInfoCityAdapter(mContext);
        // The saved area is matched by areaid, and its saved city list, ticks included, replaces
        // the fresh one. cityNum counts the ticks, so saved ticks on 2 of 5 cities give the label
        // "name(2)".
        if (selectDataBean != null) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAreaid() == selectDataBean.getAreaid()) {
                        cityName = selectDataBean.getAreaname();
                        dataBean = selectDataBean;
                        data.get(i).setSelectCity(true);
                        data.get(i).setChildList(selectDataBean.getChildList());//数据重新赋值
                        //展示地区下相对应城市
                        childList = selectDataBean.getChildList();
                        cityAdapter.setDataList(selectDataBean.getChildList());
                        //计数已选中城市个数
                        for (int j = 0; j < selectDataBean.getChildList().size(); j++) {
                            if (selectDataBean.getChildList().get(j).isSelectCity()) {
                                cityNum++;
                            }
                        }
                        break;
                    }
                }
            }
            // If the saved area is absent from the new list, this still shows its name, with a
            // count of 0.
            tv_area.setText(selectDataBean.getAreaname() + "(" + cityNum + ")");
        } else {
            // Without a saved selection the first area is preselected and its cities shown;
            // nothing is ticked, so the label stays at the default.
            if (data != null && data.size() > 0) {
                //第一次的时候城市表
                data.get(0).setSelectCity(true);
                cityName = data.get(0).getAreaname();
                childList = data.get(0).getChildList();
                cityAdapter.setDataList(childList);
                tv_area.setText("地区");
            }
        }

        //设置主表
        final SubInfoAreaAdapter areaAdapter = new SubInfoAreaAdapter(mContext, data);
        lvArea.setAdapter(areaAdapter);
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching area drops every tick outside the new area, so ticks are only ever
                // kept under one area.
                // This local shadows the field dataBean. The field changes only in the finish
                // handler.
                SubInfoAreaBean.DataBean dataBean = data.get(position);
                // cityName and cityNum are reset for the tapped area, so the following city
                // toggles build its label from zero.
                cityName = dataBean.getAreaname();
                cityNum = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (dataBean.getAreaid() == data.get(i).getAreaid()) {
                        data.get(i).setSelectCity(true);
                    } else {
                        data.get(i).setSelectCity(false);
                        List<SubInfoAreaBean.DataBean.ChildListBean> stringList = data.get(i).getChildList();
                        for (int j = 0; j < stringList.size(); j++) {
                            stringList.get(j).setSelectCity(false);
                        }
                    }
                }
                areaAdapter.notifyDataSetChanged();//刷新数据

                //设置城市表
                childList = dataBean.getChildList();
                cityAdapter.setDataList(childList);
            }
        });
        lvCity.setAdapter(cityAdapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (childList != null && childList.size() > 0) {
                    // Flips the tapped city's tick and moves cityNum by one in the same direction;
                    // ticking two cities and unticking one shows "name(1)".
                    childList.get(position).setSelectCity(!childList.get(position).isSelectCity());
                    if (childList.get(position).isSelectCity()) {
                        cityNum++;
                    } else {
                        cityNum--;
                    }
                    tv_area.setText(cityName + "(" + cityNum + ")");
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears ticks in the shown area. putDataBean and areaIdList keep the old
                // selection until finish.
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        childList.get(i).setSelectCity(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
                cityNum = 0;
                tv_area.setText("地区");
            }
        });

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from scratch so that cities from an earlier finish don't linger; ticks
                // on cities with ids 11 and 13 give [11, 13].
                areaIdList.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // The area click handler leaves at most one area flagged, so the first
                        // flagged area is the one to commit; if none is flagged, the field keeps
                        // its previous area.
                        SubInfoAreaBean.DataBean dataBean = data.get(i);
                        if (dataBean.isSelectCity()) {
                            BrandLibraryActivity.this.dataBean = dataBean;
                            break;
                        }
                    }
                }
                if (dataBean != null) {
                    // Stores a snapshot of the area and its ticks for the next time the popup
                    // opens.
                    putDataBean = new Gson().toJson(dataBean);
                    List<SubInfoAreaBean.DataBean.ChildListBean> childList = dataBean.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).isSelectCity()) {
                                areaIdList.add(childList.get(i).getAreaid());
                            }
                        }
                    }
                }
                // Dismissing triggers the dismiss listener, which resets the label when no city is
                // ticked; page 1 is then reloaded with the new areaIdList.
                window.dismiss();
                //请求数据
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });
    }

    //请求主要通知数据
    private void requestAffiche(View v) {
        // Fetches the notice-type names each time and opens the grid popup when a 200 response
        // contains any.
        OkGo.<String>get("https://www.enquiry-service.example/info-reptile/biddingApp/getBiddingNoticeTypeList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        if (StringUtils.isNull(response)) {
                            try {
                                jsonAffiche(response, v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //解析通知显示数据
    private void jsonAffiche(String json, View view) {
        // Same handling as jsonArea: empty data opens nothing, and a non-200 code shows the server
        // message.
        Gson gson = new Gson();
        SubInfoAfficheBean bean = gson.fromJson(json, SubInfoAfficheBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String msg = bean.getMessage();
            if (200 == code) {
                List<String> data = bean.getData();
                if (data != null && data.size() > 0) {
                    showAfficheWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, msg);
            }
        }
    }

    //显示通知主要数据
    private void showAfficheWindow(final List<String> data, View view) {
        // Single-choice grid with no finish button: one tap commits the type, closes the popup and
        // reloads page 1.
        tv_affiche.setSelected(true);//将tv_affiche选中
        View conentView = View.inflate(mContext, R.layout.popu_subinfo_affiche, null);
        GridView gvAffliche = conentView.findViewById(R.id.grid_name);
        final PopupWindow window = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(view);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_affiche.setSelected(false);
            }
        });

        gvAffliche.setAdapter(new SubInfoAfficheAdapter(mContext, data, noticeType));
        gvAffliche.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped name becomes both the tab label and the value sent as noticeType.
                noticeType = data.get(position);
                tv_affiche.setText(noticeType);
                window.dismiss();
                //重新请求数据
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });
    }

    //请求日期数据
    private void requestData(View v) {
        // Fetches the preset date-range names; a preset's position in this list becomes dateType.
        OkGo.<String>get("https://www.enquiry-service.example/info-reptile/biddingApp/getBiddingDateTypeList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        if (StringUtils.isNull(response)) {
                            try {
                                jsonData(response, v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //解析日期显示数据
    private void jsonData(String json, View view) {
        // Same handling as jsonArea: empty data opens nothing, and a non-200 code shows the server
        // message.
        Gson gson = new Gson();
        SubInfoDataBean bean = gson.fromJson(json, SubInfoDataBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String msg = bean.getMessage();
            if (200 == code) {
                List<String> data = bean.getData();
                if (data != null && data.size() > 0) {
                    showDataWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, msg);
            }
        }
    }

    //显示日期主要数据
    private void showDataWindow(final List<String> data, View view) {
        // Offers two mutually exclusive date filters. Tapping a preset sends its index as
        // dateType, clears the custom dates and reloads at once. Tapping a date field drops the
        // preset and opens a picker, and finish then copies both fields into startDate and endDate
        // before reloading.
        tv_data.setSelected(true);//将组件选中
        View conentView = View.inflate(mContext, R.layout.popu_subinfo_data, null);
        GridView gvTime = conentView.findViewById(R.id.grid_time);
        // Stored in fields rather than locals because getTimeView writes into them from its own
        // dialog.
        et_begin_time = conentView.findViewById(R.id.et_begin_time);
        et_end_time = conentView.findViewById(R.id.et_end_time);
        TextView resetView = conentView.findViewById(R.id.tv_reset_time);
        TextView finishView = conentView.findViewById(R.id.tv_finish_time);

        final PopupWindow window = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(view);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_data.setSelected(false);//将组件设置为非选中状态
            }
        });

        // Custom dates committed earlier are shown again; a preset is shown through dataAdapter's
        // selection instead.
        if (StringUtils.isNull(startDate)) {
            et_begin_time.setText(startDate);
        }
        if (StringUtils.isNull(endDate)) {
            et_end_time.setText(endDate);
        }

        final SubInfoDataAdapter dataAdapter = new SubInfoDataAdapter(mContext, data, dateType);
        gvTime.setAdapter(dataAdapter);
        gvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the second preset sets dateType to 1, empties both custom dates and
                // their fields, and reloads.
                dateType = position;
                dataAdapter.setSelection(position);
                tv_data.setText(data.get(position));
                startDate = "";
                endDate = "";
                et_begin_time.setText("");
                et_end_time.setText("");
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                //重新请求数据
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });

        et_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a custom date drops any preset, so dateType is left out of the next
                // request.
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(1);
            }
        });
        et_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(2);
            }
        });
        // Clears both date filters inside the popup only; nothing reloads until finish or a preset
        // tap.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDate = "";
                endDate = "";
                dateType = -1;
                et_begin_time.setText("");
                et_end_time.setText("");
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                dataAdapter.setSelection(-1);
                tv_data.setText("日期");
            }
        });
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whatever the fields show; dates picked but not finished are lost if the
                // popup is dismissed another way.
                startDate = et_begin_time.getText().toString();
                endDate = et_end_time.getText().toString();
                window.dismiss();
                //重新请求数据
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });
    }

    //获取选择时间dialog
    private void getTimeView(final int num) {
        // Opens a year, month and day wheel dialog; num 1 writes the result into the start field
        // and any other value into the end field.
        View      length           = LayoutInflater.from(mContext).inflate(R.layout.item_sub_select_time, null);
        final MyWheelView listwv_length = length.findViewById(R.id.wheel_view_wv);
        final MyWheelView listwv_length1 = length.findViewById(R.id.wheel_view_wv1);
        final MyWheelView listwv_length2 = length.findViewById(R.id.wheel_view_wv2);

        // Each wheel gets its items and starting index from StringUtils helpers; the wheel
        // listeners only log the selection.
        listwv_length.setOffset(1);
        listwv_length.setItems(StringUtils.getYears());
        listwv_length.setSeletion(StringUtils.getYearIndex());
        listwv_length.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        listwv_length1.setOffset(1);
        listwv_length1.setItems(StringUtils.getMonths());
        listwv_length1.setSeletion(StringUtils.getMonthIndex());
        listwv_length1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        listwv_length2.setOffset(1);
        listwv_length2.setItems(StringUtils.getDays());
        listwv_length2.setSeletion(StringUtils.getDayIndex());
        listwv_length2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });

        TextView txt_title = new TextView(mContext);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setText("请选择日期");
        txt_title.setTextSize(14);
        // setHeight takes pixels and setTextSize takes sp, so the title band is 80 px tall
        // whatever the screen density.
        txt_title.setHeight(80);

        // The buttons live inside the dialog's own view, so their listeners are attached after
        // show() and close the dialog themselves.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setCustomTitle(txt_title).setView(length).show();
        TextView txt_sure = length.findViewById(R.id.txt_sure);
        TextView txt_cancel = length.findViewById(R.id.txt_cancel);

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = listwv_length.getSeletedItem();
                String month = listwv_length1.getSeletedItem();
                String day = listwv_length2.getSeletedItem();

                // Wheels on items Y, M and D write "Y-M-D". The tab switches to the custom-time
                // label, but startDate and endDate change only on finish in the date popup.
                if (1 == num) {
                    et_begin_time.setText(year + "-" + month + "-" + day);
                } else {
                    et_end_time.setText(year + "-" + month + "-" + day);
                }
                tv_data.setText("自定义时间");
                dialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //请求数据
    private void requestProjectData() {
        // pageNum and pageSize are always sent, and areaIdList only when non-empty. dateType is
        // sent only when not -1, and keyWord, startDate, endDate and noticeType each only when
        // StringUtils.isNull passes for it. Page 2 with areas 11 and 13 and preset 0 sends pageNum
        // 2, pageSize 20, areaIdList [11,13] and dateType 0, plus whichever text filters pass.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", pageLength);
            if(StringUtils.isNull(keyWord)){
                object.put("keyWord",keyWord);
            }
            if(areaIdList!=null&&areaIdList.size()>0){
                JSONArray ayy =new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    ayy.put(areaIdList.get(i));
                }
                object.put("areaIdList",ayy);
            }
            if(-1!=dateType){
                object.put("dateType",dateType);
            }
            if(StringUtils.isNull(endDate)){
                object.put("endDate",endDate);
            }
            if(StringUtils.isNull(noticeType)){
                object.put("noticeType",noticeType);
            }
            if(StringUtils.isNull(startDate)){
                object.put("startDate",startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The stored login id is sent as the Authorization header, as in the other filtered
        // requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
        OkGo.<String>post("https://www.enquiry-service.example/info-reptile/biddingApp/getBiddingProjectBrandLibList")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        // The spinner and the touch block are ended here only when the spinner is
                        // showing; parsing then updates the rows.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (StringUtils.isNull(response)) {
                            try {
                                pasePrjectJson(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response1, Exception e) {
                        // On error the spinner and the touch block always end. A failed load-more
                        // also steps page back, for example from 3 to 2, so the next scroll
                        // retries page 3, and resets the load state to 2.
                        super.onError(call, response1, e);
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        if (!isFrist) {
                            page--;
                            bAdapter.setLoadState(2);
                        }
                    }
                });
    }

    /**
     * Applies a 200 response. It stores data for the load-more check, clears pList for page 1 and
     * appends rows, then scrolls to the top for a reload or just ends the loading state for
     * load-more. No rows hides the list and sets state 3, a total of 0 also hides the summary link
     * and toasts, and other codes show the server message.
     */
    private void pasePrjectJson(String json) {
        Gson gson = new Gson();
        BrandLibraryBean bean = gson.fromJson(json, BrandLibraryBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String msg = bean.getMessage();
            if (200 == code) {
                data = bean.getData();
                if (data != null) {
                    if(data.getTotal()==0) {
                        tv_search_list.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext,"暂无搜索结果!");
                    }

                    // Page 1 replaces the rows, which is how search, filters and pull-to-refresh
                    // discard old results.
                    if (1 == page) {
                        pList.clear();
                    }

                    if (data.getList() != null && data.getList().size() > 0) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        //加载完成
                        bAdapter.setLoadState(2);
                        pList.addAll(data.getList());
                        // Only a reload tells the adapter the whole data set changed and scrolls
                        // back to the first row.
                        if (isFrist) {
                            bAdapter.notifyDataSetChanged();
                            recyclerMsg.smoothScrollToPosition(0);
                        } else {
                            bAdapter.setLoadState(2);
                        }
                    } else {
                        swipeRefresh.setVisibility(View.GONE);
                        //没有更多了
                        bAdapter.setLoadState(3);
                    }
                }

            } else {
                ToastUtils.showToast(mContext, msg);
            }
        }
    }

    /**
     * Posts the same body as requestProjectData to the share-key service and keeps the returned
     * data string as webKey for the share link; on a JSON error the old webKey stays.
     */
    private void requestWebKey() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", pageLength);
            if(StringUtils.isNull(keyWord)){
                object.put("keyWord",keyWord);
            }
            if(areaIdList!=null&&areaIdList.size()>0){
                JSONArray ayy =new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    ayy.put(areaIdList.get(i));
                }
                object.put("areaIdList",ayy);
            }
            if(-1!=dateType){
                object.put("dateType",dateType);
            }
            if(StringUtils.isNull(endDate)){
                object.put("endDate",endDate);
            }
            if(StringUtils.isNull(noticeType)){
                object.put("noticeType",noticeType);
            }
            if(StringUtils.isNull(startDate)){
                object.put("startDate",startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
        OkGo.<String>post("https://www.enquiry-service.example/info-reptile/biddingApp/getShareParameterKey")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            webKey=jsonObject.optString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches share text for shareType without an Authorization header and stores data.script on
     * code 200. A missing data object throws JSONException, which leaves script unchanged.
     */
    private void resetScript() {
        OkGo.<String>get("https://www.enquiry-service.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId",shareType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        if (StringUtils.isNull(json)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int code = jsonObject.optInt("code");
                                if (200 == code) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * setIntent makes getIntent return the new intent before MobLink reads it, so a link that
     * reopens this running screen reaches MobLink, with this activity as the SceneRestorable.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }
}
