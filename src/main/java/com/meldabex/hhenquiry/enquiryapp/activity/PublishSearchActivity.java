/*
 * Lets the user search by keyword with a POST request, shows the matches in a list where each tap
 * flips an item's selected flag, and returns the selected items to the calling screen. Tapping
 * tv_pub_cancel starts the search. Tapping btn_select turns every selected entry into a
 * ContactsBack and finishes with result code 101. hlistBeanList is shared by the adapter, the
 * row-click listener and the confirm handler. Each new search clears it, so selections from an
 * earlier search are lost.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.PubSearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ContactsBack;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PublishSearchActivity extends BaseActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_none)
    ImageView ivNone;
    @BindView(R.id.edt_pub_search)
    EditText edtPubSearch;
    @BindView(R.id.tv_pub_cancel)
    TextView tvPubCancel;
    @BindView(R.id.lv_pub_listview)
    ListView lvPubListview;
    @BindView(R.id.btn_select)
    Button btnSelect;
    private LoadingDialog loadingDialog;
    private Context mContext;
    /**
     * The list object is never replaced, only cleared and refilled, so the adapter and the
     * row-click listener always index the same beans.
     */
    private List<PubSearchBean.HlistBean> hlistBeanList=new ArrayList<>();
    private String hname;
    private PubSearchAdapter pubSearchAdapter;
    /**
     * Reused for each confirm. It is cleared first, so repeated taps on btn_select do not pile up
     * duplicate entries.
     */
    private List<ContactsBack> contactsBacks=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_search);
        ButterKnife.bind(this);
        mContext=PublishSearchActivity.this;
        // initData must run before any search, because requestData shows loadingDialog.
        initData();
        initListener();
    }
    @Override
    public void initData() {
        loadingDialog=new LoadingDialog(mContext);
    }
    @Override
    public void initListener() {
        lvPubListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The position maps straight into hlistBeanList, because the adapter is built on
               // that same list in paserJson.
               boolean key= hlistBeanList.get(position).getIsSelect();
                Log.d("再次进入的值是",key+"");
               if (key){
                   hlistBeanList.get(position).setISSelect(false);
               }else {
                   hlistBeanList.get(position).setISSelect(true);
               }
                if (pubSearchAdapter!=null){
                    pubSearchAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    @OnClick({R.id.iv_exit, R.id.tv_pub_cancel,R.id.btn_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_pub_cancel:
                String content=edtPubSearch.getText().toString();
                // Only a completely empty field is rejected; text made only of spaces is still
                // sent as the key.
                if (!"".equals(content)){
                    requestData(content);
                }else {
                    ToastAllUtils.toastCenter(mContext,"请填写搜索内容");
                }
                break;
            case R.id.btn_select:
                contactsBacks.clear();
                for (int i = 0; i <hlistBeanList.size() ; i++) {
                    if (hlistBeanList.get(i).getIsSelect()){
                        ContactsBack contactsBack=new ContactsBack();
                        contactsBack.setHnane(hlistBeanList.get(i).getHname());
                        // The numeric hid is sent back as text, so for example hid 42 becomes
                        // "42".
                        contactsBack.setId(String.valueOf(hlistBeanList.get(i).getHid()));
                        contactsBacks.add(contactsBack);
                    }
                }
                Intent intent=new Intent();
                // The cast picks the Serializable overload of putExtra. The caller reads the list
                // back under the key "contactsBacks".
                intent.putExtra("contactsBacks", (Serializable) contactsBacks);
                // Result 101 is set even when nothing is selected; the caller then gets an empty
                // list.
                setResult(101,intent);
                finish();
                break;

        }
    }
    private void requestData(String key){
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Asks only for the first page (startNo 1, pageLength 10); no later pages are ever
        // requested.
        OkGo.post("https://www.costquery.example/api/phone_search")
                .tag(this)
                .params("type",4)
                .params("pageLength",10)
                .params("startNo",1)
                .params("key",key)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The dialog is dismissed on both the success and the error path, so it
                        // does not stay on screen after the request ends.
                        loadingDialog.dismiss();
                        LogUtils.i("根据内容请求数据", s);
                        paserJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the list keeps its previous results and the user sees no
                        // message.
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    private void paserJson(String data) {
        PubSearchBean pubSearchBean=new Gson().fromJson(data,PubSearchBean.class);
        // The list is emptied before the null check. A null parse result therefore clears the data
        // but leaves the visibility and the adapter as they were.
        hlistBeanList.clear();
        if (pubSearchBean!=null){
           if (pubSearchBean.getHlist().size()>0){
               lvPubListview.setVisibility(View.VISIBLE);
               ivNone.setVisibility(View.GONE);
               hlistBeanList.addAll(pubSearchBean.getHlist());
               // A new adapter is made for each non-empty result, so selection flags come fresh
               // from the parsed beans.
               pubSearchAdapter=new PubSearchAdapter(mContext,hlistBeanList);
               lvPubListview.setAdapter(pubSearchAdapter);
           }else {
               // An empty hlist hides the list and shows the ivNone placeholder instead.
               lvPubListview.setVisibility(View.GONE);
               ivNone.setVisibility(View.VISIBLE);

           }
        }
    }
}
