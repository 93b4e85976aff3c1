/*
 * Describes map layers. Each DataBeanX is one layer with a type, title, unit, count, color string
 * and ChangeColor flag, plus three lists: DataBean points with coordinates and vehicle, camera and
 * person fields; OtherValueBean status counters with online and offline values and pictures; and
 * IconListBean icon names per icon type. The outer class has no fields of its own. The nested
 * classes are plain getter and setter beans with no logic that ties one field to another.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

public class GetOneMapResEntity {

    /**
     * One layer of the map: its points, its status counters and its marker icons.
     */
    public static class DataBeanX {

        /**
         * Type is an int and reads 0 when absent, so a layer with no type looks the same as a
         * layer of type 0.
         */
        private int Type;
        private String Title;
        private String Unit;
        /**
         * Count is a separate int and is not derived from the size of Data. Nothing here keeps the
         * two in step, so they can differ.
         */
        private int Count;
        /**
         * Color is a raw string. Turning it into a color value is left to callers, which must
         * handle a null or malformed value.
         */
        private String Color;
        /**
         * ChangeColor is a plain flag that defaults to false when absent.
         */
        private boolean ChangeColor;
        /**
         * Data, OtherValue and IconList each stay null when never set, so callers null-check them.
         * Their getters return the stored lists themselves, so edits made through them change this
         * layer.
         */
        private List<DataBean> Data;
        private List<OtherValueBean> OtherValue;
        private List<IconListBean> IconList;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public boolean isChangeColor() {
            return ChangeColor;
        }

        public void setChangeColor(boolean ChangeColor) {
            this.ChangeColor = ChangeColor;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public List<OtherValueBean> getOtherValue() {
            return OtherValue;
        }

        public void setOtherValue(List<OtherValueBean> OtherValue) {
            this.OtherValue = OtherValue;
        }

        public List<IconListBean> getIconList() {
            return IconList;
        }

        public void setIconList(List<IconListBean> IconList) {
            this.IconList = IconList;
        }

        /**
         * One point. Serializable, with IconListBean and OtherValueBean, because the cluster entity that
         * holds them goes to the person detail screen in a Bundle. name and type (lower case) are the
         * labels the facility, environment and camera layers show.
         */
        public static class DataBean implements Serializable {

            /**
             * Name and name differ only in case, as do Type and type. Java keeps them as separate
             * fields, and their getters are spelled getname and gettype so they do not clash with
             * getName and getType.
             */
            private String Id;
            private int Type;
            private String Name;
            private String name;
            private String type;
            /**
             * Status is an int that defaults to 0, and nothing here limits its range.
             */
            private int Status;
            private String VehicleNo;
            private String DeviceNo;
            /**
             * Lon and Lat are doubles that read 0.0 when absent. Because 0.0 is a real coordinate,
             * these fields alone cannot tell a point with no position from one at 0,0.
             */
            private double Lon;
            private double Lat;
            /**
             * VehicleType and VehicleCleanType are int codes, while VehicleTypeStr and
             * VehicleTypeCleanStr hold text beside them. Nothing here keeps each code in agreement
             * with its text.
             */
            private int VehicleType;
            private String VehicleTypeStr;
            private int VehicleCleanType;
            private String VehicleTypeCleanStr;
            /**
             * GpsDateTime is a raw string that nothing here parses or checks.
             */
            private String GpsDateTime;
            private String Address;
            /**
             * VehicleStatus and VehicleStatusId are likewise stored separately and never checked
             * against each other.
             */
            private String VehicleStatus;
            private int VehicleStatusId;
            /**
             * CameraNum is declared as Object, so callers must test its runtime type before
             * casting it.
             */
            private Object CameraNum;
            private String CameraDirection;
            private String CameraType;
            private String PicUrl;
            /**
             * Mileage, Speed, DriveMile and WorkMile are strings, so any numeric use needs
             * parsing, and a null or blank value must be handled by the caller.
             */
            private String Mileage;
            private String Speed;
            private String DistName;
            private String DriveMile;
            private String WorkMile;
            private String PersonType;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getname() {
                return name;
            }

            public void setname(String name) {
                this.name = name;
            }

            public String gettype() {
                return type;
            }

            public void settype(String type) {
                this.type = type;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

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

            public int getVehicleType() {
                return VehicleType;
            }

            public void setVehicleType(int VehicleType) {
                this.VehicleType = VehicleType;
            }

            public String getVehicleTypeStr() {
                return VehicleTypeStr;
            }

            public void setVehicleTypeStr(String VehicleTypeStr) {
                this.VehicleTypeStr = VehicleTypeStr;
            }

            public int getVehicleCleanType() {
                return VehicleCleanType;
            }

            public void setVehicleCleanType(int VehicleCleanType) {
                this.VehicleCleanType = VehicleCleanType;
            }

            public String getVehicleTypeCleanStr() {
                return VehicleTypeCleanStr;
            }

            public void setVehicleTypeCleanStr(String VehicleTypeCleanStr) {
                this.VehicleTypeCleanStr = VehicleTypeCleanStr;
            }

            public String getGpsDateTime() {
                return GpsDateTime;
            }

            public void setGpsDateTime(String GpsDateTime) {
                this.GpsDateTime = GpsDateTime;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getVehicleStatus() {
                return VehicleStatus;
            }

            public void setVehicleStatus(String VehicleStatus) {
                this.VehicleStatus = VehicleStatus;
            }

            public int getVehicleStatusId() {
                return VehicleStatusId;
            }

            public void setVehicleStatusId(int VehicleStatusId) {
                this.VehicleStatusId = VehicleStatusId;
            }

            public Object getCameraNum() {
                return CameraNum;
            }

            public void setCameraNum(Object CameraNum) {
                this.CameraNum = CameraNum;
            }

            public String getCameraDirection() {
                return CameraDirection;
            }

            public void setCameraDirection(String CameraDirection) {
                this.CameraDirection = CameraDirection;
            }

            public String getCameraType() {
                return CameraType;
            }

            public void setCameraType(String CameraType) {
                this.CameraType = CameraType;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public String getMileage() {
                return Mileage;
            }

            public void setMileage(String Mileage) {
                this.Mileage = Mileage;
            }

            public String getSpeed() {
                return Speed;
            }

            public void setSpeed(String Speed) {
                this.Speed = Speed;
            }

            public String getDistName() {
                return DistName;
            }

            public void setDistName(String DistName) {
                this.DistName = DistName;
            }

            public String getDriveMile() {
                return DriveMile;
            }

            public void setDriveMile(String DriveMile) {
                this.DriveMile = DriveMile;
            }

            public String getWorkMile() {
                return WorkMile;
            }

            public void setWorkMile(String WorkMile) {
                this.WorkMile = WorkMile;
            }

            public String getPersonType() {
                return PersonType;
            }

            public void setPersonType(String PersonType) {
                this.PersonType = PersonType;
            }
        }

        /**
         * One status counter. OnlineValue and OffValue are ints that read 0 when absent, OnlinePic
         * and OffPic name the picture for each state, and CleanType lists int codes.
         */
        public static class OtherValueBean implements Serializable {

            private int Type;
            private String Name;
            private int OnlineValue;
            private int OffValue;
            private String OnlinePic;
            private String OffPic;
            /**
             * CleanType stays null when never set, and its getter returns the stored list itself.
             */
            private List<Integer> CleanType;
            /**
             * OnSelect and OffSelect default to false and change only through their setters.
             * Nothing here ties them to OnlineValue or OffValue.
             */
            private boolean OnSelect;
            private boolean OffSelect;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getOnlineValue() {
                return OnlineValue;
            }

            public void setOnlineValue(int OnlineValue) {
                this.OnlineValue = OnlineValue;
            }

            public int getOffValue() {
                return OffValue;
            }

            public void setOffValue(int OffValue) {
                this.OffValue = OffValue;
            }

            public String getOnlinePic() {
                return OnlinePic;
            }

            public void setOnlinePic(String OnlinePic) {
                this.OnlinePic = OnlinePic;
            }

            public String getOffPic() {
                return OffPic;
            }

            public void setOffPic(String OffPic) {
                this.OffPic = OffPic;
            }

            public List<Integer> getCleanType() {
                return CleanType;
            }

            public void setCleanType(List<Integer> CleanType) {
                this.CleanType = CleanType;
            }

            public boolean isOnSelect() {
                return OnSelect;
            }

            public void setOnSelect(boolean OnSelect) {
                this.OnSelect = OnSelect;
            }

            public boolean isOffSelect() {
                return OffSelect;
            }

            public void setOffSelect(boolean OffSelect) {
                this.OffSelect = OffSelect;
            }
        }

        /**
         * The marker icon names; online and offline are lower-case keys (see LeaderMapDataUtil).
         */
        public static class IconListBean implements Serializable {

            /**
             * IconType is an int that reads 0 when absent. Nothing in this class links it to a
             * layer or point type.
             */
            private int IconType;
            private String online;
            private String offline;

            public int getIconType() {
                return IconType;
            }

            public void setIconType(int IconType) {
                this.IconType = IconType;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getOffline() {
                return offline;
            }

            public void setOffline(String offline) {
                this.offline = offline;
            }
        }
    }
}
