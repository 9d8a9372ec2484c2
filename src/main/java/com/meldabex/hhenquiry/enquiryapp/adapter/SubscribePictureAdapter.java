/*
 * Drives a picture grid for subscribed images and adds one footer row after the pictures that
 * reports the paging state. Each picture row loads its URL through Universal Image Loader with a
 * placeholder image and with memory and disk caching. The footer takes the last position whenever
 * the list is non-empty. setLoadState switches it between loading, idle and end views by redrawing
 * the whole list. In a grid layout the footer spans a full row, while each picture takes one cell,
 * and clicks are passed to an optional listener along with the row's current position.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribePictureBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 *
 * 订阅图库的Adapter
 */

public class SubscribePictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_ITEM=1;
    private final int TYPE_FOOTER=2;
    /**
     * Current footer state, one of LOADING, LOADING_COMPLETE or LOADING_END; it starts at 2, the
     * idle state.
     */
    private int loadState=2;
    public final int LOADING=1; //正在加载
    public final int LOADING_COMPLETE=2;    //加载完成
    public final int LOADING_END=3;     //加载结束
    private Context mContext;
    private List<SubscribePictureBean.DataBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public SubscribePictureAdapter(Context mContext, List<SubscribePictureBean.DataBean> mList) {
        this.mContext=mContext;
        this.mList=mList;
    }

    /**
     * Call this before rows are bound, because onBindViewHolder only attaches click handlers when
     * a listener is already set.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==TYPE_ITEM){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_pic_adapter,parent,false);
            return new ItemViewHolder(view);
        }else if(viewType==TYPE_FOOTER){
            View footer= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer,parent,false);
            return new FootViewHolder(footer);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            final ItemViewHolder itemHolder= (ItemViewHolder) holder;
            String picUrl = mList.get(position).getPicUrl();
            // RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory at the
            // cost of having no alpha channel.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.bg_show_image)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(picUrl,itemHolder.iv_pict,options);
            if(mOnItemClickLitener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at click time instead of capturing the bound
                        // position, which can change after inserts or removals.
                        int pos = itemHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemHolder.itemView,pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int pos = itemHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemHolder.itemView,pos);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }

        }else if(holder instanceof FootViewHolder){
            FootViewHolder footHolder= (FootViewHolder) holder;
              // The complete state keeps the spinner and text invisible but still taking up space,
              // while the end state removes them and shows the end layout. An unknown state leaves
              // the footer as it was.
              switch (loadState) {
                case LOADING:
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;

            }

        }

    }

    @Override
    public int getItemCount() {
        // Example: 10 pictures give 11 rows, the last of them the footer. An empty list gives 0
        // rows, so no footer appears until data arrives.
        if(mList.size()>0){
            return mList.size()+1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        // The footer is always the final position, for example position 10 of 11.
        if(position+1==itemCount){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            final GridLayoutManager gridManager= (GridLayoutManager) layoutManager;
            //gridManager在原基础上增加一个监听器
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(getItemViewType(position) == TYPE_FOOTER){
                        return gridManager.getSpanCount();   //设置Footer占一整行
                    }else{
                        return 1;   //设置item占一格
                    }
                }
            });
        }
    }

    /**
     * Any int is accepted; values other than the three constants leave the footer views unchanged
     * on rebind.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    class FootViewHolder extends RecyclerView.ViewHolder{
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);
            pb_loading=view.findViewById(R.id.pb_loading);
            tv_loading=view.findViewById(R.id.tv_loading);
            ll_end=view.findViewById(R.id.ll_end);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_pict;
        public ItemViewHolder(View view) {
            super(view);
            iv_pict=view.findViewById(R.id.iv_pict);
        }
    }

    /**
     * Callback for taps and long presses on picture rows; the footer never triggers it.
     */
    public  interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
