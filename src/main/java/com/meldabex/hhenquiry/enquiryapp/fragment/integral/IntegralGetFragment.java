/*
 * Shows the user's integral balance and two lists of entries fetched from a service. initData
 * shows the balance cached in shared preferences. When none is cached, it posts the stored userid,
 * caches the returned profile fields and shows the balance from them. Either way it then requests
 * the entry list, which paserJson splits by type into the two list views. Clicking the bill text
 * opens ParticularsActivity. Both requests are tagged with the fragment, and mContext, set in
 * onCreateView, is shared by preferences, toasts and adapters.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ParticularsActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.IntegralAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.IntegralPCAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.IntegralBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分获取
 */

public class IntegralGetFragment extends Fragment {
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integral_bill)
    TextView tv_integral_bill;
    @BindView(R.id.lv_app_integral)
    NoScrollListView lv_app_integral;
    @BindView(R.id.lv_app_integral2)
    NoScrollListView lv_app_integral2;
    private Context mContext;
    /**
     * Both lists are created once and reused: every paserJson call clears and refills them, and
     * the adapters are built over these same instances.
     */
    private List<IntegralBean.IntegralcontlistBean> lists = new ArrayList<>();
    private List<IntegralBean.IntegralcontlistBean> lists2 = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating, setting mContext and binding must all happen before initData, which reads
        // preferences through mContext and may write to tv_integral at once.
        View view = inflater.inflate(R.layout.fragment_integral_get, container, false);
        mContext = getContext();
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData() {
        String integral = SpUtils.getSp(mContext, "integral");
        // A non-empty cached value is shown immediately with the suffix appended; for example, a
        // cached "120" is shown as "120积分". Only an empty or missing value starts the profile
        // request.
        if(!TextUtils.isEmpty(integral)){
            tv_integral.setText(integral+"积分");
        }else{
            getUserData(SpUtils.getSp(mContext,"userid"));
        }
        // The list request runs whether or not the profile request was started; the two are
        // independent, and either may finish first.
        requestData();
    }
    /**
     * The generated binder calls this through a debouncing listener on the bill text; the id check
     * makes any other view's click do nothing.
     */
    @OnClick({R.id.tv_integral_bill})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_integral_bill){
            //积分账单
            startActivity(new Intent(mContext, ParticularsActivity.class));
        }

    }

    /**
     * Posts userid and, for a successful reply, copies the onlineUser fields into shared
     * preferences and updates tv_integral. JSON errors are only printed, and network errors go to
     * the default StringCallback handling, so the user sees no message.
     */
    public void getUserData(String userid) {
        OkGo.post("https://www.integral-service.example/api/phone_getUserByUid").tag(this)
                .params("userid", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        String username;
                        String phone;
                        int userid;
                        String headurl;
                        String password;
                        String administrator;
                        String completename;
                        String comaddress;
                        String createdate;
                        String vip;
                        String endvipdate;
                        String company;
                        String truename;
                        int checkdata;
                        int checks;
                        int usertype;
                        String linkman;
                        String integral;
                        // Skips empty or null replies. "".equals(null) is false, so a null s
                        // passes the first test and is then stopped by s != null.
                        if (!"".equals(s) && s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String token = jsonObject.optString("token");
                                // The token is read before result is checked, so a non-empty token
                                // updates ApiUrlInfo.TOKEN_URL even when result is false or
                                // onlineUser is missing.
                                if(!TextUtils.isEmpty(token)){
                                    ApiUrlInfo.TOKEN_URL=token;
                                }
                                if (result) {
                                    JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                                    // optString and optInt return defaults for missing keys
                                    // instead of throwing, so an incomplete onlineUser is still
                                    // read and stored field by field.
                                    if (onlineUser != null) {
                                        phone = onlineUser.optString("phone");
                                        userid = onlineUser.optInt("userid");
                                        checks = onlineUser.optInt("checks");
                                        linkman = onlineUser.optString("linkman");
                                        truename = onlineUser.optString("uname");
                                        company = onlineUser.optString("company");
                                        completename = onlineUser.optString("completename");
                                        comaddress = onlineUser.optString("comaddress");
                                        headurl = onlineUser.optString("headurl");
                                        username = onlineUser.optString("username");
                                        vip = onlineUser.optString("vip");
                                        password = onlineUser.optString("password");
                                        administrator = onlineUser.optString("truename");
                                        endvipdate = onlineUser.optString("endvipdate");
                                        usertype = onlineUser.optInt("usertype");
                                        createdate = onlineUser.optString("createdate");
                                        integral =onlineUser.optString("integral");
                                        checkdata = onlineUser.optInt("checkdata");
                                        SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));
                                        SpUtils.setSp(mContext, "company", company);
                                        SpUtils.setSp(mContext, "username", username);
                                        SpUtils.setSp(mContext, "password", password);
                                        SpUtils.setSp(mContext, "headurl", headurl);
                                        // Preference keys do not match the JSON names one to one:
                                        // the stored truename takes linkman, and administrator
                                        // takes the JSON truename field.
                                        SpUtils.setSp(mContext, "truename", linkman);
                                        SpUtils.setSp(mContext, "administrator", administrator);
                                        SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                                        SpUtils.setSp(mContext, "phone", phone);
                                        SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                        SpUtils.setSp(mContext, "vip", "1");
                                        SpUtils.setSp(mContext, "endvipdate", endvipdate);
                                        SpUtils.setSp(mContext, "createdate", createdate);
                                        SpUtils.setSp(mContext, "diyi", "one");
                                        // Caching integral here lets the next initData show the
                                        // balance without repeating this request.
                                        SpUtils.setSp(mContext,"integral",integral);
                                        SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));
                                        tv_integral.setText(integral+"积分");

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**
     * With FIRST_CACHE_THEN_REQUEST, a cached reply, if present, goes to onCacheSuccess first and
     * the network reply goes to onSuccess later. paserJson can therefore run twice per request,
     * repopulating the lists each time.
     */
    private void requestData() {
        OkGo.get("https://www.integral-service.example/api/phone_Integralcontlist").tag(this)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext,"暂无积分介绍");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext,"网络加载失败");
                    }

                    // Uses the same parsing and the same failure toast as onSuccess, so cached and
                    // fresh replies are rendered the same way.
                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext,"暂无积分介绍");
                        }
                    }
                });
    }

    /**
     * Splits the reply's integralcontlist by type: entries with type 0 go to lists for
     * lv_app_integral, and every other type goes to lists2 for lv_app_integral2. For example,
     * types [0, 1, 0, 2] put two entries in each list, keeping their original order.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        IntegralBean integralBean = gson.fromJson(s, IntegralBean.class);
        if(integralBean!=null){
            // Clearing first keeps the cached pass and the network pass from adding the same
            // entries twice.
            lists.clear();
            lists2.clear();
            // A null integralcontlist makes size() throw here; the calling callbacks catch the
            // exception and show the toast.
            if(!"".equals(integralBean.getIntegralcontlist())&&integralBean.getIntegralcontlist().size()>0){
                List<IntegralBean.IntegralcontlistBean> integralcontlist = integralBean.getIntegralcontlist();
                for(int i=0;i<integralcontlist.size();i++){
                    if(integralcontlist.get(i).getType()==0){
                        lists.add(integralBean.getIntegralcontlist().get(i));
                    }else{
                        lists2.add(integralBean.getIntegralcontlist().get(i));
                    }
                }
                // Both adapters are set whenever the full list is non-empty, even if one of the
                // split lists ends up empty.
                IntegralAdapter integralAdapter = new IntegralAdapter(mContext,lists);
                lv_app_integral.setAdapter(integralAdapter);
                IntegralPCAdapter integralPCAdapter = new IntegralPCAdapter(mContext,lists2);
                lv_app_integral2.setAdapter(integralPCAdapter);

            }
        }

    }


}
