/*
 * Holds one GPS report: identity and message numbers, position, height, speed, direction, two time
 * values, mileage, a nested Poi, a Property bag of sensor readings, an Id and two integer lists.
 * Poi holds two coordinate pairs, GeoPointBean and MapPointBean, which share one shape but are
 * separate types, beside an address and three region codes. Every class is a plain mutable bean
 * with no logic, so values come back exactly as stored, and nested objects and lists stay null
 * until set.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GpsData {

    /**
     * PhoneNum : 123456
     * MsgId : 512
     * MsgSerialNo : 0
     * Lat : -1
     * Lon : -1
     * Height : 0
     * Speed : 47
     * Direction : 0
     * GpsTime : 1520236230
     * GpsDateTime : 2018-03-05 10:10:30
     * Mileage : 0
     * Poi : {"GeoPoint":{"Lon":-1,"Lat":-1},"MapPoint":{"Lon":-1,"Lat":-1},"Address":"","ProvCode":-1,"CityCode":1310,"DistCode":131003}
     * Property : {"ZtSensorSpeed":"0","ZtSensorRawData":"65535","ZtFullLoadThreshold":"0","ZtOverLoadThreshold":"0","ZtSevereOverloadThreshold":"0","ZtLeightRedOn":"0","ZtLeightGreenOn":"0","ZtLeightYelloOn":"0","ZtLeightOn":"0","ZtWeightValue":"0","ZtWorkMode":"0","ZtWeightStatus":"0"}
     * Id : 20541fa4-0a6f-4a1f-a23f-01c94197d597
     * Alarms : [1,2]
     * Status : [1,2]
     */

    private String PhoneNum;
    /**
     * MsgId and MsgSerialNo are separate ints; nothing here links them or checks them.
     */
    private int MsgId;
    private int MsgSerialNo;
    /**
     * Lat and Lon are doubles taken as given; no range check is made, so any value the sender puts
     * passes through.
     */
    private double Lat;
    private double Lon;
    private int Height;
    private int Speed;
    private int Direction;
    /**
     * GpsTime is an int and GpsDateTime a String; they sit side by side and are never checked
     * against each other.
     */
    private int GpsTime;
    private String GpsDateTime;
    /**
     * Mileage, like Height, Speed and Direction, is an int that reads 0 when unset, so an unset
     * value looks the same as a real zero.
     */
    private int Mileage;
    /**
     * Poi and Property are null until set, so reading any nested field needs a null check on the
     * parent first.
     */
    private PoiBean Poi;
    private PropertyBean Property;
    /**
     * Id is a String, not a number; the sample uses a hyphenated identifier.
     */
    private String Id;
    /**
     * Alarms and Status are lists of boxed Integer; the list may be null, and a null element
     * throws NullPointerException when unboxed into an int.
     */
    private List<Integer> Alarms;
    private List<Integer> Status;

    public String getPhoneNum() {
        return PhoneNum;
    }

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

    public List<Integer> getAlarms() {
        return Alarms;
    }

    public void setAlarms(List<Integer> Alarms) {
        this.Alarms = Alarms;
    }

    public List<Integer> getStatus() {
        return Status;
    }

    public void setStatus(List<Integer> Status) {
        this.Status = Status;
    }

    /**
     * Location details: a geographic coordinate pair, a map coordinate pair, an address text and
     * three int region codes.
     */
    public static class PoiBean {
        /**
         * GeoPoint : {"Lon":-1,"Lat":-1}
         * MapPoint : {"Lon":-1,"Lat":-1}
         * Address :
         * ProvCode : -1
         * CityCode : 1310
         * DistCode : 131003
         */

        private GeoPointBean GeoPoint;
        /**
         * MapPoint is kept apart from GeoPoint and nothing here converts one into the other, so
         * each must be filled on its own.
         */
        private MapPointBean MapPoint;
        private String Address;
        /**
         * ProvCode, CityCode and DistCode are ints that default to 0 when unset; nothing checks
         * that they agree with each other.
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
         * Coordinate pair with Lon and Lat as doubles; MapPointBean has the same fields but is a
         * distinct type, so a value of one cannot be assigned to the other.
         */
        public static class GeoPointBean {
            /**
             * Lon : -1
             * Lat : -1
             */

            private double Lon;
            private double Lat;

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
         * Same two fields as GeoPointBean, kept as its own type so map coordinates and geographic
         * coordinates cannot be mixed up by assignment.
         */
        public static class MapPointBean {
            /**
             * Lon : -1
             * Lat : -1
             */

            private double Lon;
            private double Lat;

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
     * Sensor bag whose values are all Strings, even where the sample shows digits; numeric use
     * needs a parse such as Integer.parseInt, which throws on null or non-numeric text.
     */
    public static class PropertyBean {
        /**
         * ZtSensorSpeed : 0
         * ZtSensorRawData : 65535
         * ZtFullLoadThreshold : 0
         * ZtOverLoadThreshold : 0
         * ZtSevereOverloadThreshold : 0
         * ZtLeightRedOn : 0
         * ZtLeightGreenOn : 0
         * ZtLeightYelloOn : 0
         * ZtLeightOn : 0
         * ZtWeightValue : 0
         * ZtWorkMode : 0
         * ZtWeightStatus : 0
         */

        private String ZtSensorSpeed;
        /**
         * ZtSensorRawData is text like the rest, and nothing here checks its content.
         */
        private String ZtSensorRawData;
        /**
         * The three threshold fields are independent strings; nothing here orders them or compares
         * them with ZtWeightValue.
         */
        private String ZtFullLoadThreshold;
        private String ZtOverLoadThreshold;
        private String ZtSevereOverloadThreshold;
        /**
         * The light fields are strings, not booleans, so testing one means comparing text rather
         * than reading a flag.
         */
        private String ZtLeightRedOn;
        private String ZtLeightGreenOn;
        private String ZtLeightYelloOn;
        private String ZtLeightOn;
        private String ZtWeightValue;
        private String ZtWorkMode;
        private String ZtWeightStatus;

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
