package cn.velvilio.platform.ui.cluster;

import android.graphics.drawable.Drawable;

/**
 * Gives the background of a cluster's marker; for a single item, its icon.
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum, Cluster cluster);
}
