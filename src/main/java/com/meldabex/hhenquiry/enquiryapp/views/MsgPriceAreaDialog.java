/*
 * Shows the member areas in a simple ListView. Each AlistssBean becomes one text row with its area
 * name, and the row also gets a formatted price followed by 元 when the price is positive. tv_close
 * dismisses the dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息价会员地区弹出框：列出地区名，有价格的地区带上价格
 */
public class MsgPriceAreaDialog extends Dialog {
    /**
     * Iterated directly in onCreate, so it must be non-null by then. An empty list shows an empty
     * ListView.
     */
    private List<MsgPricCityTwoBean.AlistssBean> alistss;

    public MsgPriceAreaDialog(Context context, List<MsgPricCityTwoBean.AlistssBean> alistss) {
        super(context, R.style.Theme_Dialog_white);
        this.alistss = alistss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_price_area);
        List<String> areas = new ArrayList<>();
        for (MsgPricCityTwoBean.AlistssBean area : alistss) {
            // A price of zero or below shows the name alone. Otherwise the price goes through
            // String.valueOf, then StringUtils.subZeroAndDot, and is appended after a space.
            areas.add(area.getPrice() > 0 ? area.getAreaname() + " " + StringUtils.subZeroAndDot(String.valueOf(area.getPrice())) + "元" : area.getAreaname());
        }
        ((ListView) findViewById(R.id.lv_area)).setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, areas));
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
