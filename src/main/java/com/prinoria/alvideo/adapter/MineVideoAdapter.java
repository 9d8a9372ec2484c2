/*
 * Feeds a video grid of cover images with like counts, plus a trailing load-more footer. The list
 * holds only videos. getItemCount adds one footer slot when the list is not empty, and
 * getItemViewType marks the last slot; that choice selects the holder type and, in a
 * GridLayoutManager, a full-row span. loadState and likeType change how rows bind, and their
 * setters rebind everything. Clicks and long presses on a video go to an optional listener with
 * the bound position.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VideoBean;

import java.util.List;

/**
 * 我的作品 / 我喜欢的 / 他人作品的视频宫格，列表末尾带加载更多的底部栏
 */
public class MineVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private Context mContext;
    private List<VideoBean.DataBean> mList;
    private int loadState = 2;//1:正在加载 2:加载完成 3:加载到底
    private int likeType;//0:作品 1:喜欢
    /**
     * Optional; while it is null, taps on videos do nothing.
     */
    private RecyclerViewItemClick mItemClick;

    public interface RecyclerViewItemClick {
        void onItemClick(int position);

        void onItemLongClick(View view, int position);
    }

    public MineVideoAdapter(Context context, List<VideoBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick itemClick) {
        mItemClick = itemClick;
    }

    /**
     * 1 shows the spinner and loading text, 3 shows the end marker, and any other value hides the
     * footer's contents.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Switching between 0 and 1 changes the label on every video, so the whole list is bound
     * again.
     */
    public void setLikeType(int likeType) {
        this.likeType = likeType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_refresh_footer, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_mine_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The branch goes by holder class, which onCreateViewHolder chose from the same view type.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Here position is always below mList.size(), because the only extra slot is the
            // footer.
            VideoBean.DataBean dataBean = mList.get(position);
            Glide.with(mContext).load(dataBean.getCoverURL()).into(videoHolder.iv_cover);
            // 喜欢的视频已不在（状态不是7）时标出
            if (1 == likeType && !"7".equals(dataBean.getStatus())) {
                videoHolder.tv_like_num.setText("已删除");
            } else {
                // A likeCount of 12 shows as 赞 12.
                videoHolder.tv_like_num.setText("赞 " + dataBean.getLikeCount());
            }
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClick != null) {
                        // The position captured at bind time is what the listener receives as the
                        // index into mList.
                        mItemClick.onItemClick(position);
                    }
                }
            });
            videoHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClick != null) {
                        mItemClick.onItemLongClick(v, position);
                    }
                    // Returns true even with no listener, so a long press never also fires the
                    // click.
                    return true;
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.pb_loading.setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            footViewHolder.tv_loading.setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            footViewHolder.ll_end.setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() + 1 : 0;//有数据时多出一个底部栏
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid needs a span lookup. The layout manager is read when the adapter attaches,
        // so it must be set on the RecyclerView before this adapter for the lookup to be
        // installed.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, each video takes one cell and the footer takes all
                    // 3, so it sits alone on the last row.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover;
        private TextView tv_like_num;

        VideoViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_like_num = itemView.findViewById(R.id.tv_like_num);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        FootViewHolder(View itemView) {
            super(itemView);
            pb_loading = itemView.findViewById(R.id.pb_loading);
            tv_loading = itemView.findViewById(R.id.tv_loading);
            ll_end = itemView.findViewById(R.id.ll_end);
        }
    }
}
