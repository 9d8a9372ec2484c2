/*
 * Builds a home-screen fragment that fills a banner, a tool grid, five preview lists and three
 * count labels from JSON replies. It fires ten independent HTTP requests when it is created and
 * again on every pull-to-refresh, each sending the stored login id as the Authorization header.
 * Each success callback parses its reply and binds a fresh adapter and click listener, so a
 * section only changes when its request succeeds. Six of those callbacks also stop the refresh
 * spinner, so the spinner hides as soon as the first of them returns. A PDF tender file goes
 * through a storage-permission check and a cached-file lookup. If no cached file exists, a
 * background download sends its progress through a Handler to a progress dialog and then opens the
 * viewer.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileWebActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.IndustryDataListingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.industry.DataFileAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.industry.DataPicAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.industry.DataPolicyAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.industry.DataStandardAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:行业数据
 */

public class IndustryDataFragment extends Fragment {
    /**
     * The refresh gesture re-runs every request; stopRefresh hides its spinner again.
     */
    @BindView(R.id.swipe_refresh) SuperSwipeRefreshLayout swipe_refresh;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.grid_tool) NoScrollGridView gridTool;
    @BindView(R.id.grid_tool2) NoScrollGridView gridTool2;
    /**
     * Filled from the second advertising group in setAdvertisingAdapterData; its taps open a web
     * screen.
     */
    @BindView(R.id.lv_com_member) NoScrollListView lvComMember;//社区
    @BindView(R.id.gv_info) NoScrollGridView gvInfo;
    @BindView(R.id.ll_pic) LinearLayout ll_pic;
    @BindView(R.id.ll_listing) LinearLayout ll_listing;
    @BindView(R.id.ll_standard) LinearLayout ll_standard;
    @BindView(R.id.ll_policy) LinearLayout ll_policy;
    @BindView(R.id.ll_file) LinearLayout ll_file;
    /**
     * The three area/total label pairs show counts for pictures, listing quotes and standards, in
     * that order.
     */
    @BindView(R.id.tv_area_one) TextView tv_area_one;
    @BindView(R.id.tv_total_one) TextView tv_total_one;
    /**
     * lv_one through lv_five hold the previews for pictures, listing quotes, standards, policies
     * and tender files, in that order.
     */
    @BindView(R.id.lv_one) NoScrollListView lv_one;
    @BindView(R.id.tv_area_two) TextView tv_area_two;
    @BindView(R.id.tv_total_two) TextView tv_total_two;
    @BindView(R.id.lv_two) NoScrollListView lv_two;
    @BindView(R.id.tv_area_three) TextView tv_area_three;
    @BindView(R.id.tv_total_three) TextView tv_total_three;
    @BindView(R.id.lv_three) NoScrollListView lv_three;
    @BindView(R.id.lv_four) NoScrollListView lv_four;
    @BindView(R.id.lv_five) NoScrollListView lv_five;
    /**
     * Cached from getContext() in onCreateView; every request header, adapter and intent uses it,
     * so nothing here may run before onCreateView.
     */
    private Context mContext;
    /**
     * Sent as the appType parameter by the banner and tool-grid requests only.
     */
    private int tId;
    /**
     * Kept after parsing so a banner click can map its position back to the item's name and link.
     */
    private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;
    /**
     * Image URLs in the same order as appadvertising1, so a banner position indexes both lists.
     */
    private List<String> mris = new ArrayList<>(); //banner图片
    /**
     * Owned by the fragment rather than the adapter call, because the click listener reads items
     * from it by position.
     */
    private List<AdvertisingAdapterBean> list2 = new ArrayList<>();//社区数据
    private List<AdvertisingAdapterBean> list3 = new ArrayList<>();//网站地址
    /**
     * The two message codes used between the download callback and mHandler.
     */
    private static final int DOWNLOAD = 1;//更新进度
    private static final int DOWNLOAD_FINISH = 2;//完成进度
    /**
     * Created by showDownloadDialog; mProgress and textPro point into its view, so DOWNLOAD
     * messages need it to have been shown first.
     */
    private Dialog mDownloadDialog;//下载图片dialog
    private ProgressBar mProgress;//进度条
    private TextView textPro;//下载文字进度
    /**
     * Percentage from 0 to 99, written by the download callback and read by mHandler when a
     * DOWNLOAD message arrives.
     */
    private int progress;//任务进度
    /**
     * Overwritten in initData depending on the SDK level; this initializer only holds until then.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/";//默认文件存放在根目录;
    /**
     * filePdfName, pdfUrl and ftype are set when a file row is tapped and read later by
     * onLoadPictures and mHandler, which lets the download resume after the permission dialog
     * returns.
     */
    private String filePdfName = "";//文件名
    private String pdfUrl;//pdf链接
    private String ftype;
    //申请SD卡读写权限
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's storage request apart from
     * others.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    /**
     * Stores tId both in the field and in the arguments Bundle; the Bundle copy survives fragment
     * recreation, while the field is reset to 0 on a new instance.
     */
    public static IndustryDataFragment newInstance(int tId) {
        IndustryDataFragment newFragment = new IndustryDataFragment();
        newFragment.tId = tId;
        Bundle args = new Bundle();
        args.putInt("tId", tId);
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Reads tId back from the arguments, using the field as the default. It then binds the views
     * before initData and initListener, because both touch the bound views.
     */
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_info, container, false);
        mContext = getContext();
        if (getArguments() != null) {
            tId = getArguments().getInt("tId", tId);
        }
        ButterKnife.bind(this, view);
        initData();
        initListener();
        return view;
    }

    /**
     * The red color applies to the refresh spinner. The storage path is chosen before the ten
     * requests start, because a tapped PDF row later builds its file path from it.
     */
    private void initData() {
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // VERSION_CODES.Q is API 29, so API 30 and later store downloads in the app-specific
        // external directory, and older versions use the shared storage root.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            filePath = mContext.getExternalFilesDir(null).getAbsolutePath() + "/hhxj/download/zbwj/";
        } else {
            filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/";//默认文件存放在根目录;
        }
        requestBanner();
        requestAdvert();
        requestPic();
        requestPicNum();
        requestListing();
        requestListingNum();
        requestStandard();
        requestStandardNum();
        requestPolicy();
        requestFiles();
    }

    /**
     * Repeats the same ten requests as initData. Each request's success callback replaces its own
     * section, so sections refresh independently and in any order.
     */
    private void initListener() {
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                requestBanner();
                requestAdvert();
                requestPic();
                requestPicNum();
                requestListing();
                requestListingNum();
                requestStandard();
                requestStandardNum();
                requestPolicy();
                requestFiles();
            }
        });
    }

    /**
     * Each of the five section headers opens the full-list screen for its section; the listed ids
     * must match the cases below, or taps would be ignored.
     */
    @OnClick({R.id.ll_pic, R.id.ll_listing, R.id.ll_standard, R.id.ll_policy, R.id.ll_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pic://共享图片库
                startActivity(new Intent(mContext, SharePicturesActivity.class));
                break;
            case R.id.ll_listing://挂牌报价单
                startActivity(new Intent(mContext, ListingQuotaActivity.class));
                break;
            case R.id.ll_standard://标准库样板
                startActivity(new Intent(mContext, NormActivity.class));
                break;
            case R.id.ll_policy://政策法规
                startActivity(new Intent(mContext, PolicyLawsActivity.class));
                break;
            case R.id.ll_file://招标文件
                startActivity(new Intent(mContext, ZbFileActivity.class));
                break;
        }
    }

    /**
     * 轮播图
     */
    private void requestBanner() {
        // The reply is parsed inside try so a malformed body or missing field is only printed; the
        // banner and both advertising lists then keep their earlier content.
        OkGo.<String>get("https://www.dataportal.example/info-admin/v1/backnew/content/getHomeAPPAdvertising")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseBannerJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Gson maps the whole reply onto AdvertisingBean. A null bean or missing data object leaves
     * every advertising view unchanged.
     */
    private void parseBannerJson(String s) {
        Gson gson = new Gson();
        AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
        if (null != advertisingBean && null != advertisingBean.getData()) {
            setAdvertisingAdapterData(advertisingBean.getData());
        }
    }

    /**
     * Bound views can be null after ButterKnife unbinding or before binding, so both checks stop a
     * late callback from touching a missing layout.
     */
    private void stopRefresh() {
        if (swipe_refresh != null) {
            if (swipe_refresh.isRefreshing()) {//隐藏
                swipe_refresh.setRefreshing(false);
            }
        }
    }

    /**
     * Splits one reply into three groups: the first feeds the banner, the second feeds the
     * community list, and the third feeds the info grid.
     */
    private void setAdvertisingAdapterData(AdvertisingBean.DataBean dataBean) {
        appadvertising1 = dataBean.getAppadvertising1();
        // An empty or missing first group leaves the banner showing its previous images rather
        // than clearing it.
        if (null != appadvertising1 && appadvertising1.size() > 0) {
            initAds(appadvertising1);
        }
        List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = dataBean.getAppadvertising2();
        if (null != appadvertising2 && appadvertising2.size() > 0) {
            // Clearing before refilling keeps a pull-to-refresh from appending a second copy of
            // every item.
            list2.clear();
            for (AdvertisingBean.DataBean.Appadvertising2Bean appadvertising2Bean : appadvertising2) {
                // Only entries for which StringUtils.isNull returns true on the picture URL are
                // copied, so the list can be shorter than the reply.
                if (StringUtils.isNull(appadvertising2Bean.getApicUrl())) {
                    AdvertisingAdapterBean advert1 = new AdvertisingAdapterBean();
                    advert1.setAlink(appadvertising2Bean.getAlink());
                    advert1.setApicUrl(appadvertising2Bean.getApicUrl());
                    advert1.setAname(appadvertising2Bean.getAname());
                    advert1.setAmainTitle(appadvertising2Bean.getAmainTitle());
                    list2.add(advert1);
                }
            }
            // A new adapter is created on each reply; the final argument 1 selects the adapter's
            // mode for this list, and the info grid below passes 2.
            AdvertisingAdapter advertisingAdapter2 = new AdvertisingAdapter(mContext, list2, 1);
            lvComMember.setAdapter(advertisingAdapter2);
            lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An empty list yields no rows to tap; positions otherwise index list2
                    // directly because the adapter was built from it.
                    if (list2.size() > 0) {
                        String aLink = list2.get(position).getAlink();
                        String amainTitle = list2.get(position).getAmainTitle();
                        // The web screen opens only when StringUtils.isNull returns true for the
                        // link; otherwise the tap does nothing.
                        if (StringUtils.isNull(aLink)) {
                            Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                            intent.putExtra("alink", aLink);
                            intent.putExtra("amainTitle", amainTitle);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
        List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = dataBean.getAppadvertising3();
        if (null != appadvertising3 && appadvertising3.size() > 0) {
            list3.clear();
            for (AdvertisingBean.DataBean.Appadvertising3Bean appadvertising3Bean : appadvertising3) {
                // Same picture-URL filter as the second group, applied to the grid's items.
                if (StringUtils.isNull(appadvertising3Bean.getApicUrl())) {
                    AdvertisingAdapterBean advert1 = new AdvertisingAdapterBean();
                    advert1.setAlink(appadvertising3Bean.getAlink());
                    advert1.setApicUrl(appadvertising3Bean.getApicUrl());
                    advert1.setAname(appadvertising3Bean.getAname());
                    advert1.setAmainTitle(appadvertising3Bean.getAmainTitle());
                    list3.add(advert1);
                }
            }
            AdvertisingAdapter advertisingAdapter3 = new AdvertisingAdapter(mContext, list3, 2);
            gvInfo.setAdapter(advertisingAdapter3);
            gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads from list3, which the grid adapter was built from, so the position
                    // matches the tapped cell.
                    if (list3.size() > 0) {
                        String aLink = list3.get(position).getAlink();
                        String amainTitle = list3.get(position).getAmainTitle();
                        if (StringUtils.isNull(aLink)) {
                            Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                            intent.putExtra("alink", aLink);
                            intent.putExtra("amainTitle", amainTitle);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds mris from the first advertising group and hands it to the banner.
     */
    private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> list) {
        mris.clear();
        for (int i = 0; i < list.size(); i++) {
            mris.add(list.get(i).getApicUrl());
        }
        setBannerPic(mris);
    }

    //设置banner图片
    private void setBannerPic(List<String> mris) {
        // The banner is restarted on every successful reply with a 3000 ms autoplay interval.
        // MyLoader resolves each entry of mris into its image view.
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(mris);//设置banner轮播路径
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);//设置轮播时间
        banner.isAutoPlay(true);//设置自动轮播
        banner.setIndicatorGravity(7)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Uses appadvertising1 rather than mris because the name and link live
                        // only on the beans, and both lists share order.
                        if (null != appadvertising1 && appadvertising1.size() > 0) {
                            String aname = appadvertising1.get(position).getAname();
                            String aWebUrl = appadvertising1.get(position).getAlink();
                            if (StringUtils.isNull(aWebUrl)) {
                                Intent intent = new Intent(mContext, NewWebActivity.class);
                                intent.putExtra("titleName", aname);
                                intent.putExtra("webUrl", aWebUrl);
                                startActivity(intent);
                            }
                        }
                    }
                }).start();
    }

    /**
     * Lets the banner library delegate image loading to Picasso; each path passed in comes from
     * mris.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast holds because setBannerPic only supplies String URLs; any other type would
            // throw ClassCastException.
            Picasso.with(context).load((String) path).into(imageView);//设置图片
        }
    }

    /**
     * Fetches the tool entries for the home grid with tId as appType; a failing parse is printed
     * and leaves both grids as they were.
     */
    private void requestAdvert() {
        OkGo.<String>get("https://www.dataportal.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseAdvertJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Exactly four tool entries use gridTool and hide gridTool2; any other non-empty count, for
     * example 5 or 3, uses gridTool2 instead, so only one grid is ever visible.
     */
    private void parseAdvertJson(String s) {
        Gson gson = new Gson();
        TopToolBean topToolBean = gson.fromJson(s, TopToolBean.class);
        if (null != topToolBean) {
            List<TopToolBean.DataBean> data = topToolBean.getData();
            if (null != data && data.size() > 0) {
                TopToolAdapter toolAdapter = new TopToolAdapter(mContext, data);
                if (4 == data.size()) {
                    gridTool.setVisibility(View.VISIBLE);
                    gridTool2.setVisibility(View.GONE);
                    gridTool.setAdapter(toolAdapter);
                    // The same data list backs both the adapter and
                    // StringUtils.setOnclickGridTool, so tap positions line up with the displayed
                    // cells.
                    StringUtils.setOnclickGridTool(gridTool, data, mContext);
                } else {
                    gridTool2.setVisibility(View.VISIBLE);
                    gridTool.setVisibility(View.GONE);
                    gridTool2.setAdapter(toolAdapter);
                    StringUtils.setOnclickGridTool(gridTool2, data, mContext);
                }
            }
        }
    }

    /**
     * 共享图片标准库
     */
    private void requestPic() {
        // Requests the first page of three entries of type 1 for the shared-picture preview.
        OkGo.<String>post("https://www.dataportal.example/hhxj/phone_pictureList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("pageLength", "3")
                .params("startNo", "1")
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        stopRefresh();
                        parsePicJson(s);
                    }
                });
    }

    /**
     * Unlike the listing and standard parsers, there is no size check, so an empty plist replaces
     * the previous rows with an empty adapter.
     */
    private void parsePicJson(String s) {
        try {
            Gson gson = new Gson();
            SharePicturesListBean bean = gson.fromJson(s, SharePicturesListBean.class);
            if (null != bean && null != bean.getPlist()) {
                List<SharePicturesListBean.SharePicturesBean> plist = bean.getPlist();
                DataPicAdapter picAdapter = new DataPicAdapter(mContext, plist);
                lv_one.setAdapter(picAdapter);
                lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, PictureActivity.class);
                        // plist is captured by the listener, so a tap reads the list from the
                        // reply that built this adapter, not from a later refresh.
                        intent.putExtra("pid", plist.get(position).getPid());
                        intent.putExtra("pname", plist.get(position).getPname());
                        intent.putExtra("pnum", plist.get(position).getPnum());
                        intent.putExtra("infoActivity", "SharePicturesInfoActivity");
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPicNum() {
        // Count query with type 1 fills the picture section's labels; the listing and standard
        // sections use types 3 and 2 against the same endpoint.
        OkGo.<String>get("https://www.dataportal.example/info-admin/listquota/count")
                .params("type", "1")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jo = new JSONObject(s);
                            int code = jo.optInt("code");//状态码
                            // Any code other than 200 leaves the labels as they were. For example,
                            // provinceCount 12 and totalCount 340 display as "12省" and "340本".
                            if (200 == code) {
                                JSONObject data = jo.optJSONObject("data");
                                int provinceCount = data.optInt("provinceCount");
                                int totalCount = data.optInt("totalCount");
                                tv_area_one.setText(provinceCount + "省");
                                tv_total_one.setText(totalCount + "本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /***
     * 挂牌报价单
     */
    private void requestListing() {
        // Asks for the first three listing quotes across all areas.
        OkGo.<String>post("https://www.dataportal.example/hhxj/phone_listingQuotaList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("startNo", "1")
                .params("pageLength", "3")
                .params("areaId", "0")//areaId  默认传0
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseListingJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The list is rebound only when plist has at least one entry, so an empty reply keeps the
     * previous rows.
     */
    private void parseListingJson(String s) {
        Gson gson = new Gson();
        ListingQuotaBean listingQuotaBean = gson.fromJson(s, ListingQuotaBean.class);
        if (null != listingQuotaBean && null != listingQuotaBean.getPlist() && listingQuotaBean.getPlist().size()>0) {
            List<ListingQuotaBean.PlistBean> plist = listingQuotaBean.getPlist();
            IndustryDataListingAdapter listingAdapter = new IndustryDataListingAdapter(mContext, plist);
            lv_two.setAdapter(listingAdapter);
            lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, PictureActivity.class);
                    // The pid is turned into a String because the picture screen receives it as
                    // text, and pnum is passed as an empty string for this source.
                    intent.putExtra("pid", String.valueOf(plist.get(position).getPid()));
                    intent.putExtra("pname", plist.get(position).getPname());
                    intent.putExtra("pnum", "");
                    intent.putExtra("infoActivity", "ListingQuotaActivity");
                    startActivity(intent);
                }
            });
        }
    }

    private void requestListingNum() {
        // Type 3 selects the listing-quote counts for the second label pair.
        OkGo.<String>get("https://www.dataportal.example/info-admin/listquota/count")
                .params("type", "3")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jo = new JSONObject(s);
                            int code = jo.optInt("code");//状态码
                            if (200 == code) {
                                JSONObject data = jo.optJSONObject("data");
                                int provinceCount = data.optInt("provinceCount");
                                int totalCount = data.optInt("totalCount");
                                tv_area_two.setText(provinceCount + "省");
                                tv_total_two.setText(totalCount + "本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 标准样板库
     */
    private void requestStandard() {
        // This success callback does not call stopRefresh, so the standard section never ends the
        // refresh spinner.
        OkGo.<String>post("https://www.dataportal.example/hhxj/phone_pictureListBytype")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("pageLength", "3")
                .params("startNo", "1")
                .params("type", "1")
                .params("token", ApiUrlInfo.TOKEN_URL)//固定值token
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        parseStandardJson(s);
                    }
                });
    }

    private void parseStandardJson(String s) {
        try {
            Gson gson = new Gson();
            SharePicturesListBean bean = gson.fromJson(s, SharePicturesListBean.class);
            // Rebinds only when at least one standard entry arrives; any Gson or access failure is
            // printed and ignored.
            if (null != bean && null != bean.getPlist() && bean.getPlist().size() > 0) {
                List<SharePicturesListBean.SharePicturesBean> plist = bean.getPlist();
                DataStandardAdapter standardAdapter = new DataStandardAdapter(mContext, plist);
                lv_three.setAdapter(standardAdapter);
                lv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, PictureActivity.class);
                        intent.putExtra("pid", plist.get(position).getPid());
                        intent.putExtra("pnum", plist.get(position).getPnum());
                        intent.putExtra("pname", plist.get(position).getPname());
                        // The picture screen gets the same pid, pnum and pname extras as the
                        // shared-picture list, with a different infoActivity string.
                        intent.putExtra("infoActivity", "NormParticularsActivity");
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestStandardNum() {
        // Type 2 selects the standard-library counts for the third label pair.
        OkGo.<String>get("https://www.dataportal.example/info-admin/listquota/count")
                .params("type", "2")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jo = new JSONObject(s);
                            int code = jo.optInt("code");//状态码
                            if (200 == code) {
                                JSONObject data = jo.optJSONObject("data");
                                int provinceCount = data.optInt("provinceCount");
                                int totalCount = data.optInt("totalCount");
                                tv_area_three.setText(provinceCount + "省");
                                tv_total_three.setText(totalCount + "本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 政策法规
     */
    private void requestPolicy() {
        // Requests the first three type-1 rules for the policy preview.
        OkGo.<String>post("https://www.dataportal.example/hhxj/phone_showRulesList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("startNo", "1")
                .params("pageLength", "3")
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parsePolicyJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parsePolicyJson(String s) {
        try {
            Gson gson = new Gson();
            PolicyBean policyBean = gson.fromJson(s, PolicyBean.class);
            // An empty or missing rlist keeps the previous policy rows.
            if (null != policyBean && null != policyBean.getRlist() && policyBean.getRlist().size() > 0) {
                List<PolicyBean.RlistBean> rlist = policyBean.getRlist();
                DataPolicyAdapter policyAdapter = new DataPolicyAdapter(mContext, rlist);
                lv_four.setAdapter(policyAdapter);
                lv_four.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, PolicyWebActivity.class);
                        // The rule id, number and name are what the policy web screen receives for
                        // the tapped row.
                        intent.putExtra("rid", rlist.get(position).getRid());
                        intent.putExtra("rulesnumber", rlist.get(position).getRulesnumber());
                        intent.putExtra("rulesname", rlist.get(position).getRulesname());
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 招标文件
     */
    private void requestFiles() {
        // The first three tender files are requested with aid and mid sent as empty strings.
        OkGo.<String>post("https://www.dataportal.example/hhxj/phone_indexTenderfilelistjson")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("startNo", "1")
                .params("pageLength", "3")
                .params("aid", "")
                .params("mid", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseFileJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseFileJson(String s) {
        Gson gson = new Gson();
        ZbFileBean zbFileBean = gson.fromJson(s, ZbFileBean.class);
        // There is no size check here, so an empty plist clears the tender-file rows.
        if (null != zbFileBean && null != zbFileBean.getPlist()) {
            List<ZbFileBean.PlistBean> plist = zbFileBean.getPlist();
            DataFileAdapter fileAdapter = new DataFileAdapter(mContext, plist);
            lv_five.setAdapter(fileAdapter);
            lv_five.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // Only the exact string "pdf" takes the download path; every other type,
                   // including null, opens the web view instead.
                   ftype = plist.get(position).getFtype();//文件类型
                    if ("pdf".equals(ftype)) {//下载pdf文件
                        pdfUrl = plist.get(position).getUrl();//pdf地址
                        // The file name is sanitized and given a .pdf suffix, so fname "A/B"
                        // becomes "A_B.pdf" under filePath.
                        filePdfName = toFileName(plist.get(position).getFname()) + ".pdf";
                        // If the write permission is missing, the download waits for
                        // onRequestPermissionsResult, which calls onLoadPictures using the fields
                        // stored just above.
                        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            //请求权限
                            requestPermissions(PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                        } else {
                            onLoadPictures();
                        }
                    } else {
                        // Non-PDF files are shown in the web view by tender id, with the mname and
                        // fname as extras.
                        Intent intent = new Intent(mContext, ZbFileWebActivity.class);
                        intent.putExtra("tfid", plist.get(position).getTfid());
                        intent.putExtra("mname", plist.get(position).getMname());
                        intent.putExtra("fname", plist.get(position).getFname());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Replaces both slash kinds so the name cannot add path levels; String.valueOf turns a null
     * name into "null", giving "null.pdf".
     */
    private static String toFileName(String name) {
        return String.valueOf(name).replace('/', '_').replace('\\', '_');
    }

    /**
     * Does nothing unless StringUtils.isNull returns true for pdfUrl. It then opens an existing
     * copy directly, or downloads the file into filePath under filePdfName first.
     */
    private void onLoadPictures() {
        try {
            if (StringUtils.isNull(pdfUrl)) {
                File file = new File(filePath + filePdfName);
                // A file already at filePath + filePdfName is reused without checking its size or
                // content, so a partial file from an earlier attempt would also be opened.
                if (file.exists()) {//如果文件已经下载
                    Intent intent = new Intent(mContext, PdfUrlActivity.class);
                    intent.putExtra("fileActivity", "ZBFILEACTIVITY");
                    intent.putExtra("fileType", ftype);
                    intent.putExtra("fileUrl", pdfUrl);
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("filename", filePdfName);
                    startActivity(intent);
                } else {
                    //pdf弹出下载中进度条
                    showDownloadDialog();
                    //联网下载pdf
                    new Thread(new Runnable() {
                        // The request runs from a new thread, but every UI change is routed
                        // through mHandler messages rather than touched here.
                        public void run() {
                            // FileCallback writes the reply to filePath/filePdfName, the same path
                            // the cached-file check and mHandler look at.
                            OkGo.<File>post(pdfUrl)
                                    .tag(this)
                                    .execute(new FileCallback(filePath, filePdfName) {  //文件下载时,可以指定下载的文件目录和文件名
                                        @Override
                                        public void onSuccess(File file, Call call, Response response) {
                                        }

                                        @Override
                                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                            super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                            // The library reports progress as a fraction, and only
                                            // exactly 1 counts as finished; for example, 0.42
                                            // becomes 42 and is shown as "42%".
                                            if (progress == 1) {//下载完成发送
                                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                            } else {//继续下载
                                                IndustryDataFragment.this.progress = (int) (progress * 100);
                                                mHandler.sendEmptyMessage(DOWNLOAD);//更新进度
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            // On failure only the dialog closes. No file is
                                            // opened, and no message is sent to mHandler.
                                            if (mDownloadDialog != null) {
                                                mDownloadDialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    }).start();//线程开始
                }
            }
        } catch (Exception e) {
            // Covers failures while building the path or starting the thread, not download errors,
            // which arrive later in onError.
            ToastAllUtils.toastCenter(mContext, "下载失败请稍后重试！");
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that constructs the fragment and bound to that thread's looper; the
     * download callbacks send it messages so the progress bar and navigation run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD://下载
                    // Uses the progress field written just before the message was sent, so the bar
                    // shows the latest value even if messages are merged.
                    mProgress.setProgress(progress);
                    textPro.setText(progress + "%");
                    break;
                case DOWNLOAD_FINISH:
                    // The file is checked again after finishing, and the viewer opens only if it
                    // now exists at the expected path.
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }
                    File file1 = new File(filePath + filePdfName);
                    if (file1.exists()) {
                        Intent intent1 = new Intent(mContext, PdfUrlActivity.class);
                        intent1.putExtra("fileActivity", "ZBFILEACTIVITY");
                        intent1.putExtra("fileType", ftype);
                        intent1.putExtra("fileUrl", pdfUrl);
                        intent1.putExtra("filePath", filePath);
                        intent1.putExtra("filename", filePdfName);
                        startActivity(intent1);
                    }
                    break;
            }
        }
    };

    public void showDownloadDialog() {
        // A fresh dialog is built for every download, and the mProgress and textPro references are
        // replaced with the ones in the new layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, 5);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.now_download_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        textPro = v.findViewById(R.id.text_progress);
        builder.setView(v);
        builder.setCancelable(true);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are passed to the superclass unchanged.
        if (requestCode == REQUEST_PERMISSION_CODE) {//REQUEST_PERMISSION_CODE==1
            // Only the first result is checked, which belongs to the first permission in
            // PERMISSIONS_STORAGE, and an empty result array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("IndustryFragment", "申请的权限为：" + permissions[0] + "," + "申请结果：" + grantResults[0]);
                //弹框权限的点同意，走读写文件的操作
                onLoadPictures();
            } else {
                ToastAllUtils.toastCenter(mContext, "权限申请失败，用户拒绝权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
