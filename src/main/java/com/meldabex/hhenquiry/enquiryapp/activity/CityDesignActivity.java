/*
 * Screen for picking municipal design parameters. onCreate sets the layout, binds the views and
 * sets the title and menu text. Clicks are dispatched by view id: the back row finishes the
 * activity, the profession row starts ProfessionTypeActivity for a result, and the other rows open
 * full-screen popups. A result with code 100 stores appendNum and levelNum, shows them on
 * tvProfession and rebuilds appendList, which the append popup lists. The append popup opens only
 * once appendNum is set, and every popup is held in one shared field so its close buttons can
 * dismiss it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AppendDesignAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.AppendTypeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 市政设计
 */
public class CityDesignActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and nulled by unbind; they are
     * package-visible because the binder assigns them directly.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.tv_append)
    TextView tvAppend;
    @BindView(R.id.ll_append)
    LinearLayout llAppend;
    @BindView(R.id.tv_pipeline)
    TextView tvPipeline;
    @BindView(R.id.ll_pipeline)
    LinearLayout llPipeline;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    @BindView(R.id.ll_traffic)
    LinearLayout llTraffic;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.et_pipeline_num)
    EditText etPipelineNum;
    @BindView(R.id.ll_pipeline_num)
    LinearLayout llPipelineNum;
    @BindView(R.id.et_build_area)
    EditText etBuildArea;
    @BindView(R.id.ll_build_area)
    LinearLayout llBuildArea;
    /**
     * Set to this activity; used for the intent, for inflating popup layouts and for toasts.
     */
    private Context mContext;
    /**
     * The same list object is handed to each AppendDesignAdapter, so the append popup shows
     * whatever the last profession result loaded.
     */
    private List<AppendTypeBean> appendList = new ArrayList<>();
    /**
     * Request code for ProfessionTypeActivity, matched again in onActivityResult.
     */
    private static final int PROFESSION_TYPE = 1002;
    /**
     * Both stay null until a result with code 100 arrives; appendNum also gates the append popup.
     */
    private String appendNum, levelNum;
    /**
     * Holds the popup most recently built by settingPopu; each new popup replaces it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_design);
        // Must follow setContentView so the views exist, and must precede initData, which writes
        // to textTitle and textMenu.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        textTitle.setText("市政设计参数选择");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.ll_profession, R.id.ll_append, R.id.ll_pipeline, R.id.ll_traffic, R.id.ll_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // The back row closes this screen.
                this.finish();
                break;
            case R.id.text_menu:
                break;
            case R.id.ll_profession:
                // The chosen values come back through onActivityResult with this request code.
                Intent assignList = new Intent(mContext, ProfessionTypeActivity.class);
                startActivityForResult(assignList, PROFESSION_TYPE);
                break;
            case R.id.ll_append:
                // TextUtils.isEmpty is true for both null and "", so until a profession has been
                // chosen a centred toast asks the user to choose the profession category first.
                if (!TextUtils.isEmpty(appendNum)) {
                    showPopuWindow(1);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择专业类别");
                }
                break;
            case R.id.ll_pipeline:
                showPopuWindow(2);
                break;
            case R.id.ll_traffic:
                showPopuWindow(3);
                break;
            case R.id.ll_other:
                showPopuWindow(4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the started activity returns no data, is ignored entirely.
        if (data != null) {
            // Only result code 100 for request PROFESSION_TYPE is handled; any other combination
            // changes nothing.
            switch (resultCode) {
                case 100:
                    switch (requestCode) {
                        case PROFESSION_TYPE:
                            appendNum = data.getStringExtra("appendNum");
                            levelNum = data.getStringExtra("levelNum");
                            // For example, appendNum "A" and levelNum "B" display as "A-B".
                            tvProfession.setText(appendNum + "-" + levelNum);
                            // Cleared before refilling so choosing a profession again does not
                            // stack a second copy of the rows; each loader below appends in turn.
                            appendList.clear();
                            dlgcData();
                            csljqlsdgcData();
                            ggjtgcData();
                            gspsgcData();
                            hjwsgcData();
                            gxzhData();
                            rqrlgcData();
                            csgdjtgcgxzhData();
                            csgdjtgcData();
                            break;
                    }
            }
        }
    }

    /**
     * i picks the popup: 1 append (list of appendList), 2 pipeline, 3 traffic, 4 other; any other
     * value shows nothing.
     */
    private void showPopuWindow(int i) {
        if (1 == i) {
            View popuView = View.inflate(mContext, R.layout.append_design_item, null);
            ImageView ivClose = popuView.findViewById(R.id.iv_close);
            NoScrollListView nslvList = popuView.findViewById(R.id.nslv_list);
            Button btnNo = popuView.findViewById(R.id.btn_no);
            Button btnOk = popuView.findViewById(R.id.btn_ok);
            // The popup is shown here, before its close handlers are attached just below.
            settingPopu(popuView);
            // The adapter wraps appendList itself, so rows reflect the list as it is when the
            // popup opens.
            nslvList.setAdapter(new AppendDesignAdapter(mContext, appendList));
            dismissPopu(ivClose);
            // Both the close icon and the cancel button only dismiss the popup.
            dismissPopu(btnNo);
        } else if (2 == i) {
            View popuView = View.inflate(mContext, R.layout.pipeline_design_item, null);
            ImageView ivClose = popuView.findViewById(R.id.iv_close);
            Button btnNo = popuView.findViewById(R.id.btn_no);
            Button btnOk = popuView.findViewById(R.id.btn_ok);
            settingPopu(popuView);
            dismissPopu(ivClose);
            dismissPopu(btnNo);
        } else if (3 == i) {
            View popuView = View.inflate(mContext, R.layout.traffic_design_item, null);
            ImageView ivClose = popuView.findViewById(R.id.iv_close);
            Button btnNo = popuView.findViewById(R.id.btn_no);
            Button btnOk = popuView.findViewById(R.id.btn_ok);
            settingPopu(popuView);
            dismissPopu(ivClose);
            dismissPopu(btnNo);
        } else if (4 == i) {
            View popuView = View.inflate(mContext, R.layout.other_design_item, null);
            ImageView ivClose = popuView.findViewById(R.id.iv_close);
            Button btnNo = popuView.findViewById(R.id.btn_no);
            Button btnOk = popuView.findViewById(R.id.btn_ok);
            settingPopu(popuView);
            dismissPopu(ivClose);
            dismissPopu(btnNo);
        }
    }

    private void settingPopu(View popuView) {
        // Full-screen and focusable, so the popup takes input while it is open.
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_white_square));
        // Anchored to the layout's ll_main view, at bottom centre with no offset.
        popupWindow.showAtLocation((View) this.findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置可触摸
        popupWindow.setTouchable(true);
        //不拦截触摸事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Attaches a click handler that dismisses whichever popup popupWindow holds at click time.
     */
    private void dismissPopu(View word) {
        word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks make a tap after dismissal, or before any popup exists, do nothing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Adds four rows, each with a label, a coefficient or range string such as "1.1～1.2", and
     * false as the third argument.
     */
    private void dlgcData() {
        appendList.add(new AppendTypeBean("城市道路通过地下管网密集区", "1.1", false));
        appendList.add(new AppendTypeBean("海绵城市及道路下方敷设管廊", "1.1～1.2", false));
        appendList.add(new AppendTypeBean("跨越铁路、地铁等既有构筑物", "1.3", false));
        appendList.add(new AppendTypeBean("道路维修、改扩建", "1.2～1.4", false));
    }

    private void csljqlsdgcData() {
        appendList.add(new AppendTypeBean("", "", false));
        appendList.add(new AppendTypeBean("", "", false));
        appendList.add(new AppendTypeBean("", "", false));
        appendList.add(new AppendTypeBean("", "", false));
        appendList.add(new AppendTypeBean("", "", false));
        appendList.add(new AppendTypeBean("", "", false));
    }

    private void ggjtgcData() {
    }

    private void gspsgcData() {
    }

    private void hjwsgcData() {
    }

    private void gxzhData() {
    }

    private void rqrlgcData() {
    }

    private void csgdjtgcgxzhData() {
    }

    private void csgdjtgcData() {
    }
}
