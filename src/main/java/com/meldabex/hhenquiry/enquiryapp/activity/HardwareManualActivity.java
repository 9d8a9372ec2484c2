/*
 * Shows a grid of 21 steel shapes and tubes, each cell with an icon and a name, and opens
 * HardwareItemActivity for the cell that is tapped. onCreate binds the views and then calls
 * initData, which sets the title, fills dataList from icon and iconName and attaches a
 * SimpleAdapter. After that, initListener adds the item click handler. The handler reads the name
 * from dataList and a second image from icon2 at the same position, so all three arrays must stay
 * in the same order. Tapping ll_black closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 五金手册
 */
public class HardwareManualActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.gv_hardware)
    GridView gvHardware;

    /**
     * Set in onCreate before initListener runs; the click handler uses it to build the Intent.
     */
    private Context mContext;
    private SimpleAdapter sim_adapter;
    /**
     * Holds one map per grid cell with the keys image and text. Its order is the grid order, so
     * the tapped position indexes it directly.
     */
    private List<Map<String, Object>> dataList;


    // 图片封装为一个数组
    private int[] icon = {R.mipmap.yg_steel, R.mipmap.f_steel, R.mipmap.bian_steel, R.mipmap.lj_steel,
            R.mipmap.ba_steel, R.mipmap.dx_steel, R.mipmap.tg_steel, R.mipmap.tg_steel,
            R.mipmap.tg_steel, R.mipmap.tg_steel, R.mipmap.jx_steel, R.mipmap.gz_steel, R.mipmap.cao_steel,
            R.mipmap.db_steel, R.mipmap.bd_steel, R.mipmap.l_steel, R.mipmap.h_steel, R.mipmap.t_steel,
            R.mipmap.z_steel, R.mipmap.c_steel, R.mipmap.gb_steel,};

    /**
     * Indexed by grid position in the click handler and sent as pic_img. Like icon and iconName it
     * has 21 entries, and several positions share one drawable.
     */
    private int[] icon2 = {R.mipmap.yg_steel2, R.mipmap.fg_steel2, R.mipmap.bg_steel2, R.mipmap.lj_steel2,
            R.mipmap.bj_steel2, R.mipmap.gg_steel2, R.mipmap.gg_steel2, R.mipmap.gg_steel2,
            R.mipmap.gg_steel2, R.mipmap.gg_steel2, R.mipmap.jx_steel2, R.mipmap.g_steel2, R.mipmap.cao_steel2,
            R.mipmap.db_steel2, R.mipmap.bd_steel2, R.mipmap.l_steel2, R.mipmap.h_steel2, R.mipmap.t_steel2,
            R.mipmap.z_steel2, R.mipmap.c_steel2, R.mipmap.gb_steel2,};

    /**
     * Entry i is the caption of cell i and the text extra sent when that cell is tapped, paired
     * with icon[i] and icon2[i].
     */
    private String[] iconName = {"圆钢", "方钢", "扁钢", "六角钢", "八角钢", "镀锌钢管", "钢管", "黄铜管",
            "紫铜管", "不锈钢管", "矩形钢管", "工字钢", "槽钢", "等边角钢", "不等边角钢", "L型钢",
            "H型钢", "T型钢", "Z型钢", "C型钢", "钢板"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hardware_manual);
        // Binding must come before initData, which writes to textTitle and gvHardware.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String sTitle = getIntent().getStringExtra("sTitle");
        if (StringUtils.isNull(sTitle)) {
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("五金手册");
        }
        // The list must exist before getData appends to it and before the adapter, which reads
        // this same list, is built.
        dataList = new ArrayList<Map<String, Object>>();
        getData();
        // from and the id array pair up by index: the image value goes to iv_image and the text
        // value goes to tv_text.
        String[] from = {"image", "text"};
        sim_adapter = new SimpleAdapter(this, dataList, R.layout.grid_hardware_item, from,
                new int[]{R.id.iv_image, R.id.tv_text});
        gvHardware.setAdapter(sim_adapter);
    }

    private void getData() {
        //icon和iconName的长度是相同的，这里任选其一都可以
        for (int i = 0; i < icon.length; i++) {
            // The loop runs up to icon.length, so iconName must be at least as long as icon.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", icon[i]);
            map.put("text", iconName[i]);
            dataList.add(map);
        }
    }

    @Override
    public void initListener() {
        gvHardware.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped cell's index into dataList; for example, position 6 gives
                // 钢管 and icon2[6].
                String text = (String) dataList.get(position).get("text");
                Intent intent = new Intent(mContext, HardwareItemActivity.class);
                intent.putExtra("text", text);
                intent.putExtra("pic_img", icon2[position]);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
