// Stand-in for XPopup (not served on the reachable registries): told which image the viewer has paged to.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnSrcViewUpdateListener {

    void onSrcViewUpdate(BasePopupView popupView, int position);
}
