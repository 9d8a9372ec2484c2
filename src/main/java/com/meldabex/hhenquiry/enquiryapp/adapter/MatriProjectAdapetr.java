/*
 * Binds time-factor rows to editable fields and turns each entry into a converted time fetched
 * from the server. getView fills each row's name, entered value and last converted time from the
 * bean at that position. An EditTextChage watcher, attached once per inflated view, writes each
 * edit back to the bean and, for non-empty text, posts the row id, the input and the limit to
 * phone_convertTime. On a parsable reply it updates the bean's convert_time, the row's label and
 * that position's numString slot, then saves the whole array under the projectArray preference
 * key.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ThridTimeLimitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MatriProjectAdapetr extends BaseAdapter {
    private Context mContext;
    private List<ThridTimeLimitBean.TimeFactorListBean> factorsBeansBeanList;
    private List<ThridTimeLimitBean.TimeFactorListBean.TimeFactorsListBean> listBeanList = new ArrayList<>();
    /**
     * One slot per row, sized from the list at construction; unset slots stay null and appear as
     * null in the saved string.
     */
    private String[] numString = null;
    private String timeQu;

    public MatriProjectAdapetr(Context mContext, List<ThridTimeLimitBean.TimeFactorListBean> list, String limit) {
        this.mContext = mContext;
        this.factorsBeansBeanList = list;
        this.timeQu = limit;
        numString = new String[list.size()];
    }

    @Override
    public int getCount() {
        return factorsBeansBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return factorsBeansBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_matri_list, null);
            holder = new ViewHolder();
            holder.ll_add = convertView.findViewById(R.id.ll_add);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_fname = convertView.findViewById(R.id.tv_fname);
            holder.et_fname = convertView.findViewById(R.id.et_fname);
            holder.tv_fvalue = convertView.findViewById(R.id.tv_fvalue);
            // The tag holds the position the view currently shows. It is set again on reuse, so
            // the watcher, created once per view, reads the right row.
            holder.et_fname.setTag(position);
            holder.et_fname.addTextChangedListener(new EditTextChage(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.et_fname.setTag(position);
        }
        int id = factorsBeansBeanList.get(position).getId();
        int type = factorsBeansBeanList.get(position).getType();

        holder.tv_name.setText(factorsBeansBeanList.get(position).getName());
        holder.tv_fname.setVisibility(View.GONE);
        holder.et_fname.setVisibility(View.VISIBLE);

        String optionName = factorsBeansBeanList.get(position).getOptionvalue();
        int convert_time = factorsBeansBeanList.get(position).getConvert_time();

        // A null or empty option value clears both fields and shows the input hint, so a recycled
        // view drops the previous row's text.
        if (!"".equals(optionName) && optionName != null) {
            holder.et_fname.setText("" + optionName);
            holder.tv_fvalue.setText(String.valueOf(convert_time));

        } else {
            holder.et_fname.setText("");
            holder.tv_fvalue.setText("");
            holder.et_fname.setHint("请输入");


        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_add;
        TextView tv_name;
        TextView tv_fname;
        TextView tv_fvalue;
        EditText et_fname;

    }

    /**
     * Finds its row through the EditText's tag at each change, since views are recycled across
     * positions. It runs on every text change, including setText calls from getView.
     */
    class EditTextChage implements TextWatcher {
        private ViewHolder holder;

        public EditTextChage(ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Refreshed from the current row on each change and read by the response callback when it
         * builds the entry.
         */
        int id;
        int type;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = (int) holder.et_fname.getTag();
            id = factorsBeansBeanList.get(position).getId();
            type = factorsBeansBeanList.get(position).getType();

            ThridTimeLimitBean.TimeFactorListBean timeFactorListBean = factorsBeansBeanList.get(position);
            // The raw text, empty or not, goes into the bean before any request is made.
            timeFactorListBean.setOptionName("" + s.toString());

            // Empty text sends no request, so the row's label and numString slot keep their
            // earlier values.
            if (!TextUtils.isEmpty(s) && s.length() > 0) {
                final String numName = s.toString().trim();

                // The input is trimmed before sending, and the same trimmed text goes into the
                // saved entry; limitNum is the limit given at construction.
                OkGo.post("https://www.service.example/hhxj/phone_convertTime")
                        .tag(this)
                        .params("id", id)
                        .params("inputValue", numName)
                        .params("limitNum", timeQu)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (!TextUtils.isEmpty(s)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String time = jsonObject.optString("time");
                                        // optString gives an empty string when time is absent, so
                                        // parseInt throws and the catch leaves the bean, label and
                                        // array unchanged.
                                        timeFactorListBean.setConvert_time(Integer.parseInt(time));
                                        holder.tv_fvalue.setText(time);

                                        // For type 2, id 15, input "30" and time "12" the entry is
                                        // 2_15_0_0_30_12. With three rows and only row 1 set,
                                        // Arrays.toString saves [null, 2_15_0_0_30_12, null].
                                        numString[position] = type + "_" + id + "_0_0_" + numName + "_" + time;
                                        SpUtils.setSp(mContext, "projectArray", Arrays.toString(numString));

                                    } catch (JSONException | NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
            factorsBeansBeanList.set(position, timeFactorListBean);
        }
    }
}
