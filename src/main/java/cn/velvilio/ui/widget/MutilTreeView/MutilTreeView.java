/*
 * Shows a checkable, expandable tree as one full-size ListView inside a LinearLayout. One of the
 * setData overloads builds a TreeAdapter from Node data and attaches it to the list. Tapping a row
 * asks that adapter to expand or collapse the row. The getters copy selections or leaves from the
 * adapter into new lists, so they return empty lists until setData has run.
 */
package cn.velvilio.ui.widget.MutilTreeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.velvilio.R;

import java.util.ArrayList;
import java.util.List;

public class MutilTreeView extends LinearLayout {
    //inner ListView
    private ListView listView;
    /**
     * Holds the adapter from the latest setData call, or null before any call.
     */
    private TreeAdapter ta;

    public MutilTreeView(Context context) {
        this(context, null);
    }

    public MutilTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        listView = new ListView(context);
        listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setSelector(R.drawable.item_focus_bg);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter back from the list, so a tap always acts on whichever adapter
                // the list is showing now.
                TreeAdapter ta = (TreeAdapter) parent.getAdapter();
                ta.ExpandOrCollapse(position);
            }
        });
        addView(listView);
    }

    /**
     * set data from a root node
     */
    public void setData(Context context, Node root) {
        // Each call replaces the adapter, so earlier expansion and check state is dropped.
        ta = new TreeAdapter(context, root);
        ta.setCheckBox(true);
        // The root overload uses the mipmap icons, while the list overload uses the drawable
        // icons.
        ta.setExpandedCollapsedIcon(R.mipmap.tree_ex, R.mipmap.tree_ec);
        // Level 0 starts the tree with only the top level expanded.
        ta.setExpandLevel(0);
        listView.setAdapter(ta);
    }

    /**
     * set data from a list of nodes
     */
    public void setData(Context context, List<Node> nodes) {
        ta = new TreeAdapter(context, nodes);
        ta.setCheckBox(true);
        ta.setExpandedCollapsedIcon(R.drawable.tree_ex2, R.drawable.tree_ec2);
        ta.setExpandLevel(0);
        listView.setAdapter(ta);
    }

    /**
     * get Selected Nodes
     */
    public List<Node> getSelectedNodes() {
        List<Node> nodes = new ArrayList<Node>();
        if (ta != null)
            nodes.addAll(ta.getSeletedNodes());
        // A fresh list is returned, so callers can change it without touching the adapter.
        return nodes;
    }

    /**
     * get Selected leaf node
     */
    public List<Node> getSelectedLeafNodes() {
        List<Node> nodes = new ArrayList<Node>();
        if (ta != null) {
            nodes.addAll(ta.getSeletedLeafNodes());
        }
        return nodes;
    }

    /**
     * get all leaf node
     */
    public List<Node> getAllLeafNodes() {
        List<Node> nodes = new ArrayList<Node>();
        if (ta != null) {
            nodes.addAll(ta.getAllLeafNodes());
        }
        return nodes;
    }

    /**
     * set Tree ExpandLevel
     */
    public void setTreeExpandLevel(int level) {
        // Must run after setData, because ta is dereferenced without a null check.
        ta.setExpandLevel(level);
    }

}
