package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.BidDocumentBean;

import java.util.List;

/**
 * 投标文件列表，末尾一行显示加载状态(同 TenderFileAdapter)；有搜索词时文件名和内容中的搜索词标红
 */
public class BidDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BidDocumentBean.BidDocumentListBean> listBean;
    private String search;

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2;
    public final int LOADING = 1; // 正在加载
    public final int LOADING_COMPLETE = 2; // 加载完成
    public final int LOADING_END = 3; // 加载到底

    private OnItemClickLitener mOnItemClickLitener;

    public BidDocumentAdapter(Context mContext, List<BidDocumentBean.BidDocumentListBean> listBean, String search) {
        this.mContext = mContext;
        this.listBean = listBean;
        this.search = search;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        }
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
            BidDocumentBean.BidDocumentListBean bean = listBean.get(position);
            String fname = bean.getFname();
            String fcont = bean.getFcont();
            if (search != null) {
                String searches = "<font color='red'>" + search + "</font>";
                if (fname != null && fname.contains(search)) {
                    itemHolder.tv_mname.setText(Html.fromHtml(fname.replace(search, searches)) + "." + bean.getFtype());
                } else {
                    itemHolder.tv_mname.setText(fname + "." + bean.getFtype());
                }
                if (fcont != null && fcont.contains(search)) {
                    itemHolder.tv_rulesname.setText(Html.fromHtml(fcont.replace(search, searches)));
                } else {
                    itemHolder.tv_rulesname.setText(fcont);
                }
            } else {
                itemHolder.tv_mname.setText(bean.getMname());
                itemHolder.tv_rulesname.setText(fname + "." + bean.getFtype());
            }
            String createdate = bean.getCreatedate();
            if (createdate != null && createdate.length() >= 10) {
                itemHolder.tv_starttime.setText(createdate.substring(0, 10));
            }
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.pb_loading.setVisibility(loadState == LOADING ? View.VISIBLE : loadState == LOADING_END ? View.GONE : View.INVISIBLE);
            footViewHolder.tv_loading.setVisibility(loadState == LOADING ? View.VISIBLE : loadState == LOADING_END ? View.GONE : View.INVISIBLE);
            footViewHolder.ll_end.setVisibility(loadState == LOADING_END ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // 最后加一个 footerView
        return listBean.size() > 0 ? listBean.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mname, tv_rulesname, tv_starttime;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tv_mname = (TextView) itemView.findViewById(R.id.tv_mname);
            tv_rulesname = (TextView) itemView.findViewById(R.id.tv_rulesname);
            tv_starttime = (TextView) itemView.findViewById(R.id.tv_starttime);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View itemView) {
            super(itemView);
            pb_loading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tv_loading = (TextView) itemView.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
