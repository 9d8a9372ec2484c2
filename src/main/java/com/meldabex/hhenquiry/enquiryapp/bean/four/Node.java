/*
 * Represents one row of the subscribe tree. ThreeHelper links the nodes through setParent and the
 * children list, then sets the expand flags and icons. Root, leaf and level are computed from
 * these links on each call rather than stored, so they stay correct when the links change.
 */
package com.meldabex.hhenquiry.enquiryapp.bean.four;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node: id and parent id, name, subscribe flag (0 not subscribed), expand state and icon
 * (-1 shows the add/cancel button instead of an image). The level is the depth below the root.
 */
public class Node
{
    private int id;
    private int pId;
    private String name;
    private int subscribe;
    /**
     * Starts collapsed; ThreeHelper.addNode expands the nodes that lie above the default level.
     */
    private boolean isExpand = false;
    private int icon;
    private Node parent;
    /**
     * Created empty, so getChildren never returns null and isLeaf works before any child is added.
     * The list itself is returned, and ThreeHelper adds children to it directly.
     */
    private List<Node> children = new ArrayList<Node>();

    public Node(int id, int pId, String name, int subscribe)
    {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.subscribe = subscribe;
    }

    public int getId()
    {
        return id;
    }

    public int getpId()
    {
        return pId;
    }

    public String getName()
    {
        return name;
    }

    public int getSubscribe()
    {
        return subscribe;
    }

    public void setSubscribe(int subscribe)
    {
        this.subscribe = subscribe;
    }

    public int getIcon()
    {
        return icon;
    }

    public void setIcon(int icon)
    {
        this.icon = icon;
    }

    public Node getParent()
    {
        return parent;
    }

    public void setParent(Node parent)
    {
        this.parent = parent;
    }

    public List<Node> getChildren()
    {
        return children;
    }

    public boolean isExpand()
    {
        return isExpand;
    }

    /**
     * Collapsing a node also collapses all its descendants.
     */
    public void setExpand(boolean isExpand)
    {
        this.isExpand = isExpand;
        // Only collapsing recurses. With A > B > C all expanded, A.setExpand(false) collapses B
        // and C; a later A.setExpand(true) leaves B collapsed.
        if (!isExpand)
        {
            for (Node node : children)
            {
                node.setExpand(false);
            }
        }
    }

    public boolean isRoot()
    {
        return parent == null;
    }

    public boolean isParentExpand()
    {
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf()
    {
        return children.size() == 0;
    }

    public int getLevel()
    {
        // Walks up through the parents, so a root is 0 and its child is 1, and each call costs the
        // node's depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
