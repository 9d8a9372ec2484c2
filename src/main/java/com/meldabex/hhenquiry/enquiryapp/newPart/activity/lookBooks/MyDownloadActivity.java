/*
 * Loads the new_activity_only_list_title layout, sets title_tv and registers itself as back_btn's
 * listener; nothing else is bound. onClick routes by view id, so finishing happens only for
 * back_btn and any other view given this listener does nothing.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的下载: title and back button over an empty list; there is no download record to show.
 */
public class MyDownloadActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        ((TextView) findViewById(R.id.title_tv)).setText("我的下载");
        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
