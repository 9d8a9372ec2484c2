/*
 * Shows a paged price list for a chosen area and period, optionally narrowed to one catalogue,
 * with drop-down pop-ups to pick the area, period and catalogue. onCreate binds the views, then
 * initData fetches a period for the default area and loads page 1, while initListener wires the
 * pull-to-refresh list whose pulls call requestData or requestMuluData. Pop-up choices run chains
 * of asynchronous requests; their callbacks update shared fields such as years, months, areaid,
 * cityaid, types and the page counters, and then reload the list. Each list response goes through
 * paserMsgJson or paserMuluJson, which read isRefresh and isLoadMore, set by the caller
 * beforehand, to decide whether tlistBeanList is replaced or extended.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCountAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricZipAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPriceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MsgPriceActivity extends BaseActivity {
    @BindView(R.id.tv_switchover)
    TextView tvSwitchover;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTtitle;
    @BindView(R.id.lv_listView)
    PullToRefreshListView lvListView;
    @BindView(R.id.lv_listView2)
    PullToRefreshListView lvListView2;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_catalogue)
    TextView tvCatalogue;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_upload_msg_price)
    LinearLayout llUploadMsgPrice;
    @BindView(R.id.ll_picture_edition)
    LinearLayout llPictureEdition;
    @BindView(R.id.ll_linnter)
    LinearLayout llLinnter;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.ll_select_season)
    LinearLayout llSelectSeason;
    @BindView(R.id.ll_select_catalogue)
    LinearLayout llSelectCatalogue;
    @BindView(R.id.replace)
    FrameLayout replace;
    private FragmentTransaction fragmentTransaction;


    /**
     * True for the data version with the header shown, false for the picture version. The pop-ups
     * read it to choose between data and picture endpoints and to decide whether the list reloads.
     */
    private boolean isSwitchover = true;
    /**
     * Selects the pop-up that GetPopWindow builds: 1 for area, 2 for period, 3 for catalogue.
     */
    private int type = 1;
    private ListView city_list_size;
    private ListView zip_list_content;
    private ListView coun_list_content;


    /**
     * Area ids sent with every list request. cityaid goes out as vipaid and is set when a province
     * is tapped. areaid goes out as pricetemplate.aid and is set when a county is tapped. The
     * starting values are used until the user picks.
     */
    private int cityaid=974;
    private int areaid=976;
    /**
     * Name of the tapped city. It is joined with the county name for the tvCity label.
     */
    private String areaname;
    private Context mContext;
    /**
     * Page number for the list without a catalogue, sent as startNo. It starts at 1 and is reset
     * to 1 on pull-down, when the catalogue pop-up opens, and when a new period or area reloads
     * the list.
     */
    private int mPage = 1;
    /**
     * One-shot flags for the next list response. isRefresh makes the parser clear the list first,
     * and isLoadMore makes it append. Each parser resets only the flag it acted on.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private MsgPriceAdapter msgPriceAdapter;
    /**
     * Backing list of msgPriceAdapter. It is always cleared and refilled in place, so the single
     * adapter created in initListener stays valid and only needs notifyDataSetChanged.
     */
    private List<MsgPriceBean.TlistBean> tlistBeanList = new ArrayList<>();
    /**
     * Lists behind the three columns of the area pop-up: provinces, the cities of the tapped
     * province, and the counties of the tapped city.
     */
    private List<MsgPricCityBean.AlistssBean> alistssBeanList = new ArrayList<>();
    private List<MsgPricZipBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPricZipBean.AlistssBean.AlistBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Periods of the current area. Callbacks take entry 0 as the default period, and the period
     * pop-up shows the whole list.
     */
    private List<MsgDataBean.PlistBean> plistBeanList = new ArrayList<>();
    private ListView data_list_size;
    /**
     * The selected period, sent with every list and catalogue request and shown in tvData as
     * years, then months.
     */
    private int years;
    private int months;
    /**
     * Catalogue entries for the current area and period. A pick reads its name and types value
     * from here.
     */
    private List<CatalogBean.ClistBean> clistBeanList = new ArrayList<>();
    private ListView catalogu_list_size;
    private boolean isTime = false;
    private boolean isSecond = false;
    private LoadingDialog loadingDialog;
    /**
     * Selected catalogue as the string form of its types value, sent as pricetemplate.pages. Null
     * or empty means no catalogue, and then pulls and county picks take the unfiltered requestData
     * path.
     */
    private String types;
    /**
     * Name of the selected catalogue. After an area change the catalogue is found again by this
     * name among the new area's catalogues.
     */
    private String mlName;
    /**
     * Set when the catalogue pop-up opens or an entry is picked, and cleared by any pull on the
     * catalogue path. A new period keeps the catalogue only while this is set.
     */
    private boolean isGuanLian = false;
    private boolean isFirstfresh = true;
    /**
     * Pages for the catalogue list. utPage moves forward on pull-up, independently of mPage; a
     * pull-down sets tPage and utPage back to 1. All three are reset to 1 when the catalogue pop-up
     * opens.
     */
    private int tPage = 1;
    private int utPage = 1;
    /**
     * Written by paserComperJson just before requestContcMulu. Its value is 1 when the area's
     * latest period equals the stored one and 2 when both years and months differ. The catalogue
     * response is parsed only for these two values.
     */
    private int xiangtong;
    private boolean isNoGuanLian = false;
    private boolean isRefreshGulian = false;

    private int typesData;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_price);
        mContext = this;
        // Binding must come before initData and initListener, because both touch the bound views
        // straight away.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {

        // The dialog has to exist before requestTime, whose callback calls requestData, and
        // requestData shows it.
        loadingDialog = new LoadingDialog(mContext);
        requestTime(areaid);
        // The 200 ms delay runs after onCreate has returned, so initListener has already set the
        // mode and refresh listener. setRefreshing(true) then starts a refresh on lvListView. If
        // requestTime has not answered by then, any request made from the pull-down listener
        // carries years and months of 0.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        lvListView.setRefreshing(true);
                        LogUtils.i("00000","111111");
                    }
                }, 200);
    }

    @Override
    public void initListener() {
        // isSwitchover starts true and initListener is called once, so this set-up runs once.
        // lvListView2 gets no mode, labels or listener here, and is hidden so that it does not
        // lie over lvListView and take its touches.
        if (isSwitchover) {
            lvListView2.setVisibility(View.GONE);
            // BOTH enables the pull-down header, which drives onPullDownToRefresh, and the pull-up
            // footer, which drives onPullUpToRefresh.
            lvListView.setMode(PullToRefreshBase.Mode.BOTH);

            // getLoadingLayoutProxy(true, false) reaches only the header labels, and (false, true)
            // below reaches only the footer labels.
            ILoadingLayout startLabels = lvListView.getLoadingLayoutProxy(true, false);
            startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
            startLabels.setRefreshingLabel("正在刷新…");// 刷新时
            startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

            ILoadingLayout endLabels = lvListView.getLoadingLayoutProxy(false, true);
            endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
            endLabels.setRefreshingLabel("正在加载…");// 加载时
            endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

            lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Restart from page 1 and replace the list, with or without a catalogue (see
                    // paserMuluJson).
                    if ("".equals(types) || types == null) {
                        mPage=1;
                        requestData();
                        LogUtils.i("genmulu","1111");
                    } else {
                        tPage=1;
                        utPage=1;
                        requestMuluData(tPage);
                        isGuanLian = false;
                    }
                    tvCatalogue.setText("目录");
                    isRefresh = true;
                    isLoadMore = false;
                    // The last-updated label records when this pull happened, formatted for the
                    // device locale.
                    String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
                    lvListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // The cap is read from mPage on both paths. Example: mPage 59 passes, becomes
                    // 60 and loads rows 1181 to 1200 at 20 per page. The next pull finds 60 and
                    // stops.
                    if (mPage < 60) {
                        if ("".equals(types) || types == null) {
                            mPage++;
                            requestData();
                            LogUtils.i("genmulu","3333");
                        } else {
                            // Catalogue pages are counted by utPage on their own. Because
                            // isGuanLian is cleared here, a later period pick drops the catalogue
                            // instead of looking it up again.
                            utPage++;
                            LogUtils.i("genmulu","2222");
                            requestMuluData(utPage);
                            isGuanLian = false;
                        }
                    } else {
                        // At the cap no request is sent, so no callback will end the footer's
                        // refreshing state. The delayed onRefreshComplete does it after 3 seconds.
                        ToastAllUtils.toastCenter(mContext,getString(R.string.search_bottom_info));
                        lvListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lvListView.onRefreshComplete();
                            }
                        }, 3000);
                    }
                    tvCatalogue.setText("目录");
                    // The request is asynchronous, so setting the flags after sending it still
                    // comes before its parser reads them.
                    isRefresh = false;
                    isLoadMore = true;
                    String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
                    lvListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                }
            });

            // The adapter wraps tlistBeanList once. Later loads change that list in place rather
            // than replacing the adapter.
            msgPriceAdapter = new MsgPriceAdapter(mContext, tlistBeanList);
            if (msgPriceAdapter != null) {
                lvListView.setAdapter(msgPriceAdapter);
            }
            // Three seconds after set-up the refresh indicator is closed whether or not a response
            // has arrived.
            lvListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lvListView.onRefreshComplete();
                }
            }, 3000);

            lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
        }
    }

    /**
     * Fetches the period list for an area, takes entry 0 as the current period and then loads page
     * 1. Nothing is done on an empty list, and no error callback is set, so on failure years,
     * months and the list stay as they were.
     */
    private void requestTime(int areaid) {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期+", s);
                        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                        if(msgDataBean.getPlist().size()>0){
                            LogUtils.i("日期长度",msgDataBean.getPlist().size()+"");
                            years = msgDataBean.getPlist().get(0).getYears();
                            months = msgDataBean.getPlist().get(0).getMonths();
                            tvData.setText(years + "第" + months + "期");
                            requestData();
                        }
                    }
                });
    }


    /**
     * Loads page mPage, 20 rows long, of the unfiltered list for years, months and areaid, with
     * cityaid sent as vipaid. paserMsgJson then decides whether the page replaces or extends the
     * list.
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_queryPricetemplatelist")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("pricetemplate.aid", areaid)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Both outcomes dismiss the dialog and end the pull state, so the list can
                        // be pulled again after a failed load.
                        loadingDialog.dismiss();
                        lvListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        lvListView.onRefreshComplete();
                        LogUtils.i("信息价1+", s);
                        paserMsgJson(s);
                    }
                });

    }

    /**
     * Unlike paserMuluJson, the page is appended even when neither flag is set, so callers that
     * want a fresh list clear tlistBeanList themselves first. Example: a pull-down fills 20 rows,
     * then a pull-up with mPage 2 appends the next 20, giving 40.
     */
    private void paserMsgJson(String s) {
        MsgPriceBean msgPriceBean = new Gson().fromJson(s, MsgPriceBean.class);

        if (isRefresh == true) {
            tlistBeanList.clear();
            isRefresh = false;
        } else if (isLoadMore == true) {
            isLoadMore = false;
        }

        tlistBeanList.addAll(msgPriceBean.getTlist());
        LogUtils.i("tlist集合长度", "" + tlistBeanList.size());
        msgPriceAdapter.notifyDataSetChanged();
    }

    /**
     * A single handler for the seven clickable views, dispatched by view id. The listeners
     * installed by the binder forward here as well.
     */
    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_picture_edition,R.id.ll_select_city,R.id.ll_select_season,
            R.id.ll_upload_msg_price,R.id.ll_select_catalogue})
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps whether the header is visible and flips isSwitchover; both modes show
            // lvListView. Pop-ups opened afterwards use the other set of requests. Data already
            // loaded is not reloaded.
            case R.id.ll_picture_edition:
                if (isSwitchover) {
                    tvSwitchover.setText("数据版");
                    llTopTtitle.setVisibility(View.GONE);
                    lvListView.setVisibility(View.VISIBLE);
                    lvListView2.setVisibility(View.GONE);
                    isSwitchover = false;
                } else {
                    tvSwitchover.setText("图片版");
                    llTopTtitle.setVisibility(View.VISIBLE);
                    lvListView.setVisibility(View.VISIBLE);
                    lvListView2.setVisibility(View.GONE);
                    isSwitchover = true;
                }
                break;
            case R.id.ll_select_city:
                type=1;
                GetPopWindow(view,type);
                break;
            case R.id.ll_select_season:
                type=2;
                // isTime is set each time the period pop-up opens and is not cleared anywhere
                // here.
                isTime=true;
                GetPopWindow(view,type);
                break;
            case R.id.ll_select_catalogue:
                // Opening the catalogue pop-up resets all three page counters, so the first
                // catalogue load, which passes mPage, fetches page 1.
                type=3;
                mPage=1;
                tPage=1;
                utPage=1;
                isGuanLian=true;
                GetPopWindow(view,type);
                break;
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext,SearchActivity.class));
                break;
            case R.id.ll_upload_msg_price:
                ToastAllUtils.toastCenter(mContext,"上传图片");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a drop-down pop-up under the tapped view for type 1 (area), 2 (period) or 3
     * (catalogue). Each branch sends the request that fills its list and shows the pop-up at once;
     * the list fills in when the response arrives. Item taps write the shared fields, start a
     * reload chain and dismiss the pop-up, except taps in the first two area columns, which only
     * open the next column.
     */
    private void GetPopWindow(View view, int type) {
        if(1 == type){
            View viewPop= View.inflate(mContext,R.layout.item_city_popwindow,null);
            city_list_size = viewPop.findViewById(R.id.city_list_size);
            zip_list_content = viewPop.findViewById(R.id.zip_list_content);
            coun_list_content = viewPop.findViewById(R.id.coun_list_content);
            // The province list comes from the data endpoint or the picture endpoint, depending on
            // the current mode.
            if(isSwitchover){
                requestCityData();
            }else {
                requestPicCityData();
            }

            // The final true makes the pop-up focusable, so together with the background drawable
            // an outside tap or Back dismisses it. The touch interceptor returns false, which lets
            // every touch through unchanged.
            final PopupWindow window = new PopupWindow(viewPop, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
            window.setTouchable(true);
            window.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            window.showAsDropDown(view);


            // Tapping a province sets cityaid straight away, so later list requests send it as
            // vipaid even if the pop-up closes before a county is picked. It then reveals the city
            // column and requests that province's cities.
            city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cityaid = alistssBeanList.get(position).getAreaid();
                    zip_list_content.setVisibility(View.VISIBLE);
                   if(isSwitchover){
                       getCityData(cityaid);
                   }else {
                       getPictrueData(cityaid);
                   }
                }
            });

            // City taps need no request: the counties come from the tapped item's own alist and
            // replace whatever the third column showed before.
            zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MsgPricZipBean.AlistssBean item = (MsgPricZipBean.AlistssBean) parent.getAdapter().getItem(position);
                    areaname = zipAlistssBeanList.get(position).getAreaname();
                    coun_list_content.setVisibility(View.VISIBLE);
                    countAlistssBeanList.clear();
                    List<MsgPricZipBean.AlistssBean.AlistBean> alist = item.getAlist();
                    countAlistssBeanList.addAll(alist);
                    MsgPricCountAdapter msgPricCountAdapter = new MsgPricCountAdapter(mContext, countAlistssBeanList);
                    coun_list_content.setAdapter(msgPricCountAdapter);
                }
            });

            // A county tap sets areaid and starts the reload. In data mode without a catalogue,
            // requestOneData switches to the area's latest period. With a catalogue,
            // requestCityeMlData tries to keep that catalogue. In picture mode, requestPictureData
            // updates the period.
            coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String  couname = countAlistssBeanList.get(position).getAreaname();
                    areaid = countAlistssBeanList.get(position).getAreaid();
                    if(isSwitchover){
                        if ("".equals(types) || types == null) {
                            requestOneData(areaid);
                        }else {
                            requestCityeMlData();
                        }
                    }else {
                        requestPictureData(areaid);
                    }
                    // The label is set right away, before any of the requests above has answered.
                    tvCity.setText(areaname + couname);
                    window.dismiss();
                }
            });
        }else if (2 == type){
            View viewPop= View.inflate(mContext,R.layout.item_data_popwindow,null);
            data_list_size = viewPop.findViewById(R.id.data_list_size);

            if(isSwitchover){
                requestTimeData(areaid);
            }else {
                requestPictureTime(areaid);
            }

            // The period pop-up spans the full width, while the area and catalogue pop-ups wrap
            // their content.
            final PopupWindow window = new PopupWindow(viewPop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
            window.setTouchable(true);
            window.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            window.showAsDropDown(view);

            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In data mode the chosen period is stored and the list is reloaded from
                    // empty. With a catalogue set and isGuanLian true, the catalogue is looked up
                    // again for the new period before the list is fetched; otherwise any catalogue
                    // is dropped and the unfiltered list is loaded.
                    if (isSwitchover){
                        years = plistBeanList.get(position).getYears();
                        months = plistBeanList.get(position).getMonths();
                        tvData.setText(years + "第" + months + "期");
                        if (!"".equals(types) && types != null && isTime && isGuanLian) {
                            tlistBeanList.clear();
                            requestTypeMuluData();
                        }else if (!"".equals(types) && types != null && isGuanLian) {
                            tlistBeanList.clear();
                            requestTypeMuluData();
                        } else {
                            tlistBeanList.clear();
                            // mPage goes back to 1 on a list that was just emptied, so whether
                            // paserMsgJson clears or only appends, the result is page 1 alone.
                            mPage=1;
                            types = null;
                            requestData();
                        }
                        // Notifying now shows the emptied list at once, without waiting for the
                        // reload.
                        if (msgPriceAdapter != null) {
                            msgPriceAdapter.notifyDataSetChanged();
                        }
                    }else {
                        int years=plistBeanList.get(position).getYears();
                        int months=plistBeanList.get(position).getMonths();
                        tvData.setText(years + "第" + months + "期");
                    }
                    tvData.setText(years + "第" + months + "期");
                    window.dismiss();
                }
            });
        }else if (3 == type){
            View viewPop= View.inflate(mContext,R.layout.item_catalogue_popwindow,null);
            // The catalogue list is requested for the current areaid, years and months, so it
            // matches the period shown in tvData.
            catalogu_list_size = viewPop.findViewById(R.id.catalogu_list_size);
            requestCatalogData();
            // 创建一个PopupWindow
            // 参数1:contentView 指定PopupWindow的内容
            // 参数2:width 指定PopupWindow的宽度
            // 参数3:height 指定PopupWindow的高度
            final PopupWindow window = new PopupWindow(viewPop, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
            window.setTouchable(true);
            // setTouchInterceptor为PopupView设置一个监听，
            // 用来监听诸如OUTSIDE这样的事件，这样就可以做一些我们自己想要的效果。
            window.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            // 在底部显示
            window.showAsDropDown(view);
            catalogu_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    isGuanLian=true;
                    if(clistBeanList.size()>0){
                        mlName=clistBeanList.get(position).getCname();
                        // The local types shadows the field, which is why the field is written
                        // through MsgPriceActivity.this.
                        int types=clistBeanList.get(position).getTypes();
                         MsgPriceActivity.this.types=String.valueOf(types);
                         LogUtils.i("types", MsgPriceActivity.this.types);
                        // Only data mode reloads here. Setting isLoadMore on the emptied list
                        // makes paserMuluJson show exactly the first catalogue page, since mPage
                        // was reset to 1 when the pop-up opened. In picture mode only types and
                        // the label change.
                        if(isSwitchover){
                            tlistBeanList.clear();
                            isLoadMore = true;
                            requestMuluData(mPage);
                        }
                        tvCatalogue.setText(mlName);
                    }
                    window.dismiss();
                }
            });
        }

    }


    /**
     * Requests the province list with areatype 1 and fills the first column through paserCityJson.
     */
    private void requestCityData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.get("https://www.pricequery.example/app/phone_selAreas?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("数据版省求情成功", s);
                        paserCityJson(s);
                    }
                });
    }

    /**
     * The list is cleared first so a new pop-up never shows the previous provinces. Gson returns
     * null for empty input, and in that case the list stays empty and no adapter is set.
     */
    private void paserCityJson(String s) {
        MsgPricCityBean msgPricCityBean = new Gson().fromJson(s, MsgPricCityBean.class);
        alistssBeanList.clear();
        if (msgPricCityBean != null) {
            alistssBeanList.addAll(msgPricCityBean.getAlistss());
            MsgPricCityAdapter msgPricCityAdapter = new MsgPricCityAdapter(mContext, alistssBeanList);
            city_list_size.setAdapter(msgPricCityAdapter);
        }

    }

    /**
     * Picture-mode counterpart of requestCityData, using the same parser.
     */
    private void requestPicCityData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.get("https://www.pricequery.example/app/phone_selAreasBypicture?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("图片版省求情成功", s);
                        paserCityJson(s);
                    }
                });
    }

    /**
     * Requests the cities of the tapped province with areatype 2 and the province id as
     * areas.areaid.
     */
    private void getCityData(int cityaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_selAreas?areas.areatype=2").tag(this)
                .params("areas.areaid", cityaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("市成功;", s);
                        paserZipJson(s);
                    }
                });
    }

    private void paserZipJson(String s) {
        MsgPricZipBean msgPricZipBean = new Gson().fromJson(s, MsgPricZipBean.class);
        zipAlistssBeanList.clear();
        countAlistssBeanList.clear();
        // Counties are cleared and the third column gets an empty adapter, so a county list from
        // the previously tapped city does not stay visible.
        coun_list_content.setAdapter(new MsgPricCountAdapter(mContext, countAlistssBeanList));
        if (msgPricZipBean != null) {
            zipAlistssBeanList.addAll(msgPricZipBean.getAlistss());
            MsgPricZipAdapter msgPricZipAdapter = new MsgPricZipAdapter(mContext, zipAlistssBeanList);
            zip_list_content.setAdapter(msgPricZipAdapter);
        }
    }


    /**
     * Picture-mode counterpart of getCityData, using the same parser.
     */
    private void getPictrueData(int cityaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_selAreasBypicture?areas.areatype=2").tag(this)
                .params("areas.areaid", cityaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("图片版市成功;", s);
                        paserZipJson(s);
                    }
                });
    }

    /**
     * Adopts the area's entry-0 period and resets the catalogue label. It is only called when
     * types is empty, so types needs no reset. In data mode it clears the list and loads page 1.
     * isSwitchover is read when the response arrives. No dialog or error callback is set.
     */
    private void requestOneData(int areaid) {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期+", s);
                        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                        if (msgDataBean.getPlist().size() > 0) {
                            years = msgDataBean.getPlist().get(0).getYears();
                            months = msgDataBean.getPlist().get(0).getMonths();
                            tvData.setText(years + "第" + months + "期");
                            tvCatalogue.setText("目录");
                            if (isSwitchover) {
                                tlistBeanList.clear();
                                mPage = 1;
                                requestData();
                            }
                        }
                    }
                });
    }

    /**
     * The picture period endpoint takes the area as areas.areaid instead of pricetemplate.aid. It
     * takes entry 0 like requestOneData, but leaves the catalogue label alone. The list reloads
     * only if data mode is active when the response arrives.
     */
    private void requestPictureData(int areaid) {
        OkGo.post("https://www.pricequery.example/app/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期+", s);
                        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                        if (msgDataBean.getPlist().size() > 0) {
                            years = msgDataBean.getPlist().get(0).getYears();
                            months = msgDataBean.getPlist().get(0).getMonths();
                            tvData.setText(years + "第" + months + "期");
                            if (isSwitchover) {
                                tlistBeanList.clear();
                                mPage = 1;
                                requestData();
                            }
                        }
                    }
                });
    }

    /**
     * Fills the period pop-up for the given area with data-mode periods.
     */
    private void requestTimeData(int areaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("日期+", s);
                        paserTimeJson(s);
                    }
                });
    }

    /**
     * Refills plistBeanList and gives the period column a fresh adapter, so positions tapped in
     * the pop-up index this list.
     */
    private void paserTimeJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        LogUtils.i("日期长度",msgDataBean.getPlist().size()+"");
        plistBeanList.clear();
        if (msgDataBean != null) {
            plistBeanList.addAll(msgDataBean.getPlist());
            MsgDataAdapter msgDataAdapter = new MsgDataAdapter(mContext, plistBeanList, -1);
            data_list_size.setAdapter(msgDataAdapter);
        }
    }

    /**
     * Picture-mode counterpart of requestTimeData, using the same parser.
     */
    private void requestPictureTime(int areaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("日期+", s);
                        paserTimeJson(s);
                    }
                });
    }

    /**
     * Requests the catalogue list for the current area and period to fill the catalogue pop-up.
     */
    private void requestCatalogData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("目录+", s);
                        paserCatalogData(s);
                    }
                });
    }

    /**
     * Replaces clistBeanList and sets a new adapter on the open pop-up's list. On a null parse the
     * list stays empty.
     */
    private void paserCatalogData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            CatalogAdapter catalogAdapter = new CatalogAdapter(mContext, clistBeanList, -1);
            catalogu_list_size.setAdapter(catalogAdapter);
        }
    }

    //请求数据价格模板目录库
    private void requestMuluData(int Page) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricequery.example/app/phone_queryPricetemplatelist")
                .tag(this)
                .params("startNo", Page)
                .params("pageLength", 20)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.pages", types)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        lvListView.onRefreshComplete();
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        lvListView.onRefreshComplete();
                        LogUtils.i("信息价2+", s);
                        paserMuluJson(s);
                    }
                });
    }

    /**
     * A pull-down page (the catalogue's first) replaces the list; load-more pages go to the end.
     * If neither flag is set the page is dropped, but the adapter is still notified.
     */
    private void paserMuluJson(String s) {
        MsgPriceBean msgPriceBean = new Gson().fromJson(s, MsgPriceBean.class);
        if (isRefresh) {
            LogUtils.i("zouna","111");
            tlistBeanList.clear();
            tlistBeanList.addAll(0, msgPriceBean.getTlist());
            isRefresh = false;
        } else if (isLoadMore) {
            LogUtils.i("zouna","222");
            tlistBeanList.addAll(msgPriceBean.getTlist());
            isLoadMore = false;
        }
        LogUtils.i("tlistBeanList000集合长度", "" + tlistBeanList.size());
        msgPriceAdapter.notifyDataSetChanged();
    }

    /**
     * The first step of reloading with a catalogue after a period pick. It refreshes the area's
     * period list, and then paserOneTimeJson and requestCatalogOneData find the catalogue for the
     * stored period and load it.
     */
    private void requestTypeMuluData() {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期目录+", s);
                        paserOneTimeJson(s);
                    }
                });
    }

    /**
     * plistBeanList is refilled in place without notifying any adapter. The chain goes on only
     * while a catalogue is selected.
     */
    private void paserOneTimeJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        LogUtils.i("日期长度",msgDataBean.getPlist().size()+"");
        plistBeanList.clear();
        if (msgDataBean != null) {
            plistBeanList.addAll(msgDataBean.getPlist());
            if(!"".equals(types)&&types!=null){
               LogUtils.i("888888","00000000");
                requestCatalogOneData();
            }
        }
    }

    /**
     * Requests catalogues for the stored years and months, which the period tap has already
     * updated. No dialog is shown.
     */
    private void requestCatalogOneData() {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("目录时间+", s);
                        paserCatalogOneData(s);
                    }
                });
    }

    /**
     * Finds the catalogue by the name shown in tvCatalogue, so the selection follows its name into
     * the new period's catalogue set. Every entry with that name sets types and sends its own
     * request. With no match the list stays empty and types keeps its old value.
     */
    private void paserCatalogOneData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        String mulu = tvCatalogue.getText().toString();
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if(clistBeanList.size()>0){
                for (int i=0;i<clistBeanList.size();i++){
                    if(mulu.equals(clistBeanList.get(i).getCname())){
                        typesData = clistBeanList.get(i).getTypes();
                        types=String.valueOf(typesData);
                        LogUtils.i("456454",types+"00000000");
                        LogUtils.i("mPagemPage",""+ mPage);
                        // isLoadMore makes paserMuluJson append this page to the list emptied just
                        // above.
                        isLoadMore = true;
                        requestMuluData(mPage);
                    }
                }
            }
        }
    }

    /**
     * After a county pick with a catalogue selected, fetches the new area's periods, and
     * paserComperJson decides whether the catalogue can be kept.
     */
    private void requestCityeMlData() {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日22期+", s);
                        paserComperJson(s);

                    }
                });
    }

    /**
     * Compares the new area's entry-0 period with the stored one. Example with stored years 5 and
     * months 3: a latest period of 5 and 3 gives xiangtong 1 and keeps the period. 6 and 4 gives 2
     * and adopts the new period. 5 and 4 differs only in months and takes the last branch. With an
     * empty period list, the cleared list stays empty.
     */
    private void paserComperJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        LogUtils.i("集合的长度是",msgDataBean.getPlist().size()+"");
        tlistBeanList.clear();
        if(msgDataBean.getPlist().size()>0){
            LogUtils.i("数据是",msgDataBean.getPlist().get(0).getYears()+":"+msgDataBean.getPlist().get(0).getMonths());
            if((years==msgDataBean.getPlist().get(0).getYears())&&(months==msgDataBean.getPlist().get(0).getMonths())){
                xiangtong=1;
                tvData.setText(years + "第" + months + "期");
                requestContcMulu();
            }else if((years != msgDataBean.getPlist().get(0).getYears())&&(months != msgDataBean.getPlist().get(0).getMonths())){
                xiangtong=2;
                years=msgDataBean.getPlist().get(0).getYears();
                months=msgDataBean.getPlist().get(0).getMonths();
                tvData.setText(years + "第" + months + "期");
                requestContcMulu();
            }else {
                // Exactly one of years and months differs here. The new period is shown, the
                // catalogue is dropped with its label and the unfiltered list is loaded.
                years=msgDataBean.getPlist().get(0).getYears();
                months=msgDataBean.getPlist().get(0).getMonths();
                tvData.setText(years + "第" + months + "期");
                tvCatalogue.setText("目录");
                types = null;
                requestData();
                lvListView.setRefreshing(true);
            }
        }
    }

    /**
     * Requests catalogues for years and months as set by paserComperJson, then parses them
     * according to the xiangtong value that was written before this call.
     */
    private void requestContcMulu() {
        OkGo.post("https://www.pricequery.example/app/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("对比 目录", s);
                        if(1 == xiangtong){
                            paserContcMuluJson(s);
                        }else if (2 == xiangtong){
                             paserConNoMuluJson(s);
                        }
                    }
                });
    }

    /**
     * Case 2: takes the first catalogue named mlName for the new period, restores types and the
     * label, and appends page mPage to the emptied list. With no match the list stays empty and
     * types keeps its old value.
     */
    private void paserConNoMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if(clistBeanList.size()>0){
                for (int i=0;i<clistBeanList.size();i++){
                    String cname = clistBeanList.get(i).getCname();
                    if(mlName.equals(cname)){
                        types=String.valueOf(clistBeanList.get(i).getTypes());
                        LogUtils.i("mPagemPage",""+ mPage);
                        isLoadMore = true;
                        tvCatalogue.setText(cname);
                        requestMuluData(mPage);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Case 1: the period did not change, and the same lookup by mlName runs against that period's
     * catalogues.
     */
    private void paserContcMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if(clistBeanList.size()>0){
                for (int i=0;i<clistBeanList.size();i++){
                    String cname = clistBeanList.get(i).getCname();
                    if(mlName.equals(cname)){
                        types=String.valueOf(clistBeanList.get(i).getTypes());
                        LogUtils.i("mPagemPage",""+ mPage);
                        isLoadMore = true;
                         tvCatalogue.setText(cname);
                          requestMuluData(mPage);
                           break;
                    }
                }
            }
        }
    }

    //详情
    protected void imageBrower(int position, ArrayList<String> urls2) {
        // Opens ImagePagerActivity with the URL list under image_urls and the starting position
        // under image_index.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
