/*
 * Holds mileage and fuel rows by title. DataBean has no fields of its own and only scopes
 * DaymilagestatBean, whose Mileage and Oilcom are doubles that read as 0.0 when unset.
 */
package cn.velvilio.entity.responseEntity;

public class MileageStatisticsResponseEntity {

    public static class DataBean {

        public static class DaymilagestatBean {

            /**
             * Title is a free string label for the row; nothing here orders or parses it.
             */
            private String Title;
            private double Mileage;
            private double Oilcom;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }

            public double getOilcom() {
                return Oilcom;
            }

            public void setOilcom(double Oilcom) {
                this.Oilcom = Oilcom;
            }
        }
    }
}
