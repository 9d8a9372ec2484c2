package com.meldabex.hhenquiry.enquiryapp;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A08BrandStoreTest {

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @Test
    public void a08_2_brandStoreLoadsHallPage() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "77", "1", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandStoreActivity.class).putExtra("sTitle", "供应商库");
        BrandStoreActivity a = Robolectric.buildActivity(BrandStoreActivity.class, intent).setup().get();
        WebView wv = a.findViewById(R.id.wv_view);
        assertEquals("https://h5.cc.shop.example/hall", shadowOf(wv).getLastLoadedUrl());
        assertEquals("供应商库", ((TextView) a.findViewById(R.id.text_title)).getText().toString());
    }
}
