// Stand-in for XPopup (not served on the reachable registries): called with the picked row of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
