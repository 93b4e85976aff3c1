/*
 * Carries a list of DataBean records behind a code, a message and a success flag; each record
 * holds one scored event with its ids, score values, configuration name and time strings. All
 * state is set and read through plain accessors with no validation. Unset fields keep their Java
 * defaults, false for IsSuccess and null for Data.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class EventScoreResponseEntity {

    private int Code;
    private String Message;
    /**
     * Exposed as isIsSuccess and setIsSuccess. The flag is stored apart from Code, and nothing
     * here keeps the two consistent.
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

    public static class DataBean {

        /**
         * Reward is held as a String, not a number, so any arithmetic on it needs the caller to
         * parse it first.
         */
        private String Reward;
        private int EventId;
        private int TargetId;
        private int TargetType;
        /**
         * Score and ScoreFrom are separate ints with no relation enforced between them, and both
         * default to 0 when never set.
         */
        private int Score;
        private int ScoreFrom;
        /**
         * ScoreTime, TimeStart and TimeEnd stay as Strings; the class neither parses them nor
         * checks that TimeStart comes before TimeEnd.
         */
        private String ScoreTime;
        private int ConfigId;
        private int EventTypeId;
        private String ConfigName;
        private String TimeStart;
        private String TimeEnd;
        /**
         * CaseDes is typed Object, so its runtime type is whatever was stored. Readers must test
         * it with instanceof before casting, or a ClassCastException follows.
         */
        private Object CaseDes;

        public String getReward() {
            return Reward;
        }

        public void setReward(String Reward) {
            this.Reward = Reward;
        }

        public int getEventId() {
            return EventId;
        }

        public void setEventId(int EventId) {
            this.EventId = EventId;
        }

        public int getTargetId() {
            return TargetId;
        }

        public void setTargetId(int TargetId) {
            this.TargetId = TargetId;
        }

        public int getTargetType() {
            return TargetType;
        }

        public void setTargetType(int TargetType) {
            this.TargetType = TargetType;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public int getScoreFrom() {
            return ScoreFrom;
        }

        public void setScoreFrom(int ScoreFrom) {
            this.ScoreFrom = ScoreFrom;
        }

        public String getScoreTime() {
            return ScoreTime;
        }

        public void setScoreTime(String ScoreTime) {
            this.ScoreTime = ScoreTime;
        }

        public int getConfigId() {
            return ConfigId;
        }

        public void setConfigId(int ConfigId) {
            this.ConfigId = ConfigId;
        }

        public int getEventTypeId() {
            return EventTypeId;
        }

        public void setEventTypeId(int EventTypeId) {
            this.EventTypeId = EventTypeId;
        }

        public String getConfigName() {
            return ConfigName;
        }

        public void setConfigName(String ConfigName) {
            this.ConfigName = ConfigName;
        }

        public String getTimeStart() {
            return TimeStart;
        }

        public void setTimeStart(String TimeStart) {
            this.TimeStart = TimeStart;
        }

        public String getTimeEnd() {
            return TimeEnd;
        }

        public void setTimeEnd(String TimeEnd) {
            this.TimeEnd = TimeEnd;
        }

        public Object getCaseDes() {
            return CaseDes;
        }

        public void setCaseDes(Object CaseDes) {
            this.CaseDes = CaseDes;
        }
    }
}
