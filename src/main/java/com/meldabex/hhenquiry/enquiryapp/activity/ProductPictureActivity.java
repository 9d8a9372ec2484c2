/*
 * Shows a product's pictures in a paged list, with a catalog popup to jump to a section, a
 * full-screen viewer and sharing. requestData fetches one page of pictures, and paserJson either
 * appends it (scroll to bottom, catalog pick) or prepends it (pull-down refresh). requestMulu
 * fills the catalog entries that showPopuWindow lists. Flags shared between listeners and
 * callbacks steer this: isReFresh picks prepend or append, mIsRefreshing blocks list touches
 * during a refresh, and isScrollTo asks for a jump to the top after a catalog pick. resetScript
 * fetches the share text and sets the share button's visibility, and onReturnSceneData rebuilds
 * the screen from the parameters the share button puts in its scene.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProductPictureAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProductPopuAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ProductPictureBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProductPopuBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPictureActivity extends BaseActivity implements SceneRestorable {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.rl_catalog)
    RelativeLayout rlCatalog;
    @BindView(R.id.recycler_ptrList)
    RecyclerView recyclerPtrList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    private Context mContext;
    /**
     * mPage counts forward for load-more and mPageUp counts backward for pull-down refresh. Both
     * start at 1, and a catalog pick resets both to 1.
     */
    private int mPage = 1;
    private int mPageUp = 1;
    private int pageLength = 10;
    private boolean mIsRefreshing = false;//刷新
    private boolean isReFresh = false;//区分刷新的时候是上拉还是下拉
    /**
     * Catalog page sent with every picture request. It stays empty until a catalog entry is
     * picked, then holds that entry's page number as text.
     */
    private String pages = "";
    private String gid;
    private String name;
    private ProductPictureAdapter productPictureAdapter;
    private ProductPictureBean productPictureBean;
    private ProductPopuBean productPopuBean;
    private LoadingDialog loadingDialog;
    private List<ProductPictureBean.ListBean> productList = new ArrayList<>();
    private List<ProductPopuBean.ListBean> popuList = new ArrayList<>();
    /**
     * Full image URLs, rebuilt on every item click and handed to the image viewer.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private boolean isPuulUp = false;//是否是上拉
    private boolean isScrollTo = false;//是否需要到第一个位置
    /**
     * Share text set by resetScript. It stays null until that request succeeds, and shareInfo uses
     * it as both the text and the comment.
     */
    private String script;
    /**
     * Chooses the branch initData takes; onReturnSceneData sets it to false.
     */
    private boolean isScene = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_picture);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // On this path the product id and title come from the launching intent's "gid" and "name"
        // extras, and the first page and the catalog are both requested.
        if (isScene){
            //正常跳转而来
            gid = getIntent().getStringExtra("gid");
            name = getIntent().getStringExtra("name");
            textTitle.setText(name);
            swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
            requestData(mPage);
            requestMulu();
        }else {
            //从分享跳转而来
            textTitle.setText(name);
        }
        // Runs on both paths. The share button's visibility changes only if this request returns
        // code 200.
        resetScript();
    }

    @Override
    public void initListener() {
        recyclerPtrList.setLayoutManager(new MyLinearLayoutManager(mContext));
        productPictureAdapter = new ProductPictureAdapter(mContext, productList);
        if (productPictureAdapter != null) {
            recyclerPtrList.setAdapter(productPictureAdapter);
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mPageUp--;
                mIsRefreshing = true;
                isReFresh = true;
                isPuulUp = false;
                requestData(mPageUp);
            }
        });

        recyclerPtrList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh runs. The request callbacks clear the flag when they stop the
                // spinner.
                if (mIsRefreshing) {//如果正在刷新
                    return true;
                }
                return false;
            }
        });

        recyclerPtrList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //上拉加载
                mPage++;
                isReFresh = false;
                productPictureAdapter.setLoadState(1);//加载中
                isPuulUp = true;
                requestData(mPage);
            }
        });

        productPictureAdapter.setOnItemClickLitener(new ProductPictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rebuilt from the current productList on each tap; the tapped position is passed
                // to the viewer as its start index.
                list.clear();
                if (productList.size() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        list.add("http://www.enquiry-app.example/hhxj" + productList.get(i).getUrl());
                    }
                }
                //查看大图
                imageBrower(position, list);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void requestData(int page) {
        // Skips the request once the activity is finishing, because the callbacks touch its views.
        if (isFinishing())
            return;
        OkGo.post("https://www.enquiry-app.example/hhxj/phone_queryGoodspicturelist")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("goodspicture.goodsid", gid)
                .params("goodspicture.pages", pages)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The spinner and the touch block are cleared together only when a refresh
                        // spinner was showing. Plain load-more replies leave mIsRefreshing
                        // unchanged.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                        if (!TextUtils.isEmpty(s)) {
                            // Parse errors are caught and only printed, so the list stays as it
                            // was.
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;

                        }

                        e.printStackTrace();
                    }
                });
    }


    //json数据解析
    private void paserJson(String json) {
        productPictureBean = new Gson().fromJson(json, ProductPictureBean.class);
        if (productPictureBean != null) {
            // A refresh inserts the new page at index 0, ahead of what is shown, and an empty
            // refresh page only shows a toast. A load-more page goes to the end, and an empty one
            // sets the adapter to its end-of-list state 3.
            if (isReFresh) {
                //刷新
                if (productPictureBean.getList() != null && productPictureBean.getList().size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    productList.addAll(0, productPictureBean.getList());
                    productPictureAdapter.setLoadState(2);//加载完成
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                }
            } else {
                if (productPictureBean.getList() != null && productPictureBean.getList().size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    productList.addAll(productPictureBean.getList());
                    productPictureAdapter.setLoadState(2);//加载完成
                    // Set by a catalog pick, which had cleared the list. The flag is consumed by
                    // the first non-empty page so that later loads do not jump back to the top.
                    if (isScrollTo) {
                        isScrollTo = false;
                        recyclerPtrList.smoothScrollToPosition(0);
                    }

                } else {
                    productPictureAdapter.setLoadState(3);//加载到底
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
        }
    }

    private void requestMulu() {
        if (isFinishing())
            return;

        // The loading dialog covers only the catalog request; it is dismissed in both callbacks
        // and in onStop.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        OkGo.post("https://www.enquiry-app.example/hhxj/phone_queryGoodscatalogslist")
                .tag(this)
                .params("goodscatalogs.goodsid", gid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserPopuJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    //json数据解析
    private void paserPopuJson(String json) {
        ProductPopuBean bean = new Gson().fromJson(json, ProductPopuBean.class);
        // Cleared before the null check, so a null reply leaves the popup with no entries. An
        // empty list also hides tvName, the label that shows the picked entry.
        popuList.clear();
        if (bean != null) {
            // Any exception raised while reading the list goes up to requestMulu's catch, which
            // only prints it.
            if (bean.getList().size() > 0) {
                popuList.addAll(bean.getList());
            } else {
                tvName.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a new dropdown below v on each call, listing popuList. The last constructor argument
     * makes the popup focusable, so it takes input while shown.
     */
    private void showPopuWindow(View v) {
        View view = View.inflate(mContext, R.layout.popu_picture_item, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_view);
        listView.setAdapter(new ProductPopuAdapter(mContext, popuList));
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.rounded_corners_pop);
        popupWindow.setBackgroundDrawable(drawable);
        //设置好参数之后再show
        //第一个参数v是某个控件，也就是在哪个控件上弹出popwindow
        popupWindow.showAsDropDown(v);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //根据页数请求数据
                int page = popuList.get(position).getPages();
                pages = String.valueOf(page);
                tvName.setText(popuList.get(position).getGname());
                // The catalog icon stays visible only while the label equals the fixed default
                // text; any other section name hides it.
                if (!tvName.getText().toString().trim().equals("目录")) {
                    ivCatalog.setVisibility(View.GONE);
                } else {
                    ivCatalog.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isReFresh = false;
                mPage = 1;
                mPageUp = 1;
                productList.clear();
                isScrollTo = true;
                requestData(mPage);
            }
        });
    }

    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.ll_black, R.id.rl_catalog, R.id.share_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_catalog:
                // The catalog popup opens only once at least one picture has loaded.
                if (productList.size() > 0) {
                    showPopuWindow(view);
                }

                break;
            case R.id.share_btn:
                // These keys travel with the share link. onReturnSceneData reads "fileName" and
                // "picid" back from the same map.
                HashMap<String,Object> map = new HashMap<>();
                map.put("recommendUserid", SpUtils.getSp(mContext,"userid"));//推荐用户
                map.put("shareSource","12");//分享来源
                map.put("DetailTypeStr","4");
                map.put("fileName",name);//分享名称
                map.put("shareName",name);
                map.put("title",name);//标题
                map.put("picid",gid);
                Scene scene = new Scene();
                scene.path = "productLookImg";
                scene.params = map;
                // On success the link carries the id, the mob id, the user id and source 12. On
                // error it falls back to a link with only the product id.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobid) {
                        String url = "https://h5.cc.enquiry-app.example/imgs/product?id="+gid+"&mobid="+mobid+"&userid=" + SpUtils.getSp(mContext,"userid")+"&shareSource=12";
                        shareInfo(url);
                    }

                    @Override
                    public void onError(Throwable t) {
                        String url = "https://h5.cc.enquiry-app.example/imgs/product?id="+gid;
                        shareInfo(url);
                    }
                });

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keeps the dialog from staying up after the activity stops while the catalog request is
        // still pending.
        if (null != loadingDialog){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * One URL serves as the title link, the page link and the site link. name fills the title and
     * the site name, and script fills the text and the comment.
     */
    private void shareInfo(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setImageUrl("http://www.enquiry-share.example/hhxj/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));//本地图片
        oks.setTitle(name);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(script);
        // url在微信中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(script);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(name);
        // siteUrl是分享此内容的网站地址，在QQ空间使用
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // 屏蔽掉原有的场景还原
        isScene = false;
        // gid and name come from the scene map instead of the intent, and page 1 and the catalog
        // are requested here, because initData's isScene-false branch makes no requests.
        HashMap<String, Object> params = scene.getParams();

        String fileName = (String) params.get("fileName");
        String DetailTypeStr = (String) params.get("DetailTypeStr");
        gid = (String) params.get("picid");
        name = fileName;
        requestData(1);
        requestMulu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink reads the link that reopened
        // this running activity.
        setIntent(intent);
        // 如果应用没有被关闭的情况下被再次启动
        MobLink.updateNewIntent(getIntent(), this);
    }

    private void resetScript(){
        OkGo.get("https://www.enquiry-app.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId",12)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The reply is parsed only when StringUtils.isNull(s) returns true. A JSON
                        // error is printed and leaves the button as it was.
                        if (StringUtils.isNull(s)){
                            try {
                                JSONObject object = new JSONObject(s);
                                // Only code 200 updates script and the button: status 0 shows the
                                // share button and any other status hides it.
                                if (200 == object.optInt("code")){
                                    JSONObject data = object.getJSONObject("data");
                                    script = data.optString("script");
                                    if (data.optInt("status") == 0){
                                        // 显示分享按钮
                                        shareBtn.setVisibility(View.VISIBLE);
                                    }else {
                                        shareBtn.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }
}
