/*
 * Hosts one FragmentStoreAll in a frame container below a toolbar with header controls. onCreate
 * inflates the layout, binds views with ButterKnife, then calls initData, initListener and
 * initViewPager in that order. initData adds the fragment under the tag "ALL". Header clicks are
 * routed through onViewClicked, where the back icon closes the screen and the mine row opens
 * MineOrdersActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.FragmentStoreAll;

import java.util.List;

public class IntegralStoreActivity extends BaseActivity {

    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.ll_iv_mine)
    LinearLayout ll_iv_mine;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_tool)
    TextView tvTool;
    private List<String> tabs;
    private Context mContext;
    private List<Fragment> fragments;
    private int tabCount = 3;
    public static final int MOVABLE_COUNT = 4;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_store);
        // bind fills the @BindView fields and attaches the listeners that call onViewClicked.
        ButterKnife.bind(this);
        // mContext must be set before any click, since onViewClicked uses it to build the Intent.
        mContext = this;
        initData();
        initListener();
        initViewPager();
    }

    @Override
    public void initData() {
        // After recreation the fragment manager restores the fragment tagged ALL on its own, so
        // adding another would stack a second copy in fl_layout; the early return keeps one.
        if (getSupportFragmentManager().findFragmentByTag("ALL") != null) {
            return;
        }
        FragmentStoreAll fragmentStoreAll = new FragmentStoreAll();
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.add(R.id.fl_layout, fragmentStoreAll, "ALL");
        // commit is scheduled rather than immediate, so the fragment attaches after this method
        // returns.
        tran.commit();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_black, R.id.ll_iv_mine, R.id.tv_all, R.id.tv_book, R.id.tv_tool})
    public void onViewClicked(View view) {
        // Dispatch is by view id, matching the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_iv_mine:
                Intent intent = new Intent(mContext, MineOrdersActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_all:
                break;
            case R.id.tv_book:
                break;
            case R.id.tv_tool:
                break;
        }
    }

    private void initTabLayout() {
    }

    private void initViewPager() {
    }


    /**
     * Serves pages from the fragments list by position; getItem and getCount both read that list,
     * so it must be set before the adapter is attached to a pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
