/*
 * Walks the user through picking a city, then one of its districts, a year and a month for
 * uploading price-information pictures, then passes the choice to UploadPicMsgActivity. Cities and
 * years load as soon as the screen opens. A city tap fetches that city's districts into the same
 * grid, and a district tap sets the area id and reloads the cities. A year tap then fetches month
 * entries for that area and year. The next button checks that area, year and month are all set
 * before moving on.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.UpCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UpMonthAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UpYearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.UPloadMsgPicYearBean;
import com.meldabex.hhenquiry.enquiryapp.bean.UploadMPMonthBean;
import com.meldabex.hhenquiry.enquiryapp.bean.UploadMsgPicCityBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UploadMsgPictActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_upcity)
    TextView tvUpcity;
    @BindView(R.id.gv_view_city)
    NoScrollGridView gvViewCity;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.gv_view_year)
    NoScrollGridView gvViewYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.gv_view_month)
    NoScrollGridView gvViewMonth;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.sv_result)
    ScrollView svResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    private Context mContext;
    /**
     * Top-level areas shown in the city grid while isFirst is true.
     */
    private List<UploadMsgPicCityBean.AlistssBean> alistssBeanList = new ArrayList<>();
    /**
     * Districts of the chosen city, shown in the same grid once isFirst turns false; district taps
     * index into this list.
     */
    private List<UploadMsgPicCityBean.AlistssBean> twoList = new ArrayList<>();
    private List<Integer> yearList = new ArrayList<>();
    private List<UploadMPMonthBean.PlistBean> plistBeanList = new ArrayList<>();
    /**
     * Name of the chosen city; areaname2 holds the district name, and the label shows the two
     * joined, e.g. "A" and "B" give "AB".
     */
    private String areaname;
    private String areaname2;
    /**
     * Id of the chosen district as a string. It is reset to null on each city tap, so a year tap
     * or the next button only goes ahead after a district is picked.
     */
    private String areaID;
    /**
     * Year from the last year tap, sent as price.years in the month request.
     */
    private int integ;
    /**
     * Assigned at the end of onCreate. Posts made through it run only from later taps and text
     * changes.
     */
    private Handler mHandler;

    /**
     * Tells which list the city grid is showing. true means top-level cities, false means
     * districts. It turns false only after a district response has been parsed.
     */
    private boolean isFirst = true;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_msg_pict);
        ButterKnife.bind(this);

        mContext = this;
        initData();
        initListener();

        mHandler = new Handler();
    }

    /**
     * Both loads start here and share one loading dialog, so the dialog is dismissed by whichever
     * response or error arrives first.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);

        textTitle.setText("上传信息价图片");

        requestCityData();
        requestYearData();

    }

    private void requestYearData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Tagged with this activity so the request is grouped under it. On error the dialog is
        // dismissed and the stack trace is logged, leaving the year grid unchanged.
        OkGo.get("https://www.price-data.example/app/phone_getYearsandMonths?type=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        paserYearJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Parses the year list into yearList and sets a new adapter. Malformed JSON or a missing list
     * throws inside the try and is only logged, leaving yearList cleared. Gson returns null for
     * empty input, which also leaves the list empty without setting an adapter.
     */
    private void paserYearJson(String s) {
        try {
            UPloadMsgPicYearBean uPloadMsgPicYearBean = new Gson().fromJson(s, UPloadMsgPicYearBean.class);
            yearList.clear();
            if (uPloadMsgPicYearBean != null) {
                yearList.addAll(uPloadMsgPicYearBean.getYlist());

                UpYearAdapter upYearAdapter = new UpYearAdapter(mContext, yearList);
                gvViewYear.setAdapter(upYearAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCityData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.get("https://www.price-data.example/app/phone_selArea?type=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        paserCityJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Refills the top-level city list and sets a new adapter, so the grid shows cities again.
     * isFirst is left as it is; the district tap sets it back to true before calling this.
     */
    private void paserCityJson(String s) {
        try {
            UploadMsgPicCityBean cityBean = new Gson().fromJson(s, UploadMsgPicCityBean.class);
            alistssBeanList.clear();
            if (cityBean != null) {
                alistssBeanList.addAll(cityBean.getAlistss());

                UpCityAdapter upCityAdapter = new UpCityAdapter(mContext, alistssBeanList);
                gvViewCity.setAdapter(upCityAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // Watching the year label lets the screen scroll down once a year has been picked.
        tvYear.addTextChangedListener(this);

        // The city grid is used twice: first a city is picked and its districts are loaded,
        // then a district is picked and the grid goes back to the city list.
        gvViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UploadMsgPicCityBean.AlistssBean alistssBean = (UploadMsgPicCityBean.AlistssBean) parent.getAdapter().getItem(position);
                if (isFirst) {
                    int areaid = alistssBean.getAreaid();
                    areaname = alistssBean.getAreaname();
                    areaID = null;
                    requestAridData(areaid);
                    tvUpcity.setText(areaname);
                } else {
                    // position comes from the grid that is showing the district adapter, so it is
                    // looked up in twoList and not through the adapter.
                    int areaId = twoList.get(position).getAreaid();
                    areaID = String.valueOf(areaId);
                    areaname2 = twoList.get(position).getAreaname();
                    isFirst = true;
                    tvUpcity.setText(areaname + areaname2);
                    // Reloads the city list so the same grid can start a new city selection.
                    requestCityData();
                }
            }
        });

        gvViewYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The year is recorded even when the checks below stop the month request.
                integ = yearList.get(position);

                String imageViewPatch = tvYear.getText().toString();
                String city = tvUpcity.getText().toString();
                // Because a city tap writes its name to the label before any district is chosen,
                // this text can be non-empty while areaID is still null. In that case the tap does
                // nothing further.
                if ("".equals(city) || city == null) {
                    ToastAllUtils.toastCenter(mContext, "请先选择市区");
                } else {
                    if ("".equals(areaID) || areaID == null) {

                    } else {
                        // Writing the label fires afterTextChanged, which scrolls the result view
                        // down.
                        tvYear.setText(String.valueOf(integ));
                        requestMonthData();
                    }
                }
            }
        });


        gvViewMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String name = tvUpcity.getText().toString();

                // Only entries whose type is 0 can be selected. For example, tapping an entry with
                // months 5 and type 0 sets the month label to "5", while an entry of any other
                // type is ignored.
                int months = plistBeanList.get(position).getMonths();


                if (plistBeanList.get(position).getType() == 0) {
                    tvMonth.setText(String.valueOf(months));
                    // Posting the scroll lets it run after the layout has taken the new text.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            svResult.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the districts of one city by its area id. On failure isFirst stays true, so the grid
     * keeps showing and handling top-level cities.
     */
    private void requestAridData(int areaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.price-data.example/app/phone_selArea?type=2")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        pesarCityJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Swaps the city grid over to the district list. isFirst is set to false only after the
     * adapter is replaced, so the next tap is read as a district choice. A parse failure leaves
     * the grid on the cities.
     */
    private void pesarCityJson(String s) {
        try {
            UploadMsgPicCityBean picCityBean = new Gson().fromJson(s, UploadMsgPicCityBean.class);
            twoList.clear();
            if (picCityBean != null) {
                twoList.addAll(picCityBean.getAlistss());

                UpCityAdapter upCityAdapter = new UpCityAdapter(mContext, twoList);
                gvViewCity.setAdapter(upCityAdapter);
                isFirst = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses areaID and integ as they stand when called. The year tap sets both before this runs.
     */
    private void requestMonthData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.price-data.example/app/phone_queryPricelist")
                .tag(this)
                .params("price.mid", areaID)
                .params("price.years", integ)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        paserMonthJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fills the month grid for the chosen area and year. Parse failures are logged and leave
     * plistBeanList empty.
     */
    private void paserMonthJson(String s) {
        try {
            UploadMPMonthBean uploadMPMonthBean = new Gson().fromJson(s, UploadMPMonthBean.class);
            plistBeanList.clear();
            if (uploadMPMonthBean != null) {
                plistBeanList.addAll(uploadMPMonthBean.getPlist());

                UpMonthAdapter upMonthAdapter = new UpMonthAdapter(mContext, plistBeanList);
                gvViewMonth.setAdapter(upMonthAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Called only when the year label is written. An empty value does not scroll.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    svResult.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @OnClick({R.id.ll_black, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_next:
                String city = tvUpcity.getText().toString();
                String year = tvYear.getText().toString();
                String month = tvMonth.getText().toString();

                // Checks run in the order area, year, month, and only the first missing one is
                // reported. areaID is checked as well as the label because the label can hold only
                // a city name.
                if (TextUtils.isEmpty(city) || TextUtils.isEmpty(areaID)) {
                    ToastAllUtils.toastCenter(mContext, "区域不能为空");
                    return;
                }

                if (TextUtils.isEmpty(year)) {
                    ToastAllUtils.toastCenter(mContext, "年份不能为空");
                    return;
                }

                if (TextUtils.isEmpty(month)) {
                    ToastAllUtils.toastCenter(mContext, "期号不能为空");
                    return;
                }

                Intent intent = new Intent(mContext, UploadPicMsgActivity.class);

                // All three extras are strings, including the year and month read back from their
                // labels.
                intent.putExtra("areaID", areaID);
                intent.putExtra("year", year);
                intent.putExtra("month", month);

                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if a request was still loading when the screen closed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
