// Stand-in for XPopup (not served on the reachable registries): the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {

    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int maxWidth;
    public int maxHeight;
}
