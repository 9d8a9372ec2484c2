/*
 * Turns a list of annotated beans into linked Node objects, then lists them depth-first from each
 * root so that every parent comes before its subtree. getSortedNodes builds that full list once.
 * filterVisbileNodes then picks from it the rows to show under the current expand flags and sets
 * their icons. Expand state lives in the nodes themselves, so the visible list changes without the
 * tree being rebuilt.
 */
package com.meldabex.hhenquiry.enquiryapp.bean.four;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Node tree from beans whose fields carry TreeNodeId, TreeNodepId, TreeNodeLabel and
 * TreeNodeSubId, and flattens it in display order (each parent before its children).
 */
public class ThreeHelper
{
    /**
     * All nodes in display order; nodes whose level is below defaultExpandLevel start expanded.
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException
    {
        List<Node> result = new ArrayList<Node>();
        List<Node> nodes = convertDatas2Nodes(datas);
        for (Node node : nodes)
        {
            // A node is a root when no other node's id matched its pId, so a pId that points at a
            // missing node makes a root. Nodes caught in a parent cycle have no root and are left
            // out.
            if (node.isRoot())
            {
                // Starts at 1 while Node.getLevel gives roots 0. With defaultExpandLevel 2, roots
                // and their children open and grandchildren stay shut; with 0, nothing opens.
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    /**
     * The roots and the nodes whose parent is expanded, with their icons refreshed.
     */
    public static List<Node> filterVisbileNodes(List<Node> nodes)
    {
        List<Node> result = new ArrayList<Node>();
        for (Node node : nodes)
        {
            // Checking only the direct parent is enough when expansion goes top-down and a
            // collapse also collapses the descendants, since then an expanded parent implies
            // expanded ancestors.
            if (node.isRoot() || node.isParentExpand())
            {
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    private static <T> List<Node> convertDatas2Nodes(List<T> datas) throws IllegalAccessException
    {
        List<Node> nodes = new ArrayList<Node>();
        for (T t : datas)
        {
            // These defaults apply when a bean lacks an annotation. A bean without TreeNodepId
            // (pId -1) therefore becomes a child of any bean without TreeNodeId (id -1).
            int id = -1;
            int pId = -1;
            String label = null;
            int subscribe = 0;
            // getDeclaredFields returns only the class's own fields, so annotated superclass
            // fields are ignored; setAccessible lets the private fields be read.
            for (Field field : t.getClass().getDeclaredFields())
            {
                field.setAccessible(true);
                if (field.getAnnotation(TreeNodeId.class) != null)
                {
                    // getInt needs an int or narrower integer field and throws
                    // IllegalArgumentException otherwise; the label cast likewise needs a String
                    // field.
                    id = field.getInt(t);
                } else if (field.getAnnotation(TreeNodepId.class) != null)
                {
                    pId = field.getInt(t);
                } else if (field.getAnnotation(TreeNodeLabel.class) != null)
                {
                    label = (String) field.get(t);
                } else if (field.getAnnotation(TreeNodeSubId.class) != null)
                {
                    subscribe = field.getInt(t);
                }
            }
            nodes.add(new Node(id, pId, label, subscribe));
        }

        // 设置父子关系
        for (Node n : nodes)
        {
            for (Node m : nodes)
            {
                // Every pair is compared, so n nodes cost n² checks. m != n stops a node whose pId
                // equals its own id from becoming its own child. With duplicate ids, a child joins
                // each match's children list and keeps the last match as its parent.
                if (m != n && m.getpId() == n.getId())
                {
                    n.getChildren().add(m);
                    m.setParent(n);
                }
            }
        }
        return nodes;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel)
    {
        result.add(node);
        if (defaultExpandLevel >= currentLevel)
        {
            node.setExpand(true);
        }
        for (Node child : node.getChildren())
        {
            addNode(result, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    /**
     * A parent shows an up or down arrow; a leaf gets -1, the add/cancel button.
     */
    private static void setNodeIcon(Node node)
    {
        if (node.getChildren().size() > 0)
        {
            node.setIcon(node.isExpand() ? R.mipmap.sub_info_up : R.mipmap.sub_info_down);
        } else
        {
            node.setIcon(-1);
        }
    }
}
