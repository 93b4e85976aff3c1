/*
 * Holds a response with a code, a message and one summary object of vehicle totals plus a list of
 * vehicle entries, and lets all three levels travel through an Android Parcel. Each class writes
 * its fields in writeToParcel and reads them back in a protected Parcel constructor reached
 * through its static CREATOR. The outer object parcels its DataBean, which in turn parcels its
 * list of VehicleListBean. Each constructor must read in exactly the write order, field for field,
 * since a Parcel stores values by position only.
 */
package cn.velvilio.entity.responseEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckCarHomeResponseEntity implements Parcelable {

    private DataBean Data;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its fields, so a null Data goes
        // out as a null marker and reads back as null. The int and the string follow in this fixed
        // order.
        dest.writeParcelable(this.Data, flags);
        dest.writeInt(this.Code);
        dest.writeString(this.Message);
    }

    /**
     * Empty constructor for building the object in code, alongside the Parcel constructor that
     * CREATOR uses.
     */
    public CheckCarHomeResponseEntity() {
    }

    protected CheckCarHomeResponseEntity(Parcel in) {
        // Passes DataBean's class loader so readParcelable can resolve the class named in the
        // stream; the three reads mirror the three writes in writeToParcel.
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
        this.Code = in.readInt();
        this.Message = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * only allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<CheckCarHomeResponseEntity> CREATOR = new Parcelable.Creator<CheckCarHomeResponseEntity>() {
        @Override
        public CheckCarHomeResponseEntity createFromParcel(Parcel source) {
            return new CheckCarHomeResponseEntity(source);
        }

        @Override
        public CheckCarHomeResponseEntity[] newArray(int size) {
            return new CheckCarHomeResponseEntity[size];
        }
    };

    public static class DataBean implements Parcelable {

        private int TotalVehicle;
        private int TotalUnsealedVehs;
        private int TotalSpeedVehs;
        private int TotalOverLoadVehs;
        /**
         * Null by default; the Parcel constructor replaces it with a new list before reading.
         */
        private List<VehicleListBean> VehicleList;

        public int getTotalVehicle() {
            return TotalVehicle;
        }

        public void setTotalVehicle(int TotalVehicle) {
            this.TotalVehicle = TotalVehicle;
        }

        public int getTotalUnsealedVehs() {
            return TotalUnsealedVehs;
        }

        public void setTotalUnsealedVehs(int TotalUnsealedVehs) {
            this.TotalUnsealedVehs = TotalUnsealedVehs;
        }

        public int getTotalSpeedVehs() {
            return TotalSpeedVehs;
        }

        public void setTotalSpeedVehs(int TotalSpeedVehs) {
            this.TotalSpeedVehs = TotalSpeedVehs;
        }

        public int getTotalOverLoadVehs() {
            return TotalOverLoadVehs;
        }

        public void setTotalOverLoadVehs(int TotalOverLoadVehs) {
            this.TotalOverLoadVehs = TotalOverLoadVehs;
        }

        public List<VehicleListBean> getVehicleList() {
            return VehicleList;
        }

        public void setVehicleList(List<VehicleListBean> VehicleList) {
            this.VehicleList = VehicleList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.TotalVehicle);
            dest.writeInt(this.TotalUnsealedVehs);
            dest.writeInt(this.TotalSpeedVehs);
            dest.writeInt(this.TotalOverLoadVehs);
            // writeList writes the list size and then each element tagged by its type, so every
            // element must be something a Parcel can write, here VehicleListBean instances.
            dest.writeList(this.VehicleList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.TotalVehicle = in.readInt();
            this.TotalUnsealedVehs = in.readInt();
            this.TotalSpeedVehs = in.readInt();
            this.TotalOverLoadVehs = in.readInt();
            // A fresh ArrayList is created first because readList appends into the list it is
            // given rather than returning one; the class loader lets it resolve VehicleListBean
            // elements.
            this.VehicleList = new ArrayList<VehicleListBean>();
            in.readList(this.VehicleList, VehicleListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class VehicleListBean implements Parcelable {

            private String PhoneNum;
            private double Lat;
            private double Lon;
            private int Direction;
            private int AlarmType;
            /**
             * SiteName, EnterPriseName and Address are Object fields that writeToParcel casts to
             * Parcelable. At parcel time each must be null or a Parcelable, or the cast throws
             * ClassCastException.
             */
            private Object SiteName;
            private Object EnterPriseName;
            private Object Address;
            private int overSpeed;
            private int overWeight;
            private int airtight;

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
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

            public int getDirection() {
                return Direction;
            }

            public void setDirection(int Direction) {
                this.Direction = Direction;
            }

            public int getAlarmType() {
                return AlarmType;
            }

            public void setAlarmType(int AlarmType) {
                this.AlarmType = AlarmType;
            }

            public Object getSiteName() {
                return SiteName;
            }

            public void setSiteName(Object SiteName) {
                this.SiteName = SiteName;
            }

            public Object getEnterPriseName() {
                return EnterPriseName;
            }

            public void setEnterPriseName(Object EnterPriseName) {
                this.EnterPriseName = EnterPriseName;
            }

            public Object getAddress() {
                return Address;
            }

            public void setAddress(Object Address) {
                this.Address = Address;
            }

            /**
             * Despite the is prefix, these three getters return the stored int, not a boolean, so
             * callers compare the number themselves.
             */
            public int isOverSpeed() {
                return overSpeed;
            }

            public void setOverSpeed(int overSpeed) {
                this.overSpeed = overSpeed;
            }

            public int isOverWeight() {
                return overWeight;
            }

            public void setOverWeight(int overWeight) {
                this.overWeight = overWeight;
            }

            public int isAirtight() {
                return airtight;
            }

            public void setAirtight(int airtight) {
                this.airtight = airtight;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PhoneNum);
                dest.writeDouble(this.Lat);
                dest.writeDouble(this.Lon);
                dest.writeInt(this.Direction);
                dest.writeInt(this.AlarmType);
                // These three slots sit between AlarmType and overSpeed, and the constructor reads
                // them back in the same positions and order.
                dest.writeParcelable((Parcelable) this.SiteName,  flags);
                dest.writeParcelable((Parcelable) this.EnterPriseName ,flags);
                dest.writeParcelable((Parcelable) this.Address, flags);
                dest.writeInt(this.overSpeed);
                dest.writeInt(this.overWeight);
                dest.writeInt(this.airtight);
            }

            public VehicleListBean() {
            }

            /**
             * Reads eleven values in the order writeToParcel wrote them: a string, two doubles,
             * two ints, three parcelables and three ints. Adding a field to one method without the
             * other shifts every later read.
             */
            protected VehicleListBean(Parcel in) {
                this.PhoneNum = in.readString();
                this.Lat = in.readDouble();
                this.Lon = in.readDouble();
                this.Direction = in.readInt();
                this.AlarmType = in.readInt();
                this.SiteName = in.readParcelable(Object.class.getClassLoader());
                this.EnterPriseName = in.readParcelable(Object.class.getClassLoader());
                this.Address = in.readParcelable(Object.class.getClassLoader());
                this.overSpeed = in.readInt();
                this.overWeight = in.readInt();
                this.airtight = in.readInt();
            }

            public static final Parcelable.Creator<VehicleListBean> CREATOR = new Parcelable.Creator<VehicleListBean>() {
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
    }
}
