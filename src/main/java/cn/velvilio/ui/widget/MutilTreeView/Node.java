/*
 * Node is one serializable tree element with a display text, a value string and an optional unit.
 * It also keeps a parent link, a mutable children list and check and expand flags that the tree
 * adapter reads. Depth, leaf status and visibility are not stored but recomputed by walking the
 * parent chain. add and setChildren never set a child's parent, so callers must call setParent
 * themselves for getLevel, isRoot and the ancestor checks to work.
 */
package cn.velvilio.ui.widget.MutilTreeView;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Node implements Serializable {
    private List<Node> children = new ArrayList<Node>();
    private Node parent;
    private Object tag;
    private int icon = -1;//-1 means no icon
    private boolean isChecked = false;
    private boolean isExpanded = false;
    private String text;
    private String value;
    private String unit;
    private boolean hasCheckBox = true;
    private boolean isShoot = false;
    private int id;
    /**
     * Transient, so the bitmap is not serialized and reads back as null after deserialization.
     */
    private transient Bitmap bitmap = null;
    /**
     * Stored separately from the parent link, and nothing in this class keeps the two in step.
     */
    private int parentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isShoot() {
        return isShoot;
    }

    public void setShoot(boolean shoot) {
        isShoot = shoot;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Node(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public Node(String text, String value, String unit) {
        this.text = text;
        this.value = value;
        this.unit = unit;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParent() {
        return parent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public List<Node> getChildren() {
        // Returns the live list, so changes made through it change this node's children.
        return children;
    }

    public void setChildren(List<Node> children) {
        // Replaces the list reference as given, without touching the parent links of the new
        // children.
        this.children = children;
    }

    public void add(Node node) {
        // Node does not override equals, so contains matches the same instance only, and a second
        // distinct node with equal text is still added.
        if (!children.contains(node))
            children.add(node);
    }

    public void clear() {
        children.clear();
    }

    public void remove(Node node) {
        children.remove(node);
    }

    public void remove(int index) {
        children.remove(index);
    }

    /**
     * get tree level
     */
    public int getLevel() {
        // Counts the steps up to the root: a root is 0, its child 1, a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * set is checked
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * get is checked
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * set has checkbox
     */
    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    /**
     * has checkbox
     */
    public boolean hasCheckBox() {
        return hasCheckBox;
    }

    /**
     * is leaf
     */
    public boolean isLeaf() {
        // A node with an empty children list counts as a leaf, even if it is meant to hold
        // children later.
        return children.size() < 1;
    }

    /**
     * is expanded
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * set expanded
     */
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * is any ancestor collapsed; a root checks itself
     */
    public boolean isParentCollapsed() {
        if (parent == null) {
            // A lone root is treated as hidden when it is itself collapsed, so the root's own flag
            // decides its visibility.
            return !this.isExpanded;
        }
        if (parent.isExpanded() == false)
            return true;

        // Example: root expanded, child A collapsed, grandchild B; B sees A not expanded and
        // returns true, while A recurses to the root and returns false.
        return parent.isParentCollapsed();
    }

    public boolean isParent(Node node) {
        if (parent == null) {
            return false;
        }
        // Walks upward comparing each ancestor with node, so this is an ancestor test, not only a
        // direct-parent test.
        if (node.equals(parent)) {
            return true;
        }
        return parent.isParent(node);
    }


    @Override
    public String toString() {
        return "Node [text=" + text + ", value=" + value + "]";
    }


}
