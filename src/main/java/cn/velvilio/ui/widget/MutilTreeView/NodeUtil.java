/*
 * Converts a department tree from a response object into a Node tree. Each department's text
 * becomes the label and its id becomes the value. Children are converted recursively and linked to
 * their parent. Top-level nodes keep a null parent, so they count as roots.
 */
package cn.velvilio.ui.widget.MutilTreeView;

import java.util.ArrayList;
import java.util.List;

public class NodeUtil {

    public static List<Node> deptsToNodes(List<DepartmentTreeListRes.Children> deptTree) {
        List<Node> nodes = new ArrayList<>();
        for (DepartmentTreeListRes.Children d : deptTree) {
            nodes.add(deptToNode(d));
        }
        return nodes;
    }

    public static Node deptToNode(DepartmentTreeListRes.Children d) {
        Node node = new Node(d.getText(), d.getId());
        // Departments without children keep the node's default empty list, so they become leaves.
        if (d.getChildren().size() > 0) {
            List<Node> c = new ArrayList<>();
            for (DepartmentTreeListRes.Children children : d.getChildren()) {
                Node m = deptToNode(children);
                // Setting the parent link here is what gives nested nodes correct levels and
                // ancestor checks.
                m.setParent(node);
                c.add(m);
                node.setChildren(c);
            }
        }
        return node;
    }

}
