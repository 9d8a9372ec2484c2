/*
 * Lists the title and content pairs of a subscription record's winning list, using the shared
 * project row layout, and lets the user copy a content line from a popup. Tapping content opens
 * the popup. Its copy button clears the copied flag on every entry, sets it on the tapped one and
 * redraws, so only that line is highlighted. A null list counts as empty.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

public class SubProjectZbAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubscribeInfoBean.DataBean.WinningListBean> winningList;

    public SubProjectZbAdapter(Context mContext, List<SubscribeInfoBean.DataBean.WinningListBean> winningList) {
        this.mContext = mContext;
        this.winningList = winningList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the AdapterView never asks getItem or getView for an
        // entry.
        if (winningList != null) {
            return winningList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return winningList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Reuses the project row layout; its map container is never looked up here, so it
            // keeps the layout's own visibility.
            view = View.inflate(mContext, R.layout.item_project_gk, null);

            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_title.setText(StringUtils.getInfo(winningList.get(position).getTitle()));
        holder.tv_name.setText(StringUtils.getInfo(winningList.get(position).getContent()));
        // The colour follows the copied flag and is set on every bind, so recycled rows drop an
        // old highlight.
        if (winningList.get(position).isContentCopy()) {
            holder.tv_name.setTextColor(Color.parseColor("#3475FE"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#ff222222"));
        }
        // Reattached on every bind, so the click uses the row's current position.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = StringUtils.getInfo(winningList.get(position).getContent());
                showPopupWindow(v, info, position);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_name;

    }

    /**
     * 设置popWindow
     */
    private void showPopupWindow(View view, final String data, final int position) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_brand_layout, null);
        // The size is set explicitly because a PopupWindow made from a view alone has zero width
        // and height.
        final PopupWindow mPopWindow = new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copy clears every flag before this entry's flag is set, so after
                // notifyDataSetChanged it is the only highlighted line.
                mPopWindow.dismiss();
                copy(data);
                winningList.get(position).setContentCopy(true);
                notifyDataSetChanged();
            }
        });
        // Shows the popup just below the tapped text.
        mPopWindow.showAsDropDown(view);
    }
    // 复制内容
    private void copy(String value) {
        // Resets the flag on every entry so the caller can then mark a single one.
        for (SubscribeInfoBean.DataBean.WinningListBean objectBean :
                winningList) {
            objectBean.setContentCopy(false);
        }
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard with an unlabelled plain-text clip, then confirms through
        // ToastAllUtils.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value));
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }
}
