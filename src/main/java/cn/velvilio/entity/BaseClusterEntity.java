package cn.velvilio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One point of the one-map cluster overlay. data is the point's own bean (a one-map point or a
 * site node); iconData and otherData are the icon pairs and summary rows of its group and stay
 * null for sites, which is how callers tell the two apart.
 */
public class BaseClusterEntity<T> implements Serializable {

    private double lat;
    private double lon;
    private int type;
    private T data;
    private List<?> iconData;
    private List<?> otherData;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<?> getIconData() {
        return iconData;
    }

    public void setIconData(List<?> iconData) {
        this.iconData = iconData;
    }

    public List<?> getOtherData() {
        return otherData;
    }

    public void setOtherData(List<?> otherData) {
        this.otherData = otherData;
    }
}
