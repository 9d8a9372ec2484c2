/*
 * Presents an orders menu with a back button and two rows that open other screens. onCreate binds
 * the views, then initData sets the title; initListener is empty because all clicks arrive through
 * onViewClicked. Each row starts its activity with a marker extra telling the target screen where
 * it was opened from.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的订单页面
 */
public class MineOrdersActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.rl_my_orders)
    RelativeLayout rlMyOrders;
    @BindView(R.id.rl_take_address)
    RelativeLayout rlTakeAddress;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_orders);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的列表");
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves the back button and both rows, branching on view id; any other id does
     * nothing.
     */
    @OnClick({R.id.ll_black, R.id.rl_my_orders, R.id.rl_take_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_my_orders:
                Intent intent = new Intent(mContext, OrderListActivity.class);
                // Marker extra for OrderListActivity; only its key and value are sent, no order
                // data.
                intent.putExtra("integralstoreactivity", "INTEGRALSTOREACTIVITY");
                startActivity(intent);
                break;
            case R.id.rl_take_address:
                // The intent variable declared in the previous case is reused here, as Java switch
                // cases share one scope.
                intent = new Intent(mContext, ElectAddressActivity.class);
                intent.putExtra("mineordersactivity", "MINEORDERSACTIVITY");
                startActivity(intent);
                break;
        }
    }
}
