/*
 * Holds the reply of a site-detail request as a three-level tree: the outer object carries Code,
 * Message and one DataBean, the DataBean carries the site's text fields, whole-number totals and
 * two lists, and each enterprise row in turn carries its own list of vehicle rows. Every class is
 * a plain bean with one getter and one setter per field and no logic, so values pass through
 * unchanged. Unset fields keep Java defaults: null for strings, objects and lists, and 0 for ints.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetSiteDetailsResponseEntity {

    /**
     * Stays null until setData is called, so code that reads getData must handle a reply that has
     * no data.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what reaches the field.
     * Without it the parameter would be written back to itself and the field would stay unchanged.
     * The same holds for every setter below.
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
     * Site summary. Each count is an int, so it holds whole numbers only and reads 0 when never
     * set.
     */
    public static class DataBean {

        private String Address;
        /**
         * BeginTime and NewTime are kept as raw strings. Nothing here parses them or checks their
         * format.
         */
        private String BeginTime;
        private String NewTime;
        private String RegionName;
        private int TotalEnterprise;
        private int TotalTrip;
        private int TotalVehicle;
        private String Name;
        private int UnearthedCube;
        /**
         * Both lists are stored and returned as the same references. A list taken from a getter
         * and then changed also changes this bean's content.
         */
        private List<SiteUnloadDayModelBean> SiteUnloadDayModel;
        private List<SiteUnloadEnterpriseModelBean> SiteUnloadEnterpriseModel;
        public int getUnearthedCube() {
            return UnearthedCube;
        }

        public void setUnearthedCube(int UnearthedCube) {
            this.UnearthedCube = UnearthedCube;
        }
        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getTotalVehicle() {
            return TotalVehicle;
        }

        public void setTotalVehicle(int TotalVehicle) {
            this.TotalVehicle = TotalVehicle;
        }

        public int getTotalTrip() {
            return TotalTrip;
        }

        public void setTotalTrip(int TotalTrip) {
            this.TotalTrip = TotalTrip;
        }

        public int getTotalEnterprise() {
            return TotalEnterprise;
        }

        public void setTotalEnterprise(int TotalEnterprise) {
            this.TotalEnterprise = TotalEnterprise;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getNewTime() {
            return NewTime;
        }

        public void setNewTime(String NewTime) {
            this.NewTime = NewTime;
        }

        public List<SiteUnloadDayModelBean> getSiteUnloadDayModel() {
            return SiteUnloadDayModel;
        }

        public void setSiteUnloadDayModel(List<SiteUnloadDayModelBean> SiteUnloadDayModel) {
            this.SiteUnloadDayModel = SiteUnloadDayModel;
        }

        public List<SiteUnloadEnterpriseModelBean> getSiteUnloadEnterpriseModel() {
            return SiteUnloadEnterpriseModel;
        }

        public void setSiteUnloadEnterpriseModel(List<SiteUnloadEnterpriseModelBean> SiteUnloadEnterpriseModel) {
            this.SiteUnloadEnterpriseModel = SiteUnloadEnterpriseModel;
        }

        /**
         * One day's unloaded volume. The no-argument constructor leaves Day null and Cube 0 so
         * setters can fill them in later. The two-argument constructor sets both at once: new
         * SiteUnloadDayModelBean(day, 12) gives getCube() 12.
         */
        public static class SiteUnloadDayModelBean {

            private String Day;
            private int Cube;

            public SiteUnloadDayModelBean(){}
            public SiteUnloadDayModelBean(String day,int cube){
                this.Day=day;
                this.Cube=cube;
            }
            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public int getCube() {
                return Cube;
            }

            public void setCube(int Cube) {
                this.Cube = Cube;
            }
        }

        /**
         * One enterprise's row at the site. It holds its name, volume and vehicle count, plus the
         * vehicle rows that make up those figures.
         */
        public static class SiteUnloadEnterpriseModelBean {

            private String EnterpriseName;
            private int Cube;
            private int TotalVehicle;
            private List<SiteUnloadEnterpriseVehModelBean> SiteUnloadEnterpriseVehModel;

            public String getEnterpriseName() {
                return EnterpriseName;
            }

            public void setEnterpriseName(String EnterpriseName) {
                this.EnterpriseName = EnterpriseName;
            }

            public int getCube() {
                return Cube;
            }

            public void setCube(int Cube) {
                this.Cube = Cube;
            }

            public int getTotalVehicle() {
                return TotalVehicle;
            }

            public void setTotalVehicle(int TotalVehicle) {
                this.TotalVehicle = TotalVehicle;
            }

            public List<SiteUnloadEnterpriseVehModelBean> getSiteUnloadEnterpriseVehModel() {
                return SiteUnloadEnterpriseVehModel;
            }

            public void setSiteUnloadEnterpriseVehModel(List<SiteUnloadEnterpriseVehModelBean> SiteUnloadEnterpriseVehModel) {
                this.SiteUnloadEnterpriseVehModel = SiteUnloadEnterpriseVehModel;
            }

            /**
             * Innermost level of the tree. A row keeps no reference back to its enterprise or
             * site, so it can only be placed by the enterprise list that holds it.
             */
            public static class SiteUnloadEnterpriseVehModelBean {

                private String VehicleNo;
                private String NewTime;
                private int TotalTrip;

                public String getVehicleNo() {
                    return VehicleNo;
                }

                public void setVehicleNo(String VehicleNo) {
                    this.VehicleNo = VehicleNo;
                }

                public String getNewTime() {
                    return NewTime;
                }

                public void setNewTime(String NewTime) {
                    this.NewTime = NewTime;
                }

                public int getTotalTrip() {
                    return TotalTrip;
                }

                public void setTotalTrip(int TotalTrip) {
                    this.TotalTrip = TotalTrip;
                }

            }
        }
    }
}
