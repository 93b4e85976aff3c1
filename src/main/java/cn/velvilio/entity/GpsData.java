/*
 * Mutable record of one position report with its message fields, a nested Poi holding two
 * coordinate pairs, address and region codes, and a nested PropertyBean whose values are all
 * strings. Nested objects and lists are stored by reference: getters return the instances held and
 * setters keep the ones passed, so no copy is made in either direction. Nothing is checked or
 * derived, so an unset object field reads as null and an unset number as 0.
 */
package cn.velvilio.entity;

import java.util.List;

public class GpsData {

    private String PhoneNum;
    private int MsgId;
    private int MsgSerialNo;
    /**
     * Top-level Lat and Lon are held apart from the pairs inside Poi, and this class never copies
     * one into the other.
     */
    private double Lat;
    private double Lon;
    private int Height;
    private int Speed;
    private int Direction;
    /**
     * GpsTime is an int and GpsDateTime a string; both are stored as given, with no conversion or
     * consistency check between them.
     */
    private int GpsTime;
    private String GpsDateTime;
    private int Mileage;
    /**
     * Null until setPoi is called, so getPoi().getAddress() throws NullPointerException on a
     * record without one.
     */
    private PoiBean Poi;
    private PropertyBean Property;
    private String Id;
    /**
     * Wildcard element type: entries can be read only as Object.
     */
    private List<?> Alarms;
    /**
     * Boxed Integer elements, so a null entry causes a NullPointerException if it is unboxed to
     * int.
     */
    private List<Integer> Status;

    public String getPhoneNum() {
        return PhoneNum;
    }

    /**
     * Setter parameters share the field names, so this. is required; without it each assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int MsgId) {
        this.MsgId = MsgId;
    }

    public int getMsgSerialNo() {
        return MsgSerialNo;
    }

    public void setMsgSerialNo(int MsgSerialNo) {
        this.MsgSerialNo = MsgSerialNo;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public double getLon() {
        return Lon;
    }

    public void setLon(double Lon) {
        this.Lon = Lon;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int Speed) {
        this.Speed = Speed;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int Direction) {
        this.Direction = Direction;
    }

    public int getGpsTime() {
        return GpsTime;
    }

    public void setGpsTime(int GpsTime) {
        this.GpsTime = GpsTime;
    }

    public String getGpsDateTime() {
        return GpsDateTime;
    }

    public void setGpsDateTime(String GpsDateTime) {
        this.GpsDateTime = GpsDateTime;
    }

    public int getMileage() {
        return Mileage;
    }

    public void setMileage(int Mileage) {
        this.Mileage = Mileage;
    }

    public PoiBean getPoi() {
        return Poi;
    }

    public void setPoi(PoiBean Poi) {
        this.Poi = Poi;
    }

    public PropertyBean getProperty() {
        return Property;
    }

    public void setProperty(PropertyBean Property) {
        this.Property = Property;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public List<?> getAlarms() {
        return Alarms;
    }

    public void setAlarms(List<?> Alarms) {
        this.Alarms = Alarms;
    }

    public List<Integer> getStatus() {
        return Status;
    }

    public void setStatus(List<Integer> Status) {
        this.Status = Status;
    }

    /**
     * Location details for the report; unset object fields stay null and unset codes stay 0.
     */
    public static class PoiBean {

        private GeoPointBean GeoPoint;
        /**
         * GeoPoint and MapPoint have the same shape; nothing here converts between them or checks
         * that they agree.
         */
        private MapPointBean MapPoint;
        private String Address;
        /**
         * ProvCode, CityCode and DistCode are ints, whereas CityEntity.DataBean holds its Code as
         * a string.
         */
        private int ProvCode;
        private int CityCode;
        private int DistCode;

        public GeoPointBean getGeoPoint() {
            return GeoPoint;
        }

        public void setGeoPoint(GeoPointBean GeoPoint) {
            this.GeoPoint = GeoPoint;
        }

        public MapPointBean getMapPoint() {
            return MapPoint;
        }

