/*
 * Lets the user pick areas from a grid and hands the chosen ones to a listener on confirm. The
 * caller passes a list of ChildList entries, and the grid adapter draws that same list. Each
 * entry's select flag is the only selection state: a click changes flags on the list and redraws
 * the grid. Confirm reads the flags and builds a list of id strings and a name string. An entry
 * whose area id is 0 switches all entries together, and index 0 is marked or cleared as the other
 * entries change.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectAreaBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//项目地区
public class ProjectAreaDialog extends Dialog {
    private Context mContext;
    private TextView tv_cancel, tv_sure;
    private GridView gv_area;//城市
    private OnYesOnclickListener yesOnclickListener;
    /**
     * The dialog and the adapter share these entries, so their select flags are the selection.
     * Only the two-argument constructor sets the list, and initDate and both click handlers read
     * it.
     */
    private List<ProjectAreaBean.Data.ChildList> dataAreas;
    /**
     * Ids of the selected entries as strings; this is what the confirm handler passes to the
     * listener.
     */
    private List<String> areaList;
    private List<Integer> areaIds;
    private String sName;

    public interface OnYesOnclickListener {
        void onYesClick(List<String> areaIds, String sName);
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public ProjectAreaDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
    }
    public ProjectAreaDialog(@NonNull Context context,List<ProjectAreaBean.Data.ChildList> dataAreas) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
        this.dataAreas = dataAreas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView must run before
        // initDate and initListener, which attach to those views.
        setContentView(R.layout.dialog_project_area);
        initView();
        initDate();
        initListener();
    }
    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        gv_area = findViewById(R.id.gv_area);
    }
    private void initDate(){
        areaIds = new ArrayList<>();
        areaList = new ArrayList<>();

        final ProjectAreaAdapter adapter = new ProjectAreaAdapter(mContext,dataAreas);
        gv_area.setAdapter(adapter);
        gv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int n = 0;
                if (dataAreas.get(position).isSelectCity()) {//当前选中
                    // Clicking a selected entry with area id 0 clears every entry, index 0
                    // included.
                    if (dataAreas.get(position).getAreaid() == 0) {//点击全省
                        for (n = 0; n < dataAreas.size(); n++) {
                            dataAreas.get(n).setSelectCity(false);
                        }
                    } else {//点击的具体某个城市
                        // Clearing one city also clears index 0, because the list is no longer
                        // fully selected.
                        dataAreas.get(0).setSelectCity(false);
                        dataAreas.get(position).setSelectCity(false);
                    }
                } else {//当前没有选中
                    // Clicking an unselected entry with area id 0 marks every entry.
                    if (dataAreas.get(position).getAreaid() == 0) {//点击全省
                        for (n = 0; n < dataAreas.size(); n++) {
                            dataAreas.get(n).setSelectCity(true);
                        }
                    } else {//点击的具体某个城市
                        dataAreas.get(position).setSelectCity(true);
                        // Example: with 4 entries (index 0 plus three cities) and two cities
                        // already selected, selecting the third city gives countNum 3, which
                        // equals size - 1.
                        int countNum = 0;
                        for (n = 0; n < dataAreas.size(); n++) {
                            if (dataAreas.get(n).isSelectCity()) {
                                countNum++;
                            }
                        }
                        // Every selected entry is counted. Index 0 is marked only when every other
                        // entry is selected.
                        if (dataAreas.size() - 1 == countNum) {//全选
                            dataAreas.get(0).setSelectCity(true);
                        }
                    }
                }
                // Flags were changed in place on the shared list, so the grid only needs a redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The results are rebuilt on each confirm, so confirming twice does not add the
                // same ids twice.
                areaIds = new ArrayList<>();
                areaList = new ArrayList<>();
                sName = null;
                for (int i = 0; i < dataAreas.size(); i++) {
                    if (dataAreas.get(i).isSelectCity()) {
                        areaIds.add(dataAreas.get(i).getAreaid());
                        areaList.add(dataAreas.get(i).getAreaid()+"");
                        if (StringUtils.isNull(sName)){
                            sName = sName+"、"+dataAreas.get(i).getAreaname();
                        }else {
                            sName = dataAreas.get(i).getAreaname();
                        }
                    }
                }
                // The dialog stays open after confirm, and only the listener receives the id
                // strings and the name text.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(areaList,sName);
                }
            }
        });
    }

    @Override
    public void show() {
        // Runs after super.show(), by which time onCreate has set the content. It widens the
        // window to fill the screen and removes the decor view padding.
        super.show();
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
