/*
 * Shows the details of one catalog entry. The title comes from the "catalog" extra, and the rows
 * come from the serializable "templatedataList" extra through a CatalogDetailsAdapter. onCreate
 * binds the views before initData runs, because initData writes into textTitle and
 * lvCatalogDetails. Leaving the screen, by the back row or by any other finish, plays the
 * open/scenic-out transition.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogDetailsAdapter;

import java.util.List;

public class CatalogReporeActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_catalog_details)
    ListView lvCatalogDetails;
    private Context mContext;

    @Override
    @TargetApi(21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_repore);
        ButterKnife.bind(this);
        mContext = this;

        initData();

        initListener();
    }

    @Override
    public void initData() {
        String catalogList = getIntent().getStringExtra("catalog");
        textTitle.setText(catalogList);

        List templatedataList = (List) getIntent().getSerializableExtra("templatedataList");

        // An empty list leaves the ListView without an adapter, so the screen shows only the
        // title.
        if (templatedataList.size() > 0) {
            //设置listview适配器
            CatalogDetailsAdapter catalogDetailsAdapter = new CatalogDetailsAdapter(mContext, templatedataList);
            lvCatalogDetails.setAdapter(catalogDetailsAdapter);
        }


    }



    @OnClick({R.id.ll_black})
    public void onClick() {

        finish();
        overridePendingTransition(R.anim.activity_open, R.anim.activity_anim_scenic_out);
    }




    @Override
    public void finish() {
        // Running the transition here, after super.finish, covers every way the screen closes, not
        // only the back row.
        super.finish();

        overridePendingTransition(R.anim.activity_open, R.anim.activity_anim_scenic_out);
    }


    @Override
    public void initListener() {


    }
}
