/*
 * Holds the reply for a list of coloured districts: code, message, a success flag and a list of
 * DataBean records. Each record mixes identity and department fields, a display colour, timestamps
 * and assorted flags held as strings. It also carries the shape in two forms: a parsed MapJson
 * object and a separate string, mapJsonStr. MapJson holds a type number, an untyped option value
 * and an ordered list of latitude/longitude points. Nothing keeps the two shape fields in step,
 * because each setter stores only its own field.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetDistrictColorListResEntity {

    private int Code;
    private String Message;
    /**
     * Success flag kept apart from Code; a reply that never sets it reads false.
     */
    private boolean IsSuccess;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * The accessor is named from the boolean field IsSuccess plus the usual is-prefix, which gives
     * isIsSuccess; renaming it changes the bean property it exposes.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One district record; every field starts null or 0 and is filled only through its setter.
     */
    public static class DataBean {

        private String id;
        private String deptId;
        private String deptName;
        private String cloudName;
        private String shortName;
        /**
         * speedLimit and dateLimit are strings, so any numeric or date comparison needs parsing by
         * the caller, and a value that cannot be parsed fails there rather than here.
         */
        private String speedLimit;
        /**
         * mapJson holds the shape as an object and mapJsonStr holds a separate string; setting one
         * never updates the other.
         */
        private MapJson mapJson;
        private String mapJsonStr;
        private String address;
        private String dateLimit;
        /**
         * cloudType and mapType are ints paired with name strings; each pair is stored as received
         * and never checked against each other.
         */
        private int cloudType;
        private String cloudTypeName;
        private int mapType;
        private String mapTypeName;
        private String source;
        /**
         * These flags are strings, not booleans, so tests must compare text, and a null value
         * differs from any flag value.
         */
        private String isZone;
        private String isOutZone;
        private String isSpeeding;
        /**
         * Unlike the other flags, isDel is an int, so it reads 0 when unset.
         */
        private int isDel;
        private String spell;
        private String hgtStr;
        private String isFlow;
        /**
         * The colour is kept as received text, with no format enforced.
         */
        private String color;
        /**
         * Creation and modification times are plain strings, so ordering them needs parsing by the
         * caller.
         */
        private String createTime;
        private String createUserId;
        private String modifiedTime;
        private String modifiedPerson;
        private String deptParentId;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setCloudName(String cloudName) {
            this.cloudName = cloudName;
        }

        public String getCloudName() {
            return cloudName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setSpeedLimit(String speedLimit) {
            this.speedLimit = speedLimit;
        }

        public String getSpeedLimit() {
            return speedLimit;
        }

        public void setMapJson(MapJson mapJson) {
            this.mapJson = mapJson;
        }

        public MapJson getMapJson() {
            return mapJson;
        }

        public void setMapJsonStr(String mapJsonStr) {
            this.mapJsonStr = mapJsonStr;
        }

        public String getMapJsonStr() {
            return mapJsonStr;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setDateLimit(String dateLimit) {
            this.dateLimit = dateLimit;
        }

        public String getDateLimit() {
            return dateLimit;
        }

        public void setCloudType(int cloudType) {
            this.cloudType = cloudType;
        }

        public int getCloudType() {
            return cloudType;
        }

        public void setCloudTypeName(String cloudTypeName) {
            this.cloudTypeName = cloudTypeName;
        }

        public String getCloudTypeName() {
            return cloudTypeName;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapTypeName(String mapTypeName) {
            this.mapTypeName = mapTypeName;
        }

        public String getMapTypeName() {
            return mapTypeName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setIsZone(String isZone) {
            this.isZone = isZone;
        }

        public String getIsZone() {
            return isZone;
        }

        public void setIsOutZone(String isOutZone) {
            this.isOutZone = isOutZone;
        }

        public String getIsOutZone() {
            return isOutZone;
        }

        public void setIsSpeeding(String isSpeeding) {
            this.isSpeeding = isSpeeding;
        }

        public String getIsSpeeding() {
            return isSpeeding;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public String getSpell() {
            return spell;
        }

        public void setHgtStr(String hgtStr) {
            this.hgtStr = hgtStr;
        }

        public String getHgtStr() {
            return hgtStr;
        }

        public void setIsFlow(String isFlow) {
            this.isFlow = isFlow;
        }

        public String getIsFlow() {
            return isFlow;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedPerson(String modifiedPerson) {
            this.modifiedPerson = modifiedPerson;
        }

        public String getModifiedPerson() {
            return modifiedPerson;
        }

        public void setDeptParentId(String deptParentId) {
            this.deptParentId = deptParentId;
        }

        public String getDeptParentId() {
            return deptParentId;
        }

        /**
         * Shape geometry: an ordered point list, a type number and an option value of no fixed
         * type.
         */
        public static class MapJson {

            /**
             * Points keep the order received; e.g. entries (1, 2), (3, 4), (5, 6) as (lat, lng)
             * give getAoLatLng().get(1).getLat() equal to 3.
             */
            private List<AoLatLng> aoLatLng;
            private int nType;
            /**
             * Declared as Object, so whatever is stored comes back unchanged and must be cast or
             * inspected before use.
             */
            private Object oOption;

            public void setAoLatLng(List<AoLatLng> aoLatLng) {
                this.aoLatLng = aoLatLng;
            }

            public List<AoLatLng> getAoLatLng() {
                return aoLatLng;
            }

            /**
             * Accessors use the capitalised field name after the prefix, which gives
             * setOOption/getOOption and setNType/getNType.
             */
            public void setOOption(Object oOption) {
                this.oOption = oOption;
            }

            public Object getOOption() {
                return oOption;
            }

            public void setNType(int nType) {
                this.nType = nType;
            }

            public int getNType() {
                return nType;
            }

            /**
             * One point; both coordinates are doubles that default to 0.0, so a point never filled
             * in reads as (0.0, 0.0).
             */
            public static class AoLatLng {

                private double lat;
                private double lng;

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public double getLng() {
                    return lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLat() {
                    return lat;
                }
            }
        }
    }
}
