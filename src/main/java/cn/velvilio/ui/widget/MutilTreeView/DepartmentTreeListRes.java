/*
 * Holds the department tree as nested Children nodes, each with an id, a display text and its own
 * list of child nodes.
 */
package cn.velvilio.ui.widget.MutilTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门树: the services return one Children node whose children are the top-level departments.
 */
public class DepartmentTreeListRes {

    public static class Children {
        private String id;
        private String text;
        /**
         * Starts as an empty list, so a node whose children are never set reports none instead of
         * null; setChildren replaces the list.
         */
        private List<Children> children = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }
    }
}
