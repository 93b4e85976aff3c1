/*
 * Holds the reply for a list of unloading points. A status code and message wrap a DataBean that
 * carries a total and a list of point entries. Each point gives an id, name, address, department
 * id, numeric type and distance. All classes are passive holders whose getters return what the
 * setters stored.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetConsumptivePointListResponseEntity {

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

        /**
         * Total is stored separately from the list, and nothing here ties it to
         * UnLoadModel.size(), so callers should not assume the two match.
         */
        private int Total;
        private List<UnLoadModelBean> UnLoadModel;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<UnLoadModelBean> getUnLoadModel() {
            return UnLoadModel;
        }

        public void setUnLoadModel(List<UnLoadModelBean> UnLoadModel) {
            this.UnLoadModel = UnLoadModel;
        }

        public static class UnLoadModelBean {
            private String Address;
            private int DepartmentId;
            /**
             * Held as a double so fractional values survive; this class sets no unit for it.
             */
            private double Distance;
            /**
             * A bare int with no named constants here; the meaning of its values lives with the
             * code that reads it.
             */
            private int Type;
            private int UnLoadId;
            private String UnLoadName;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getUnLoadId() {
                return UnLoadId;
            }

            public void setUnLoadId(int UnLoadId) {
                this.UnLoadId = UnLoadId;
            }

            public String getUnLoadName() {
                return UnLoadName;
            }

            public void setUnLoadName(String UnLoadName) {
                this.UnLoadName = UnLoadName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public double getDistance() {
                return Distance;
            }

            public void setDistance(double Distance) {
                this.Distance = Distance;
            }

            public int getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(int DepartmentId) {
                this.DepartmentId = DepartmentId;
            }
        }
    }
}
