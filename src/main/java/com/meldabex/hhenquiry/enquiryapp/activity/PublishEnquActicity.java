/*
 * Collects an enquiry (project name, purpose, industry, note and a list of item rows) and posts it
 * as JSON. onCreate binds views, creates the purpose picker and calls initData. initData fills the
 * form from a draft when the intent asks for one, makes sure at least one item row exists, and
 * starts the purpose-list request whose reply loads the picker and the name-to-id map. onClick
 * handles the exit confirmation, the picker, the industry search (answered in onActivityResult),
 * adding rows, and submitting. xunPid, induID and hnane are set by the picker, the search result
 * or the draft, and read at submit time.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AddNumberAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AddMumberBean;
import com.meldabex.hhenquiry.enquiryapp.bean.Ceshi;
import com.meldabex.hhenquiry.enquiryapp.bean.ContactsBack;
import com.meldabex.hhenquiry.enquiryapp.bean.EnquDraftsBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PublishMudiBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEnquActicity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.ll_edt_aim)
    LinearLayout ll_edt_aim;
    @BindView(R.id.ll_edt_sed_obj)
    LinearLayout ll_edt_sed_obj;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.edt_project)
    EditText edtProject;
    @BindView(R.id.edt_aim)
    TextView edtAim;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.edt_sed_obj)
    TextView edtSedObj;
    @BindView(R.id.lv_list_publish)
    NoScrollListView lvListPublish;
    @BindView(R.id.btn_add_enquiry)
    Button btnAddEnquiry;
    private Context mContext;
    private AddNumberAdapter addNumberAdapter;
    /**
     * This same list object is handed to AddNumberAdapter, so rows added here appear after
     * notifyDataSetChanged, and submit reads each row's fields from it.
     */
    private List<AddMumberBean.Numbers> numbersList = new ArrayList<>();
    private AddMumberBean.Numbers numben;
    /**
     * Rebuilt on every submit as plain copies of the rows in numbersList.
     */
    private List<AddMumberBean.Numbers> addBersList = new ArrayList<>();
    /**
     * Written by the submit branch of onClick and read by sendRequestData, so it must be filled
     * before that call.
     */
    private StringBuilder builder;
    /**
     * Industry id, or several ids joined by commas when more than one is picked in the search
     * screen.
     */
    private String induID;
    private String hnane;
    /**
     * Purpose id as a string, taken from the draft or from the picker's name-to-id map.
     */
    private String xunPid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_enqu_acticity);
        ButterKnife.bind(this);
        mContext = this;
        // Created before initData because the reply to requestPfsion configures this picker in
        // preasJson.
        pvOptions = new OptionsPickerView(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("发布询价单");
        String stringExtra = getIntent().getStringExtra("enqudrafts");
        // Only the extra value "EnquDrafts" turns on draft mode; any other value or a missing
        // extra leaves the form empty.
        if ("EnquDrafts".equals(stringExtra)) {
            //编辑草稿: 用草稿填表
            EnquDraftsBean.InquirylistBean draft = (EnquDraftsBean.InquirylistBean) getIntent().getSerializableExtra("enquDraftsBean");
            edtProject.setText(draft.getName());
            edtExplain.setText(draft.getNote());
            edtAim.setText((String) draft.getPname());
            xunPid = String.valueOf(draft.getPurpose());
            induID = draft.getIndustry();
            hnane = (String) draft.getIndustryName();
            edtSedObj.setText(hnane);
            // Gson round trip converts whatever type getMlist returns into Numbers[], matching by
            // field name. A null mlist serializes to "null", which parses back to null, hence the
            // check below.
            AddMumberBean.Numbers[] rows = new Gson().fromJson(new Gson().toJson(draft.getMlist()), AddMumberBean.Numbers[].class);
            if (rows != null) {
                numbersList.addAll(Arrays.asList(rows));
            }
        }
        // The request is asynchronous, so the picker stays empty until its reply is parsed.
        requestPfsion();
        // Without draft rows this runs once, so the list opens with a single blank row. Fields are
        // "" rather than null because Gson leaves null fields out of its output.
        for (int i = numbersList.size(); i < 1; i++) {
            numben = new AddMumberBean.Numbers();
            numben.mname = "";
            numben.count = "";
            numben.unit = "";
            numben.model = "";
            numbersList.add(numben);
        }
        LogUtils.i("numbersList", numbersList.size() + "");
        // The adapter receives the list itself rather than a copy.
        addNumberAdapter = new AddNumberAdapter(mContext, numbersList);
        lvListPublish.setAdapter(addNumberAdapter);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.ll_edt_aim, R.id.edt_aim, R.id.ll_edt_sed_obj, R.id.edt_sed_obj, R.id.btn_add_enquiry, R.id.text_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_black:
                // Only onCommit is overridden, so the screen closes on confirm and nothing else
                // happens otherwise.
                new CurrencyDialog(mContext, "您确定退出此次编辑么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        finish();
                    }
                }).show();
                break;
            case R.id.ll_edt_aim:
            case R.id.edt_aim:
                StringUtils.hideSoftKeyboard(this);
                // Shows the options loaded by preasJson; before that reply arrives the picker has
                // no entries.
                pvOptions.show();
                break;
            case R.id.ll_edt_sed_obj:
            case R.id.edt_sed_obj:
                Intent intent = new Intent(mContext, PublishSearchActivity.class);
                // Request code 100 is matched in onActivityResult, which also requires result code
                // 101.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_add_enquiry:
                AddMumberBean.Numbers numbers = new AddMumberBean.Numbers();
                numbers.model = "";
                numbers.unit =  "";
                numbers.count =  "";
                numbers.mname =  "";
                numbersList.add(numbers);
                addNumberAdapter.notifyDataSetChanged();
                //ListView滑动到出现新添加的item.
                lvListPublish.setSelection(numbersList.size() - 1);
                break;
            case R.id.text_menu:
                // userid must be stored as a decimal integer string, since Integer.parseInt below
                // throws NumberFormatException otherwise.
                String userid = SpUtils.getSp(mContext, "userid");
                builder = new StringBuilder();
                builder.append("{");
                ceshis.clear();
                // The loop body runs exactly once, so ceshis holds a single Ceshi.
                for (int i = 0; i < 1; i++) {
                    Ceshi ceshi = new Ceshi();
                    ceshi.setCreateuser(Integer.parseInt(userid));
                    ceshi.setIndustry(induID);
                    ceshi.setName(edtProject.getText().toString());
                    ceshi.setPurpose(xunPid);
                    ceshi.setNote(edtExplain.getText().toString());
                    ceshi.setType("1");
                    ceshis.add(ceshi);
                }
                String toJson = new Gson().toJson(ceshis);
                LogUtils.i("转换的数据是", toJson);
                // Stripping every bracket and brace turns output like
                // [{"createuser":5,"name":"x"}] into "createuser":5,"name":"x", which is spliced
                // after the opening brace. Brackets or braces typed into name or note are removed
                // as well, and fields that are null, such as an unset induID, are simply absent.
                String replace1 = toJson.replace("[", "");
                LogUtils.i("转换的数据是", replace1);
                String replace2 = replace1.replace("]", "");
                LogUtils.i("转换的数据是", replace2);
                String replace3 = replace2.replace("{", "");
                String replace = replace3.replace("}", "");
                builder.append(replace);
                builder.append(",");
                // Appends the rows array, so the finished body reads
                // {"createuser":5,...,"mlist":[{...}]}.
                builder.append("\"mlist\":");
                addBersList.clear();
                // Copies only count, mname, model and unit into fresh objects, so no other row
                // state is serialized.
                for (int i = 0; i < numbersList.size(); i++) {
                    AddMumberBean.Numbers numbersList1 = new AddMumberBean.Numbers();
                    numbersList1.setCount(numbersList.get(i).count);
                    numbersList1.setMname(numbersList.get(i).mname);
                    numbersList1.setModel(numbersList.get(i).model);
                    numbersList1.setUnit(numbersList.get(i).unit);
                    addBersList.add(numbersList1);
                }
                String toJson1 = new Gson().toJson(addBersList);
                LogUtils.i("转换的数据是", "内层数据" + toJson1);
                builder.append(toJson1);
                builder.append("}");
                LogUtils.i("拼接后的数据是", builder.toString());
                sendRequestData();
                break;

        }
    }

    private void sendRequestData() {
        // The hand-built JSON travels as the form parameter phoneJson alongside the token;
        // tag(this) lets OkGo address the request by this activity.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-service.example/app/phone_sendInquiry")
                .tag(this)
                .params("phoneJson", builder.toString())
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("发送成功：", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    boolean isflag = jsonObject.optBoolean("isflag");
                    // Only isflag decides the toast. The screen closes only on success; a reply
                    // that is not JSON is caught and leaves the screen open.
                    if (isflag) {
                        // The toast uses mContext, which still refers to this activity object
                        // after finish.
                        finish();
                        ToastAllUtils.toastCenter(mContext, "发布成功");
                    } else {
                        ToastAllUtils.toastCenter(mContext, "发布失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private List<PublishMudiBean.PlistBean> plistBeanList = new ArrayList<>();
    private OptionsPickerView pvOptions;

    //请求询价目的的接口
    private void requestPfsion() {
        GetRequest xunJiaMudi = OkGo.get("https://www.enquiry-service.example/app/phone_inquirypurposelist")
                .tag(this);
        xunJiaMudi.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("询价目的", s);
                //对请求回来的json数据进行解析
                preasJson(s);
            }
        });
    }


    //已经请求回来数据解析了询价目的的数据
    private void preasJson(String s) {
        Gson gson = new Gson();
        // Gson returns null for an empty body, which the check below turns into an empty list.
        PublishMudiBean publishMudiBean = gson.fromJson(s, PublishMudiBean.class);

        plistBeanList.clear();
        if (publishMudiBean != null) {
            plistBeanList.addAll(publishMudiBean.getPlist());
        }
        //重新装载要循环的数据
        options2Items.clear();
        if (plistBeanList.size() > 0) {
            for (int i = 0; i < plistBeanList.size(); i++) {
                int pid = plistBeanList.get(i).getPid();
                String pname = plistBeanList.get(i).getPname();
                // Names are the keys, so when two purposes share a name the later pid wins for
                // both. For example, "A" with pid 3 and then "A" with pid 7 both map to "7".
                map_banklist.put(pname, String.valueOf(pid));
                options2Items.add(plistBeanList.get(i).getPname());
            }
        }
        // A single list is passed, making this a one-level picker whose positions follow
        // plistBeanList order.
        pvOptions.setPicker(options2Items);//一级选择器
        pvOptions.setCyclic(false);
        //设置默认选中的项目
        pvOptions.setSelectOptions(0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {

                //返回的分别是三个级别的选中位置
                Log.e("LOG", "options1:" + options1);

                // options1 indexes options2Items, and the name found there is then looked up in
                // map_banklist to set xunPid.
                String tx = options2Items.get(options1);
                Log.e("LOG", "tx" + tx);
                for (Map.Entry<String, String> entry : map_banklist.entrySet()) {
                    Log.e("LOG", "key= " + entry.getKey() + " and value= "
                            + entry.getValue());
                    if (tx.equals(entry.getKey())) {
                        xunPid = entry.getValue();
                    }

                }
                edtAim.setText(tx);
            }

        });


    }

    /**
     * Reused across submits and cleared at the start of each one.
     */
    List<Ceshi> ceshis = new ArrayList<>();
    private ArrayList<String> options2Items = new ArrayList<>();
    Map<String, String> map_banklist = new HashMap<String, String>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                List<ContactsBack> contactsBacks = (List<ContactsBack>) data.getSerializableExtra("contactsBacks");
                // An empty or missing list leaves hnane and induID as they were.
                if (contactsBacks != null && contactsBacks.size() > 0) {
                    LogUtils.i("选择的数据是：", contactsBacks.size() + "");
                    StringBuilder hnameBuild = new StringBuilder();
                    StringBuilder codeBuild = new StringBuilder();
                    for (int i = 0; i < contactsBacks.size(); i++) {
                        LogUtils.i("获取的值是++", contactsBacks.get(i).getHnane() + ":");
                        hnameBuild.append(contactsBacks.get(i).getHnane());
                        hnameBuild.append(",");
                        // The joined strings are recomputed after each item, dropping the trailing
                        // comma. For picks (A,1) and (B,2) the result is hnane "A,B" and induID
                        // "1,2".
                        hnane = hnameBuild.substring(0, hnameBuild.length() - 1);
                        codeBuild.append(contactsBacks.get(i).getId());
                        codeBuild.append(",");
                        induID = codeBuild.substring(0, codeBuild.length() - 1);
                        LogUtils.i("获取的值是", hnane + ":" + induID);
                    }
                }
                // Runs whenever data is present, so with no picks it shows the previous hnane
                // again.
                edtSedObj.setText(hnane);
            }
        }
    }
}
