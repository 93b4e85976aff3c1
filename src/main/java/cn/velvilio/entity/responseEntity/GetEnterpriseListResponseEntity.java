/*
 * Holds the reply for a list of enterprises. A code and message wrap a DataBean with a total and a
 * list of entries, each giving an enterprise id, name and vehicle count. Getters return whatever
 * the setters or the constructor stored.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetEnterpriseListResponseEntity {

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
         * EnterpriseModel.size().
         */
        private int Total;
        private List<EnterpriseModelBean> EnterpriseModel;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<EnterpriseModelBean> getEnterpriseModel() {
            return EnterpriseModel;
        }

        public void setEnterpriseModel(List<EnterpriseModelBean> EnterpriseModel) {
            this.EnterpriseModel = EnterpriseModel;
        }

        public static class EnterpriseModelBean {

            /**
             * The id is a String here, so comparing it with a numeric id needs conversion first.
             */
            private String EnterpriseId;
            private String EnterpriseName;
            private int TotalVeh;

            /**
             * This is the only constructor and it takes all three values. With no no-argument
             * constructor declared, new EnterpriseModelBean() does not compile, and every instance
             * made in code starts with all three fields given.
             */
            public EnterpriseModelBean(String enterpriseId, String enterpriseName, int totalVeh) {
                EnterpriseId = enterpriseId;
                EnterpriseName = enterpriseName;
                TotalVeh = totalVeh;
            }

            public String getEnterpriseId() {
                return EnterpriseId;
            }

            public void setEnterpriseId(String EnterpriseId) {
                this.EnterpriseId = EnterpriseId;
            }

            public String getEnterpriseName() {
                return EnterpriseName;
            }

            public void setEnterpriseName(String EnterpriseName) {
                this.EnterpriseName = EnterpriseName;
            }

            public int getTotalVeh() {
                return TotalVeh;
            }

            public void setTotalVeh(int TotalVeh) {
                this.TotalVeh = TotalVeh;
            }
        }
    }
}
