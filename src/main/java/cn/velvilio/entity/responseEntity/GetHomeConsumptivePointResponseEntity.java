/*
 * Holds a response made of a Code, a Message and a DataBean payload. The payload carries three
 * integer totals plus a list of HomeUnloadDataModelBean entries, each with an id, a coordinate
 * pair, a name, an address and an int Type. Setters store values as given and getters return them,
 * so unset ints read as 0 and unset strings and the list read as null. None of these classes
 * implements Serializable.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetHomeConsumptivePointResponseEntity {

    private DataBean Data;
    private int Code;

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

    /**
     * The parameter is the lower-case message, so the bare name Message can only mean the field
     * and needs no this prefix.
     */
    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Declared after its accessors; field order in Java has no effect on how getMessage and
     * setMessage reach it.
     */
    private String Message;

    public static class DataBean {

        private int TotalUnLoad;
        private int HuiTianTotal;
        private int TotalSUnLoad;
        /**
         * The list reference is kept as given. The three totals are separate ints, and nothing
         * here checks them against the list's size or against each other.
         */
        private List<HomeUnloadDataModelBean> HomeUnloadDataModel;

        public int getTotalUnLoad() {
            return TotalUnLoad;
        }

        public void setTotalUnLoad(int TotalUnLoad) {
            this.TotalUnLoad = TotalUnLoad;
        }

        public int getHuiTianTotal() {
            return HuiTianTotal;
        }

        public void setHuiTianTotal(int HuiTianTotal) {
            this.HuiTianTotal = HuiTianTotal;
        }

        public int getTotalSUnLoad() {
            return TotalSUnLoad;
        }

        public void setTotalSUnLoad(int TotalSUnLoad) {
            this.TotalSUnLoad = TotalSUnLoad;
        }

        public List<HomeUnloadDataModelBean> getHomeUnloadDataModel() {
            return HomeUnloadDataModel;
        }

        public void setHomeUnloadDataModel(List<HomeUnloadDataModelBean> HomeUnloadDataModel) {
            this.HomeUnloadDataModel = HomeUnloadDataModel;
        }

        public static class HomeUnloadDataModelBean {

            private String UnloadId;
            /**
             * Lat and Lon are doubles with no range check on either.
             */
            private double Lat;
            private double Lon;
            private String name;
            private String address;
            private int Type;

            public int getType() {
                return Type;
            }

            /**
             * As with setMessage, the parameter type differs in case from the field Type, so the
             * assignment reaches the field without this.
             */
            public void setType(int type) {
                Type = type;
            }

            public String getUnloadId() {
                return UnloadId;
            }

            public void setUnloadId(String UnloadId) {
                this.UnloadId = UnloadId;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
