/*
 * Holds a response envelope of Code and Message around a Data payload with an Id, DeptId and
 * CloudName. All values are plain mutable fields with getter/setter pairs and no validation. A
 * nested CenterPointBean holds a Lon/Lat pair of doubles.
 */
package cn.velvilio.entity.responseEntity;

/**
 * Has no IsSuccess field, unlike the other envelopes in this package, so callers can judge the
 * outcome only from Code and Message.
 */
public class CaseGridResEntity {

    private int Code;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Id;
        private int DeptId;
        private String CloudName;


        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int DeptId) {
            this.DeptId = DeptId;
        }

        public String getCloudName() {
            return CloudName;
        }

        public void setCloudName(String CloudName) {
            this.CloudName = CloudName;
        }



        /**
         * Lon and Lat default to 0.0 when unset, so an unset point is indistinguishable from a
         * real zero coordinate.
         */
        public static class CenterPointBean {

            private double Lon;
            private double Lat;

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
        }
    }
}
