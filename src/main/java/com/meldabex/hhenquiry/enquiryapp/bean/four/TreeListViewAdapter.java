/*
 * Base ListView adapter for a collapsible tree. It keeps an ordered list of every node built by
 * ThreeHelper from the caller's data and a second list of the nodes now visible, and it shows only
 * that second list. Expanding or collapsing flips one node and rebuilds the visible list from the
 * full one. A row click toggles the node first and then calls the optional listener. getView
 * indents each row by its level after a subclass builds it in getConvertView.
 */
package com.meldabex.hhenquiry.enquiryapp.bean.four;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public abstract class TreeListViewAdapter<T> extends BaseAdapter
{
    protected Context mContext;
    /**
     * 存储所有可见的Node
     */
    protected List<Node> mVisbleNodes;
    /**
     * 存储所有的Node
     */
    protected List<Node> mAllNodes;
    /**
     * Created once from the context; subclasses use it to inflate their rows.
     */
    protected LayoutInflater inflater;
    private OnTreeNodeOnClickListener mLisitener;
    public void setOnTreeNodeLisitener(OnTreeNodeOnClickListener lisitener) {
        mLisitener = lisitener;
    }
    /**
     * 点击的回调接口
     */

    public interface OnTreeNodeOnClickListener
    {
        void onClck(Node node, int position);
    }

    /**
     * 相应ListView的点击事件
     */
    protected ListView mTree;

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas,
                               int defaultExpandLayer) throws IllegalAccessException
    {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        /**
         * 对所有的Node进行排序
         */
        mAllNodes = ThreeHelper.getSortedNodes(datas, defaultExpandLayer);

        /**
         * 过滤出所有可见的Node
         */
        mVisbleNodes = ThreeHelper.filterVisbileNodes(mAllNodes);

        this.mTree = mTree;
        // The adapter installs its own item-click listener, so setting another one on the ListView
        // later replaces expand and collapse.
        mTree.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position,
                                    long id)
            {
                expandOrCollapse(position);
                // Runs after the visible list is rebuilt, so the node passed is read from the new
                // mVisbleNodes at the clicked position.
                if(mLisitener !=null){
                    mLisitener.onClck(mVisbleNodes.get(position),position);
                }

            }
        });
    }

    /**
     * 相应ListView的点击事件
     */
    private void expandOrCollapse(int position)
    {
        Node n = mVisbleNodes.get(position);

        if (n != null)// 排除传入参数错误异常
        {
            // Leaves are not toggled and cause no refresh.
            if (n.isLeaf())
            {
                return;
            }
            n.setExpand(!n.isExpand());
            mVisbleNodes = ThreeHelper.filterVisbileNodes(mAllNodes);
            notifyDataSetChanged();// 刷新视图
        }
    }

    @Override
    public int getCount()
    {
        // Only visible nodes count, so children of a collapsed node take no rows.
        return mVisbleNodes.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mVisbleNodes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the row position, so it shifts as rows expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Node node = mVisbleNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        int padding= StringUtils.sp2px(mContext, 10);
        // Root rows get equal padding on every side. Deeper rows get level times 40 pixels on the
        // left, so level 2 gives 80, and the sp2px value on the other sides.
        if(node.getLevel() == 0) {
            convertView.setPadding(padding, padding, padding, padding);
        }else {
            // 设置内边距
            convertView.setPadding(node.getLevel() * 40, padding, padding, padding);
        }
        return convertView;
    }

    /**
     * Builds or refills the row for one node; the view must not be null because getView sets
     * padding on it.
     */
    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
