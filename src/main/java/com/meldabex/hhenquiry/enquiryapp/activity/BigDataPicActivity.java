/*
 * Hosts the big-data chart screen. It notes in shared preferences whether it was opened from
 * DMSActivity and resets the chart filter preferences. When the network check passes it puts a
 * TalentMachineFragment into the big_data_fragment container; otherwise it shows a ServiceDialong
 * saying there is no network. onDestroy writes the same filter resets, so the next visit starts
 * from the defaults.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.TalentMachineFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

/**
 * 大数据图表页面
 */

public class BigDataPicActivity extends AppCompatActivity {

    private ServiceDialong serviceDialong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_data_pic);

        //记录是否从DMSActivity进入
        String dmsAct = getIntent().getStringExtra("DMSAct");
        // Calling equals on the constant handles a missing extra, which then takes the else
        // branch.
        if ("DMSACTIVITY".equals(dmsAct)) {
            SpUtils.setSp(BigDataPicActivity.this,"dmsAct", dmsAct);
        } else {
            // Any other or absent marker overwrites dmsAct with "hello", so a value left from an
            // earlier visit does not linger.
            SpUtils.setSp(BigDataPicActivity.this,"dmsAct","hello");
        }

        //判断网络连接是否成功
        if (StringUtils.isNetworkConnected(this) || 1 == StringUtils.getAPNType(this)) {
            //设置初始化数据
            SpUtils.setSp(BigDataPicActivity.this,"setName","");
            SpUtils.setSpint(BigDataPicActivity.this,"setAreaid",0);
            SpUtils.setSp(BigDataPicActivity.this,"setYear","");
            //刚进入大数据时sjType为1
            SpUtils.setSpint(BigDataPicActivity.this,"sjType",1);
            // replace swaps out any fragment already in the container instead of stacking a second
            // one.
            getSupportFragmentManager().beginTransaction().replace(R.id.big_data_fragment, new TalentMachineFragment()).commit();
        } else {
            // Without a network the container stays empty and only this dialog shows.
            serviceDialong = new ServiceDialong(this);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //重置筛选数据
        SpUtils.setSp(BigDataPicActivity.this,"setName","");
        SpUtils.setSpint(BigDataPicActivity.this,"setAreaid",0);
        SpUtils.setSp(BigDataPicActivity.this,"setYear","");
        SpUtils.setSpint(BigDataPicActivity.this,"sjType",1);
    }
}
