/*
 * Holds a two-level result: an outer code and message plus one DataBean that carries an
 * enterprise's details and four separate vehicle lists. Every field is plain mutable state written
 * by its setter and read back unchanged by its getter, with no checks, conversions or copies, so a
 * list handed in stays shared with the caller. Nothing constrains the order of calls. Any field
 * not yet set reads as its Java default: 0 for ints, and null for Strings, DataBean and lists.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class EnterpriseDetailResponseEntity {

    /**
     * Null until setData runs, so a caller chaining getData().getX() must check it first or get a
     * NullPointerException.
     */
    private DataBean Data;
    /**
     * Defaults to 0 when never set, and the class itself gives no meaning to any code value.
     */
    private int Code;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the given reference as is, so passing null clears the data.
     */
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
     * Enterprise record plus four vehicle lists, each typed by its own nested class. The element
     * classes share field names but are distinct types, so a List<EnterpriseVehBean> cannot be
     * passed to setEnterpriseSpeedVeh or to the other list setters.
     */
    public static class DataBean {

        private int EnterpriseId;
        private String EnterpriseName;
        private String LegalName;
        private String ContactPhone;
        private String Address;
        private String Parking;
        /**
         * Total is stored on its own. Nothing here recomputes it from the sizes of the four lists
         * or checks it against them, so it can differ from any of them.
         */
        private int Total;
        /**
         * Each of these four lists stays null, not empty, until its setter runs. The getters
         * return the same list object, so changes made through it change this bean's state.
         */
        private List<EnterpriseVehBean> EnterpriseVeh;
        private List<EnterpriseUnsealedVehBean> EnterpriseUnsealedVeh;
        private List<EnterpriseSpeedVehBean> EnterpriseSpeedVeh;
        private List<EnterpriseOverLoadVehBean> EnterpriseOverLoadVeh;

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

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<EnterpriseVehBean> getEnterpriseVeh() {
            return EnterpriseVeh;
        }

        public void setEnterpriseVeh(List<EnterpriseVehBean> EnterpriseVeh) {
            this.EnterpriseVeh = EnterpriseVeh;
        }

        public List<EnterpriseUnsealedVehBean> getEnterpriseUnsealedVeh() {
            return EnterpriseUnsealedVeh;
        }

        public void setEnterpriseUnsealedVeh(List<EnterpriseUnsealedVehBean> EnterpriseUnsealedVeh) {
            this.EnterpriseUnsealedVeh = EnterpriseUnsealedVeh;
        }

        public List<EnterpriseSpeedVehBean> getEnterpriseSpeedVeh() {
            return EnterpriseSpeedVeh;
        }

        public void setEnterpriseSpeedVeh(List<EnterpriseSpeedVehBean> EnterpriseSpeedVeh) {
            this.EnterpriseSpeedVeh = EnterpriseSpeedVeh;
        }

        public List<EnterpriseOverLoadVehBean> getEnterpriseOverLoadVeh() {
            return EnterpriseOverLoadVeh;
        }

        public void setEnterpriseOverLoadVeh(List<EnterpriseOverLoadVehBean> EnterpriseOverLoadVeh) {
            this.EnterpriseOverLoadVeh = EnterpriseOverLoadVeh;
        }

        /**
         * Score is an int here but a double in the three other vehicle classes. Code that handles
         * all four along one path must widen this value; for example, a score of 87 becomes 87.0
         * there.
         */
        public static class EnterpriseVehBean {

            /**
             * VehicleNo and DeviceNo are kept exactly as given, with no trimming or format check,
             * and are null until set.
             */
            private String VehicleNo;
            private int Score;
            private String DeviceNo;
            /**
             * AlarmType and VehStatus are raw ints with no range check; the class does not say
             * which values are valid, and an unset one reads as 0.
             */
            private int AlarmType;
            private int VehStatus;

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

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            public int getAlarmType() {
                return AlarmType;
            }

            public void setAlarmType(int AlarmType) {
                this.AlarmType = AlarmType;
            }

            public int getVehStatus() {
                return VehStatus;
            }

            public void setVehStatus(int VehStatus) {
                this.VehStatus = VehStatus;
            }
        }

        /**
         * Same fields as EnterpriseVehBean, except that Score is a double, so a fractional score
         * such as 92.5 is kept rather than truncated.
         */
        public static class EnterpriseUnsealedVehBean {

            private String VehicleNo;
            private double Score;
            private String DeviceNo;
            private int AlarmType;
            private int VehStatus;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            public int getAlarmType() {
                return AlarmType;
            }

            public void setAlarmType(int AlarmType) {
                this.AlarmType = AlarmType;
            }

            public int getVehStatus() {
                return VehStatus;
            }

            public void setVehStatus(int VehStatus) {
                this.VehStatus = VehStatus;
            }
        }

        /**
         * Identical field for field to EnterpriseUnsealedVehBean, yet a separate type, so
         * converting between the two means copying each field.
         */
        public static class EnterpriseSpeedVehBean {

            private String VehicleNo;
            private double Score;
            private String DeviceNo;
            private int AlarmType;
            private int VehStatus;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            public int getAlarmType() {
                return AlarmType;
            }

            public void setAlarmType(int AlarmType) {
                this.AlarmType = AlarmType;
            }

            public int getVehStatus() {
                return VehStatus;
            }

            public void setVehStatus(int VehStatus) {
                this.VehStatus = VehStatus;
            }
        }

        /**
         * Same shape as the other double-score vehicle classes. They share no base class, so a
         * field added to one of them has to be added to each of the others separately.
         */
        public static class EnterpriseOverLoadVehBean {

            private String VehicleNo;
            private double Score;
            private String DeviceNo;
            private int AlarmType;
            private int VehStatus;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            public int getAlarmType() {
                return AlarmType;
            }

            public void setAlarmType(int AlarmType) {
                this.AlarmType = AlarmType;
            }

            public int getVehStatus() {
                return VehStatus;
            }

            public void setVehStatus(int VehStatus) {
                this.VehStatus = VehStatus;
            }
        }
    }
}
