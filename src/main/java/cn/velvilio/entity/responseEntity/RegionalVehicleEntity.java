/*
 * Carries a status response whose payload is a set of vehicle counters plus a list of per-vehicle
 * records, and lets the whole tree pass between Android components as a Parcelable. The outer
 * object writes Data with writeParcelable, then Code and Message. DataBean writes its six int
 * counters and then the vehicle list as a typed list, and each VehicleListBean writes its own
 * fields flat. Every level reads back through a protected Parcel constructor that its CREATOR
 * calls, so each constructor must consume what the matching writeToParcel produced, in the same
 * order. getLatLng turns a record's stored coordinates into a map point.
 */
package cn.velvilio.entity.responseEntity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * @desc : 科室统计车辆信息
 */
public class RegionalVehicleEntity implements Parcelable {

    /**
     * Payload, null until set. writeParcelable and readParcelable carry a null through the parcel,
     * so a response without Data unparcels with Data still null.
     */
    private DataBean Data;
    /**
     * Status code as an int, left at 0 if never set. No code here interprets its value.
     */
    private int Code;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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
     * Counters and vehicle rows for one response. It is Parcelable in its own right, so it is
     * nested into the outer parcel as one object rather than as loose fields.
     */
    public static class DataBean implements Parcelable {

        private int TravelTotal;
        private int ParkingTotal;
        private int FlameoutTotal;
        private int ComlossTotal;
        private int SeekfailedTotal;
        /**
         * Stored as given: nothing here sums the other five counters or counts the list, so Total
         * may differ from either.
         */
        private int Total;
        /**
         * May be null. writeTypedList writes a -1 length for a null list and createTypedArrayList
         * returns null for it, so null survives a round trip instead of turning into an empty
         * list.
         */
        private List<VehicleListBean> VehicleList;

        public int getTravelTotal() {
            return TravelTotal;
        }

        public void setTravelTotal(int TravelTotal) {
            this.TravelTotal = TravelTotal;
        }

        public int getParkingTotal() {
            return ParkingTotal;
        }

        public void setParkingTotal(int ParkingTotal) {
            this.ParkingTotal = ParkingTotal;
        }

        public int getFlameoutTotal() {
            return FlameoutTotal;
        }

        public void setFlameoutTotal(int FlameoutTotal) {
            this.FlameoutTotal = FlameoutTotal;
        }

        public int getComlossTotal() {
            return ComlossTotal;
        }

        public void setComlossTotal(int ComlossTotal) {
            this.ComlossTotal = ComlossTotal;
        }

        public int getSeekfailedTotal() {
            return SeekfailedTotal;
        }

        public void setSeekfailedTotal(int SeekfailedTotal) {
            this.SeekfailedTotal = SeekfailedTotal;
        }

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
         * One vehicle's position and status as a flat record. Unlike the outer levels it nests
         * nothing, so its parcel form is just its seventeen fields in a fixed sequence.
         */
        public static class VehicleListBean implements Parcelable {

            private String VehicleNo;
            private String DeviceNo;
            /**
             * Longitude and latitude are kept in separate doubles and are only paired into a map
             * point by getLatLng, which puts latitude first.
             */
            private double Lon;
            private double Lat;
            private String GpsDateTime;
            private String Address;
            private String VehicleStatus;
            private int VehicleStatusId;
            private int Direction;
            private String Name;
            private boolean IsGpsIco;
            private boolean IsComIco;
            private int CameraNum;
            private String TerminalID;
            private int VehicleCleanType;//0 未绑定 1绑定抑尘设备 2绑定保洁车
            /**
             * DistName and CameraDirection are the last two values in the parcel sequence, after
             * VehicleCleanType, even though CameraDirection is declared further down.
             */
            private String DistName;

            public String getDistName() {
                return DistName;
            }

            public void setDistName(String distName) {
                DistName = distName;
            }

            public int getVehicleCleanType() {
                return VehicleCleanType;
            }

            public void setVehicleCleanType(int vehicleCleanType) {
                VehicleCleanType = vehicleCleanType;
            }

            /**
             * @desc : 视频摄像头方向
             */
            private String CameraDirection;

            public String getCameraDirection() {
                return CameraDirection;
            }

            public void setCameraDirection(String cameraDirection) {
                CameraDirection = cameraDirection;
            }

            public String getTerminalID() {
                return TerminalID;
            }

