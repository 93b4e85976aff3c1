/*
 * Holds the reply for one enterprise's details. A code and message wrap a DataBean with contact
 * and address text, a total and four vehicle lists. Only EnterpriseVeh has a concrete element
 * type; the other three are List<?>, so their elements come back untyped. EnterpriseVehBean
 * implements Android's Parcelable, so a vehicle entry can be written into a Parcel and rebuilt
 * through CREATOR.
 */
package cn.velvilio.entity.responseEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetEnterpriseDetailResponseEntity {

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

    public static class DataBean {

        private String Address;
        private String ContactPhone;
        private int EnterpriseId;
        private String EnterpriseName;
        private String LegalName;
        private String Parking;
        /**
         * Total is stored apart from the lists, and nothing here ties it to any list's size.
         */
        private int Total;
        /**
         * With wildcard lists, elements can be read only as Object, and a caller must cast them to
         * whatever type the list actually holds.
         */
        private List<?> EnterpriseOverLoadVeh;
        private List<?> EnterpriseSpeedVeh;
        private List<?> EnterpriseUnsealedVeh;
        private List<EnterpriseVehBean> EnterpriseVeh;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getEnterpriseId() {
            return EnterpriseId;
        }

        public void setEnterpriseId(int EnterpriseId) {
            this.EnterpriseId = EnterpriseId;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getLegalName() {
            return LegalName;
        }

        public void setLegalName(String LegalName) {
            this.LegalName = LegalName;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getParking() {
            return Parking;
        }

        public void setParking(String Parking) {
            this.Parking = Parking;
        }

        public List<EnterpriseVehBean> getEnterpriseVeh() {
            return EnterpriseVeh;
        }

        public void setEnterpriseVeh(List<EnterpriseVehBean> EnterpriseVeh) {
            this.EnterpriseVeh = EnterpriseVeh;
        }

        public List<?> getEnterpriseUnsealedVeh() {
            return EnterpriseUnsealedVeh;
        }

        public void setEnterpriseUnsealedVeh(List<?> EnterpriseUnsealedVeh) {
            this.EnterpriseUnsealedVeh = EnterpriseUnsealedVeh;
        }

        public List<?> getEnterpriseSpeedVeh() {
            return EnterpriseSpeedVeh;
        }

        public void setEnterpriseSpeedVeh(List<?> EnterpriseSpeedVeh) {
            this.EnterpriseSpeedVeh = EnterpriseSpeedVeh;
        }

        public List<?> getEnterpriseOverLoadVeh() {
            return EnterpriseOverLoadVeh;
        }

        public void setEnterpriseOverLoadVeh(List<?> EnterpriseOverLoadVeh) {
            this.EnterpriseOverLoadVeh = EnterpriseOverLoadVeh;
        }

        /**
         * Vehicle entry with a number and a score that Android can pass as a Parcel.
         */
        public static class EnterpriseVehBean implements Parcelable{

            private String VehicleNo;
            private int Score;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            /**
             * Writes the string first and the int second; the Parcel constructor below must read
             * in this same order, or each value would be read from the other's position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.VehicleNo);
                dest.writeInt(this.Score);
            }

            /**
             * Returns 0 because the object holds no special contents such as file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static CREATOR field to rebuild instances:
             * createFromParcel hands the Parcel to the protected constructor, and newArray
             * allocates an empty typed array of the requested size.
             */
            public static final Creator<EnterpriseVehBean> CREATOR = new Creator<EnterpriseVehBean>() {
                @Override
                public EnterpriseVehBean createFromParcel(Parcel source) {
                    return new EnterpriseVehBean(source);
                }

                @Override
                public EnterpriseVehBean[] newArray(int size) {
                    return new EnterpriseVehBean[size];
                }
            };

            /**
             * Kept so entries can be made empty and filled with setters, since declaring the
             * Parcel constructor removes the implicit one.
             */
            public EnterpriseVehBean() {
            }

            /**
             * Reads back in write order; e.g. a bean with VehicleNo "A1" and Score 90 is written
             * as "A1" then 90 and comes back with the same two values.
             */
            protected EnterpriseVehBean(Parcel in) {
                this.VehicleNo = in.readString();
                this.Score = in.readInt();
            }
        }
    }
}
