/*
 * Holds the reply describing one enterprise. A code and message wrap a DataBean with the
 * enterprise's identity, a set of ranks and ratings, an online volume figure and two day-by-day
 * series. Each EnterpriseDayRatingsBean gives one day's overall rating, and each
 * EnterpriseDayOnLineBean gives one day's total and online vehicle counts. Every class only stores
 * and returns values, and the series keep whatever order their lists hold.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetEnterpriseBaseInformationResponseEntity {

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

        private String EnterpriseAddress;
        private int EnterpriseId;
        private String EnterpriseName;
        /**
         * Ranks are plain ints, so an unset rank cannot be told apart from a rank of 0.
         */
        private int NoOnLineRank;
        private int OVeralRank;
        /**
         * The only fractional figure in this bean, held as a float.
         */
        private float OnLineCube;
        private int OverallRatings;
        private int SpeedRank;
        private int UnsealedRank;
        /**
         * Both series are null until set, and nothing here makes them the same length or aligns
         * their days.
         */
        private List<EnterpriseDayRatingsBean> EnterpriseDayRatings;
        private List<EnterpriseDayOnLineBean> EnterpriseDayOnLine;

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

        public float getOnLineCube() {
            return OnLineCube;
        }

        public void setOnLineCube(int OnLineCube) {
            this.OnLineCube = OnLineCube;
        }

        public int getOverallRatings() {
            return OverallRatings;
        }

        public void setOverallRatings(int OverallRatings) {
            this.OverallRatings = OverallRatings;
        }

        public int getOVeralRank() {
            return OVeralRank;
        }

        public void setOVeralRank(int OVeralRank) {
            this.OVeralRank = OVeralRank;
        }

        public int getUnsealedRank() {
            return UnsealedRank;
        }

        public void setUnsealedRank(int UnsealedRank) {
            this.UnsealedRank = UnsealedRank;
        }

        public int getNoOnLineRank() {
            return NoOnLineRank;
        }

        public void setNoOnLineRank(int NoOnLineRank) {
            this.NoOnLineRank = NoOnLineRank;
        }

        public int getSpeedRank() {
            return SpeedRank;
        }

        public void setSpeedRank(int SpeedRank) {
            this.SpeedRank = SpeedRank;
        }

        public String getEnterpriseAddress() {
            return EnterpriseAddress;
        }

        public void setEnterpriseAddress(String EnterpriseAddress) {
            this.EnterpriseAddress = EnterpriseAddress;
        }

        public List<EnterpriseDayRatingsBean> getEnterpriseDayRatings() {
            return EnterpriseDayRatings;
        }

        public void setEnterpriseDayRatings(List<EnterpriseDayRatingsBean> EnterpriseDayRatings) {
            this.EnterpriseDayRatings = EnterpriseDayRatings;
        }

        public List<EnterpriseDayOnLineBean> getEnterpriseDayOnLine() {
            return EnterpriseDayOnLine;
        }

        public void setEnterpriseDayOnLine(List<EnterpriseDayOnLineBean> EnterpriseDayOnLine) {
            this.EnterpriseDayOnLine = EnterpriseDayOnLine;
        }

        /**
         * One point of the ratings series: day and week labels as text, with that day's overall
         * rating.
         */
        public static class EnterpriseDayRatingsBean {

            private String Day;
            private int OverallRatings;
            private String Week;

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public String getWeek() {
                return Week;
            }

            public void setWeek(String Week) {
                this.Week = Week;
            }

            public int getOverallRatings() {
                return OverallRatings;
            }

            public void setOverallRatings(int OverallRatings) {
                this.OverallRatings = OverallRatings;
            }
        }

        /**
         * One point of the online series. Nothing here keeps TotalOnLineVeh at or below TotalVeh.
         * A caller computing a share, e.g. 15 online of 20 total giving 0.75, must guard against
         * TotalVeh being 0.
         */
        public static class EnterpriseDayOnLineBean {

            private String day;
            private String Week;
            private int TotalVeh;
            private int TotalOnLineVeh;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getWeek() {
                return Week;
            }

            public void setWeek(String Week) {
                this.Week = Week;
            }

            public int getTotalVeh() {
                return TotalVeh;
            }

            public void setTotalVeh(int TotalVeh) {
                this.TotalVeh = TotalVeh;
            }

            public int getTotalOnLineVeh() {
                return TotalOnLineVeh;
            }

            public void setTotalOnLineVeh(int TotalOnLineVeh) {
                this.TotalOnLineVeh = TotalOnLineVeh;
            }
        }
    }
}
