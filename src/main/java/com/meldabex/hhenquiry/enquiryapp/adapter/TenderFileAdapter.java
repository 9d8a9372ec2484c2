/*
 * Feeds a RecyclerView with tender file rows, one footer row below them that shows the paging
 * state, and red highlighting of a search term. getItemCount adds the footer only when the list
 * has items, and getItemViewType treats the last position as that footer. onCreateViewHolder and
 * onBindViewHolder then build and fill either a file row or the footer. The footer's look comes
 * from the shared loadState field, which setLoadState changes before it redraws every row. When a
 * GridLayoutManager is in use, onAttachedToRecyclerView makes the footer span the full grid width.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TenderFileBean;

import java.util.List;

public class TenderFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * The caller's list is stored as given, not copied, so rows are read from it at bind time. Row
     * positions 0 to size-1 map straight onto list indices.
     */
    private List<TenderFileBean.TenderfileListBean> listBean;
    /**
     * When this is null, rows are bound in plain mode with no highlighting and different text in
     * each view.
     */
    private String search;

    public TenderFileAdapter(Context mContext, List<TenderFileBean.TenderfileListBean> listBean,String search) {
        this.mContext = mContext;
        this.listBean = listBean;
        this.search=search;
    }

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    /**
     * Starts as 2, which is LOADING_COMPLETE, so a new footer shows no spinner, no text and no end
     * marker.
     */
    private  int loadState =2;
    /**
     * Callers pass these values to setLoadState. Only these three are handled in onBindViewHolder.
     */
    public  final int LOADING = 1; // 正在加载
    public  final int LOADING_COMPLETE =2; // 加载完成
    public  final int LOADING_END = 3; // 加载到底


    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_list, parent, false);
            return new RecyclerViewHolder(view);
        } else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the branch, and that class was fixed in onCreateViewHolder
        // from getItemViewType.
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder)holder;
            String fname = listBean.get(position).getFname();
            String ftype = listBean.get(position).getFtype();
            String fcont = listBean.get(position).getFcont();
            // In search mode the file name plus extension goes to tv_mname and the content goes to
            // tv_rulesname. Each match is wrapped in a red font tag and parsed as HTML. For
            // example, with search "bid", fname "bid_plan" and ftype "pdf", the result is a
            // Spanned "bid_plan" with "bid" in red. TextUtils.concat then adds ".pdf" and keeps
            // the span.
            if(search!=null){
                String searches="<font color='red'>"+search+"</font>";
                if(!"".equals(fname)&&fname!=null){
                    if(fname.contains(search)){
                        fname=fname.replace(search,searches);
                        Spanned shiftDes = Html.fromHtml(fname);
                        recyclerViewHolder.tv_mname.setText(TextUtils.concat(shiftDes, "."+ftype));
                    }else{
                        recyclerViewHolder.tv_mname.setText(fname+"."+ftype);
                    }
                }else{
                    recyclerViewHolder.tv_mname.setText(fname+"."+ftype);
                }
                // The content goes through the same highlighting without an extension. When there
                // is no match, the raw text is set as it is, with no HTML parsing.
                if(!"".equals(fcont)&&fcont!=null){
                    if(fcont.contains(search)){
                        fcont=fcont.replace(search,searches);
                        Spanned shiftDes = Html.fromHtml(fcont);
                        recyclerViewHolder.tv_rulesname.setText(shiftDes);
                    }else {
                        recyclerViewHolder.tv_rulesname.setText(fcont);
                    }
                }else{
                    recyclerViewHolder.tv_rulesname.setText(fcont);
                }
            }else{
                // In plain mode tv_mname gets mname instead, and the file name with its extension
                // moves to tv_rulesname.
                recyclerViewHolder.tv_mname.setText(listBean.get(position).getMname());
                recyclerViewHolder.tv_rulesname.setText(fname+"."+ftype);
            }
            String createdate = listBean.get(position).getCreatedate();
            if(createdate!=null){
                // Keeps the first 10 characters. A shorter value is shown whole.
                String substring = createdate.substring(0, Math.min(10, createdate.length()));
                recyclerViewHolder.tv_starttime.setText(substring);
            }
            //如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {
                // The listeners are only attached when a callback was registered before binding. A
                // holder bound earlier keeps the listeners it already has.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not captured from the bind
                        // position, so it reflects any moves made since binding.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so Android may also
                        // deliver the normal click when the finger lifts.
                        return false;
                    }
                });
            }
        } else if(holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Any loadState outside 1 to 3 matches no case, and the footer keeps whatever
            // visibility it had last.
            switch (loadState){
                case LOADING: // 正在加载
                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    // INVISIBLE keeps the spinner and text taking up space, so the footer keeps
                    // its height. LOADING_END instead uses GONE and shows the end layout.
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    footViewHolder.pb_loading.setVisibility(View.GONE);
                    footViewHolder.tv_loading.setVisibility(View.GONE);
                    footViewHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // 最后加一个 footerView
        if(listBean.size()>0){
            // With five files this returns 6, and position 5 is the footer. An empty list returns
            // 0, with no footer.
            return  listBean.size() + 1;
        }else{
            return  listBean.size();
        }


    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position is a footer. For example, with a count of 6, position 5 gives 5+1
        // == 6.
        if (position + 1== getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Items take one span and the footer takes getSpanCount spans, so it fills a whole grid
        // row. This only works if the layout manager was set on the RecyclerView before this
        // adapter was attached.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding on scroll does no view
     * searches.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_mname,tv_rulesname,tv_starttime;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tv_mname= (TextView) itemView.findViewById(R.id.tv_mname);
            tv_rulesname= (TextView) itemView.findViewById(R.id.tv_rulesname);
            tv_starttime= (TextView) itemView.findViewById(R.id.tv_starttime);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder{
        private ProgressBar pb_loading;
        private TextView tv_loading;//加载更多
        private LinearLayout ll_end;//结束
        public FootViewHolder(View itemView) {
            super(itemView);
            pb_loading= (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tv_loading= (TextView) itemView.findViewById(R.id.tv_loading);
            ll_end= (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }


    /**
     * Calls notifyDataSetChanged, so every visible row is rebound, not only the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Receives the row view and its layout position for taps and long presses on file rows. The
     * footer gets no listeners.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
