/*
 * Shows the "my downloads" screen. onCreate inflates its layout, binds the views and sets the
 * title text, and a tap on the back row closes the screen. initListener adds nothing, and the
 * bound list view gets no adapter in this class.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/*
*我的下载
* */

public class NicNrmDownldActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.down_listView)
    PullToRefreshListView downListView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nic_nrm_downld);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout. It has to come before initData, which writes to textTitle.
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
        textTitle.setText("我的下载");

    }

    @OnClick(R.id.ll_black)
    public void onClick(){
        finish();
    }
}
