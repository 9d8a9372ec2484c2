/*
 * Shows one points-mall product: on creation it sends a product detail request, a mall info
 * request and, when a username and password are stored, a login request that returns the user's
 * points balance. The detail reply fills a picture banner, the name, the price and a parameter
 * list, and tapping a banner picture opens a full-screen pager at that picture. The exchange
 * button asks the server for verification first, then shows a dialog with the mall info text;
 * confirming it opens a parameter dialog with the product and the balance. Separate callbacks fill
 * the fields mallGoods, mallDataInfo and integral in no fixed order, so the exchange path uses
 * whatever has arrived by then.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DialogStandardAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.GoodsInfoBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveRuleDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.ParameterDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnBannerListener so the banner hands picture taps back to OnBannerClick.
 */
public class GoodsInfoActivity extends BaseActivity implements OnBannerListener {
    private Context mContext;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.iv_standard)
    ImageView ivStandard;
    @BindView(R.id.tv_parameter)
    TextView tvParameter;
    @BindView(R.id.iv_parameter)
    ImageView ivParameter;
    /**
     * Bound to the exchange button; the code reaches it only through onViewClicked.
     */
    @BindView(R.id.btn_exChange)
    Button btnExitLogin;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    @BindView(R.id.rl_parameter)
    RelativeLayout rlParameter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_integral)
    TextView tvGoodsIntegral;
    @BindView(R.id.lv_parameter)
    NoScrollListView lvParameter;
    @BindView(R.id.sv_goods_view)
    ScrollView scrollView;
    private int goodSid; //商品id
    private GoodsInfoBean goodsInfoBean;
    /**
     * imagePath and list hold the same URLs in the same order: imagePath feeds the banner, list
     * goes to the pager, so a banner index is also a valid pager index.
     */
    private ArrayList<String> imagePath;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Nothing is ever added to imageTitle, so the banner gets an empty title list.
     */
    private ArrayList<String> imageTitle;
    private List<GoodsInfoBean.ParameterListBean> parameterList;
    /**
     * Points balance as text, taken from the login reply; it stays null until that reply arrives
     * or when no credentials are stored.
     */
    private String integral;
    /**
     * Raw "data" string from the mall info request, used as the dialog text; it stays null if that
     * request fails or returns a code other than 200.
     */
    private String mallDataInfo;
    /**
     * Set only once the detail reply holds a product, and it gates the exchange button.
     */
    private GoodsInfoBean.MallGoodsBean mallGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        // Must follow setContentView so the annotated views exist before initData's callbacks
        // write to them.
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);//透明状态栏
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Falls back to 0 when the intent carries no id, and the detail request is then sent with
        // goodsid 0.
        goodSid = getIntent().getIntExtra("goodSid", 0);
        imagePath = new ArrayList<>();
        imageTitle = new ArrayList<>();
        // The requests run concurrently, so neither the product nor the mall text nor the balance
        // is guaranteed to be ready first.
        requestDate();
        mallGetInfo();
        //获取信息
        String usertype = SpUtils.getSp(mContext, "usertype");
        String username = SpUtils.getSp(mContext, "username");
        String password = SpUtils.getSp(mContext, "password");
        // The balance is fetched only when both name and password are stored; otherwise integral
        // stays null for the parameter dialog.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            GetUserData(username, password, usertype);
        }

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_black, R.id.rl_standard, R.id.rl_parameter, R.id.btn_exChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exChange:
                // Until the detail reply has set mallGoods, a tap on the exchange button is
                // ignored without any message.
                if (mallGoods != null) {
                    verificationMall();

                }
                break;
            case R.id.iv_black:
                finish();
                break;
        }
    }

    private void mallGetInfo() {
        // Authenticated with the stored loginId as the Authorization header; the reply is not
        // checked beyond its code.
        OkGo.get("https://www.sample-mall.example/info-admin/mall/get")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (200 == jsonObject.optInt("code")) {
                                mallDataInfo = jsonObject.optString("data");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void verificationMall() {
        OkGo.get("https://www.sample-mall.example/info-admin/mall/verification")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (200 == jsonObject.optInt("code")) {
                                // getJSONObject throws if "data" is missing, and that lands in the
                                // catch below, so the user sees no message.
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data.optBoolean("result")) {
                                    // Opens only when the server sets data.result to true;
                                    // confirming runs addMall and then the parameter dialog with
                                    // the current product and balance.
                                    new ReceiveRuleDialog(mContext, mallDataInfo, "确定", "取消", new ReceiveRuleDialog.CurDiaCallbackListener() {
                                        @Override
                                        public void onCommit() {
                                            ActivityUtils.addMall(GoodsInfoActivity.this);
                                            new ParameterDialog(mContext, mallGoods, integral).show();
                                        }
                                    }).show();
                                } else {
                                    // The server's refusal text is shown as is, and the
                                    // empty-string prefix makes a null result print as text.
                                    String str = data.optString("message");
                                    ToastAllUtils.toastCenter(mContext, "" + str);
                                }

                            } else {
                                ToastAllUtils.toastCenter(mContext, "系统异常！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取商品信息
    private void requestDate() {
        // tag(this) groups the request under this activity in OkGo, so it can be addressed by that
        // tag.
        PostRequest request = OkGo.post("https://www.sample-mall.example/app/phone_getMallGoodsDetailinfo")
                .tag(this)
                .params("mallGoods.goodsid", goodSid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    paserJson(s);
                }
            }
        });
    }

    /**
     * A Gson syntax error returns early and leaves goodsInfoBean at its old value. Each section
     * below is checked on its own, so a partial reply fills whatever parts it has.
     */
    private void paserJson(String str) {
        Gson gson = new Gson();
        try {
            goodsInfoBean = gson.fromJson(str, GoodsInfoBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return;
        }
        if (goodsInfoBean != null) {
            if (goodsInfoBean.getPictureList() != null && goodsInfoBean.getPictureList().size() > 0) {
                // Both lists are cleared first so a repeated reply replaces the pictures rather
                // than appending duplicates.
                imagePath.clear();
                list.clear();
                for (int i = 0; i < goodsInfoBean.getPictureList().size(); i++) {
                    // Picture URLs are relative and get a fixed base prefix, for example a url of
                    // "/a.jpg" becomes the base followed by "/a.jpg".
                    imagePath.add("http://www.sample-mall.example/app" + goodsInfoBean.getPictureList().get(i).getUrl());
                    list.add("http://www.sample-mall.example/app" + goodsInfoBean.getPictureList().get(i).getUrl());
                }
                // The banner is set up only when at least one picture exists; otherwise it stays
                // unconfigured.
                setBannerPic();
            }
            if (goodsInfoBean.getMallGoods() != null) {
                mallGoods = goodsInfoBean.getMallGoods();
                tvGoodsName.setText(goodsInfoBean.getMallGoods().getGoodsname());
                // The price is shown with a points suffix, so a price of 500 reads "500积分".
                tvGoodsIntegral.setText(goodsInfoBean.getMallGoods().getPrice() + "积分");
            }
            if (goodsInfoBean.getParameterList() != null && goodsInfoBean.getParameterList().size() > 0) {
                parameterList = goodsInfoBean.getParameterList();
                // The list view shows the parameters only when the list is non-empty; otherwise
                // the view keeps any adapter it already had.
                DialogStandardAdapter dialogStandardAdapter = new DialogStandardAdapter(mContext, parameterList);
                lvParameter.setAdapter(dialogStandardAdapter);
            }
        }

    }

    private void setBannerPic() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置自动轮播，默认为true
        banner.setDelayTime(3000);
        // Pictures rotate every 3000 ms, which is 3 seconds each.
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6)
                //设置点击事件
                .setOnBannerListener(this).start();
        // Scrolls back to the top after the banner loads, so the view opens on the pictures.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void OnBannerClick(int i) {
        // Passes the tapped index with list, whose order matches the banner's pictures.
        imageBrower2(i, list);
    }

    /**
     * Logs in again with the stored credentials only to read onlineUser.integral; the rest of the
     * reply is ignored.
     */
    public void GetUserData(String userName, String PasswordKey, String usertypeStr) {
        PostRequest request = OkGo.post("https://www.sample-mall.example/app/phone_login")
                .tag(this)
                .params("userInfo.username", userName)
                .params("userInfo.password", PasswordKey)
                .params("userInfo.usertype", usertypeStr)
                .params("flag", "ANDROID")
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                    // optJSONObject gives null when onlineUser is missing or is not an object, and
                    // the null check then skips the update.
                    if (!"".equals(onlineUser) && onlineUser != null) {
                        integral = onlineUser.optString("integral");
                    }
                } catch (JSONException E) {
                    E.printStackTrace();
                }
            }
        });
    }

    /**
     * The cast holds because the banner only ever gets String URLs from imagePath.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Hands the full URL list and the start index to ImagePagerActivity through the "image_urls"
     * and "image_index" extras.
     */
    protected void imageBrower2(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
