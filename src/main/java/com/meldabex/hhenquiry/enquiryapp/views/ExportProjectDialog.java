/*
 * Lets a user have bidding projects exported to an email address, shown as a full-screen form
 * dialog. When typeVip is 1 it shows the export form and fires separate OkGo requests for brands,
 * areas, years, months and the previous send settings. Each callback fills shared fields
 * (dataBrands, childList, areaList, dataYears, dataMonths, hid, bTime, eTime) and the field
 * labels, in whatever order the responses arrive. Field taps open ProjectBrandDialog,
 * ProjectAreaDialog or ProjectTimeDialog only once the matching list has loaded, and their
 * callbacks write the same fields back. The send button checks email, both dates and areas, then
 * issues the export request from those fields and notifies the caller, which is left to dismiss
 * the dialog; any other typeVip shows only the contact panel.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectBrandBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectDateBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 导出招标项目弹出框
 */
public class ExportProjectDialog extends Dialog {
    /**
     * Only one of these two panels is visible, chosen by typeVip in initData.
     */
    private RelativeLayout rl_no_vip, rl_vip;
    private Button btn_ok;
    private Context mContext;
    /**
     * Set once by the constructor; only the value 1 enables the export form and its network
     * requests.
     */
    private int typeVip;
    private TextView tv_phone, tv_export_cancel, tv_export_sure, tv_export_brand, tv_export_begin, tv_export_end, tv_export_area;//手机号、取消,确定,平台品牌、起始时间、结束时间、地区
    private EditText et_export_email;
    /**
     * hid is sent as the export's hid parameter; parseBrandJson seeds it from the first brand and
     * showBrandDialog replaces it.
     */
    private int hid, areaid;
    /**
     * Year and month preselected in ProjectTimeDialog; they hold the last pick, including a
     * rejected one, and the date click handlers reset only dYear from the stored date.
     */
    private Integer dYear, dMonth;
    /**
     * Dates as year-month-01 strings sent as startDate and endDate; tapping the start field clears
     * eTime, so the end must be chosen again.
     */
    private String bTime, eTime;
    /**
     * The dialog never dismisses itself on send or cancel, so this listener has to do it.
     */
    private OnYesOnclickListener yesOnclickListener;
    //日期
    private List<Integer> dataYears;
    /**
     * Both stay null until their request succeeds with code 200, and the date click handlers toast
     * instead of opening the picker until then.
     */
    private List<Integer> dataMonths;
    //地区
    private List<ProjectAreaBean.Data> dataAreas;
    /**
     * Children of the first area entry only, with a 全部 entry of id 0 prepended; this is the list
     * handed to ProjectAreaDialog.
     */
    private List<ProjectAreaBean.Data.ChildList> childList;
    /**
     * Selected area ids as strings, sent as areaIdList; created non-null so the send check only
     * needs its size, and a "0" entry makes the area label read 全部.
     */
    private List<String> areaList = new ArrayList<>();
    //品牌
    private List<ProjectBrandBean.Data> dataBrands;