        public void setMapPoint(MapPointBean MapPoint) {
            this.MapPoint = MapPoint;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getProvCode() {
            return ProvCode;
        }

        public void setProvCode(int ProvCode) {
            this.ProvCode = ProvCode;
        }

        public int getCityCode() {
            return CityCode;
        }

        public void setCityCode(int CityCode) {
            this.CityCode = CityCode;
        }

        public int getDistCode() {
            return DistCode;
        }

        public void setDistCode(int DistCode) {
            this.DistCode = DistCode;
        }

        /**
         * Lat and Lon pair; the getters are listed Lon first, but the fields are independent.
         */
        public static class GeoPointBean {

            private double Lat;
            private double Lon;

            public double getLon() {
                return Lon;
            }

            public void setLon(double Lon) {
                this.Lon = Lon;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }
        }

        /**
         * Same layout as GeoPointBean, but a separate class, so one cannot be assigned where the
         * other is expected.
         */
        public static class MapPointBean {

            private double Lat;
            private double Lon;

            public double getLon() {
                return Lon;
            }

            public void setLon(double Lon) {
                this.Lon = Lon;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }
        }
    }

    /**
     * Every property is a string, including values that read as numbers such as the thresholds, so
     * any comparison needs the caller to parse them and to handle null or non-numeric text.
     */
    public static class PropertyBean {

        private String ZtWeightValue;
        private String ZtWorkMode;
        private String ZtWeightStatus;
        private String ZtSensorSpeed;
        private String ZtSensorRawData;
        /**
         * The three threshold strings are stored independently; nothing here orders them or checks
         * one against another.
         */
        private String ZtFullLoadThreshold;
        private String ZtOverLoadThreshold;
        private String ZtSevereOverloadThreshold;
        /**
         * Field names are kept as they stand, since getter and setter names are built from them.
         */
        private String ZtLeightRedOn;
        private String ZtLeightGreenOn;
        private String ZtLeightYelloOn;
        private String ZtLeightOn;

        public String getZtWeightValue() {
            return ZtWeightValue;
        }

        public void setZtWeightValue(String ZtWeightValue) {
            this.ZtWeightValue = ZtWeightValue;
        }

        public String getZtWorkMode() {
            return ZtWorkMode;
        }

        public void setZtWorkMode(String ZtWorkMode) {
            this.ZtWorkMode = ZtWorkMode;
        }

        public String getZtWeightStatus() {
            return ZtWeightStatus;
        }

        public void setZtWeightStatus(String ZtWeightStatus) {
            this.ZtWeightStatus = ZtWeightStatus;
        }

        public String getZtSensorSpeed() {
            return ZtSensorSpeed;
        }

        public void setZtSensorSpeed(String ZtSensorSpeed) {
            this.ZtSensorSpeed = ZtSensorSpeed;
        }

        public String getZtSensorRawData() {
            return ZtSensorRawData;
        }

        public void setZtSensorRawData(String ZtSensorRawData) {
            this.ZtSensorRawData = ZtSensorRawData;
        }

        public String getZtFullLoadThreshold() {
            return ZtFullLoadThreshold;
        }

        public void setZtFullLoadThreshold(String ZtFullLoadThreshold) {
            this.ZtFullLoadThreshold = ZtFullLoadThreshold;
        }

        public String getZtOverLoadThreshold() {
            return ZtOverLoadThreshold;
        }

        public void setZtOverLoadThreshold(String ZtOverLoadThreshold) {
            this.ZtOverLoadThreshold = ZtOverLoadThreshold;
        }

        public String getZtSevereOverloadThreshold() {
            return ZtSevereOverloadThreshold;
        }

        public void setZtSevereOverloadThreshold(String ZtSevereOverloadThreshold) {
            this.ZtSevereOverloadThreshold = ZtSevereOverloadThreshold;
        }

        public String getZtLeightRedOn() {
            return ZtLeightRedOn;
        }

        public void setZtLeightRedOn(String ZtLeightRedOn) {
            this.ZtLeightRedOn = ZtLeightRedOn;
        }

        public String getZtLeightGreenOn() {
            return ZtLeightGreenOn;
        }

        public void setZtLeightGreenOn(String ZtLeightGreenOn) {
            this.ZtLeightGreenOn = ZtLeightGreenOn;
        }

        public String getZtLeightYelloOn() {
            return ZtLeightYelloOn;
        }

        public void setZtLeightYelloOn(String ZtLeightYelloOn) {
            this.ZtLeightYelloOn = ZtLeightYelloOn;
        }

        public String getZtLeightOn() {
            return ZtLeightOn;
        }

        public void setZtLeightOn(String ZtLeightOn) {
            this.ZtLeightOn = ZtLeightOn;
        }
    }
}