            public void setTerminalID(String TerminalID) {
                this.TerminalID = TerminalID;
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

            /**
             * Builds a fresh LatLng on each call from getLat and getLon, latitude first as the
             * constructor expects: for Lat 30.0 and Lon 120.0 it yields LatLng(30.0, 120.0).
             * Swapping the two arguments would place the point elsewhere.
             */
            public LatLng getLatLng() {
                LatLng latLng = new LatLng(getLat(), getLon());
                return latLng;
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this empty one keeps plain construction possible. All fields start at their
             * defaults: null, 0 or false.
             */
            public VehicleListBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because the record holds only strings and primitives, no file
                // descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Seventeen fields are written in a fixed order, and the Parcel constructor below
                // reads them back one for one. A field added, removed or moved here must be
                // changed there in the same spot, or every later field is read from the wrong
                // bytes.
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
                // Booleans go out as single bytes, 1 for true and 0 for false, to match the
                // readByte calls on the read side.
                dest.writeByte(this.IsGpsIco ? (byte) 1 : (byte) 0);
                dest.writeByte(this.IsComIco ? (byte) 1 : (byte) 0);
                dest.writeInt(this.CameraNum);
                dest.writeString(this.TerminalID);
                dest.writeInt(this.VehicleCleanType);
                dest.writeString(this.DistName);
                dest.writeString(this.CameraDirection);
            }

            /**
             * Rebuilds a record from a parcel positioned at its first field. From outside the
             * class it is reached only through CREATOR.
             */
            protected VehicleListBean(Parcel in) {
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
                // Any nonzero byte counts as true, so only 0 reads back as false.
                this.IsGpsIco = in.readByte() != 0;
                this.IsComIco = in.readByte() != 0;
                this.CameraNum = in.readInt();
                this.TerminalID = in.readString();
                this.VehicleCleanType = in.readInt();
                this.DistName = in.readString();
                this.CameraDirection = in.readString();
            }

            /**
             * Android looks up this static field by name to unparcel the type. createFromParcel
             * defers to the Parcel constructor, and newArray returns an array of the given size
             * filled with null.
             */
            public static final Creator<VehicleListBean> CREATOR = new Creator<VehicleListBean>() {
                @Override
                public VehicleListBean createFromParcel(Parcel source) {
                    return new VehicleListBean(source);
                }

                @Override
                public VehicleListBean[] newArray(int size) {
                    return new VehicleListBean[size];
                }
            };
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.TravelTotal);
            dest.writeInt(this.ParkingTotal);
            dest.writeInt(this.FlameoutTotal);
            dest.writeInt(this.ComlossTotal);
            dest.writeInt(this.SeekfailedTotal);
            dest.writeInt(this.Total);
            // writeTypedList writes the count and then each element's fields without its class
            // name. The read side must therefore be told the element type through
            // VehicleListBean.CREATOR.
            dest.writeTypedList(this.VehicleList);
        }

        protected DataBean(Parcel in) {
            this.TravelTotal = in.readInt();
            this.ParkingTotal = in.readInt();
            this.FlameoutTotal = in.readInt();
            this.ComlossTotal = in.readInt();
            this.SeekfailedTotal = in.readInt();
            this.Total = in.readInt();
            // Reads the count written by writeTypedList and builds each element with
            // VehicleListBean.CREATOR. It must stay last, matching the write order.
            this.VehicleList = in.createTypedArrayList(VehicleListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public RegionalVehicleEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores DataBean's class name ahead of its fields. For that reason the
        // constructor passes a class loader that can find DataBean when reading it back.
        dest.writeParcelable(this.Data, flags);
        dest.writeInt(this.Code);
        dest.writeString(this.Message);
    }

    protected RegionalVehicleEntity(Parcel in) {
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
        // Code and Message follow Data in the parcel, so they are read only after Data has been
        // fully consumed.
        this.Code = in.readInt();
        this.Message = in.readString();
    }

    public static final Creator<RegionalVehicleEntity> CREATOR = new Creator<RegionalVehicleEntity>() {
        @Override
        public RegionalVehicleEntity createFromParcel(Parcel source) {
            return new RegionalVehicleEntity(source);
        }

        @Override
        public RegionalVehicleEntity[] newArray(int size) {
            return new RegionalVehicleEntity[size];
        }
    };
}
