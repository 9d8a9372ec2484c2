/*
 * Runs a subscription screen with three tabs for project types, materials and brands. The field
 * type holds 0, 1 or 3 for them, while the static ChangeInfo.SUB_IS_TYPE gets 0, 1 and 2. onCreate
 * binds the views, picks the starting tab from the subType extra and wires the search box. Every
 * tab switch goes through setTextType, which restyles the tabs and reloads the subscribed tags
 * from the server into tfl_content. Project types are added through a tree popup filled by
 * getSubscribeTypeList; materials and brands are found by keyword through requestSearch, whose
 * reply opens materialPopuWindow. Each save or delete sets ChangeInfo.SUB_IS_CHANGE and reloads
 * the tags.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterialBrandPopuAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterialPopuAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeBrandChangeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeProjectBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.four.FileBean;
import com.meldabex.hhenquiry.enquiryapp.bean.four.Node;
import com.meldabex.hhenquiry.enquiryapp.bean.four.SimpleTreeListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅中心
 */
public class SubscribeCenterActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.ll_material)
    LinearLayout ll_material;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.view_material)
    View view_material;
    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.view_brand)
    View view_brand;
    @BindView(R.id.tv_change_title)
    TextView tv_change_title;
    @BindView(R.id.tv_change_describe)
    TextView tv_change_describe;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_add_describe)
    TextView tv_add_describe;
    @BindView(R.id.ll_add_describe)
    LinearLayout ll_add_describe;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.edt_pub_search)
    EditText edt_pub_search;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_gdpp)
    ImageView iv_gdpp;
    @BindView(R.id.tv_sub_type)
    TextView tv_sub_type;
    @BindView(R.id.tfl_content)
    TagFlowLayout tfl_content;
    @BindView(R.id.btn_finish)
    Button btn_finish;

    public static final String TAG = "SubscribeCenterActivity";
    /**
     * Current tab: 0 for project types, 1 for materials, 3 for brands. It is sent as the type
     * parameter on the list, save and delete requests, and it chooses the search endpoint, the
     * parser and the popup adapter.
     */
    private int type = 0;
    /**
     * Search result popup. Its dismiss listener sets it back to null, so it is non-null only from
     * its creation in materialPopuWindow until it is dismissed.
     */
    private PopupWindow popupWindow;
    /**
     * Created on first use and then kept, so later material searches reuse this adapter with new
     * data; brandAdapter below works the same way for brands.
     */
    private MaterialPopuAdapter adapter = null;
    private MaterialBrandPopuAdapter brandAdapter = null;
    private LayoutInflater mLayoutInflater;
    /**
     * Flattened project-type tree that the tree popup shows; getSubscribeTypeList refills it.
     */
    private List<FileBean> mDatas = new ArrayList<FileBean>();
    /**
     * Last material search results. The popup's item clicks and its scroll check read from this
     * list, and the position of a tapped row is used as an index into it.
     */
    private List<SubscribeTypeBean.DataBean> data;
    /**
     * Last brand search results, read in the same places as data but on the brand tab.
     */
    private List<SubscribeBrandChangeBean.DataBean> dataBrands;
    private Context mContext;
    /**
     * Becomes true when the server reports a fixed-brand member. Nothing in this class sets it
     * back to false, and while it is true, tag taps on the brand tab delete nothing.
     */
    private boolean isFixedBrand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_center);
        // Binding must happen before initData, which writes to the bound views. mContext is set
        // before initData because the requests started there read it.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("订阅中心");
        mLayoutInflater = LayoutInflater.from(this);
        // subType 0 and 1 map to the same tab number, but 2 maps to type 3 with SUB_IS_TYPE 2. Any
        // other value leaves type at 0 and skips setTextType, so the tab styling stays as the
        // layout defines it, though the tag list is still requested below.
        int subType = getIntent().getIntExtra("subType", 0);
        if (0 == subType) {
            type = 0;
            ChangeInfo.SUB_IS_TYPE = 0;
            setTextType(0);
        } else if (1 == subType) {
            type = 1;
            ChangeInfo.SUB_IS_TYPE = 1;
            setTextType(1);
        } else if (2 == subType) {
            type = 3;
            ChangeInfo.SUB_IS_TYPE = 2;
            setTextType(3);
            // Only a brand start checks fixed-brand membership, which may then disable the search
            // box.
            isFixedBrandVip();
        }

        //刷新已订阅列表
        getSubscribeLike();
    }

    @Override
    public void initListener() {

        // The keyboard's search action searches the whole current text, untrimmed. Returning false
        // leaves the default editor handling in place.
        edt_pub_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(edt_pub_search.getText().toString());
                }
                return false;
            }
        });

        /**-----TextView绑定输入框-----*/
        edt_pub_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box holding only spaces counts as empty.
                final String searchContent = s.toString().trim();
                // Empty text resets the button to the search label and closes any open result
                // popup. setTextType and the cancel branch of the button both clear the box and so
                // end up here.
                if (TextUtils.isEmpty(searchContent)) {
                    tv_search.setText("搜索");
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    tv_search.setText("取消");
                    // Each edit posts its own search 200 ms later with the text it saw at that
                    // moment. Typing three characters quickly therefore sends three requests, one
                    // for each prefix.
                    tv_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //请求网络
                            requestSearch(searchContent);
                        }
                    }, 200);

                }
            }

        });
    }

    /**
     * One handler serves all eight bound click targets, chosen by view id.
     */
    @OnClick({R.id.ll_black, R.id.ll_project, R.id.ll_material, R.id.ll_brand,
            R.id.tv_search, R.id.tv_add, R.id.ll_add_describe, R.id.btn_finish})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_project:
                // Switching to projects re-enables the search controls and restores their colors
                // and background, undoing what isFixedBrandVip may have done on the brand tab.
                StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                type = 0;
                ChangeInfo.SUB_IS_CHANGE = true;
                ChangeInfo.SUB_IS_TYPE = 0;
                edt_pub_search.setEnabled(true);
                tv_search.setEnabled(true);
                iv_gdpp.setVisibility(View.GONE);
                edt_pub_search.setBackgroundResource(R.drawable.background_search);
                tv_search.setTextColor(Color.parseColor("#ff3475fe"));
                iv_line.setBackgroundColor(Color.parseColor("#A4C1FF"));
                setTextType(0);
                break;
            case R.id.ll_material:
                // Same restore as on the project tab, because the material tab uses the search
                // box.
                type = 1;
                ChangeInfo.SUB_IS_CHANGE = true;
                ChangeInfo.SUB_IS_TYPE = 1;
                edt_pub_search.setEnabled(true);
                tv_search.setEnabled(true);
                iv_gdpp.setVisibility(View.GONE);
                edt_pub_search.setBackgroundResource(R.drawable.background_search);
                tv_search.setTextColor(Color.parseColor("#ff3475fe"));
                iv_line.setBackgroundColor(Color.parseColor("#A4C1FF"));
                setTextType(1);
                break;
            case R.id.ll_brand:
                // The brand tab hides the fixed-brand marker first. isFixedBrandVip then shows it
                // again and disables search only if the server answers true.
                type = 3;
                ChangeInfo.SUB_IS_CHANGE = true;
                ChangeInfo.SUB_IS_TYPE = 2;
                setTextType(3);
                iv_gdpp.setVisibility(View.GONE);
                isFixedBrandVip();
                break;
            case R.id.btn_finish:
                finish();
                break;
            case R.id.ll_add_describe:
                // Fetches the project-type tree and, once data arrives, opens the tree popup
                // anchored to the tapped view.
                getSubscribeTypeList(view);
                break;
            case R.id.tv_search:
                //搜索
                if ("搜索".equals(tv_search.getText().toString())) {
                    tv_search.setText("取消");
                    StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                    requestSearch(edt_pub_search.getText().toString());
                } else {
                    tv_search.setText("搜索");
                    // Clearing the text also fires the empty branch of afterTextChanged, which
                    // sets the label and dismisses the popup again.
                    edt_pub_search.setText("");
                    StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                break;
        }

    }


    /**
     * 订阅项目类型弹框
     *
     * @param view
     */
    private void showPopuWindow(View view) {
        View popView = View.inflate(mContext, R.layout.popu_subscribe_item, null);
        ListView lv_project = (ListView) popView.findViewById(R.id.lv_project);

        // Popup height is the screen height minus dip2px(280) minus the status bar. For example,
        // with getHeight 1920, dip2px 840 and a status bar of 72, height is 1008.
        int height = StringUtils.getHeight(mContext);
        int statusBarHeight = StringUtils.getStatusBarHeight(mContext);
        height = height - StringUtils.dip2px(mContext, 280) - statusBarHeight;

        // A new focusable window is built on every call, unlike the search popup, which is kept in
        // a field.
        final PopupWindow popuWindon = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popuWindon.setTouchable(true);
        popuWindon.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the window as usual.
                return false;
            }
        });
        popuWindon.showAsDropDown(view);
        try {
            // The adapter shows mDatas as getSubscribeTypeList left it. Its constructor can throw
            // IllegalAccessException, which is only logged; the window is already shown by then
            // and stays without a list adapter.
            final SimpleTreeListViewAdapter adapter = new SimpleTreeListViewAdapter<FileBean>(lv_project, SubscribeCenterActivity.this, mDatas, 0);
            adapter.notifyDataSetChanged();
            lv_project.setAdapter(adapter);
            adapter.setOnNodeClickListener(new SimpleTreeListViewAdapter.OnNodeClickListener() {
                @Override
                public void onClck(Node node, int position) {

                    // A tap flips the node's subscribe flag and redraws at once, then saves (0 to
                    // 1) or deletes (anything else to 0) on the server. The request carries the
                    // current type, which is 0 on this tab.
                    if (node.getSubscribe() == 0) {
                        node.setSubscribe(1);
                        adapter.notifyDataSetChanged();
                        saveUserLike(node.getId());
                    } else {
                        node.setSubscribe(0);
                        adapter.notifyDataSetChanged();
                        deleteTitle(node.getId());
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * The first two strings fill the header texts. The third is both the add prompt and the search
     * hint, and the fourth labels the subscribed list.
     */
    private void setTextContent(String describe, String changeDescribe, String addDescribe, String addType) {
        tv_change_title.setText(describe);
        tv_change_describe.setText(changeDescribe);
        tv_add_describe.setText(addDescribe);
        tv_sub_type.setText(addType);
        edt_pub_search.setHint(addDescribe);
    }

    /**
     * Loads the subscribed items for the current type and replaces tfl_content's adapter. If
     * StringUtils.isNull rejects the body, the code is not 200 or parsing throws, the tags on
     * screen stay as they were.
     */
    private void getSubscribeLike() {
        OkGo.<String>get("https://api.service.example/info-reptile/biddingApp/getBiddingTypeListByUser")
                .params("type", type)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                final SubscribeTypeBean subBeans = new Gson().fromJson(s, SubscribeTypeBean.class);
                                if (subBeans != null) {
                                    int code = subBeans.getCode();
                                    if (200 == code) {
                                        final List<SubscribeTypeBean.DataBean> data = subBeans.getData();
                                        TagAdapter adapter = new TagAdapter<SubscribeTypeBean.DataBean>(data) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, SubscribeTypeBean.DataBean intentionLabels) {
                                                View views = mLayoutInflater.inflate(R.layout.sub_type_tagflow, tfl_content, false);
                                                TextView tv_title = (TextView) views.findViewById(R.id.tv_name);
                                                ImageView iv_del = (ImageView) views.findViewById(R.id.iv_del);
                                                tv_title.setText(intentionLabels.getTname());
                                                return views;
                                            }
                                        };
                                        tfl_content.setAdapter(adapter);

                                        // A tag tap deletes that subscription by the tid taken
                                        // from this response's list, and the delete reply then
                                        // reloads the tags.
                                        tfl_content.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                            @Override
                                            public boolean onTagClick(View view, int position, FlowLayout parent) {

                                                // type is read at tap time, so on the brand tab a
                                                // fixed-brand member cannot remove tags. Returning
                                                // true marks the tap as handled on every path.
                                                if (3 == type && isFixedBrand) {
                                                    return true;
                                                }

                                                if (data != null && data.size() > 0) {
                                                    int tid = data.get(position).getTid();
                                                    deleteTitle(tid);
                                                }
                                                return true;
                                            }
                                        });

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
     * 删除订阅
     */
    private void deleteTitle(int tid) {
        OkGo.<String>get("https://api.service.example/info-reptile/biddingApp/deleteBiddingType")
                .params("type", type)
                .params("tid", tid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Ignores the reply body: any reply that reaches onSuccess flags a change
                        // and reloads the tag list.
                        ChangeInfo.SUB_IS_CHANGE = true;
                        getSubscribeLike();
                    }
                });
    }

    /**
     * App项目类型列表
     */
    private void getSubscribeTypeList(final View view) {
        // Unlike the other list requests, this one sends no type parameter.
        OkGo.<String>get("https://api.service.example/info-reptile/biddingApp/getBiddingTypeAppList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                SubscribeProjectBean subProjectBean = new Gson().fromJson(s, SubscribeProjectBean.class);
                                if (subProjectBean != null) {
                                    int code = subProjectBean.getCode();
                                    if (200 == code) {
                                        List<SubscribeProjectBean.DataBean> data = subProjectBean.getData();
                                        if (data != null && data.size() > 0) {
                                            // mDatas is cleared only when the reply holds data, so
                                            // an empty list leaves the earlier entries for the
                                            // check below.
                                            mDatas.clear();
                                            // Walks up to four levels depth first, adding each
                                            // node right after its parent with its own tid and
                                            // parentid. For example, root A with child B, whose
                                            // child is C, yields A, B, C, then A's next child.
                                            for (int i = 0; i < data.size(); i++) {
                                                FileBean bean = new FileBean(data.get(i).getTid(), data.get(i).getParentid(), data.get(i).getTname(), data.get(i).getSubscribe());
                                                mDatas.add(bean);

                                                List<SubscribeProjectBean.DataBean.ChildListBeanXX> childListBeanXXES = data.get(i).getChildList();
                                                if (childListBeanXXES != null && childListBeanXXES.size() > 0) {
                                                    for (int j = 0; j < childListBeanXXES.size(); j++) {
                                                        FileBean bean_ = new FileBean(childListBeanXXES.get(j).getTid(), childListBeanXXES.get(j).getParentid(), childListBeanXXES.get(j).getTname(), childListBeanXXES.get(j).getSubscribe());
                                                        mDatas.add(bean_);

                                                        List<SubscribeProjectBean.DataBean.ChildListBeanXX.ChildListBeanX> childListBeanXES = childListBeanXXES.get(j).getChildList();
                                                        if (childListBeanXES != null && childListBeanXES.size() > 0) {
                                                            for (int k = 0; k < childListBeanXES.size(); k++) {
                                                                FileBean bean__ = new FileBean(childListBeanXES.get(k).getTid(), childListBeanXES.get(k).getParentid(), childListBeanXES.get(k).getTname(), childListBeanXES.get(k).getSubscribe());
                                                                mDatas.add(bean__);

                                                                List<SubscribeProjectBean.DataBean.ChildListBeanXX.ChildListBeanX.ChildListBean> childListBeans = childListBeanXES.get(k).getChildList();
                                                                if (childListBeans != null && childListBeans.size() > 0) {
                                                                    for (int l = 0; l < childListBeans.size(); l++) {
                                                                        FileBean bean___ = new FileBean(childListBeans.get(l).getTid(), childListBeans.get(l).getParentid(), childListBeans.get(l).getTname(), childListBeans.get(l).getSubscribe());
                                                                        mDatas.add(bean___);
                                                                    }
                                                                }

                                                            }

                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        // mDatas is never null, so in practice this check is only
                                        // about emptiness.
                                        if (mDatas != null && mDatas.size() > 0) {
                                            showPopuWindow(view);
                                        } else {
                                            ToastUtils.showToast(mContext, "暂无数据");
                                        }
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
     * 订阅项目类型
     */
    private void saveUserLike(int tid) {
        // The same tid parameter carries a project-type tid, a material tid or a brand gid, and
        // only type tells the server which.
        OkGo.<String>get("https://api.service.example/info-reptile/biddingApp/saveBiddingType")
                .params("tid", tid)
                .params("type", type)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Like deleteTitle, this ignores the body and reloads the tags.
                        ChangeInfo.SUB_IS_CHANGE = true;
                        getSubscribeLike();
                    }
                });
    }

    /**
     * Only types 1 and 3 get an endpoint. The project tab never shows the search row, because
     * setTextType hides rl_search there.
     */
    private void requestSearch(final String keyWord) {
        String url = "";
        if (1 == type) {
            url = "https://api.service.example/info-reptile/biddingApp/getBiddingMaterialTypeByKeyWord";
        } else if (3 == type) {
            url = "https://api.service.example/info-reptile/biddingApp/getBiddingBrandGroupByKeyWord";
        }

        OkGo.<String>get(url)
                .params("keyWord", keyWord)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // type is read again when the reply arrives, so the reply is parsed for
                        // whichever tab is active at that point.
                        if (StringUtils.isNull(s)) {
                            if (1 == type) {
                                jsonSubscribeType(s);
                            } else if (3 == type) {
                                jsonSubscribeBrand(s);
                            }
                        }
                    }
                });
    }

    /**
     * 品牌
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void jsonSubscribeBrand(String s) {
        try {
            // Results go into dataBrands before the popup opens, because materialPopuWindow and
            // its listeners read the field. An empty list shows a fixed toast and a non-200 code
            // shows the server's message; both first close any open popup.
            SubscribeBrandChangeBean brandChangeBean = new Gson().fromJson(s, SubscribeBrandChangeBean.class);
            if (brandChangeBean != null) {
                int code = brandChangeBean.getCode();
                String message = brandChangeBean.getMessage();
                if (200 == code) {
                    dataBrands = brandChangeBean.getData();
                    if (dataBrands != null && dataBrands.size() > 0) {
                        //弹框显示更多类别
                        materialPopuWindow(rl_search);
                    } else {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        ToastUtils.showToast(mContext, "暂无数据");
                    }
                } else {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    ToastUtils.showToast(mContext, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 材料
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void jsonSubscribeType(String s) {
        try {
            // Mirrors the brand parsing but fills data. On a non-200 code the toast is shown
            // before the popup is dismissed.
            SubscribeTypeBean subscribeTypeBean = new Gson().fromJson(s, SubscribeTypeBean.class);
            if (subscribeTypeBean != null) {
                int code = subscribeTypeBean.getCode();
                String message = subscribeTypeBean.getMessage();
                if (200 == code) {
                    data = subscribeTypeBean.getData();
                    if (data != null && data.size() > 0) {
                        //弹框显示更多类别
                        materialPopuWindow(rl_search);
                    } else {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        ToastUtils.showToast(mContext, "暂无数据");
                    }
                } else {
                    ToastUtils.showToast(mContext, message);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void materialPopuWindow(View view) {
        View popView = View.inflate(mContext, R.layout.material_popu_item, null);
        ListView materialListView = (ListView) popView.findViewById(R.id.lv_materials);

        int height = StringUtils.getHeight(mContext);
        int statusBarHeight = StringUtils.getStatusBarHeight(mContext);
        height = height - StringUtils.dip2px(mContext, 280) - statusBarHeight;


        // The window is built only when none exists; the dismiss listener below resets the field,
        // so the next search after a dismissal builds a fresh one.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView,
                    ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        }

        if (1 == type) {
            if (adapter == null) {
                adapter = new MaterialPopuAdapter(mContext);
            }
            materialListView.setAdapter(adapter);
        } else if (3 == type) {
            if (brandAdapter == null) {
                brandAdapter = new MaterialBrandPopuAdapter(mContext);
            }
            materialListView.setAdapter(brandAdapter);
        }

        popupWindow.setTouchable(true);
        // Not focusable, so the search box keeps focus and typing goes on while results are shown.
        // INPUT_METHOD_NEEDED makes the window work together with the soft keyboard.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            //按下时的y坐标
            private float y0;

            @Override
            public boolean onTouch(
                    View v, MotionEvent event) {
                // Treats a vertical move of at least 5 pixels between press and release as a
                // scroll and hides the keyboard, but only when the list has 7 or more entries.
                // Pressing at y 400 and releasing at 396 moves 4 and changes nothing. Returning
                // false leaves the touch for the list.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //记录y坐标
                    y0 = event.getRawY();
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    //如果移动距离超过5，关闭键盘
                    float y1 = event.getRawY();
                    if (Math.abs(y1 - y0) >= 5) {
                        if (1 == type) {
                            if (data != null && data.size() >= 7) {
                                StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                            }
                        } else if (3 == type) {
                            if (dataBrands != null && dataBrands.size() >= 7) {
                                StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                            }
                        }
                    }
                }
                return false;
            }

        });

        popupWindow.showAsDropDown(view);

        // Passes the results just stored in data or dataBrands to the adapter of the current tab.
        if (1 == type) {
            if (adapter != null) {
                adapter.setDatas(data);
            }
        } else if (3 == type) {
            if (brandAdapter != null) {
                brandAdapter.setDataBrands(dataBrands);
            }
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field here is what lets the null checks elsewhere mean that no
                // popup is open.
                popupWindow = null;
            }
        });

        materialListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringUtils.hideSoftKeyboard(SubscribeCenterActivity.this);
                // position is used directly as an index into data or dataBrands. Material rows
                // save the row's tid and close the popup. Brand rows with a nonzero restriction do
                // nothing and leave the popup open; otherwise the brand's gid is saved.
                if (1 == type) {
                    int tid = data.get(position).getTid();
                    saveUserLike(tid);
                    popupWindow.dismiss();
                } else if (3 == type) {
                    if (dataBrands.get(position).getRestriction() != 0) {
                        return;
                    }
                    int gid = dataBrands.get(position).getGid();
                    saveUserLike(gid);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 切换不同的类型设置界面
     */
    private void setTextType(int tabType) {
        // Clearing the box first runs the empty branch of afterTextChanged, which resets the
        // button label and closes any result popup.
        edt_pub_search.setText("");
        // The chosen tab gets color_person1 and its underline, and the others get color_mater with
        // their underlines hidden. Only the project tab shows ll_add_describe; the other two show
        // the search row.
        if (tabType == 0) {
            //项目类型样式设置
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            view_project.setVisibility(View.VISIBLE);
            tv_material.setTextColor(getResources().getColor(R.color.color_mater));
            view_material.setVisibility(View.GONE);
            tv_brand.setTextColor(getResources().getColor(R.color.color_mater));
            view_brand.setVisibility(View.GONE);

            ll_add_describe.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
            setTextContent("请选择您感兴趣的项目类型", "订阅项目类型后，新增同类型项目会及时精准推送给您！时刻把握住商机！",
                    "请点击请选择您感兴趣的项目类型", "已订阅项目类型");
            // getSubscribeTypeList is not involved here, but getSubscribeLike sends type, so
            // callers must set type before calling this; every caller in this class does.
            getSubscribeLike();
        } else if (tabType == 1) {
            //订阅材料设置样式
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            view_material.setVisibility(View.VISIBLE);
            tv_project.setTextColor(getResources().getColor(R.color.color_mater));
            view_project.setVisibility(View.GONE);
            tv_brand.setTextColor(getResources().getColor(R.color.color_mater));
            view_brand.setVisibility(View.GONE);

            ll_add_describe.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
            setTextContent("请输入搜索您感兴趣的材料设备名称", "订阅材料设备后，新增同类型项目会及时精准推送给您！时刻把握住商机！",
                    "请输入搜索您感兴趣的材料设备名称", "已订阅材料设备名称");

            getSubscribeLike();
        } else if (tabType == 3) {
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            view_brand.setVisibility(View.VISIBLE);
            tv_project.setTextColor(getResources().getColor(R.color.color_mater));
            view_project.setVisibility(View.GONE);
            tv_material.setTextColor(getResources().getColor(R.color.color_mater));
            view_material.setVisibility(View.GONE);
            ll_add_describe.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
            setTextContent("请输入搜索您感兴趣的材料品牌名称", "订阅材料品牌后，新增同类型项目会及时精准推送给您！时刻把握住商机！",
                    "请输入搜索您感兴趣的材料品牌名称", "已订阅材料品牌名称");
            getSubscribeLike();
        }
    }

    /**
     * 查询是否为固定品牌会员，是则禁用品牌搜索
     */
    private void isFixedBrandVip() {
        // Only a 200 code with data true changes anything: it disables and greys the search box
        // and button and shows iv_gdpp. A false answer leaves the controls as they are and does
        // not reset isFixedBrand.
        OkGo.<String>get("https://api.service.example/info-reptile/biddingApp/isFixedBrandVip")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            // optInt gives 0 for a missing code and optBoolean gives false for
                            // missing data, so an incomplete reply changes nothing. A body that is
                            // not JSON makes the JSONObject constructor throw, which is only
                            // logged.
                            JSONObject jsonObject = new JSONObject(s);
                            if (200 == jsonObject.optInt("code")) {
                                isFixedBrand = jsonObject.optBoolean("data");
                                if (isFixedBrand) {
                                    // Focus is cleared first so that the disabled box does not
                                    // keep input focus.
                                    edt_pub_search.clearFocus();
                                    edt_pub_search.setEnabled(false);
                                    tv_search.setEnabled(false);
                                    edt_pub_search.setBackgroundResource(R.drawable.background_un_search);
                                    tv_search.setTextColor(Color.parseColor("#999999"));
                                    iv_line.setBackgroundColor(Color.parseColor("#E7E7E7"));
                                    iv_gdpp.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
