/*
 * Holds a response with a code, a message, a success flag and a list of records. Each record
 * carries text and number fields plus its own list of named points with two coordinates. Values
 * are stored and returned as given, with no checks. Unlike the Serializable and Parcelable classes
 * beside it, none of these classes implements either interface.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class CheckCredentialsResEntity {

    private int Code;
    private String Message;
    /**
     * The flag is kept separately from Code and nothing here derives one from the other; as a
     * primitive it reads false when unset.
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
     * Named isIsSuccess because the boolean is prefix is added to a field name that already begins
     * with Is.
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
     * Static nested record type; its int fields Id and VehicleCount default to 0 when never set.
     */
    public static class DataBean {

        private int Id;
        private String SerialNum;
        /**
         * DayStart and DayEnd are kept as strings, so no date parsing or range check happens and
         * nothing ensures the start precedes the end.
         */
        private String DayStart;
        private String DayEnd;
        private String SiteName;
        private String UnloadName;
        /**
         * Set on its own; nothing ties it to the size of any list here.
         */
        private int VehicleCount;
        private String EnterpriseName;
        private String TransportType;
        private String IssueUnit;
        private String VehicleNo;
        /**
         * Typed as Object, so any value or null may be stored, and callers must check its type
         * before use.
         */
        private Object DriverName;
        private String TransportBusiness;
        private String DeviceBrandStr;
        private String TransportPermit;
        /**
         * Stored as a string, so any numeric use needs the caller to parse it and handle text that
         * does not parse.
         */
        private String TotalMass;
        private String Remark;
        /**
         * Null until setPoints runs; the list is stored as passed, in whatever order it came.
         */
        private List<PointsBean> Points;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getSerialNum() {
            return SerialNum;
        }

        public void setSerialNum(String SerialNum) {
            this.SerialNum = SerialNum;
        }

        public String getDayStart() {
            return DayStart;
        }

        public void setDayStart(String DayStart) {
            this.DayStart = DayStart;
        }

        public String getDayEnd() {
            return DayEnd;
        }

        public void setDayEnd(String DayEnd) {
            this.DayEnd = DayEnd;
        }

        public String getSiteName() {
            return SiteName;
        }

        public void setSiteName(String SiteName) {
            this.SiteName = SiteName;
        }

        public String getUnloadName() {
            return UnloadName;
        }

        public void setUnloadName(String UnloadName) {
            this.UnloadName = UnloadName;
        }

        public int getVehicleCount() {
            return VehicleCount;
        }

        public void setVehicleCount(int VehicleCount) {
            this.VehicleCount = VehicleCount;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        public String getIssueUnit() {
            return IssueUnit;
        }

        public void setIssueUnit(String IssueUnit) {
            this.IssueUnit = IssueUnit;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public Object getDriverName() {
            return DriverName;
        }

        public void setDriverName(Object DriverName) {
            this.DriverName = DriverName;
        }

        public String getTransportBusiness() {
            return TransportBusiness;
        }

        public void setTransportBusiness(String TransportBusiness) {
            this.TransportBusiness = TransportBusiness;
        }

        public String getDeviceBrandStr() {
            return DeviceBrandStr;
        }

        public void setDeviceBrandStr(String DeviceBrandStr) {
            this.DeviceBrandStr = DeviceBrandStr;
        }

        public String getTransportPermit() {
            return TransportPermit;
        }

        public void setTransportPermit(String TransportPermit) {
            this.TransportPermit = TransportPermit;
        }

        public String getTotalMass() {
            return TotalMass;
        }

        public void setTotalMass(String TotalMass) {
            this.TotalMass = TotalMass;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<PointsBean> getPoints() {
            return Points;
        }

        public void setPoints(List<PointsBean> Points) {
            this.Points = Points;
        }

        /**
         * Each point holds a name, two double coordinates, an Order number and a PermitId. Nothing
         * here sorts points by Order or checks that PermitId matches the enclosing record's Id.
         */
        public static class PointsBean {

            private String Name;
            /**
             * GpsX and GpsY default to 0.0, so a point never set reads as (0.0, 0.0), and no range
             * check is applied.
             */
            private double GpsX;
            private double GpsY;
            private int Order;
            private int PermitId;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getGpsX() {
                return GpsX;
            }

            public void setGpsX(double GpsX) {
                this.GpsX = GpsX;
            }

            public double getGpsY() {
                return GpsY;
            }

            public void setGpsY(double GpsY) {
                this.GpsY = GpsY;
            }

            public int getOrder() {
                return Order;
            }

            public void setOrder(int Order) {
                this.Order = Order;
            }

            public int getPermitId() {
                return PermitId;
            }

            public void setPermitId(int PermitId) {
                this.PermitId = PermitId;
            }
        }
    }
}
