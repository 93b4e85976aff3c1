/*
 * Marker interface with no members, implemented by BaseActivity so it can serve as a presenter's
 * view.
 */
package cn.velvilio.base;

public interface BaseView {
}
