/*
 * Holds a site-list response: Code, Message and a DataBean with five int counts and a list of
 * HomeSiteDataModelBean entries. Each entry carries text and id fields, two int codes, start and
 * end times as strings, and a LatLngEntity in mapJson. Besides the plain accessors, getLatLng
 * turns mapJson into a single map point through CommonUtils.getCenterPoint and falls back to (0,0)
 * when there are no points. Only HomeSiteDataModelBean implements Serializable.
 */
package cn.velvilio.entity.responseEntity;

import cn.velvilio.entity.LatLngEntity;
import cn.velvilio.platform.utils.CommonUtils;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class GetHomeSiteResponseEntity {

    private DataBean Data;
    private String Message;
    private int Code;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public static class DataBean {

        private int workingCount;
        private int noWorkCount;
        private int workEndCount;
        private int stopWorkCount;
        private int deliveryCount;
        /**
         * The five counts and the list are independent; nothing here derives a count from the list
         * or checks their sum.
         */
        private List<HomeSiteDataModelBean> list;

        public int getNoWorkCount() {
            return noWorkCount;
        }

        public void setNoWorkCount(int noWorkCount) {
            this.noWorkCount = noWorkCount;
        }

        public int getWorkingCount() {
            return workingCount;
        }

        public void setWorkingCount(int workingCount) {
            this.workingCount = workingCount;
        }

        public int getWorkEndCount() {
            return workEndCount;
        }

        public void setWorkEndCount(int workEndCount) {
            this.workEndCount = workEndCount;
        }

        public int getStopWorkCount() {
            return stopWorkCount;
        }

        public void setStopWorkCount(int stopWorkCount) {
            this.stopWorkCount = stopWorkCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public List<HomeSiteDataModelBean> getList() {
            return list;
        }

        public void setList(List<HomeSiteDataModelBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so it holds no reference to an enclosing DataBean and can be serialized
         * on its own even though DataBean is not Serializable. Serializing it also needs mapJson's
         * runtime class to be Serializable whenever mapJson is non-null.
         */
        public static class HomeSiteDataModelBean implements Serializable {

            private String id;
            private int siteType;
            private String cloudName;
            private String siteAddress;
            private String deptId;
            private String deptName;
            private String distinctName;
            private String jurisdictionDistinctName;
            private String jurisdictionName;
            /**
             * startRoadStateName and startRoadState are set separately, so nothing keeps the name
             * in step with the int code.
             */
            private String startRoadStateName;
            /**
             * workTimeStart and workTimeEnd are kept as raw strings, with no parsing and no check
             * that start comes before end.
             */
            private String workTimeStart;
            private String workTimeEnd;
            private int startRoadState;
            /**
             * The only field read by getLatLng. Replacing it through setMapJson changes the point
             * that the next getLatLng call returns.
             */
            private LatLngEntity mapJson;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSiteType() {
                return siteType;
            }

            public void setSiteType(int siteType) {
                this.siteType = siteType;
            }

            public String getCloudName() {
                return cloudName;
            }

            public void setCloudName(String cloudName) {
                this.cloudName = cloudName;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDistinctName() {
                return distinctName;
            }

            public void setDistinctName(String distinctName) {
                this.distinctName = distinctName;
            }

            public String getJurisdictionDistinctName() {
                return jurisdictionDistinctName;
            }

            public void setJurisdictionDistinctName(String jurisdictionDistinctName) {
                this.jurisdictionDistinctName = jurisdictionDistinctName;
            }

            public String getJurisdictionName() {
                return jurisdictionName;
            }

            public void setJurisdictionName(String jurisdictionName) {
                this.jurisdictionName = jurisdictionName;
            }

            public String getStartRoadStateName() {
                return startRoadStateName;
            }

            public void setStartRoadStateName(String startRoadStateName) {
                this.startRoadStateName = startRoadStateName;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public void setWorkTimeStart(String workTimeStart) {
                this.workTimeStart = workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public void setWorkTimeEnd(String workTimeEnd) {
                this.workTimeEnd = workTimeEnd;
            }

            public int getStartRoadState() {
                return startRoadState;
            }

            public void setStartRoadState(int startRoadState) {
                this.startRoadState = startRoadState;
            }

            public LatLngEntity getMapJson() {
                return mapJson;
            }

            public void setMapJson(LatLngEntity mapJson) {
                this.mapJson = mapJson;
            }

            /**
             * Derives one display point for the site from the list returned by
             * mapJson.getAoLatLng(). The three tests run left to right and stop at the first false
             * one, so getAoLatLng() is never called on a null mapJson and size() is never called
             * on a null list. For example, a null mapJson, a null list and an empty list all give
             * new LatLng(0,0), while a list with one or more points goes to
             * CommonUtils.getCenterPoint and its result is returned unchanged.
             */
            public LatLng getLatLng(){
                if (mapJson != null && mapJson.getAoLatLng() !=null && mapJson.getAoLatLng().size() !=0) {
                    return CommonUtils.getCenterPoint(mapJson.getAoLatLng());
                } else {
                    // Latitude 0, longitude 0 is returned as an ordinary point, so a caller gets
                    // the same value here as for a site that really lies there.
                    return new LatLng(0,0);
                }
            }

        }
    }
}
