/*
 * Holds an unload-list reply made of Code, Message, an IsSuccess flag and a list of DataBean
 * records. Each DataBean is a plain bean with a getter and setter per field, and it also
 * implements CaseInfoUniversal by routing that interface's numbered getters to some of its own
 * fields or to fixed values. Code that accepts CaseInfoUniversal can therefore read these records
 * without knowing this class, while the plain getters still expose every field.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetUnloadResponseEntity {

    /**
     * Code : 200
     * Message : success
     * IsSuccess : true
     * Data : [{"Id":620,"CloudMapId":23,"Capacity":0,"UnloadPerson":null,"UnloadPhone":null,"AreaCovered":10,"Addr":"北京市朝阳区","State":0,"WorkStartTime":"08:30","WorkEndTime":"18:30","DeptId":7,"CloudName":null}]
     */

    private int Code;
    private String Message;
    /**
     * IsSuccess defaults to false when never set; its getter is named isIsSuccess, keeping the
     * field name after the is prefix.
     */
    private boolean IsSuccess;
    /**
     * Data stays null until set, so a reply that never filled it must be checked before iterating.
     */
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

    public boolean isIsSuccess () {
        return IsSuccess;
    }

    public void setIsSuccess (boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Every field stays reachable through its own getter; the interface methods below only pick
     * which field, or which fixed value, each numbered getter returns.
     */
    public static class DataBean implements CaseInfoUniversal{
        /**
         * Id : 620
         * CloudMapId : 23
         * Capacity : 0
         * UnloadPerson : null
         * UnloadPhone : null
         * AreaCovered : 10
         * Addr : 北京市朝阳区
         * State : 0
         * WorkStartTime : 08:30
         * WorkEndTime : 18:30
         * DeptId : 7
         * CloudName : null
         */

        private int Id;
        private int CloudMapId;
        private int Capacity;
        /**
         * UnloadPerson and UnloadPhone are typed Object, so the stored value comes back uncast and
         * callers must check its type; the sample shows null for both.
         */
        private Object UnloadPerson;
        private Object UnloadPhone;
        private int AreaCovered;
        private String Addr;
        private int State;
        /**
         * Work times are kept as raw text and never parsed, so their format is whatever the sender
         * used.
         */
        private String WorkStartTime;
        private String WorkEndTime;
        private int DeptId;
        private String CloudName;


        public int getId() {
            return Id;
        }

        public void setId (int id) {
            Id = id;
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

        @Override
        public String getOne () {
            // getOne returns CloudName, which may be null as the sample shows.
            return CloudName;
        }

        @Override
        public int getTwo () {
            // Fixed at 0 whatever the record holds.
            return 0;
        }

        @Override
        public String getSix() {
            // Returns null, as getNight and getEight do, so interface callers must handle null for
            // all three.
            return null;
        }

        @Override
        public String getNight() { return null; }

        @Override
        public String getThree () {
            // getThree returns the Addr text unchanged.
            return Addr;
        }

        @Override
        public String getFour () {
            // getFour and getFive hand back the start and end time strings exactly as stored.
            return WorkStartTime;
        }

        @Override
        public String getFive () {
            return WorkEndTime;
        }

        @Override
        public int getSeven() {
            // getSeven returns the record Id, the only numeric field passed through the interface.
            return Id;
        }

        @Override
        public String getEight() {
            return null;
        }
    }
}
