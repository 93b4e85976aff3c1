/*
 * Mutable data holder for a result made of a success flag, a message, a return code and a list of
 * ReturnValueBean items. Each item carries a phone number, a vehicle number, coordinates,
 * department, distance, light flags and status flags. Nothing is computed or checked: each setter
 * stores its argument as given and each getter returns the stored value, so unset booleans read
 * false, numbers 0 and references null.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

public class OneKeyCheckFakeResponseEntity {

    /**
     * The accessors for this field are isSuccess/setSuccess, so under JavaBeans naming the
     * property is "success", not "IsSuccess" as the capitalized field name might suggest.
     */
    private boolean IsSuccess;
    private String Msg;
    /**
     * Kept as a String, so a code such as "007" keeps its leading zeros; no comparison against
     * known codes happens here.
     */
    private String ReturnCode;
    /**
     * Null until setReturnValue is called. The getter hands back the same list object the setter
     * stored, so changes made through it show up in this response.
     */
    private List<ReturnValueBean> ReturnValue;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public List<ReturnValueBean> getReturnValue() {
        return ReturnValue;
    }

    public void setReturnValue(List<ReturnValueBean> returnValue) {
        ReturnValue = returnValue;
    }

    /**
     * Serializable on its own, unlike the enclosing class. No serialVersionUID is declared, so
     * Java derives one from the class shape; adding or removing a field changes it and stops
     * previously serialized items from being read back.
     */
    public static class ReturnValueBean  implements Serializable{

        private String PhoneNum;
        private String VehicleNo;
        private double Lat;
        private double Lon;
        private int DepartmentId;
        private String DepartmentName;
        /**
         * Whole numbers only: a caller holding a fractional distance must convert before
         * setDistance, e.g. 12.7 cast to int becomes 12.
         */
        private int Distance;
        private boolean LeightGreenOn;
        private boolean LeightYelloOn;
        private boolean LeightRedOn;
        /**
         * Held separately from the three boolean light flags above. Nothing here keeps this String
         * consistent with them, so code that reads both must decide which one wins.
         */
        private String Light;
        /**
         * The getters for these flags are named isIsFrontDoor, isIsSpeed and so on, which gives
         * the JavaBeans properties "isFrontDoor", "isSpeed", "isOverLoad", "isolWork" and
         * "isolUnload".
         */
        private boolean IsFrontDoor;
        private boolean IsSpeed;
        private boolean IsOverLoad;
        private boolean IsolWork;
        private boolean IsolUnload;
        /**
         * No range is enforced; any int, including a negative one, is stored as given.
         */
        private int Direction;

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double Lon) {
            this.Lon = Lon;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }

        public boolean isLeightGreenOn() {
            return LeightGreenOn;
        }

        public void setLeightGreenOn(boolean LeightGreenOn) {
            this.LeightGreenOn = LeightGreenOn;
        }

        public boolean isLeightYelloOn() {
            return LeightYelloOn;
        }

        public void setLeightYelloOn(boolean LeightYelloOn) {
            this.LeightYelloOn = LeightYelloOn;
        }

        public boolean isLeightRedOn() {
            return LeightRedOn;
        }

        public void setLeightRedOn(boolean LeightRedOn) {
            this.LeightRedOn = LeightRedOn;
        }

        public String getLight() {
            return Light;
        }

        public void setLight(String Light) {
            this.Light = Light;
        }

        public boolean isIsFrontDoor() {
            return IsFrontDoor;
        }

        public void setIsFrontDoor(boolean IsFrontDoor) {
            this.IsFrontDoor = IsFrontDoor;
        }

        public boolean isIsSpeed() {
            return IsSpeed;
        }

        public void setIsSpeed(boolean IsSpeed) {
            this.IsSpeed = IsSpeed;
        }

        public boolean isIsOverLoad() {
            return IsOverLoad;
        }

        public void setIsOverLoad(boolean IsOverLoad) {
            this.IsOverLoad = IsOverLoad;
        }

        public boolean isIsolWork() {
            return IsolWork;
        }

        public void setIsolWork(boolean IsolWork) {
            this.IsolWork = IsolWork;
        }

        public boolean isIsolUnload() {
            return IsolUnload;
        }

        public void setIsolUnload(boolean IsolUnload) {
            this.IsolUnload = IsolUnload;
        }

        public int getDirection() {
            return Direction;
        }

        public void setDirection(int Direction) {
            this.Direction = Direction;
        }
    }
}
