/*
 * Shows the device's continuous AMap location on screen and offers a button that passes the
 * displayed area to an external map app for driving directions. onCreate binds the views before
 * starting location, because the listener writes into those TextView fields on every fix. The
 * listener fills in or hides the rows depending on whether the fix succeeded, and the stop button
 * later reads the area row back as the navigation destination. The location client is created in
 * initLocation and stopped in onDestroy.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldabex.hhenquiry.enquiryapp.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LoacationActivity extends AppCompatActivity {
    private TextView tv_latitude;
    private TextView tv_address;
    private TextView tv_longitude;
    private TextView tv_area;
    private TextView tv_area2;
    private Button begin;
    private Button stop;
    /**
     * Null until initLocation runs from onCreate, and used again in onDestroy to stop updates.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The client calls this about every 2000 ms, the interval set in initLocation. A non-null
     * location with error code 0 counts as a successful fix.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getErrorCode() == 0) {
                tv_latitude.setVisibility(View.VISIBLE);
                tv_area.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.VISIBLE);
                tv_longitude.setText("经度：" + location.getLongitude());
                tv_latitude.setText("纬度：" + location.getLatitude());
                tv_address.setText("地址：" + location.getAddress());
                // Province, city and district are joined with no separator. This label text,
                // prefix included, is what the stop button later sends as the navigation
                // destination.
                tv_area.setText("当前位置：" + location.getProvince() + location.getCity() + location.getDistrict());
                String address = location.getAddress();
                // The length check keeps substring(3, 6) in range. For a 10-character address it
                // takes the characters at indexes 3, 4 and 5. A shorter or null address leaves
                // tv_area2 showing whatever text it had before.
                if (address != null && address.length() >= 6) {
                    String area2 = address.substring(3, 6);
                    if (!"".equals(area2) && area2 != null) {
                        tv_area2.setText("市区：" + area2);
                    }
                }
            } else {
                // A null or failed fix replaces the longitude text and hides the latitude, area and address
                // rows.
                tv_longitude.setText("定位失败");
                tv_latitude.setVisibility(View.GONE);
                tv_area.setVisibility(View.GONE);
                tv_address.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loacation);
        // initView has to run first, because the location updates started here write to the
        // TextView fields that initView assigns.
        initView();
        initLocation();
    }

    private void initView() {
        begin = findViewById(R.id.begin);
        stop = findViewById(R.id.stop);
        tv_longitude = findViewById(R.id.tv_longitude);
        tv_latitude = findViewById(R.id.tv_latitude);
        tv_area = findViewById(R.id.tv_area);
        tv_area2 = findViewById(R.id.tv_area2);
        tv_address = findViewById(R.id.tv_address);
        begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reads whatever the area row last showed. Before any successful fix this is the
                // layout's initial text; after one, it includes the prefix the listener adds.
                String positioning = tv_area.getText().toString();
                Log.i("ssss", positioning);
                LoacationActivity lca = LoacationActivity.this;
                // If the target map package is installed, an intent is built for driving
                // directions to the area text. Otherwise the store page for that package is
                // opened.
                if (isAvilible(lca, "com.baidu.BaiduMap")) {
                    try {
                        // Intent.getIntent parses the intent: URI, including the package and
                        // scheme after #Intent;. On malformed input it throws URISyntaxException,
                        // which is only logged, so nothing opens.
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "origin=" + "西湖" +                                //起点
                                "&destination=" + positioning +                       //终点
                                "&mode=driving&" +          //导航路线方式
                                "region=" + "杭州市" + "&" +
                                "src=yourCompanyName|yourAppName#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    // Without a handler for market: URIs, startActivity throws
                    // ActivityNotFoundException. It is caught and logged so the click does not
                    // crash the activity.
                    try {
                        startActivity(it);
                    } catch (ActivityNotFoundException e) {
                        Log.e("intent", "no activity for market uri", e);
                    }
                }
            }
        });
    }

    /**
     * Builds the options for continuous high-accuracy updates with addresses returned and caching
     * off. It attaches the listener, then applies the options to the client before startLocation
     * is called.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //不使用单次定位，持续定位
        mLocationOption.setOnceLocation(false);
        //获取一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //关闭WiFi主动扫描
        mLocationOption.setWifiActiveScan(false);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        //设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Collects the package name of every installed package and checks whether the given name is
     * among them. A null list gives false. The scan is linear in the number of installed packages
     * and runs on every stop click.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates so the listener no longer writes to this activity's views after it is
        // destroyed.
        mLocationClient.stopLocation();
    }
}
