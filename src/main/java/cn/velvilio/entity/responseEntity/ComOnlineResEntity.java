/*
 * Describes one company's online figures: an Id, Name and DistName, an OnlineRate and the
 * TotalCount and OnlineCount it comes with. The outer class has no fields; only the nested
 * DataBean carries data.
 */
package cn.velvilio.entity.responseEntity;

public class ComOnlineResEntity {

    public static class DataBean {

        private int Id;
        private String Name;
        private String DistName;
        /**
         * Held separately from TotalCount and OnlineCount and never recomputed from them, so the
         * three can disagree; whether it is a fraction or a percent isn't set by this class.
         */
        private double OnlineRate;
        private int TotalCount;
        private int OnlineCount;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDistName() {
            return DistName;
        }

        public void setDistName(String DistName) {
            this.DistName = DistName;
        }

        public double getOnlineRate() {
            return OnlineRate;
        }

        public void setOnlineRate(double OnlineRate) {
            this.OnlineRate = OnlineRate;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getOnlineCount() {
            return OnlineCount;
        }

        public void setOnlineCount(int OnlineCount) {
            this.OnlineCount = OnlineCount;
        }
    }
}
