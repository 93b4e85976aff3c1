/*
 * Holds a response made of a code, a message and a Data payload whose gpsDetail list carries one
 * DataBean per record, each with an optional nested Poi. Every class here only stores and returns
 * its fields through paired setters and getters, with no checks or conversions, so unset numbers
 * read as 0 and unset objects, strings and lists read as null. All four classes implement
 * Serializable. Data, DataBean and Poi are static nested classes, so each can be serialized
 * without an enclosing instance.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper, in which code and msg sit beside the payload. Nothing here ties whether Data
 * is present to any particular code value.
 */
public class GetHistoryDetailResponseEntity implements Serializable {

    private int code;
    private String msg;
    /**
     * The field is named Data, the same as the nested type. Java keeps field and type names apart,
     * so this compiles, and inside getData and setData the bare name Data means the field.
     */
    private Data Data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * Payload holder. getGpsDetail returns null when no list was set, so callers walking the
     * records need a null check before iterating.
     */
    public static class Data implements Serializable {
        /**
         * Typed as Object, so any value can be stored. Java serialization of a Data instance
         * throws NotSerializableException if the value held here at that moment is not
         * Serializable.
         */
        private Object otherData;
        private List<DataBean> gpsDetail;

        public Object getOtherData() {
            return otherData;
        }

        public void setOtherData(Object otherData) {
            this.otherData = otherData;
        }

        public List<DataBean> getGpsDetail() {
            return gpsDetail;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getGpsDetail.
         */
        public void setGpsDetail(List<DataBean> gpsDetail) {
            this.gpsDetail = gpsDetail;
        }

    }

    /**
     * One entry of the gpsDetail list. lat and lng are doubles, the int fields are 32-bit and mie
     * is a 64-bit long, so among the whole-number fields only mie can hold values above
     * 2147483647.
     */
    public static class DataBean implements Serializable {

        private double lat;
        private double lng;
        private int hgt;
        private int spd;
        private int dre;
        private String gte;
        private String gdt;
        private long mie;
        private Poi poi;
        private String amm;
        private String sts;
        private String stm;
        /**
         * pop and adl are plain Object fields and carry the same serialization precondition as
         * otherData.
         */
        private Object pop;
        private Object adl;
        private int cnt;
        private int ons;
        private int mid;
        private String dvo;
        private String pte;
        private String tpc;
        private String vehicle_no;
        private String resource_type_id;
        /**
         * workStatus is a String, unlike the int type and count fields below it, so any status
         * text is stored unchecked.
         */
        private String workStatus;//工作状态
        private int media_type;     //摄像头类型
        private int clean_type;     //清扫类型
        private int camera_num;     //摄像头数量
        private String camera_direction;      //摄像头方向
        /**
         * save_video_day is held as a String, so nothing here checks that it is numeric or
         * non-negative.
         */
        private String save_video_day;    //录像保留时长
        /**
         * alm holds boxed Integer values, so its elements may be null, and the list itself stays
         * null until setAlm is called.
         */
        private List<Integer> alm;

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLat() {
            return lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLng() {
            return lng;
        }

        public void setHgt(int hgt) {
            this.hgt = hgt;
        }

        public int getHgt() {
            return hgt;
        }

        public void setSpd(int spd) {
            this.spd = spd;
        }

        public int getSpd() {
            return spd;
        }

        public void setDre(int dre) {
            this.dre = dre;
        }

        public int getDre() {
            return dre;
        }

        public void setGte(String gte) {
            this.gte = gte;
        }

        public String getGte() {
            return gte;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getGdt() {
            return gdt;
        }

        public void setMie(long mie) {
            this.mie = mie;
        }

        public long getMie() {
            return mie;
        }

        public void setPoi(Poi poi) {
            this.poi = poi;
        }

        public Poi getPoi() {
            return poi;
        }

        /**
         * Stores the given list reference as is; getAlm hands back that same list.
         */
        public void setAlm(List<Integer> alm) {
            this.alm = alm;
        }

        public List<Integer> getAlm() {
            return alm;
        }

        public void setAmm(String amm) {
            this.amm = amm;
        }

        public String getAmm() {
            return amm;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public String getSts() {
            return sts;
        }

        public void setStm(String stm) {
            this.stm = stm;
        }

        public String getStm() {
            return stm;
        }

        public void setPop(Object pop) {
            this.pop = pop;
        }

        public Object getPop() {
            return pop;
        }

        public void setAdl(Object adl) {
            this.adl = adl;
        }

        public Object getAdl() {
            return adl;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public int getCnt() {
            return cnt;
        }

        public void setOns(int ons) {
            this.ons = ons;
        }

        public int getOns() {
            return ons;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getMid() {
            return mid;
        }

        public void setDvo(String dvo) {
            this.dvo = dvo;
        }

        public String getDvo() {
            return dvo;
        }

        public void setPte(String pte) {
            this.pte = pte;
        }

        public String getPte() {
            return pte;
        }

        public void setTpc(String tpc) {
            this.tpc = tpc;
        }

        public String getTpc() {
            return tpc;
        }

        public void setVehicle_no(String vehicle_no) {
            this.vehicle_no = vehicle_no;
        }

        public String getVehicle_no() {
            return vehicle_no;
        }

        public void setResource_type_id(String resource_type_id) {
            this.resource_type_id = resource_type_id;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getResource_type_id() {
            return resource_type_id;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setClean_type(int clean_type) {
            this.clean_type = clean_type;
        }

        public int getClean_type() {
            return clean_type;
        }

        public void setCamera_num(int camera_num) {
            this.camera_num = camera_num;
        }

        public int getCamera_num() {
            return camera_num;
        }

        public void setCamera_direction(String camera_direction) {
            this.camera_direction = camera_direction;
        }

        public String getCamera_direction() {
            return camera_direction;
        }

        public void setSave_video_day(String save_video_day) {
            this.save_video_day = save_video_day;
        }

        public String getSave_video_day() {
            return save_video_day;
        }

        /**
         * Place details for one record. getPoi returns null when none was set, so reading geo or
         * the codes needs a null check on the DataBean's poi first.
         */
        public static class Poi implements Serializable {

            private String geo;
            private String map;
            private String ars;
            /**
             * pcd, ccd and dcd are 64-bit longs that default to 0 when unset, and a reader cannot
             * tell that default apart from a stored 0.
             */
            private long pcd;
            private long ccd;
            private long dcd;


            public void setGeo(String geo) {
                this.geo = geo;
            }

            public String getGeo() {
                return geo;
            }

            public void setMap(String map) {
                this.map = map;
            }

            public String getMap() {
                return map;
            }

            public void setArs(String ars) {
                this.ars = ars;
            }

            public String getArs() {
                return ars;
            }

            public void setPcd(long pcd) {
                this.pcd = pcd;
            }

            public long getPcd() {
                return pcd;
            }

            public void setCcd(long ccd) {
                this.ccd = ccd;
            }

            public long getCcd() {
                return ccd;
            }

            public void setDcd(long dcd) {
                this.dcd = dcd;
            }

            public long getDcd() {
                return dcd;
            }

        }
    }
}
