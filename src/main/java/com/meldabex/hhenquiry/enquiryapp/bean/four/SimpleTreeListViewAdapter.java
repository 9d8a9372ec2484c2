/*
 * Renders each visible tree node as a row holding a name and either an icon or a text toggle
 * button, and lets callers add a new node under a visible row at runtime. The base adapter owns
 * the node lists and indentation and calls getConvertView for each row. This class fills the row
 * and forwards button taps to its own optional OnNodeClickListener, which is separate from the
 * base row-click listener. addExtraNode edits the shared mAllNodes list and then rebuilds
 * mVisbleNodes, and it calls notifyDataSetChanged, so it belongs on the UI thread.
 */
package com.meldabex.hhenquiry.enquiryapp.bean.four;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class SimpleTreeListViewAdapter<T> extends TreeListViewAdapter<T>
{
    /**
     * Receives taps on a row's button only; it may stay null, and taps are then ignored.
     */
    private OnNodeClickListener mLisitener;

    public void setOnNodeClickListener(OnNodeClickListener lisitener) {
        mLisitener = lisitener;
    }

    public SimpleTreeListViewAdapter(ListView listview, Context context, List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        super(listview, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent)
    {
        // A recycled row brings its holder in the tag, so findViewById runs only once per inflated
        // row.
        ViewHolder viewHolder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_sub_center_project, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIcon = (ImageView) convertView.findViewById(R.id.iv_add_subtract);
            viewHolder.mText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_add_subtract = (TextView) convertView.findViewById(R.id.tv_add_subtract);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //设置value
        if (node.getIcon() == -1)
        {
            // An icon value of -1 shows the text button in place of the icon. Both visibilities
            // are set in each branch because a recycled row keeps the previous node's state.
            viewHolder.mIcon.setVisibility(View.INVISIBLE);
            viewHolder.tv_add_subtract.setVisibility(View.VISIBLE);
        } else
        {
            viewHolder.tv_add_subtract.setVisibility(View.INVISIBLE);
            viewHolder.mIcon.setVisibility(View.VISIBLE);
            viewHolder.mIcon.setImageResource(node.getIcon());
        }

        //标记点击是否按钮的文字切换
        if (node.getSubscribe()==0){
            // A subscribe value of 0 gives the grey "+添加" style; any other value gives "-取消" on
            // the blue background.
            viewHolder.tv_add_subtract.setText("+添加");
            viewHolder.tv_add_subtract.setTextColor(Color.parseColor("#666666"));
            viewHolder.tv_add_subtract.setBackgroundResource(R.drawable.shape_textback);
        }else{
            viewHolder.tv_add_subtract.setText("-取消");
            viewHolder.tv_add_subtract.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_add_subtract.setBackgroundResource(R.drawable.bg_blue_rectangle);
        }

        // The listener is replaced on every bind; otherwise a recycled row would keep the node and
        // position it was last bound to.
        viewHolder.tv_add_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLisitener != null){
                    mLisitener.onClck(node,position);
                }
            }
        });

        viewHolder.mText.setText(node.getName());

        return convertView;
    }

    /**
     * Caches the three child views of one inflated row and is kept as that row's tag.
     */
    private class ViewHolder
    {
        ImageView mIcon;
        TextView mText;
        TextView tv_add_subtract;
    }

    /**can add extra Node
     * @param position
     * @param name
     */
    public void addExtraNode(int position, String name)
    {
        // position indexes mVisbleNodes and must be below getCount(). The new node is linked to
        // the parent both ways and placed in mAllNodes right after it: a parent at index 4 puts it
        // at index 5, ahead of that parent's older children. The visible list is then rebuilt and
        // the view refreshed.
        Node pNode = mVisbleNodes.get(position);
        int indexForAll = mAllNodes.indexOf(pNode);
        Node extraNode = new Node(-1, pNode.getId(), name, 0);
        extraNode.setParent(pNode);
        pNode.getChildren().add(extraNode);
        mAllNodes.add(indexForAll + 1, extraNode);

        mVisbleNodes = ThreeHelper.filterVisbileNodes(mAllNodes);

        notifyDataSetChanged();
    }


    /**
     * Row-button callback; node and position are the ones bound when the row was last drawn.
     */
    public interface OnNodeClickListener {
        void onClck(Node node, int position);
    }

}
