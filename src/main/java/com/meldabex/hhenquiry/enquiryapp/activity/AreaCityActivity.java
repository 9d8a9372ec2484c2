/*
 * Lets the user pick a default area through three chained lists in a drop-down popup, and keeps
 * the choice in shared preferences and in ChangeInfo statics. Opening the popup fetches the top
 * level (areatype 1) and the second level under cityaid (areatype 2). Picking a top level row
 * refetches the second level, picking a second level row fetches the third (areatype 3), and
 * picking a third level row saves the combined name and code, then closes the popup. Each response
 * is parsed with Gson into a list that backs that level's adapter, so row positions index these
 * lists. tv_clean resets the saved choice.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricZipTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipTwoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AreaCityActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_select_area)
    LinearLayout llSelectArea;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    /**
     * Set to this activity in onCreate before initData needs it.
     */
    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * Looked up again each time showWindow inflates the popup, so these always refer to the most
     * recently opened popup.
     */
    private ListView city_list_size;
    private ListView zip_list_content;
    private ListView coun_list_content;

    /**
     * Backing lists for the three levels; each parse method clears and refills its list and hands
     * it to a new adapter, and the item click handlers index them by row position.
     */
    private List<MsgPricCityTwoBean.AlistssBean> alistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> countAlistssBeanList = new ArrayList<>();

    /**
     * Parent id for the second level request. It starts at 974, the same value tv_clean writes to
     * ChangeInfo.parentId, and changes when a top level response arrives or a top level row is
     * picked.
     */
    private int cityaid = 974;
    /**
     * Name of the last picked second level row; it is prefixed to the third level name when the
     * final choice is shown and saved.
     */
    private String areaname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_city);
        // Binding has to come before initData, which writes to textTitle and tvArea.
        ButterKnife.bind(this);

        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("选择区域");
        // Any saved "areaname" other than the empty string is shown as is; the empty string, which
        // tv_clean writes, shows the prompt text instead.
        String areaCode = SpUtils.getSp(mContext, "areaname");
        if (!"".equals(areaCode)) {
            tvArea.setText(areaCode);
        } else {
            tvArea.setText("请选择默认区域");
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.ll_select_area, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_select_area:
                showWindow(view);
                break;
            case R.id.tv_clean:
                // Undoes what the popup's item clicks write: ChangeInfo returns to areatype 0,
                // parentId 974 and a fixed province name, both saved area keys are emptied,
                // "trueOrFalse" becomes "isFalse" and "defaultArea" becomes 0.
                ChangeInfo.areatype = 0;
                ChangeInfo.parentId = 974;
                ChangeInfo.proName = "浙江";
                tvArea.setText("请选择默认区域");
                SpUtils.setSp(mContext, "areaname", "");
                SpUtils.setSp(mContext, "areacoun", "");
                SpUtils.setSp(mContext, "trueOrFalse", "isFalse");
                SpUtils.setSpint(mContext, "defaultArea", 0);
                break;
        }
    }

    private void showWindow(View view) {
        // A fresh popup layout is inflated on every open, so list views and adapters from an
        // earlier popup are not reused.
        View popupView = View.inflate(mContext, R.layout.item_city_popwindow, null);
        city_list_size = popupView.findViewById(R.id.city_list_size);
        zip_list_content = popupView.findViewById(R.id.zip_list_content);
        coun_list_content = popupView.findViewById(R.id.coun_list_content);

        //请求城市
        requestCityData();
        // Both requests start together. getCityData sends cityaid as it is at this moment, which
        // is 974 on a first open; the top level response later sets cityaid to its first row's id
        // without refetching the second level.
        getCityData(cityaid);

        // The last argument makes the popup focusable, so it takes focus and can be dismissed by a
        // touch outside or the back key.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Anchored below the ll_select_area row that was tapped.
        popupWindow.showAsDropDown(view);

        //城市列表det过来的值
        city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A top level pick stores its id as the new parent, saves it under "defaultArea",
                // hides the third level list and reloads the second level under that id.
                cityaid = alistssBeanList.get(position).getAreaid();
                ChangeInfo.proName = alistssBeanList.get(position).getAreaname();
                ChangeInfo.parentId = cityaid;
                SpUtils.setSpint(mContext, "defaultArea", cityaid);
                coun_list_content.setVisibility(View.GONE);
                zip_list_content.setVisibility(View.VISIBLE);
                getCityData(cityaid);
            }
        });

        zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the adapter's item while the name comes from
                // zipAlistssBeanList at the same position; both match because that list is what
                // the adapter was built from.
                MsgPricZipTwoBean.AlistssBean alistssBean = (MsgPricZipTwoBean.AlistssBean) parent.getAdapter().getItem(position);

                areaname = zipAlistssBeanList.get(position).getAreaname();

                int zipaid = alistssBean.getAreaid();
                getCounData(zipaid);
                // The third level list becomes visible at once and keeps its current adapter until
                // the new response replaces it.
                coun_list_content.setVisibility(View.VISIBLE);
            }
        });

        //县区列表det过来的值
        coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String country = countAlistssBeanList.get(position).getAreaname();
                int countCode = countAlistssBeanList.get(position).getAreaid();
                //区域等级
                ChangeInfo.areatype = countAlistssBeanList.get(position).getAreatype();
                // Example: second level name "A" and third level name "B" give "AB", which is
                // shown and saved under "areaname", while the third level id is saved as a string
                // under "areacoun".
                tvArea.setText(areaname + country);
                //保存所在地区
                SpUtils.setSp(mContext, "areaname", tvArea.getText().toString());
                SpUtils.setSp(mContext, "areacoun", String.valueOf(countCode));
                SpUtils.setSp(mContext, "trueOrFalse", "isTrue");
                // Only a third level pick dismisses, so the popup stays open while the first two
                // levels are chosen.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Province list. The loading dialog is dismissed in onSuccess or onError.
     */
    private void requestCityData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // The top level uses GET with areatype 1 in the query string and sends no token, unlike
        // the two POST requests below; every request is tagged with this activity.
        OkGo.<String>get("https://www.pricing.example/api/phone_selAreasByid?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // The dialog is dismissed before parsing, so a parse error, which is
                        // caught and only printed, cannot leave it showing.
                        loadingDialog.dismiss();
                        try {
                            //解析json数据
                            paserCityJson(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserCityJson(String result) {
        Gson gson = new Gson();
        // Gson yields null for an empty body, which the check below handles; malformed JSON throws
        // instead and is caught in onSuccess.
        MsgPricCityTwoBean citylistBean = gson.fromJson(result, MsgPricCityTwoBean.class);
        alistssBeanList.clear();
        if (citylistBean != null && citylistBean.getAlistss() != null && citylistBean.getAlistss().size() > 0) {
            // On a missing or empty list, alistssBeanList stays empty, the list view keeps its old
            // adapter and cityaid is unchanged; otherwise cityaid becomes the first row's id.
            cityaid = citylistBean.getAlistss().get(0).getAreaid();
            alistssBeanList.addAll(citylistBean.getAlistss());

            MsgPricCityTwoAdapter cityTwoAdapter = new MsgPricCityTwoAdapter(mContext,alistssBeanList, 2);
            city_list_size.setAdapter(cityTwoAdapter);
        }
    }

    /**
     * The parameter shadows the field, so the argument is what gets sent. No loading dialog is
     * shown, and a failed request leaves the second level list as it was.
     */
    private void getCityData(int cityaid) {
        OkGo.<String>post("https://www.pricing.example/api/phone_selAreasByid")
                .tag(this)
                .params("areas.areatype", 2)
                .params("areas.areaid", cityaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            //解析json数据
                            paserZipJson(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void paserZipJson(String result) {
        Gson gson = new Gson();
        MsgPricZipTwoBean zipListBean = gson.fromJson(result, MsgPricZipTwoBean.class);

        zipAlistssBeanList.clear();
        // Unlike the top level, an empty list still gets a new adapter, so an empty response
        // blanks the second level list.
        if (zipListBean != null && zipListBean.getAlistss() != null) {
            zipAlistssBeanList.addAll(zipListBean.getAlistss());

            MsgPricZipTwoAdapter cityTwoAdapter = new MsgPricZipTwoAdapter(mContext, zipAlistssBeanList, 2);
            zip_list_content.setAdapter(cityTwoAdapter);
        }
    }

    /**
     * County level under the picked city id. The dialog stays up until onSuccess or onError runs.
     */
    private void getCounData(int zipaid) {
        // Shown before the request and dismissed in both callbacks, so it closes whichever way the
        // call ends.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.pricing.example/api/phone_selAreasByid")
                .tag(this)
                .params("areas.areatype", 3)
                .params("areas.areaid", zipaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            //解析json数据
                            paserCounJson(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserCounJson(String result) {
        Gson gson = new Gson();
        MsgPricZipTwoBean zipListBean = gson.fromJson(result, MsgPricZipTwoBean.class);

        countAlistssBeanList.clear();
        // Same steps as paserZipJson, applied to the third level list and view.
        if (zipListBean != null && zipListBean.getAlistss() != null) {
            countAlistssBeanList.addAll(zipListBean.getAlistss());

            MsgPricZipTwoAdapter cityTwoAdapter = new MsgPricZipTwoAdapter(mContext, countAlistssBeanList, 2);
            coun_list_content.setAdapter(cityTwoAdapter);
        }
    }
}