    /**
     * With no listener set, send still fires the request but nothing closes the dialog.
     */
    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    //构造方法
    public ExportProjectDialog(Context context, int vip) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        // Read by initData during onCreate, so the value given here fixes which panel appears.
        typeVip = vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_material);
        // Outside taps are ignored, so the form is left through its buttons or the back key.
        this.setCanceledOnTouchOutside(false);
        // Views must be looked up before initData and initEvent, which use these fields without
        // null checks.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        rl_no_vip = findViewById(R.id.rl_no_vip);
        rl_vip = findViewById(R.id.rl_vip);

        btn_ok = findViewById(R.id.btn_ok);
        tv_phone = findViewById(R.id.tv_phone);

        et_export_email = findViewById(R.id.et_export_email);
        tv_export_brand = findViewById(R.id.tv_export_brand);
        tv_export_area = findViewById(R.id.tv_export_area);
        tv_export_begin = findViewById(R.id.tv_export_begin);
        tv_export_end = findViewById(R.id.tv_export_end);
        tv_export_cancel = findViewById(R.id.tv_export_cancel);
        tv_export_sure = findViewById(R.id.tv_export_sure);
    }

    private void initData() {
        // The five requests run in parallel with no ordering; the form stays usable meanwhile and
        // each picker waits on its own list.
        if (1 == typeVip) {
            rl_no_vip.setVisibility(View.GONE);
            rl_vip.setVisibility(View.VISIBLE);
            //品牌
            requestBrand();
            //地区
            requestArea();
            //年份列表
            requestYear();
            //月份列表
            requestMonth();

            // Prefills email and dates from the previous send settings; if it replies after the
            // user has picked dates, it overwrites them.
            getAppExportExcelByHidInfo();
        } else {
            rl_vip.setVisibility(View.GONE);
            rl_no_vip.setVisibility(View.VISIBLE);
        }
        SpannableString spannable = new SpannableString("详情请咨询:13000000000(张工)(微信同号)");//蓝色部分标注
        // The bounds 6 and 17 colour characters 6 through 16, the eleven digits after the
        // six-character prefix; changing the text means moving these bounds.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//最后1个要+1，值为 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        tv_phone.setText(spannable);
    }

    private void initEvent() {
        // On the contact-only panel the OK button reports onNoClick, the same as cancel.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });

        // Asks for confirmation first; ACTION_DIAL only opens the dialer with the number filled in
        // and does not place the call.
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("确认要拨打13000000000吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // 设置打电话的数据
                        intent.setData(Uri.parse("tel:13000000000"));
                        // 开启系统拨号器
                        mContext.startActivity(intent);
                    }
                });
                builder.show();
            }
        });

        //平台品牌
        tv_export_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // dataBrands stays null until parseBrandJson succeeds with at least one brand.
                if (dataBrands != null && dataBrands.size() > 0) {
                    showBrandDialog();
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无可选品牌！");
                }
            }
        });

        //地区
        tv_export_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // childList is set only when the first area entry has children, and then it holds
                // at least the added 全部 entry.
                if (childList != null && childList.size() > 0) {
                    showAreaDialog();
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无可选区域！");
                }
            }
        });

        //起始时间
        tv_export_begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                if (dataYears != null && dataYears.size() > 0 && dataMonths != null && dataMonths.size() > 0) {
                    //起始时间选中时，将结束时间文本设定为空值
                    eTime = "";
                    tv_export_end.setText("");
                    // Only the year is recovered from the stored date to seed the picker, and
                    // dMonth keeps its last pick; the split runs only when StringUtils.isNull
                    // returns true, the same result the send handler accepts as a filled value.
                    if (StringUtils.isNull(bTime)) {
                        String[] dates = bTime.split("-");
                        if (dates.length > 1) {
                            dYear = Integer.parseInt(dates[0]);
                        }
                    }
                    showYearMonthDialog(1);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无可选日期！");
                }
            }
        });

        //结束时间
        tv_export_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                if (dataYears != null && dataYears.size() > 0 && dataMonths != null && dataMonths.size() > 0) {
                    // Seeds the picker the same way as the start handler, but eTime is not cleared
                    // here.
                    if (StringUtils.isNull(eTime)) {
                        String[] dates = eTime.split("-");
                        if (dates.length > 1) {
                            dYear = Integer.parseInt(dates[0]);
                        }
                    }
                    showYearMonthDialog(2);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无可选日期！");
                }
            }
        });

        //取消
        tv_export_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });

        //发送
        tv_export_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order email, dates, areas, and the first failure toasts and
                // returns; a false result from StringUtils.isNull counts as missing input.
                if (!StringUtils.isNull(et_export_email.getText().toString())) {
                    ToastAllUtils.toastCenter(mContext, "请输入邮箱！");
                    return;
                }
                if (!StringUtils.isNull(bTime) || !StringUtils.isNull(eTime)) {
                    ToastAllUtils.toastCenter(mContext, "请选择时间！");
                    return;
                }
                if (areaList == null || areaList.size() <= 0) {
                    ToastAllUtils.toastCenter(mContext, "请选择地区！");
                    return;
                }
                // The request is asynchronous, so onYesClick fires before the server replies; the
                // result toast comes later from the request callback.
                sedExportExcelByHid();
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    //发送导出招投标项目
    private void sedExportExcelByHid() {
        // All selections travel as query parameters, and the loginId read through SpUtils goes in
        // the Authorization header.
        OkGo.get("https://www.enquiry.example/info-reptile/biddingProject/appExportExcelByHid")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .addUrlParams("areaIdList", areaList)
                .params("email", et_export_email.getText().toString())
                .params("hid", hid)
                .params("startDate", bTime)
                .params("endDate", eTime)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("sedExportExcelByHid", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 200 counts as sent; otherwise the server's message is
                            // shown, and a body that is not JSON is caught and only logged.
                            if (200 != jsonObject.optInt("code")) {
                                ToastAllUtils.toastCenter(mContext, jsonObject.optString("message"));
                            } else {
                                ToastAllUtils.toastCenter(mContext, "已发送");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showYearMonthDialog(int type) {
        // The picker opens at dYear and dMonth, which stay null until a pick or a stored date sets
        // them.
        ProjectTimeDialog dialog = new ProjectTimeDialog(mContext, dataYears, dataMonths, dYear, dMonth);
        dialog.setYesOnclickListener(new ProjectTimeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(Integer dlYear, Integer dlMonth) {
                // Stored before validation, so a rejected pick still becomes the picker's next
                // default.
                dYear = dlYear;
                dMonth = dlMonth;
                if (1 == type) {
                    // Type 1 is the start field; it is checked against eTime, which the start
                    // click has just emptied, and a pick of 2023 and 5 is labelled 2023年5月1日.
                    String time = dlYear + "-" + StringUtils.appendZero(dlMonth) + "-01";
                    // A true result from getTimeByDay rejects the pick: the toast shows, the field
                    // stays unchanged and the picker stays open because dismiss is skipped.
                    if (StringUtils.getTimeByDay(time, eTime)) {
                        ToastAllUtils.toastCenter(mContext, "时间相差不能大于一年！");
                        return;
                    }
                    bTime = time;
                    tv_export_begin.setText(dlYear + "年" + dlMonth + "月1日");
                } else {
                    String time = dlYear + "-" + StringUtils.appendZero(dlMonth) + "-01";
                    // The end is checked against the current bTime, which is empty if no start has
                    // been picked or loaded.
                    if (StringUtils.getTimeByDay(bTime, time)) {
                        ToastAllUtils.toastCenter(mContext, "时间相差不能大于一年！");
                        return;
                    }
                    eTime = time;
                    tv_export_end.setText(dlYear + "年" + dlMonth + "月1日");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showAreaDialog() {
        ProjectAreaDialog dialog = new ProjectAreaDialog(mContext, childList);
        dialog.setYesOnclickListener(new ProjectAreaDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(List<String> areaStringList, String areaString) {
                // The new selection replaces the old one entirely; an empty result empties
                // areaList, which then blocks sending.
                areaList.clear();
                if (areaStringList != null && areaStringList.size() > 0) {
                    areaList.addAll(areaStringList);
                    // Id "0" is the prepended 全部 entry, so the label collapses to 全部 instead of
                    // listing names.
                    if (areaStringList.contains("0")) {
                        tv_export_area.setText("全部");
                    } else {
                        tv_export_area.setText(areaString);
                    }
                } else {
                    tv_export_area.setText("");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showBrandDialog() {
        ProjectBrandDialog dialog = new ProjectBrandDialog(mContext, dataBrands);
        dialog.setYesOnclickListener(new ProjectBrandDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(int brandPosition, String brandText) {
                tv_export_brand.setText(brandText);
                // The value the brand dialog reports as brandPosition is stored as hid and sent
                // unchanged with the export.
                hid = brandPosition;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //获取开标年
    private void requestYear() {
        OkGo.get("https://www.enquiry.example/info-admin/v1/bidding/user/export/getYearList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        parseYearJson(s);
                    }
                });
    }

    private void parseYearJson(String result) {
        try {
            ProjectDateBean dateBean = new Gson().fromJson(result, ProjectDateBean.class);
            // A parse failure or a non-200 code leaves dataYears as it was, so the date pickers
            // stay blocked while it is null.
            if (dateBean != null && 200 == dateBean.getCode()) {
                dataYears = dateBean.getData();
            }
        } catch (Exception e) {

        }
    }

    //获取开标月
    private void requestMonth() {
        OkGo.get("https://www.enquiry.example/info-admin/v1/bidding/user/export/getMonthList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        parseMonthJson(s);
                    }
                });
    }

    private void parseMonthJson(String result) {
        try {
            ProjectDateBean dateBean = new Gson().fromJson(result, ProjectDateBean.class);
            // Same rule as parseYearJson: failure leaves dataMonths unchanged.
            if (dateBean != null && 200 == dateBean.getCode()) {
                dataMonths = dateBean.getData();
            }
        } catch (Exception e) {

        }
    }

    //获取地区列表
    private void requestArea() {
        OkGo.get("https://www.enquiry.example/info-reptile/biddingAreas/getBiddingAreasList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Cleared before parsing, so a failed or empty response leaves no area
                        // selected, which blocks sending.
                        areaList.clear();
                        parseAreaJson(s);
                    }
                });
    }

    private void parseAreaJson(String result) {
        try {
            ProjectAreaBean areaBean = new Gson().fromJson(result, ProjectAreaBean.class);
            if (areaBean != null && 200 == areaBean.getCode()) {
                if (areaBean.getData() != null && areaBean.getData().size() > 0) {
                    dataAreas = areaBean.getData();
                    if (dataAreas.get(0).getChildList() != null && dataAreas.get(0).getChildList().size() > 0) {
                        // Only the first top-level area's children are offered, and the parsed
                        // bean's list is modified in place.
                        childList = dataAreas.get(0).getChildList();

                        // A made-up 全部 entry with id 0 goes first; its id ends up in areaList and
                        // drives the 全部 label in showAreaDialog.
                        ProjectAreaBean.Data.ChildList totalChild = new ProjectAreaBean.Data.ChildList();
                        totalChild.setAreaid(0);
                        totalChild.setAreaname("全部");
                        totalChild.setAreatype(2);
                        totalChild.setSelectCity(false);
                        childList.add(0, totalChild);


                        // Every entry starts selected, 全部 included, so by default all areas are
                        // sent; three child areas give areaList four ids, with "0" first.
                        for (int i = 0; i < childList.size(); i++) {
                            childList.get(i).setSelectCity(true);
                            areaList.add(childList.get(i).getAreaid() + "");
                        }
                        tv_export_area.setText("全部");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取品牌列表
    private void requestBrand() {
        OkGo.get("https://www.enquiry.example/info-admin/v1/bidding/user/export/getUserExportBrandList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        parseBrandJson(s);
                    }
                });
    }

    private void parseBrandJson(String result) {
        try {
            ProjectBrandBean brandBean = new Gson().fromJson(result, ProjectBrandBean.class);
            if (brandBean != null && 200 == brandBean.getCode()) {
                if (brandBean.getData() != null && brandBean.getData().size() > 0) {
                    dataBrands = brandBean.getData();
                    // The first brand is the default, so an export can be sent without opening the
                    // brand picker.
                    hid = brandBean.getData().get(0).getHid();
                    tv_export_brand.setText(brandBean.getData().get(0).getHallBrand());
                    // With a single brand there is nothing to choose, so the field is disabled and
                    // the arrow removed; more than one enables it and adds the arrow.
                    if (dataBrands.size() > 1) {
                        tv_export_brand.setEnabled(true);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.company_go_down);
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set to its natural size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_export_brand.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        tv_export_brand.setEnabled(false);
                        tv_export_brand.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取发送信息
    private void getAppExportExcelByHidInfo() {
        OkGo.get("https://www.enquiry.example/info-reptile/biddingProject/getAppExportExcelByHidInfo")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("getAppExportExcelByHidInfo", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (200 == jsonObject.optInt("code")) {
                                JSONObject jsonData = jsonObject.optJSONObject("data");
                                if (jsonData != null) {
                                    et_export_email.setText(jsonData.optString("email"));
                                    String sTime = jsonData.optString("startDate");
                                    // This local shadows the eTime field, hence the qualified
                                    // ExportProjectDialog.this.eTime below.
                                    String eTime = jsonData.optString("endDate");
                                    // The server date is stored unchanged; the label uses its year
                                    // and month parts with day 01, so 2023-05-01 is shown as
                                    // 2023年05月01日.
                                    if (StringUtils.isNull(sTime)) {
                                        bTime = sTime;
                                        String[] dates = sTime.split("-");
                                        if (dates.length > 1) {
                                            tv_export_begin.setText(dates[0] + "年" + dates[1] + "月01日");
                                        }
                                    }
                                    if (StringUtils.isNull(eTime)) {
                                        ExportProjectDialog.this.eTime = eTime;
                                        String[] dates = eTime.split("-");
                                        if (dates.length > 1) {
                                            tv_export_end.setText(dates[0] + "年" + dates[1] + "月01日");
                                        }
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // getCurrentFocus returns null when no view has focus; the resulting exception is
                // caught below and the keyboard is left as it is.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重写show,使之全屏显示
    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show(), once the window exists, and the decor padding
        // is cleared so the layout reaches the screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * onYesClick follows a send that passed validation; onNoClick comes from cancel and from the
     * OK button of the contact-only panel.
     */
    public interface OnYesOnclickListener {
        void onYesClick();

        void onNoClick();
    }
}
