/*
 * Holds one levy record and lets the cluster overlay place it: the position comes from lat and
 * lng, the type from levyType and the tap key from id. Being Serializable, it and its photo list
 * can be passed whole between screens.
 */
package cn.velvilio.platform.model;

import cn.velvilio.platform.ui.cluster.ClusterItem;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * 征费: one levy record or archive (register and record pages read the same shape).
 */
public class Levy implements ClusterItem, Serializable {
    public String id;
    public String archivesName;
    public String archivesNo;
    public int levyType;
    public String levyTypeName;
    public String price;
    public int amount;
    public int levyYear;
    public int levyMonth;
    public double oughtMoney;
    public double actualMoney;
    public double arrearsMoney;
    public String payee;
    public String payTime;
    public List<Photo> photographer;
    public String levyAreaName;
    public String deptId;
    public String deptName;
    public String location;
    public double lat;
    public double lng;
    public String createTime;
    public String createDate;

    @Override
    public LatLng getPosition() {
        // Built anew on each call, so changes to lat or lng take effect the next time the overlay
        // regroups.
        return new LatLng(lat, lng);
    }

    @Override
    public Integer getType() {
        // The levy type code serves as the cluster type, which picks the marker icon.
        return levyType;
    }

    @Override
    public String getKey() {
        return id;
    }
}
