/*
 * Shows a company information screen made of five collapsible sections: license, aptitude, honor,
 * car info and brand. Each section pairs a header TextView with a NoScrollListView. On creation
 * the views are bound, the title is set, and five independent POST requests are started. Each
 * request's success callback parses the JSON with Gson into its bean, refills that section's
 * backing list and sets a new adapter on the section's list view. Header taps all go through
 * onViewClicked. For each section it flips a boolean flag that decides whether the next tap
 * expands the section, with the up background, down arrow and visible list, or collapses it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AptidudeDMSAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.BrandDMSAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CarInfoDMSAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.HonorDMSAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.LicenseAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AptitudeDMSBean;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandDMSBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CarInfoDMSBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HonorDMSBean;
import com.meldabex.hhenquiry.enquiryapp.bean.LiscenseDMSBean;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The thirteen view fields below are filled by ButterKnife.bind in onCreate and are null before
 * that call.
 */
public class CompanyDMSActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.lv_license)
    NoScrollListView lvLicense;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.lv_aptitude)
    NoScrollListView lvAptitude;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.lv_honor)
    NoScrollListView lvHonor;
    @BindView(R.id.tv_carInfo)
    TextView tvCarInfo;
    @BindView(R.id.lv_carInfo)
    NoScrollListView lvCarInfo;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.lv_brand)
    NoScrollListView lvBrand;

    /**
     * Activity context handed to every adapter created in the request callbacks.
     */
    private Context mContext;
    /**
     * Backing lists, one per section; each is owned by this activity, passed by reference into its
     * adapter, and cleared and refilled on every successful response.
     */
    private List<LiscenseDMSBean.LicenseListsBean> list = new ArrayList<>();
    private List<AptitudeDMSBean.AptitudeListsBean> aptitudeList = new ArrayList<>();
    private List<HonorDMSBean.HonorListsBean> honorList = new ArrayList<>();
    private List<CarInfoDMSBean.CarInfoListsBean> carList = new ArrayList<>();
    private List<BrandDMSBean.BrandListsBean> brandList = new ArrayList<>();

    /**
     * Each flag is true when the next header tap should expand its section and false when it
     * should collapse it; all start true, so the first tap on any header expands it.
     */
    private boolean isLicense = true;
    private boolean isAptitude = true;
    private boolean isHonor = true;
    private boolean isCarInfo = true;
    private boolean isBrand = true;

    /**
     * Binding must precede initData, because initData writes to textTitle and the request
     * callbacks write to the list views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_dms);
        ButterKnife.bind(this);
        mContext = CompanyDMSActivity.this;
        initData();
        initListener();
    }


    /**
     * Sets the fixed title text and fires all five requests at once; their responses can arrive in
     * any order, and each one only touches its own list and list view, so the order does not
     * matter.
     */
    @Override
    public void initData() {
        textTitle.setText("企业信息");
        requestLiscense();
        requestAptitude();
        requestHonor();
        requestCarInfo();
        requestBrand();
    }

    @Override
    public void initListener() {

    }


    /**
     * One handler for the back area and the five section headers, dispatched on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_black, R.id.tv_license, R.id.tv_aptitude, R.id.tv_honor, R.id.tv_carInfo, R.id.tv_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // The back area closes the screen.
                finish();
                break;
            // Worked case: isAptitude starts true, so the first tap shows lvAptitude, sets the up
            // background and down arrow, then flips the flag to false; the second tap hides the
            // list, restores the closed background and arrow, and sets the flag back to true.
            case R.id.tv_aptitude:
                if (isAptitude) {
                    tvAptitude.setBackgroundResource(R.mipmap.company_up);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go_down);
                    // setCompoundDrawables draws using the drawable's current bounds, so they are
                    // set to its minimum size first; with no bounds set the arrow would draw at
                    // zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAptitude.setCompoundDrawables(null, null, drawable, null);
                    lvAptitude.setVisibility(View.VISIBLE);
                } else {
                    tvAptitude.setBackgroundResource(R.mipmap.company_one);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAptitude.setCompoundDrawables(null, null, drawable, null);
                    lvAptitude.setVisibility(View.GONE);
                }
                // The flag flips after the view changes, so it always describes the action for the
                // next tap rather than the current state.
                isAptitude = !isAptitude;
                break;
            // Brand uses the same expand and collapse toggle with its own flag, header and list.
            case R.id.tv_brand:
                if (isBrand) {
                    tvBrand.setBackgroundResource(R.mipmap.company_up);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvBrand.setCompoundDrawables(null, null, drawable, null);
                    lvBrand.setVisibility(View.VISIBLE);
                } else {
                    tvBrand.setBackgroundResource(R.mipmap.company_one);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvBrand.setCompoundDrawables(null, null, drawable, null);
                    lvBrand.setVisibility(View.GONE);
                }
                isBrand = !isBrand;
                break;
            // Car info uses the same expand and collapse toggle with its own flag, header and
            // list.
            case R.id.tv_carInfo:
                if (isCarInfo) {
                    tvCarInfo.setBackgroundResource(R.mipmap.company_up);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCarInfo.setCompoundDrawables(null, null, drawable, null);
                    lvCarInfo.setVisibility(View.VISIBLE);
                } else {
                    tvCarInfo.setBackgroundResource(R.mipmap.company_one);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCarInfo.setCompoundDrawables(null, null, drawable, null);
                    lvCarInfo.setVisibility(View.GONE);
                }
                isCarInfo = !isCarInfo;
                break;
            // Honor uses the same expand and collapse toggle with its own flag, header and list.
            case R.id.tv_honor:
                if (isHonor) {
                    tvHonor.setBackgroundResource(R.mipmap.company_up);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvHonor.setCompoundDrawables(null, null, drawable, null);
                    lvHonor.setVisibility(View.VISIBLE);
                } else {
                    tvHonor.setBackgroundResource(R.mipmap.company_one);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvHonor.setCompoundDrawables(null, null, drawable, null);
                    lvHonor.setVisibility(View.GONE);
                }
                isHonor = !isHonor;
                break;
            // License uses the same expand and collapse toggle with its own flag, header and list.
            case R.id.tv_license:
                if (isLicense) {
                    tvLicense.setBackgroundResource(R.mipmap.company_up);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLicense.setCompoundDrawables(null, null, drawable, null);
                    lvLicense.setVisibility(View.VISIBLE);
                } else {
                    tvLicense.setBackgroundResource(R.mipmap.company_one);
                    Drawable drawable = getResources().getDrawable(R.mipmap.company_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLicense.setCompoundDrawables(null, null, drawable, null);
                    lvLicense.setVisibility(View.GONE);
                }
                isLicense = !isLicense;
                break;
        }
    }

    /**
     * * 营业执照
     */
    private void requestLiscense() {
        // Posts to the base URL plus the license endpoint name and tags the request with this
        // activity, so OkGo can find or cancel it by that tag.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "companyManage_listLicenseJson")
                .tag(this)
                .execute(new StringCallback() {
                    // Only the success path is handled, so on a network or server failure the
                    // license list keeps whatever it showed before.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body is skipped and leaves the section unchanged.
                        if (s != null) {
                            try {
                                // Parsing sits inside the try, so malformed JSON is caught below
                                // instead of crashing the callback.
                                LiscenseDMSBean liscenseDMSBean = new Gson().fromJson(s, LiscenseDMSBean.class);
                                // A response without a license array leaves the existing list and
                                // adapter untouched.
                                if (liscenseDMSBean != null && liscenseDMSBean.getLicenseLists() != null) {
                                    // Clearing before adding keeps entries from doubling if this
                                    // request runs again on the same activity.
                                    list.clear();
                                    // If the server returns an empty array, the list is emptied
                                    // but no adapter is set, so the view keeps any adapter it
                                    // already had; with the same list object, that adapter now
                                    // holds zero rows.
                                    if (liscenseDMSBean.getLicenseLists().size() > 0) {
                                        list.addAll(liscenseDMSBean.getLicenseLists());
                                        // A fresh adapter is made on every non-empty response and
                                        // shares the backing list instead of copying it.
                                        LicenseAdapter licenseAdapter = new LicenseAdapter(mContext, list);
                                        lvLicense.setAdapter(licenseAdapter);
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse or binding exception is only printed, and the section
                                // stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 资质证书
     */
    private void requestAptitude() {
        // Same flow as requestLiscense, applied to the aptitude endpoint, aptitudeList and
        // lvAptitude.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "companyManage_listAptitudeJson")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                AptitudeDMSBean aptitudeDMSBean = new Gson().fromJson(s, AptitudeDMSBean.class);
                                if (aptitudeDMSBean != null && aptitudeDMSBean.getAptitudeLists() != null) {
                                    aptitudeList.clear();
                                    if (aptitudeDMSBean.getAptitudeLists().size() > 0) {
                                        aptitudeList.addAll(aptitudeDMSBean.getAptitudeLists());
                                        AptidudeDMSAdapter adapter = new AptidudeDMSAdapter(mContext, aptitudeList);
                                        lvAptitude.setAdapter(adapter);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 荣誉展示
     */
    private void requestHonor() {
        // Same flow as requestLiscense, applied to the honor endpoint, honorList and lvHonor.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "companyManage_listHonorJson")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                HonorDMSBean honorDMSBean = new Gson().fromJson(s, HonorDMSBean.class);
                                if (honorDMSBean != null && honorDMSBean.getHonorLists() != null) {
                                    honorList.clear();
                                    if (honorDMSBean.getHonorLists().size() > 0) {
                                        honorList.addAll(honorDMSBean.getHonorLists());
                                        HonorDMSAdapter honorDMSAdapter = new HonorDMSAdapter(mContext, honorList);
                                        lvHonor.setAdapter(honorDMSAdapter);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 车辆情况信息
     */
    private void requestCarInfo() {
        // Same flow as requestLiscense, applied to the car info endpoint, carList and lvCarInfo.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "companyManage_listCarInfoJson")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                CarInfoDMSBean carInfoDMSBean = new Gson().fromJson(s, CarInfoDMSBean.class);
                                if (carInfoDMSBean != null && carInfoDMSBean.getCarInfoLists() != null) {
                                    carList.clear();
                                    if (carInfoDMSBean.getCarInfoLists().size() > 0) {
                                        carList.addAll(carInfoDMSBean.getCarInfoLists());
                                        CarInfoDMSAdapter carInfoDMSAdapter = new CarInfoDMSAdapter(mContext, carList);
                                        lvCarInfo.setAdapter(carInfoDMSAdapter);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 品牌代理信息
     */
    private void requestBrand() {
        // Same flow as requestLiscense, applied to the brand endpoint, brandList and lvBrand.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "companyManage_listBrandJson")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                BrandDMSBean brandDMSBean = new Gson().fromJson(s, BrandDMSBean.class);
                                if (brandDMSBean != null && brandDMSBean.getBrandLists() != null) {
                                    brandList.clear();
                                    if (brandDMSBean.getBrandLists().size() > 0) {
                                        brandList.addAll(brandDMSBean.getBrandLists());
                                        BrandDMSAdapter carInfoDMSAdapter = new BrandDMSAdapter(mContext, brandList);
                                        lvBrand.setAdapter(carInfoDMSAdapter);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
