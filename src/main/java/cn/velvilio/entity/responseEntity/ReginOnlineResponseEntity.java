/*
 * Holds an online-rate reply: a code, a message and one DataBean. DataBean carries an hour label,
 * a vehicle number, an average rate and a list of per-entry rates. Unlike the other reply holders,
 * it has no success flag, so a caller must judge the outcome from Code, Message or Data.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class ReginOnlineResponseEntity {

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

        private String Hour;
        private String VehicleNo;
        /**
         * Stored as given, not computed from the VehicleOnLine entries. The average and the list
         * can therefore disagree, and an unset value reads as 0.0.
         */
        private double AvgOnLineRate;
        private List<VehicleOnLineBean> VehicleOnLine;

        public String getHour() {
            return Hour;
        }

        public void setHour(String Hour) {
            this.Hour = Hour;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public double getAvgOnLineRate() {
            return AvgOnLineRate;
        }

        public void setAvgOnLineRate(double AvgOnLineRate) {
            this.AvgOnLineRate = AvgOnLineRate;
        }

        public List<VehicleOnLineBean> getVehicleOnLine() {
            return VehicleOnLine;
        }

        public void setVehicleOnLine(List<VehicleOnLineBean> VehicleOnLine) {
            this.VehicleOnLine = VehicleOnLine;
        }

        /**
         * One entry of the VehicleOnLine list. Id defaults to 0 and OnLineRate to 0.0. Nothing
         * here bounds the rate to a range or rejects NaN.
         */
        public static class VehicleOnLineBean {
            private int Id;
            private String Name;
            private double OnLineRate;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getOnLineRate() {
                return OnLineRate;
            }

            public void setOnLineRate(double OnLineRate) {
                this.OnLineRate = OnLineRate;
            }

            public int getId() {
                return Id;
            }

            /**
             * The lower-case parameter lets the plain assignment reach the field Id without this.
             */
            public void setId(int id) {
                Id = id;
            }
        }
    }
}
