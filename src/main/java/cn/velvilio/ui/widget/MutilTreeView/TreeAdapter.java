/*
 * Backs a ListView with a Node tree flattened into two lists: allsCache holds every node in
 * depth-first order and alls holds the rows now shown. The constructors fill both, so every node
 * is a row until setExpandLevel or ExpandOrCollapse rebuilds alls from allsCache. A tick in a
 * row's box pushes down through checkNode and up through updateParents, then redraws the list. The
 * getters for selected and leaf nodes scan allsCache, so they include nodes in collapsed branches.
 */
package cn.velvilio.ui.widget.MutilTreeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a Node tree as an indented list. Only nodes whose ancestors are all expanded are rows.
 * Checking a node checks or clears its whole subtree, and a parent is checked exactly when all
 * its children are.
 */
public class TreeAdapter extends BaseAdapter {

    private Context context;
    /** Every node, in depth-first order. */
    private List<Node> allsCache = new ArrayList<Node>();
    /** The visible rows. */
    private List<Node> alls = new ArrayList<Node>();
    private LayoutInflater inflater;
    /**
     * Global switch: a row's box shows only when this and the node's own hasCheckBox are both
     * true.
     */
    private boolean hasCheckBox = true;
    /**
     * -1 means setExpandedCollapsedIcon was never called, and getView then hides the icon on every
     * row.
     */
    private int expandedIcon = -1;
    private int collapsedIcon = -1;

    public TreeAdapter(Context context, Node rootNode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        addNode(rootNode);
    }

    public TreeAdapter(Context context, List<Node> nodes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        for (Node node : nodes) {
            addNode(node);
        }
    }

    /**
     * Adds each node before its children, which keeps allsCache in the same depth-first order the
     * rows are shown in.
     */
    private void addNode(Node node) {
        alls.add(node);
        allsCache.add(node);
        for (Node child : node.getChildren()) {
            addNode(child);
        }
    }

    /**
     * Gives every descendant the same value, whatever state each had before.
     */
    private void checkNode(Node node, boolean isChecked) {
        node.setChecked(isChecked);
        for (Node child : node.getChildren()) {
            checkNode(child, isChecked);
        }
    }

    /**
     * Re-evaluates each ancestor up to the root, because one change can flip several levels. With
     * parent P of A and B, checking A leaves P clear; checking B then sets P, and possibly P's own
     * parent.
     */
    private void updateParents(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            boolean allChecked = true;
            for (Node child : parent.getChildren()) {
                if (!child.isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            parent.setChecked(allChecked);
            parent = parent.getParent();
        }
    }

    /**
     * Includes parents that updateParents checked because all their children are checked.
     */
    public List<Node> getSeletedNodes() {
        List<Node> nodes = new ArrayList<Node>();
        for (Node node : allsCache) {
            if (node.isChecked()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Leaves only, so a fully checked department is reported through its members rather than
     * through itself.
     */
    public List<Node> getSeletedLeafNodes() {
        List<Node> nodes = new ArrayList<Node>();
        for (Node node : allsCache) {
            if (node.isChecked() && node.isLeaf()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public List<Node> getAllLeafNodes() {
        List<Node> nodes = new ArrayList<Node>();
        for (Node node : allsCache) {
            if (node.isLeaf()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
    }

    /**
     * Expands every node above level and collapses the rest, so rows down to that level show.
     */
    public void setExpandLevel(int level) {
        // For example, at level 1 the level-0 nodes become expanded and the level-1 nodes
        // collapsed, and both are shown; deeper nodes are left out.
        alls.clear();
        for (Node node : allsCache) {
            if (node.getLevel() <= level) {
                node.setExpanded(node.getLevel() < level);
                alls.add(node);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes the visible rows, matching the list's own positions. Leaves are ignored.
     */
    public void ExpandOrCollapse(int position) {
        Node node = alls.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            // Rebuilds the rows from allsCache in depth-first order, using each node's isRoot and
            // isParentCollapsed.
            filterNode();
            notifyDataSetChanged();
        }
    }

    private void filterNode() {
        alls.clear();
        for (Node node : allsCache) {
            if (node.isRoot() || !node.isParentCollapsed()) {
                alls.add(node);
            }
        }
    }

    @Override
    public int getCount() {
        return alls.size();
    }

    @Override
    public Node getItem(int position) {
        return alls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever rows are filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tree_node, parent, false);
            holder = new ViewHolder();
            holder.chbSelect = (CheckBox) convertView.findViewById(R.id.tree_node_check);
            holder.ivExEc = (ImageView) convertView.findViewById(R.id.tree_node_ex_ec);
            holder.tvText = (TextView) convertView.findViewById(R.id.tree_node_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Node node = alls.get(position);
        // Set on every bind because a recycled row may now show a different node; the listener
        // must act on the node captured here.
        holder.chbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when the click arrives, so its state is the new
                // value for the whole subtree.
                checkNode(node, ((CheckBox) v).isChecked());
                updateParents(node);
                notifyDataSetChanged();
            }
        });
        // setChecked does not fire the click listener, so binding a row never changes the tree.
        holder.chbSelect.setChecked(node.isChecked());
        holder.chbSelect.setVisibility(hasCheckBox && node.hasCheckBox() ? View.VISIBLE : View.GONE);
        holder.tvText.setText(node.getText());
        if (node.isLeaf() || expandedIcon == -1) {
            // INVISIBLE rather than GONE keeps the icon's space, so leaf text lines up with its
            // siblings.
            holder.ivExEc.setVisibility(View.INVISIBLE);
        } else {
            holder.ivExEc.setVisibility(View.VISIBLE);
            holder.ivExEc.setImageResource(node.isExpanded() ? expandedIcon : collapsedIcon);
        }
        // 20 dp per level: on a density-2 screen, a level-2 node gets 80 px of left padding.
        int indent = (int) (20 * context.getResources().getDisplayMetrics().density);
        convertView.setPadding(indent * node.getLevel(), convertView.getPaddingTop(),
                convertView.getPaddingRight(), convertView.getPaddingBottom());
        return convertView;
    }

    private static class ViewHolder {
        CheckBox chbSelect;
        ImageView ivExEc;
        TextView tvText;
    }
}
