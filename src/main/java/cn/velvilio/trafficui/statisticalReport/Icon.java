/*
 * Immutable pair of an icon resource id and a display name, Serializable so it can travel in a
 * Bundle.
 */
package cn.velvilio.trafficui.statisticalReport;

import java.io.Serializable;

/**
 * 报表类型的图标和名称
 */
public class Icon implements Serializable {
    private int resId;
    private String name;

    public Icon(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
