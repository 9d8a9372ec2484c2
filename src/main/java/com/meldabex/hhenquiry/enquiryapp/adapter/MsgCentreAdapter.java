/*
 * Drives a RecyclerView of notification messages followed by a single load-more footer.
 * getItemCount adds one slot after a non-empty list and getItemViewType marks that last slot as
 * the footer; onCreateViewHolder and onBindViewHolder then switch on the view type to build and
 * fill either a message row or the footer. The footer's widgets follow loadState, which callers
 * change through setLoadState, and on a grid the footer spans the whole row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgCentreBean;
import com.meldabex.hhenquiry.enquiryapp.utils.CornerTransform;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MsgCentreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Only these two values come out of getItemViewType, so onCreateViewHolder does not reach its
	 * null return for views this adapter creates.
	 */
	private final int TYPE_ITEM = 1;// 普通Item View
	private final int TYPE_FOOTER = 2;// 底部FootView

	/**
	 * Holds one of LOADING, LOADING_COMPLETE or LOADING_END; the default 2 matches
	 * LOADING_COMPLETE, so the footer starts with its progress widgets invisible.
	 */
	private int loadState = 2;// 上拉加载状态 默认为2

	public final int LOADING = 1;	// 正在加载
	public final int LOADING_COMPLETE = 2;// 加载完成
	public final int LOADING_END = 3;// 加载到底

	private Context mContext;
	private List<MsgCentreBean.DataBean.ListBean> mList;
	// 声明自定义的监听接口句柄
	private OnItemClickLitener mOnItemClickLitener;

	public MsgCentreAdapter(Context context, List<MsgCentreBean.DataBean.ListBean> list) {
		mContext = context;
		mList = list;
	}

	// 定义接口
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
		void onItemLongClick(View view, int position);
	}

	// 提供set方法
	public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
		mOnItemClickLitener = onItemClickLitener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msg_center, parent, false);
			return new ItemViewHolder(view);
		} else if (viewType == TYPE_FOOTER) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
			return new FootViewHolder(view);
		}
		return null;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof ItemViewHolder) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			int type = mList.get(position).getType();
			int noticeType = mList.get(position).getNoticeType();

			// noticeType 1 selects the price icon, 2 the activity icon, and every other value,
			// including 0, the member icon.
			if (1 == noticeType) {
				itemHolder.iv_activity.setImageResource(R.mipmap.msg_price);
			} else if (2 == noticeType) {
				itemHolder.iv_activity.setImageResource(R.mipmap.msg_activity);
			} else {
				itemHolder.iv_activity.setImageResource(R.mipmap.msg_member);
			}

			// Types 23, 27 and 28 hide the tv_click label; all others show it.
			if (23 == type) {
				itemHolder.tv_click.setVisibility(View.GONE);
			} else if (27 == type) {
				itemHolder.tv_click.setVisibility(View.GONE);
			} else if (28 == type) {
				itemHolder.tv_click.setVisibility(View.GONE);
			} else {
				itemHolder.tv_click.setVisibility(View.VISIBLE);
			}

			int islook = mList.get(position).getIslook();//判断消息是否已查看
			if (0 == islook) {//0否 1是
				itemHolder.iv_dian.setVisibility(View.VISIBLE);
			} else {
				itemHolder.iv_dian.setVisibility(View.GONE);
			}

			String imgUrl = mList.get(position).getImgUrl();
			// The picture is shown and loaded only when StringUtils.isNull returns true for the
			// URL; otherwise the view is collapsed with GONE.
			if (StringUtils.isNull(imgUrl)) {
				itemHolder.iv_top_pic.setVisibility(View.VISIBLE);
				//圆角图片
				CornerTransform transformation = new CornerTransform(mContext, 20);
				//只是绘制左上角和右上角圆角
				transformation.setExceptCorner(false, false, true, true);
				RequestOptions options = new RequestOptions();
				options.transforms(transformation);
				Glide.with(mContext)
						.load(imgUrl)
						.apply(options)
						.into(itemHolder.iv_top_pic);
			} else {
				itemHolder.iv_top_pic.setVisibility(View.GONE);
			}

			itemHolder.tv_title.setText(StringUtils.getValueByString(mList.get(position).getTitle()));
			itemHolder.tv_time.setText(""+StringUtils.convertTimeData(mList.get(position).getCreatedate()));

			//判断是否为空
			if (StringUtils.isNull(mList.get(position).getContent())) {
				itemHolder.tv_info.setVisibility(View.VISIBLE);
				itemHolder.tv_info.setText(StringUtils.getValueByString(mList.get(position).getContent()));
			} else {
				itemHolder.tv_info.setVisibility(View.GONE);
			}

			// 如果设置了回调，则设置点击事件
			if (mOnItemClickLitener != null) {
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position is read when the click happens, not captured at bind time,
						// so it follows rows that moved after binding.
						int pos = holder.getLayoutPosition();
						mOnItemClickLitener.onItemClick(holder.itemView, pos);
					}
				});
				holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						int pos = holder.getLayoutPosition();
						mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
						// Returning false leaves the long press unconsumed, so the ordinary click
						// can still be delivered when the finger lifts.
						return false;
					}
				});
			}
		} else if (holder instanceof FootViewHolder) {
			FootViewHolder footHolder = (FootViewHolder) holder;
			// LOADING shows the spinner and text; LOADING_COMPLETE makes them INVISIBLE so the
			// footer keeps its height; LOADING_END removes them and shows ll_end. Any other value
			// leaves the footer as it was last bound.
			switch (loadState) {
				case LOADING://   正在加载
					footHolder.pb_loading.setVisibility(View.VISIBLE);
					footHolder.tv_loading.setVisibility(View.VISIBLE);
					footHolder.ll_end.setVisibility(View.GONE);
					break;
				case LOADING_COMPLETE://  加载完成
					footHolder.pb_loading.setVisibility(View.INVISIBLE);
					footHolder.tv_loading.setVisibility(View.INVISIBLE);
					footHolder.ll_end.setVisibility(View.GONE);
					break;
				case LOADING_END://  加载到底
					footHolder.pb_loading.setVisibility(View.GONE);
					footHolder.tv_loading.setVisibility(View.GONE);
					footHolder.ll_end.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	// 定义上拉加载的display
	class FootViewHolder extends RecyclerView.ViewHolder {

		private ProgressBar pb_loading;
		private LinearLayout ll_end;
		private TextView tv_loading;

		public FootViewHolder(View view) {
			super(view);
			this.pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
			this.tv_loading = (TextView) view.findViewById(R.id.tv_loading);
			this.ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
		}

	}

	@Override
	public int getItemCount() {
		// A footer slot is added only when there are messages: three entries give a count of 4
		// with the footer at position 3, while an empty list gives 0 and no footer.
		if (mList.size() > 0) {
			return mList.size() + 1;
		}
		return mList.size();
	}

	class ItemViewHolder extends RecyclerView.ViewHolder {
		private ImageView iv_top_pic;//图片
		private ImageView iv_activity;//图标
		private TextView tv_title;//标题
		private TextView tv_time;//时间
		private TextView tv_info;//信息
		private TextView tv_click;//去点击
		private ImageView iv_dian;
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			iv_top_pic = itemView.findViewById(R.id.iv_top_pic);
			iv_activity = itemView.findViewById(R.id.iv_activity);
			iv_dian = itemView.findViewById(R.id.iv_dian);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_time = itemView.findViewById(R.id.tv_time);
			tv_info = itemView.findViewById(R.id.tv_info);
			tv_click = itemView.findViewById(R.id.tv_click);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// With 3 entries the count is 4, so position 3 plus 1 equals it and is the footer.
		if (position + 1 == getItemCount()) {
			return TYPE_FOOTER;
		} else {
			return TYPE_ITEM;
		}
	}

	/**
	 * FootView当GridLayoutManager时，防止错位问题
	 */
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) manager);
			// Replaces any span lookup already set on the grid: with a span count of 3 the footer
			// takes all 3 columns and each message takes 1.
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
				}
			});
		}
	}

	/**
	 * 上拉加载更多状态变化
	 */
	public void setLoadState(int loadState) {
		// notifyDataSetChanged rebinds every visible holder, which is what redraws the footer with
		// the new state.
		this.loadState = loadState;
		notifyDataSetChanged();
	}
}
