package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.HardwarePicAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.HardwarePicBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen that fills up to six size fields from a chosen specification and shows section area,
 * theoretical weight and outer surface area, with a list of pictures below.
 */
public class HardwareItemActivity extends BaseActivity{

    private PopupWindow popupWindow;
    @BindView(R.id.ll_section_area)
    LinearLayout llSectionArea;
    @BindView(R.id.view_section_area)
    View viewSectionArea;
    @BindView(R.id.ll_surface_area)
    LinearLayout llSurfaceArea;
    @BindView(R.id.view_surface_area)
    View viewSurfaceArea;
    @BindView(R.id.et_hardware_one)
    EditText etHardwareOne;
    @BindView(R.id.et_hardware_two)
    EditText etHardwareTwo;
    @BindView(R.id.et_hardware_three)
    EditText etHardwareThree;
    @BindView(R.id.et_hardware_four)
    EditText etHardwareFour;
    @BindView(R.id.et_hardware_five)
    EditText etHardwareFive;
    @BindView(R.id.et_hardware_six)
    EditText etHardwareSix;
    @BindView(R.id.tv_section_area)
    TextView tvSectionArea;
    @BindView(R.id.tv_theory_weight)
    TextView tvTheoryWeight;
    @BindView(R.id.tv_surface_area)
    TextView tvSurfaceArea;
    @BindView(R.id.lv_no_scroll)
    NoScrollListView lvNoScroll;
    /**
     * The same list object is cleared and refilled in paserJson, so an adapter built on it sees
     * the new items without being handed a new list.
     */
    private List<HardwarePicBean.ListBean> picList = new ArrayList<>();
    private ProjectTypeAdapter adapter;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();

    // 空实现
    private void countTextView() {

    }
    private void setContentHggData(String content1, String content2, String content3) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        // Double.valueOf throws on empty or non-numeric text and on null; the two fields above are
        // already filled when that happens.
        Double sidedata1 = Double.valueOf(content1);
        Double sidedata2 = Double.valueOf(content2);

        // 截面积计算公式 : (pi*(x-y)) * (y/100)
        double data3 = 3.1416 * (sidedata1 - sidedata2) * (sidedata2 / 100);
        // 外表面积: 3.1416 * x/1000
        double data5 = sidedata1 / 1000 * 3.1416;

