/*
 * Base class for the 我的… hub screens. Each subclass's constructor passes a title and up to four
 * target activity classes. onCreate inflates one shared layout, sets the title, and registers this
 * activity as the click listener for the back button and for each row whose class is non-null.
 * onClick then maps the clicked row's id to an Intent for the stored class.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * A "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows): each subclass gives its title and the page each row
 * opens; a row without a page (null) gets no click listener.
 */
public abstract class MyHubActivity extends BaseActivity implements View.OnClickListener {
    private String title;
    /**
     * Target pages per row. A null class leaves that row inert: initListener skips it, so onClick
     * never builds an Intent with a null class.
     */
    private Class<?> upload, download, collect, footprint;

    /**
     * Protected because Android creates activities through a public no-argument constructor; each
     * subclass must supply one that calls this constructor.
     */
    protected MyHubActivity(String title, Class<?> upload, Class<?> download, Class<?> collect, Class<?> footprint) {
        this.title = title;
        this.upload = upload;
        this.download = download;
        this.collect = collect;
        this.footprint = footprint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain title_tv, back_btn and all four row ids, because findViewById
        // results are used without null checks.
        setContentView(R.layout.new_activity_my_share_pictures);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText(title);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        if (upload != null) {
            findViewById(R.id.my_upload).setOnClickListener(this);
        }
        if (download != null) {
            findViewById(R.id.my_download).setOnClickListener(this);
        }
        if (collect != null) {
            findViewById(R.id.my_collect).setOnClickListener(this);
        }
        if (footprint != null) {
            findViewById(R.id.my_footprint).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only ids that received a listener in initListener can reach this switch. Any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_upload:
                startActivity(new Intent(this, upload));
                break;
            case R.id.my_download:
                startActivity(new Intent(this, download));
                break;
            case R.id.my_collect:
                startActivity(new Intent(this, collect));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(this, footprint));
                break;
        }
    }
}
