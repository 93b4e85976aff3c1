// Stand-in for Android-PickerView 3.x (not served on the reachable registries): told when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
