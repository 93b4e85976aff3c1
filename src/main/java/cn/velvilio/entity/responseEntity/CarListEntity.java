/*
 * Carries one page of vehicle results: a DataBean with a Total count and a VehicleListBean list.
 * Each VehicleListBean flattens itself into an Android Parcel field by field and is rebuilt by
 * CREATOR through its Parcel constructor, so writeToParcel and that constructor must keep the same
 * order and types. Only the vehicle entries implement Parcelable; the outer beans do not.
 */
package cn.velvilio.entity.responseEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarListEntity {

    /**
     * Null until set, so a reader must check it before reaching the list.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Page wrapper: Total and VehicleList are set independently, so nothing ties Total to
     * VehicleList.size().
     */
    public static class DataBean {

        private int Total;
        private List<VehicleListBean> VehicleList;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<VehicleListBean> getVehicleList() {
            return VehicleList;
        }

        public void setVehicleList(List<VehicleListBean> VehicleList) {
            this.VehicleList = VehicleList;
        }

        /**
         * Parcelable: the search list hands the chosen vehicle or person to the map, the monitor and
         * the video screens. Every field travels.
         */
        public static class VehicleListBean implements Parcelable {

            /**
             * Id, DeviceNo and TerminalID are all text; nothing here links them or checks that
             * they are set, and a null value is carried through writeString and readString
             * unchanged.
             */
            private String Id;
            private String VehicleNo;
            private String DeviceNo;
            /**
             * Coordinates are written and read as doubles, so the Parcel keeps their full
             * precision.
             */
            private double Lon;
            private double Lat;
            private String GpsDateTime;
            private String Address;
            private String VehicleStatus;
            /**
             * The VehicleStatus text and the VehicleStatusId number are stored separately; nothing
             * here keeps them in step.
             */
            private int VehicleStatusId;
            private int Direction;
            private String Name;
            /**
             * These flags travel through the Parcel as one byte each, 1 for true and 0 for false.
             */
            private boolean IsGpsIco;
            private boolean IsComIco;
            private int CameraNum;
            private String TerminalID;
            private String DistName;
            private int CameraDirection;
            private int CleanType;
            private int Type;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public int getDirection() {
                return Direction;
            }

            public void setDirection(int Direction) {
                this.Direction = Direction;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public boolean isIsGpsIco() {
                return IsGpsIco;
            }

            public void setIsGpsIco(boolean IsGpsIco) {
                this.IsGpsIco = IsGpsIco;
            }

            public boolean isIsComIco() {
                return IsComIco;
            }

            public void setIsComIco(boolean IsComIco) {
                this.IsComIco = IsComIco;
            }

            public int getCameraNum() {
                return CameraNum;
            }

            public void setCameraNum(int CameraNum) {
                this.CameraNum = CameraNum;
            }

            public String getTerminalID() {
                return TerminalID;
            }

            public void setTerminalID(String TerminalID) {
                this.TerminalID = TerminalID;
            }

            public String getDistName() {
                return DistName;
            }

            public void setDistName(String DistName) {
                this.DistName = DistName;
            }

            public int getCameraDirection() {
                return CameraDirection;
            }

            public void setCameraDirection(int CameraDirection) {
                this.CameraDirection = CameraDirection;
            }

            public int getCleanType() {
                return CleanType;
            }

            public void setCleanType(int CleanType) {
                this.CleanType = CleanType;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-argument
             * constructor; without it new VehicleListBean() would not compile.
             */
            public VehicleListBean() {
            }

            /**
             * Returns 0 because the entry writes no file descriptors into the Parcel, only
             * strings, numbers and bytes.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all nineteen fields in a fixed order; the Parcel constructor reads them back
             * in exactly this order, so adding, removing or moving a write without the matching
             * read shifts every value after it. For example, swapping the Lon and Lat writes alone
             * would silently swap the coordinates on the receiving side.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Id);
                dest.writeString(this.VehicleNo);
                dest.writeString(this.DeviceNo);
                dest.writeDouble(this.Lon);
                dest.writeDouble(this.Lat);
                dest.writeString(this.GpsDateTime);
                dest.writeString(this.Address);
                dest.writeString(this.VehicleStatus);
                dest.writeInt(this.VehicleStatusId);
                dest.writeInt(this.Direction);
                dest.writeString(this.Name);
                // true becomes byte 1 and false byte 0; the constructor turns any non-zero byte
                // back into true.
                dest.writeByte(this.IsGpsIco ? (byte) 1 : (byte) 0);
                dest.writeByte(this.IsComIco ? (byte) 1 : (byte) 0);
                dest.writeInt(this.CameraNum);
                dest.writeString(this.TerminalID);
                dest.writeString(this.DistName);
                dest.writeInt(this.CameraDirection);
                dest.writeInt(this.CleanType);
                dest.writeInt(this.Type);
            }

            /**
             * Rebuilds an entry from a Parcel filled by writeToParcel, reading each value with the
             * same type and in the same order it was written.
             */
            protected VehicleListBean(Parcel in) {
                this.Id = in.readString();
                this.VehicleNo = in.readString();
                this.DeviceNo = in.readString();
                this.Lon = in.readDouble();
                this.Lat = in.readDouble();
                this.GpsDateTime = in.readString();
                this.Address = in.readString();
                this.VehicleStatus = in.readString();
                this.VehicleStatusId = in.readInt();
                this.Direction = in.readInt();
                this.Name = in.readString();
                // The != 0 test turns the written byte back into a boolean, e.g. IsGpsIco true is
                // written as 1 and read back as true, false as 0 and back as false.
                this.IsGpsIco = in.readByte() != 0;
                this.IsComIco = in.readByte() != 0;
                this.CameraNum = in.readInt();
                this.TerminalID = in.readString();
                this.DistName = in.readString();
                this.CameraDirection = in.readInt();
                this.CleanType = in.readInt();
                this.Type = in.readInt();
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild entries
             * from a Parcel, so it must keep that name.
             */
            public static final Creator<VehicleListBean> CREATOR = new Creator<VehicleListBean>() {
                @Override
                public VehicleListBean createFromParcel(Parcel source) {
                    return new VehicleListBean(source);
                }

                @Override
                public VehicleListBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots all start null.
                    return new VehicleListBean[size];
                }
            };
        }
    }
}
