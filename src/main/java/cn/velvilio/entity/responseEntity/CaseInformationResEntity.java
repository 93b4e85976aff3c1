/*
 * Holds a response envelope of Code, Message and IsSuccess around one DataBean record whose fields
 * are ints, Strings and two Object-typed values. Every field is a plain mutable value with a
 * getter/setter pair. Nothing is validated, converted or derived, so each getter returns exactly
 * what was last set, or the Java default if nothing was.
 */
package cn.velvilio.entity.responseEntity;

public class CaseInformationResEntity {

    private int Code;
    private String Message;
    private DataBean Data;
    /**
     * Because the field carries an Is prefix, its boolean getter is isIsSuccess rather than
     * isSuccess.
     */
    private boolean IsSuccess;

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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public static class DataBean {

        private int Id;
        private int CloudMapId;
        private int Capacity;
        /**
         * UnloadPerson and UnloadPhone are typed Object, so they give callers no type guarantee: a
         * caller must check or cast before using them as text or numbers. Both are null until set.
         */
        private Object UnloadPerson;
        private Object UnloadPhone;
        /**
         * AreaCovered and Capacity are ints, so fractional values cannot be held, and an unset
         * value reads 0 like a real zero.
         */
        private int AreaCovered;
        private String Addr;
        private int State;
        /**
         * WorkStartTime and WorkEndTime are Strings with no format enforced here. Comparing or
         * ordering them needs parsing by the caller, and nothing checks that the start comes
         * before the end.
         */
        private String WorkStartTime;
        private String WorkEndTime;
        private int DeptId;
        private String CloudName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCloudMapId() {
            return CloudMapId;
        }

        public void setCloudMapId(int CloudMapId) {
            this.CloudMapId = CloudMapId;
        }

        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int Capacity) {
            this.Capacity = Capacity;
        }

        public Object getUnloadPerson() {
            return UnloadPerson;
        }

        public void setUnloadPerson(Object UnloadPerson) {
            this.UnloadPerson = UnloadPerson;
        }

        public Object getUnloadPhone() {
            return UnloadPhone;
        }

        public void setUnloadPhone(Object UnloadPhone) {
            this.UnloadPhone = UnloadPhone;
        }

        public int getAreaCovered() {
            return AreaCovered;
        }

        public void setAreaCovered(int AreaCovered) {
            this.AreaCovered = AreaCovered;
        }

        public String getAddr() {
            return Addr;
        }

        public void setAddr(String Addr) {
            this.Addr = Addr;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getWorkStartTime() {
            return WorkStartTime;
        }

        public void setWorkStartTime(String WorkStartTime) {
            this.WorkStartTime = WorkStartTime;
        }

        public String getWorkEndTime() {
            return WorkEndTime;
        }

        public void setWorkEndTime(String WorkEndTime) {
            this.WorkEndTime = WorkEndTime;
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
    }
}
