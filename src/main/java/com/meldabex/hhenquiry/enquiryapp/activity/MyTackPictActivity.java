/*
 * Shows the signed-in user's own posts in a list, fetched with the stored user id and a token.
 * reuestData needs the loading dialog built in initData, and it runs from initData and again on
 * every onResume, so the list reloads on return from other screens (on first start onCreate and
 * onResume both request). Each successful response is parsed into dlistBeanList, which backs a
 * freshly built adapter. Tapping a row turns its first entry's image paths into absolute URLs and
 * opens DeleteTackActivity with them and that entry's tid; the picture button opens
 * SendDynamics2Activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyTaclPictAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyTackPicBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyTackPictActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_tack_pict)
    ImageView ivTackPict;
    @BindView(R.id.lv_tack_list)
    ListView lvTackList;
    private Context mContext;
    private LoadingDialog loadingDialog;
    private MyTackPicBean myTackPicBean;
    /**
     * Holds the current rows; cleared and refilled on each parse, then handed to a new adapter.
     */
    private List<MyTackPicBean.DlistBean> dlistBeanList = new ArrayList<>();
    /**
     * Rebuilt on every row tap and passed as an intent extra, so it holds only the tapped row's
     * image URLs.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tack_pict);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Built once here and reused by every later request, including those started from
        // onResume, so it must exist before reuestData runs.
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的知询圈");

        //请求数据
        reuestData();
    }

    /**
     * Sends the stored user id and the token; the dialog is shown before the call and dismissed in
     * both callbacks.
     */
    private void reuestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_myhand")
                .tag(this)
                .params("userInfo.userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("请求成功：", s);
                        try {
                            // A parse exception is caught and printed, and since the list is
                            // cleared only after Gson succeeds, the previously shown rows stay.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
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

    private void paserJson(String s) {
        // Gson returns null for an empty body, which the null check below handles by leaving the
        // list untouched.
        myTackPicBean = new Gson().fromJson(s, MyTackPicBean.class);
        if ("".equals(myTackPicBean))
            return;
        if (myTackPicBean == null)
            return;
        if (myTackPicBean.getDlist() == null)
            return;
        // Clearing before the size check lets an empty dlist still replace the shown rows with an
        // empty adapter.
        dlistBeanList.clear();
        if (myTackPicBean.getDlist().size() == 0) {
            lvTackList.setAdapter(new MyTaclPictAdapter(mContext, dlistBeanList));
            return;
        }
        dlistBeanList.addAll(myTackPicBean.getDlist());
        MyTaclPictAdapter adapter = new MyTaclPictAdapter(mContext, dlistBeanList);
        lvTackList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        lvTackList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first tlist entry of a row is used, both for its images and for the tid
                // sent on.
                MyTackPicBean.DlistBean dlistBean = (MyTackPicBean.DlistBean) parent.getAdapter().getItem(position);
                if (dlistBean == null)
                    return;
                if (dlistBean.getTlist() == null)
                    return;
                if (dlistBean.getTlist().size() <= 0)
                    return;
                List<MyTackPicBean.DlistBean.TlistBean> tlist = dlistBean.getTlist();
                int tid = tlist.get(0).getTid();
                imgLists.clear();
                if (!TextUtils.isEmpty(dlistBean.getTlist().get(0).getImg())) {
                    String img = dlistBean.getTlist().get(0).getImg();
                    // The img field is a comma-joined list of paths; for example "/a.jpg,/b.jpg"
                    // yields two URLs, each being the base followed directly by that path, with no
                    // separator added.
                    if (img.contains(",")) {
                        String[] split = img.split(",");
                        for (int i = 0; i < split.length; i++) {
                            String str = "http://www.enquiry.example/hhxj" + split[i];
                            imgLists.add(str);
                        }
                    } else {
                        imgLists.add("http://www.enquiry.example/hhxj" + img);
                    }
                }
                // A missing or empty img field leaves imgLists empty, so the user gets a toast and
                // no screen opens.
                if (imgLists == null || imgLists.size() <= 0) {
                    ToastAllUtils.toastCenter(mContext, "暂无图片");
                    return;
                }
                if (imgLists != null && imgLists.size() > 0) {
                    Intent intent = new Intent(mContext, DeleteTackActivity.class);
                    intent.putStringArrayListExtra("imgLists", imgLists);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * The back bar closes the screen; the picture button opens the compose screen, and returning
     * triggers onResume's reload.
     */
    @OnClick({R.id.ll_black, R.id.iv_tack_pict})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_tack_pict:
                startActivity(new Intent(mContext, SendDynamics2Activity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back, so posts added or removed elsewhere show up.
        reuestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-visible dialog from outliving its activity window.
        loadingDialog.dismiss();
    }
}
