/*
 * Shows one mall item in a full-screen dialog with its picture, name, price in points, stock and a
 * single colour tag, plus an exchange button that opens OrderFillInActivity. onCreate sets the
 * layout, then finds views, fills them from mallGoods and wires clicks, in that order, because
 * each step uses what the one before set up. The quantity sent is the num field, which no handler
 * changes, so it stays 1. The plus and minus buttons only show a toast.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.OrderFillInActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.GoodsInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class ParameterDialog extends Dialog {
    /**
     * Set in onCreate from the constructor's context and used by the tag adapter to inflate each
     * colour tag.
     */
    private LayoutInflater mLayoutInflater;
    private Context context;
    private onYesOnclickListener yesOnclickListener;

    private ImageView iv_image_dialog;
    private ImageView iv_close_dialog;
    private TextView tv_integral_dialog;
    private TextView tv_inventory_dialog;
    private TagFlowLayout tfl_color;
    /**
     * Tag texts for the colour flow layout; initData clears it, so it holds exactly one entry.
     */
    ArrayList<String> names = new ArrayList<>();
    private Button btn_exChange_dialog;
    private GoodsInfoBean.MallGoodsBean mallGoods;
    private TextView tv_goods_name;
    private TextView tv_minus_dialog;
    private TextView tv_num_dialog;
    private TextView tv_add_dialog;
    /**
     * Quantity passed to the order screen as the count extra; nothing in this class changes it
     * from 1.
     */
    private int num=1;
    /**
     * Passed through unchanged to the order screen as totalIntegral.
     */
    private String totalIntegral;


    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public ParameterDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
    }

    /**
     * The only constructor that sets mallGoods and totalIntegral. initData and the exchange
     * handler read mallGoods, so onCreate needs it set.
     */
    public ParameterDialog(Context context, GoodsInfoBean.MallGoodsBean mallGoods,String totalIntegral) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.mallGoods = mallGoods;
        this.totalIntegral=totalIntegral;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_paramenter);
        mLayoutInflater = LayoutInflater.from(context);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }


    private void initView() {
        iv_image_dialog = findViewById(R.id.iv_image_dialog);
        iv_close_dialog = findViewById(R.id.iv_close_dialog);
        tv_integral_dialog = findViewById(R.id.tv_integral_dialog);
        tv_inventory_dialog = findViewById(R.id.tv_inventory_dialog);
        tfl_color = findViewById(R.id.tfl_color);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_minus_dialog = findViewById(R.id.tv_minus_dialog);
        tv_num_dialog = findViewById(R.id.tv_num_dialog);
        tv_add_dialog = findViewById(R.id.tv_add_dialog);
        btn_exChange_dialog = findViewById(R.id.btn_exChange_dialog);
    }

    private void initData() {
        names.clear();
        // An empty or null colour falls back to the label 默认, so the flow layout always shows one
        // tag.
        if (!TextUtils.isEmpty(mallGoods.getColor())) {
            names.add(mallGoods.getColor());
        } else {
            names.add("默认");
        }
        tfl_color.setAdapter(new TagAdapter<String>(names) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false so the flow layout adds the view itself.
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                        tfl_color, false);
                tv.setText(s);

                return tv;
            }
        });

        // The goods URL is a path appended to a fixed host prefix.
        Picasso.with(context).load("http://www.goods.example/pics" + mallGoods.getUrl()).into(iv_image_dialog);
        if (StringUtils.isNull(mallGoods.getGoodsname())) {
            tv_goods_name.setText(mallGoods.getGoodsname());
        }
        // Price is shown with the points suffix 积分, and stock is followed directly by its units,
        // so 5 and 件 give 库存：5件.
        tv_integral_dialog.setText(mallGoods.getPrice() + "积分");
        tv_inventory_dialog.setText("库存：" + mallGoods.getStock() + mallGoods.getUnits());

    }

    private void initEvent() {
        btn_exChange_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive stock opens the order screen, and the dialog then dismisses
                // itself. Zero or negative stock shows a toast and leaves the dialog open.
                if(mallGoods.getStock()>0){
                    Intent intent = new Intent(context, OrderFillInActivity.class);
                    intent.putExtra("price", mallGoods.getPrice());
                    intent.putExtra("goodsName", mallGoods.getGoodsname());
                    intent.putExtra("picUrl", mallGoods.getUrl());
                    intent.putExtra("color", mallGoods.getColor());
                    intent.putExtra("count",num);
                    intent.putExtra("goodSid", mallGoods.getGoodsid());
                    intent.putExtra("totalIntegral",totalIntegral);
                    context.startActivity(intent);
                    dismiss();
                }else {
                    ToastAllUtils.toastCenter(context,"当前库存不足哦！");
                }

            }
        });
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_add_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastAllUtils.toastCenter(context,"只能领取一个哦！");
            }
        });
        tv_minus_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastAllUtils.toastCenter(context,"只能领取一个哦！");
            }
        });

    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), which creates the dialog if needed, so the attributes
        // apply to a built window. MATCH_PARENT on both sides and zero decor padding make the
        // layout fill the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}
