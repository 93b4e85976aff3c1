package cn.velvilio.platform.model;

import cn.velvilio.platform.ui.cluster.ClusterItem;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * 执法案件 / 执法工单. The same record serves the case pages (state) and the order pages
 * (orderStatus).
 */
public class LawOrder implements ClusterItem, Serializable {
    public String id;
    /**
     * 1 简易执法, 2 环卫清运, 3 渣土清运, other 其他.
     */
    public int caseType;
    public String location;
    public double lawLat;
    public double lawLng;
    public String areaName;
    public String reportUserName;
    public String reportTime;
    public String createTime;
    public String objectType;
    public String objectName;
    public String objectNo;
    /**
     * 0 警告, otherwise 罚款.
     */
    public int penltyType;
    public String penlty;
    public String caseContent;
    public List<Photo> casePicture;
    /**
     * Case approval: 0 未审核, 1 已通过, 2 已驳回, 3 已撤回.
     */
    public int state;
    public String approvalUserName;
    public String approvalTime;
    public String approvalOpinion;
    public int approvalState;
    public String caseOrderName;
    public String caseOrderCode;
    public String caseTime;
    public String orderUserName;
    public String deptName;
    /**
     * 0 未开始, 1 进行中, 2 已执行, 3 已结案, 6 已作废.
     */
    public int orderStatus;
    /**
     * With orderStatus 0: 1 已接受, 2 已拒绝.
     */
    public int orderAcceptStatus;
    public List<Photo> orderPicture;
    public String caseCloseReason;
    public String lawStartTime;
    public String lawEndTime;

    @Override
    public LatLng getPosition() {
        return new LatLng(lawLat, lawLng);
    }

    @Override
    public Integer getType() {
        return caseType;
    }

    @Override
    public String getKey() {
        return id;
    }
}
