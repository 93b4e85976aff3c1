/*
 * Callback GBSlideBar calls with the chosen step index when a touch ends.
 */
package cn.velvilio.utils.gbslide;

public interface GBSlideBarListener {

    void onPositionSelected(int position);
}