        String content4=StringUtils.doubleThreeDiscount(data3);
        tvSectionArea.setText("截面面积：" +content4);
        // Theoretical weight is taken as given, not computed from the sides.
        String content5=StringUtils.doubleThreeDiscount(Double.parseDouble(content3));
        tvTheoryWeight.setText("理论重量：" + content5);
        String content6;
        content6=StringUtils.doubleTwoDiscount(data5);
        tvSurfaceArea.setText("外表面积：" + content6);
    }

    /**
     * The fields are set before any parsing, so a non-numeric value leaves the fields filled and
     * the labels showing their previous text.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);

        String content6=StringUtils.doubleThreeDiscount(Double.parseDouble(content3));
        tvSectionArea.setText("截面面积：" + content6);
        String content7=StringUtils.doubleThreeDiscount(Double.parseDouble(content4));
        tvTheoryWeight.setText("理论重量：" + content7);
        String content8;
        content8=StringUtils.doubleTwoDiscount(Double.parseDouble(content5));
        tvSurfaceArea.setText("外表面积：" + content8);
    }

    /**
     * Surface area is not written here, so its label keeps whatever an earlier call put there.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);

        String content8=StringUtils.doubleThreeDiscount(Double.parseDouble(content5));
        tvSectionArea.setText("截面面积：" + content8);
        String content9=StringUtils.doubleThreeDiscount(Double.parseDouble(content6));
        tvTheoryWeight.setText("理论重量：" + content9);
    }

    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);

        String content9=StringUtils.doubleThreeDiscount(Double.parseDouble(content5));
        tvSectionArea.setText("截面面积：" + content9);
        String content10=StringUtils.doubleThreeDiscount(Double.parseDouble(content6));
        tvTheoryWeight.setText("理论重量：" + content10);
        String content11;
        content11=StringUtils.doubleTwoDiscount(Double.parseDouble(content7));
        tvSurfaceArea.setText("外表面积：" + content11);
    }

    /**
     * The fields take content2 to content4, one position later than in setContentData.
     */
    private void setContentData2(String content1, String content2, String content3, String content4, String content5, String content6, String content7) {
        etHardwareOne.setText(content2);
        etHardwareTwo.setText(content3);
        etHardwareThree.setText(content4);

        String content9=StringUtils.doubleThreeDiscount(Double.parseDouble(content5));
        tvSectionArea.setText("截面面积：" + content9);
        String content10=StringUtils.doubleThreeDiscount(Double.parseDouble(content6));
        tvTheoryWeight.setText("理论重量：" + content10);
        String content11;
        content11=StringUtils.doubleTwoDiscount(Double.parseDouble(content7));
        tvSurfaceArea.setText("外表面积：" + content11);
    }

    /**
     * Fills all six fields; like the six-argument form, it leaves the surface area label as it
     * was.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7, String content8) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);
        etHardwareFive.setText(content5);
        etHardwareSix.setText(content6);

        String content10=StringUtils.doubleThreeDiscount(Double.parseDouble(content7));
        tvSectionArea.setText("截面面积：" + content10);
        String content11=StringUtils.doubleThreeDiscount(Double.parseDouble(content8));
        tvTheoryWeight.setText("理论重量：" + content11);
    }

    /**
     * Five fields are filled here; the sixth keeps its previous text.
     */
    private void setHTContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7, String content8) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);
        etHardwareFive.setText(content5);

        String content10=StringUtils.doubleThreeDiscount(Double.parseDouble(content6));
        tvSectionArea.setText("截面面积：" + content10);
        String content11=StringUtils.doubleThreeDiscount(Double.parseDouble(content7));
        tvTheoryWeight.setText("理论重量：" + content11);
        String content12;
        content12=StringUtils.doubleTwoDiscount(Double.parseDouble(content8));
        tvSurfaceArea.setText("外表面积：" + content12);
    }

    private void settingPopu(View v) {

    /*
    设置宽高
     */
        popupWindow = new PopupWindow(v,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

    /*
    设置进入退出动画效果
     */
        popupWindow.setAnimationStyle(R.style.Popu_Animation);

    /*
    设置背景
     */
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

    /*
    设置在底部居中显示
     */
        popupWindow.showAtLocation(findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Touchability is set after showAtLocation, so it takes effect for the popup already on
        // screen only if the window is updated.
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
    }
/*************************显示/隐藏面积布局***************************/

    private void setLayoutShow() {
        tvSectionArea.setVisibility(View.VISIBLE);
        tvTheoryWeight.setVisibility(View.VISIBLE);

        llSectionArea.setVisibility(View.VISIBLE);
        viewSectionArea.setVisibility(View.VISIBLE);

        llSurfaceArea.setVisibility(View.VISIBLE);
        viewSurfaceArea.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the surface area row's space in the layout, so rows below do not move. The
     * section area row keeps its current visibility.
     */
    private void setLayoutHide() {
        tvSectionArea.setVisibility(View.VISIBLE);
        tvTheoryWeight.setVisibility(View.VISIBLE);

        llSurfaceArea.setVisibility(View.INVISIBLE);
        viewSurfaceArea.setVisibility(View.INVISIBLE);
    }

    private void setTiShi() {
        etHardwareOne.setHint("请选择规格");
        etHardwareTwo.setHint("请选择规格");
        etHardwareThree.setHint("请选择规格");
        etHardwareFour.setHint("请选择规格");
        etHardwareFive.setHint("请选择规格");
        etHardwareSix.setHint("请选择规格");
    }

    private void setTiShiMM() {
        etHardwareOne.setHint("单位：mm");
        etHardwareTwo.setHint("单位：mm");
        etHardwareThree.setHint("单位：mm");
        etHardwareFour.setHint("单位：mm");
        etHardwareFive.setHint("单位：mm");
        etHardwareSix.setHint("单位：mm");
    }
    /***********************获取图片数据***********************/
    private void requestPicture(int id) {

        // The endpoint is sent the picture id as "ids". Only a non-empty success body is parsed. A
        // parse error is printed and the current pictures stay.
        PostRequest request = (PostRequest) OkGo.post("http://www.enquiry.example/api/phone_indexPdfpicture").params("ids", id, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
    private void paserJson(String json) {
        Gson gson = new Gson();
        HardwarePicBean fromJson = gson.fromJson(json, HardwarePicBean.class);

        // An empty or missing list leaves the previous pictures on screen rather than clearing
        // them.
        if (fromJson != null && fromJson.getList() != null && fromJson.getList().size() > 0) {
            picList.clear();
            picList.addAll(fromJson.getList());
            // This local adapter is separate from the adapter field, which this method does not
            // touch.
            HardwarePicAdapter adapter = new HardwarePicAdapter(mContext,picList );
            lvNoScroll.setAdapter(adapter);
        }

    }
    /**
     * mContext must be set before this runs. If it is not an Activity, startActivity needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

/**********************改变text value*********************************/
    class ChangeTextContent implements TextWatcher {

        private int textViewId;

        public ChangeTextContent(int textViewId) {
            this.textViewId = textViewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Empty text is skipped, so clearing a field leaves the labels at their last values.
            if (s.length() > 0) {
                // Every case does the same thing. An id outside the six fields does nothing.
                switch (textViewId) {
                    case R.id.et_hardware_one:
                        try {
                            // Any exception, such as one from partial input while typing, is
                            // printed and the watcher keeps running for the next keystroke.
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_two:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_three:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_four:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_five:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_six:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        }
    }

}
