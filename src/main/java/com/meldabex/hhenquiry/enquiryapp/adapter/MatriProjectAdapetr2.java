/*
 * Binds editable time-factor rows and shows, for each, a converted time with a 天 suffix fetched
 * from the server. getView fills each row while ischange is set, so the watcher ignores the text
 * it writes. The watcher, created once per inflated view, stores typed text in the bean's
 * optionvalue and calls requestData for that position. requestData posts to phone_convertTime, and
 * on a reply updates the label and the row's numString slot, then saves the array under
 * projectArray. The label at bind time comes from the bean's convert_time, which this code does
 * not write.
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

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MatriProjectAdapetr2 extends BaseAdapter {
    private Context mContext;
    private List<ThridTimeLimitBean.TimeFactorListBean> factorsBeansBeanList;
    /**
     * One slot per row, sized at construction; null slots show as null in the saved array string.
     */
    private String[] numString = null;
    private String timeQu;
    /**
     * id and type are shared by all rows. type holds the row most recently bound in getView, and
     * id holds the row most recently edited. requestData reads the row's own values when it builds the entry.
     */
    private int id;
    private int type;
    /**
     * Starts true, so no request can fire before the first bind clears it.
     */
    private boolean ischange = true;

    public MatriProjectAdapetr2(Context mContext, List<ThridTimeLimitBean.TimeFactorListBean> list, String time) {
        this.mContext = mContext;
        this.factorsBeansBeanList = list;
        this.timeQu = time;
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
        type = factorsBeansBeanList.get(position).getType();
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_matri_list, null);
            holder = new ViewHolder();
            holder.ll_add = convertView.findViewById(R.id.ll_add);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_fname = convertView.findViewById(R.id.tv_fname);
            holder.et_fname = convertView.findViewById(R.id.et_fname);
            holder.tv_fvalue = convertView.findViewById(R.id.tv_fvalue);
            // A final copy lets the anonymous watcher keep the holder of the view it was made for.
            final ViewHolder finalHolder = holder;
            holder.et_fname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // ischange is set while getView fills the field, so only user input triggers a request
                    if (!ischange) {
                        int pos = (Integer) finalHolder.et_fname.getTag();
                        factorsBeansBeanList.get(pos).setOptionvalue(s + "");
                        id = factorsBeansBeanList.get(pos).getId();
                        requestData(finalHolder, s.toString(), pos);
                    }

                }
            });

            convertView.setTag(holder);
            // The tag is set after the watcher is added; the watcher reads it only on later text
            // changes. It is reset on each reuse so edits go to the row now shown.
            holder.et_fname.setTag(position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.et_fname.setTag(position);
        }

        holder.tv_name.setText(factorsBeansBeanList.get(position).getName());
        holder.tv_fname.setVisibility(View.GONE);
        holder.et_fname.setVisibility(View.VISIBLE);
        ischange = true;
        String optionName = factorsBeansBeanList.get(position).getOptionvalue();
        int convert_time = factorsBeansBeanList.get(position).getConvert_time();

        // An empty or null value clears the field and hints 0, so a recycled view drops the
        // previous row's text.
        if (!"".equals(optionName) && optionName != null) {
            holder.et_fname.setText("" + optionName);
        } else {
            holder.et_fname.setText("");
            holder.et_fname.setHint("0");
        }
        ischange = false;

        // For convert_time 5 the label reads 5天, and 0 reads 0天.
        if (convert_time != 0) {
            holder.tv_fvalue.setText(convert_time + "天");
        } else {
            holder.tv_fvalue.setText("0天");
        }

        return convertView;
    }

    /**
     * Sends the shared id, which the watcher sets to this row's id just before the call, along
     * with the untrimmed text and the limit given at construction.
     */
    private void requestData(final ViewHolder finalHolder, final String numName, final int position) {
        final int rowType = factorsBeansBeanList.get(position).getType();
        final int rowId = factorsBeansBeanList.get(position).getId();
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
                                // optString gives an empty string for a missing time, so the label
                                // then reads only 天 and the entry ends with an empty time.
                                finalHolder.tv_fvalue.setText(time + "天");

                                // For type 3, id 8, input 20 and time 6 the entry is 3_8_0_0_20_6.
                                // The whole array is saved each time, so other rows' slots
                                // persist.
                                numString[position] = rowType + "_" + rowId + "_0_0_" + numName + "_" + time;
                                SpUtils.setSp(mContext, "projectArray", Arrays.toString(numString));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }


    class ViewHolder {
        LinearLayout ll_add;
        TextView tv_name;
        TextView tv_fname;
        TextView tv_fvalue;
        EditText et_fname;
    }


}
