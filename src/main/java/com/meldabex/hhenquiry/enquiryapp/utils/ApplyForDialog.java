/*
 * Dialog that lists resume names in single-choice mode. A tap records that resume's mid, confirm
 * dismisses and passes the recorded mid to the callback, and cancel only dismisses. The names list
 * is built in the same order as resumeLists, so a list position indexes the matching bean.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyResumeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投递简历弹框: 列出我的简历, 选中一份后确定, 回传其 mid (未选为 0)
 */
public class ApplyForDialog extends Dialog {
    private Context context;
    private List<MyResumeBean.ResumeListBean> resumeLists;
    private ApplyDiaCallbackListener applyDiaCallbackListener;
    /**
     * Stays 0 until a row is tapped, so confirming without a choice still calls onCommit with 0.
     */
    private int mid = 0;

    public ApplyForDialog(Context context, List<MyResumeBean.ResumeListBean> resumeLists, ApplyDiaCallbackListener applyDiaCallbackListener) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.resumeLists = resumeLists;
        this.applyDiaCallbackListener = applyDiaCallbackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_apply_for);
        List<String> names = new ArrayList<>();
        for (MyResumeBean.ResumeListBean bean : resumeLists) {
            names.add(bean.getMresumename());
        }
        ListView lvResume = (ListView) findViewById(R.id.lv_resume);
        lvResume.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvResume.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        lvResume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A later tap overwrites an earlier one, so only the last choice is sent.
                mid = resumeLists.get(position).getMid();
            }
        });
        //确定
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before the callback runs, so the callback finds it already
                // dismissed.
                dismiss();
                applyDiaCallbackListener.onCommit(mid);
            }
        });
        //取消
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 回调接口
     */
    public interface ApplyDiaCallbackListener {
        void onCommit(int mid);
    }
}
