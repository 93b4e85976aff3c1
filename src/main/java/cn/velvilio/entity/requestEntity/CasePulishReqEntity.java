/*
 * Holds a full case record as mutable state. It covers identifiers, type and status codes with
 * their display names, two coordinate pairs, times kept as text, creating and handling users and
 * departments, counters, and three lists of nested users, image strings and button key/value
 * pairs. Every field is private and moves only through a getter and setter that store or return
 * the value as given, with no checks or conversion. The two nested static classes, BtnsBean and
 * UsersBean, describe the list entries and can be built without an outer instance.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class CasePulishReqEntity {

    /**
     * Id, like every int field here, is 0 until set, so a zero id cannot be told apart from one
     * never assigned.
     */
    private int Id;
    /**
     * EventNo and the other String fields start as null, and their getters return null rather than
     * an empty string until a value is set.
     */
    private String EventNo;
    private int EventType;
    private int EventStatus;
    private int EventFrom;
    private String EventAddress;
    /**
     * MapX/MapY and GpsX/GpsY are two separate coordinate pairs stored as doubles. Nothing ties
     * one pair to the other, so setting one pair leaves the other at 0.0.
     */
    private double MapX;
    private double MapY;
    private double GpsX;
    private double GpsY;
    private int EventPriority;
    /**
     * EventTime, EventLimitTime, CheckTime and the other time fields are plain strings; no parsing
     * or format check happens here, so any text set is kept exactly as given.
     */
    private String EventTime;
    private String EventDesc;
    private String EventLimitTime;
    private int CheckStatus;
    private String CheckTime;
    private int FinishStatus;
    private String FinishTime;
    /**
     * TagIds is a single string rather than a list, and this class does no splitting of it.
     */
    private String TagIds;
    private int CreateDeptId;
    private int ModifyDeptId;
    /**
     * Enabled and IsOverdue are the only booleans and both start false.
     */
    private boolean Enabled;
    private int SiteId;
    /**
     * VehicleNo and VehicleId are set independently, so nothing here keeps the number and the id
     * in step.
     */
    private String VehicleNo;
    private int VehicleId;
    private int CompanyId;
    private int GridId;
    private int ReceiveUserId;
    private int ReceiveDeptId;
    private String ReceiveTime;
    private int LastTaskUserId;
    private int LastTaskDeptId;
    private String LastTaskTime;
    private int LastTaskType;
    private int FinishUserId;
    private int FinishDeptId;
    private int CheckUserId;
    private int CheckDeptId;
    /**
     * OverdueTimes, HandleMaxHours and ReworkTimes are plain ints with no range check, so negative
     * values are stored as given.
     */
    private int OverdueTimes;
    private int AreaId;
    private int HandleMaxHours;
    private int ReworkTimes;
    private int UnloadId;
    private int StaffId;
    private int CurkStatus;
    private String GridName;
    /**
     * GridLng and GridLat are strings, while MapX, MapY, GpsX and GpsY are doubles, so grid
     * coordinates must be converted before they can be used alongside the others.
     */
    private String GridLng;
    private String GridLat;
    /**
     * The Name fields sit beside their numeric codes, such as EventType with EventTypeName and
     * EventStatus with EventStatusName. Each pair is stored independently, so setting a code does
     * not update its name.
     */
    private String EventTypeName;
    private String TagName;
    private String EventPriorityName;
    private String EventStatusName;
    private String EventFromName;
    private boolean IsOverdue;
    private String CreateUserName;
    private String CreateDeptName;
    private String LastTaskUserName;
    private String LastTaskDeptName;
    private String LastTaskTypeName;
    private String LimitTimeText;
    private int CreateUserId;
    private String CreateTime;
    private int ModifyUserId;
    private String ModifyTime;
    /**
     * Users, Images and Btns are null until set, so a caller must check for null before iterating
     * them.
     */
    private List<UsersBean> Users;
    private List<String> Images;
    private List<BtnsBean> Btns;

    public int getId() {
        return Id;
    }

    /**
     * Each setter assigns to the upper-case field from a lower-case parameter without this. The
     * differing case keeps the assignment from targeting the parameter itself; renaming a
     * parameter to match its field would silently drop the value.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getEventNo() {
        return EventNo;
    }

    public void setEventNo(String eventNo) {
        EventNo = eventNo;
    }

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    public int getEventStatus() {
        return EventStatus;
    }

    public void setEventStatus(int eventStatus) {
        EventStatus = eventStatus;
    }

    public int getEventFrom() {
        return EventFrom;
    }

    public void setEventFrom(int eventFrom) {
        EventFrom = eventFrom;
    }

    public String getEventAddress() {
        return EventAddress;
    }

    public void setEventAddress(String eventAddress) {
        EventAddress = eventAddress;
    }

    public double getMapX() {
        return MapX;
    }

    public void setMapX(double mapX) {
        MapX = mapX;
    }

    public double getMapY() {
        return MapY;
    }

    public void setMapY(double mapY) {
        MapY = mapY;
    }

    public double getGpsX() {
        return GpsX;
    }

    public void setGpsX(double gpsX) {
        GpsX = gpsX;
    }

    public double getGpsY() {
        return GpsY;
    }

    public void setGpsY(double gpsY) {
        GpsY = gpsY;
    }

    public int getEventPriority() {
        return EventPriority;
    }

    public void setEventPriority(int eventPriority) {
        EventPriority = eventPriority;
    }

    public String getEventTime() {
        return EventTime;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public String getEventDesc() {
        return EventDesc;
    }

    public void setEventDesc(String eventDesc) {
        EventDesc = eventDesc;
    }

    public String getEventLimitTime() {
        return EventLimitTime;
    }

    public void setEventLimitTime(String eventLimitTime) {
        EventLimitTime = eventLimitTime;
    }

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public int getFinishStatus() {
        return FinishStatus;
    }

    public void setFinishStatus(int finishStatus) {
        FinishStatus = finishStatus;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getTagIds() {
        return TagIds;
    }

    public void setTagIds(String tagIds) {
        TagIds = tagIds;
    }

    public int getCreateDeptId() {
        return CreateDeptId;
    }

    public void setCreateDeptId(int createDeptId) {
        CreateDeptId = createDeptId;
    }

    public int getModifyDeptId() {
        return ModifyDeptId;
    }

    public void setModifyDeptId(int modifyDeptId) {
        ModifyDeptId = modifyDeptId;
    }

    /**
     * For boolean Enabled the getter follows the is prefix for booleans instead of get.
     */
    public boolean isEnabled() {
        return Enabled;
    }

    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public int getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getGridId() {
        return GridId;
    }

    public void setGridId(int gridId) {
        GridId = gridId;
    }

    public int getReceiveUserId() {
        return ReceiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        ReceiveUserId = receiveUserId;
    }

    public int getReceiveDeptId() {
        return ReceiveDeptId;
    }

    public void setReceiveDeptId(int receiveDeptId) {
        ReceiveDeptId = receiveDeptId;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    public int getLastTaskUserId() {
        return LastTaskUserId;
    }

    public void setLastTaskUserId(int lastTaskUserId) {
        LastTaskUserId = lastTaskUserId;
    }

    public int getLastTaskDeptId() {
        return LastTaskDeptId;
    }

    public void setLastTaskDeptId(int lastTaskDeptId) {
        LastTaskDeptId = lastTaskDeptId;
    }

    public String getLastTaskTime() {
        return LastTaskTime;
    }

    public void setLastTaskTime(String lastTaskTime) {
        LastTaskTime = lastTaskTime;
    }

    public int getLastTaskType() {
        return LastTaskType;
    }

    public void setLastTaskType(int lastTaskType) {
        LastTaskType = lastTaskType;
    }

    public int getFinishUserId() {
        return FinishUserId;
    }

    public void setFinishUserId(int finishUserId) {
        FinishUserId = finishUserId;
    }

    public int getFinishDeptId() {
        return FinishDeptId;
    }

    public void setFinishDeptId(int finishDeptId) {
        FinishDeptId = finishDeptId;
    }

    public int getCheckUserId() {
        return CheckUserId;
    }

    public void setCheckUserId(int checkUserId) {
        CheckUserId = checkUserId;
    }

    public int getCheckDeptId() {
        return CheckDeptId;
    }

    public void setCheckDeptId(int checkDeptId) {
        CheckDeptId = checkDeptId;
    }

    public int getOverdueTimes() {
        return OverdueTimes;
    }

    public void setOverdueTimes(int overdueTimes) {
        OverdueTimes = overdueTimes;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public int getHandleMaxHours() {
        return HandleMaxHours;
    }

    public void setHandleMaxHours(int handleMaxHours) {
        HandleMaxHours = handleMaxHours;
    }

    public int getReworkTimes() {
        return ReworkTimes;
    }

    public void setReworkTimes(int reworkTimes) {
        ReworkTimes = reworkTimes;
    }

    public int getUnloadId() {
        return UnloadId;
    }

    public void setUnloadId(int unloadId) {
        UnloadId = unloadId;
    }

    public int getStaffId() {
        return StaffId;
    }

    public void setStaffId(int staffId) {
        StaffId = staffId;
    }

    public int getCurkStatus() {
        return CurkStatus;
    }

    public void setCurkStatus(int curkStatus) {
        CurkStatus = curkStatus;
    }

    public String getGridName() {
        return GridName;
    }

    public void setGridName(String gridName) {
        GridName = gridName;
    }

    public String getGridLng() {
        return GridLng;
    }

    public void setGridLng(String gridLng) {
        GridLng = gridLng;
    }

    public String getGridLat() {
        return GridLat;
    }

    public void setGridLat(String gridLat) {
        GridLat = gridLat;
    }

    public String getEventTypeName() {
        return EventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        EventTypeName = eventTypeName;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public String getEventPriorityName() {
        return EventPriorityName;
    }

    public void setEventPriorityName(String eventPriorityName) {
        EventPriorityName = eventPriorityName;
    }

    public String getEventStatusName() {
        return EventStatusName;
    }

    public void setEventStatusName(String eventStatusName) {
        EventStatusName = eventStatusName;
    }

    public String getEventFromName() {
        return EventFromName;
    }

    public void setEventFromName(String eventFromName) {
        EventFromName = eventFromName;
    }

    /**
     * Because the field itself is named IsOverdue, the is prefix appears twice here, and the
     * setter takes isOverdue.
     */
    public boolean isIsOverdue() {
        return IsOverdue;
    }

    public void setIsOverdue(boolean isOverdue) {
        IsOverdue = isOverdue;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateDeptName() {
        return CreateDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        CreateDeptName = createDeptName;
    }

    public String getLastTaskUserName() {
        return LastTaskUserName;
    }

    public void setLastTaskUserName(String lastTaskUserName) {
        LastTaskUserName = lastTaskUserName;
    }

    public String getLastTaskDeptName() {
        return LastTaskDeptName;
    }

    public void setLastTaskDeptName(String lastTaskDeptName) {
        LastTaskDeptName = lastTaskDeptName;
    }

    public String getLastTaskTypeName() {
        return LastTaskTypeName;
    }

    public void setLastTaskTypeName(String lastTaskTypeName) {
        LastTaskTypeName = lastTaskTypeName;
    }

    public String getLimitTimeText() {
        return LimitTimeText;
    }

    public void setLimitTimeText(String limitTimeText) {
        LimitTimeText = limitTimeText;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getModifyUserId() {
        return ModifyUserId;
    }

    public void setModifyUserId(int modifyUserId) {
        ModifyUserId = modifyUserId;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * in this object.
     */
    public List<UsersBean> getUsers() {
        return Users;
    }

    /**
     * Stores the given reference, so later changes to the caller's list also show here.
     */
    public void setUsers(List<UsersBean> users) {
        Users = users;
    }

    /**
     * Image entries are plain strings, and the same list object is returned each time.
     */
    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public List<BtnsBean> getBtns() {
        return Btns;
    }

    public void setBtns(List<BtnsBean> btns) {
        Btns = btns;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Each entry holds one
     * int Key and one String Value, starting at 0 and null.
     */
    public static class BtnsBean {

        private int Key;
        private String Value;

        public int getKey() {
            return Key;
        }

        public void setKey(int key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
    /**
     * Describes one entry of Users: ids for the entry, event, user, department, role and grid,
     * plus a name, read time, department name and tag name.
     */
    public static class UsersBean {

        /**
         * This Id is separate from the outer record's Id, and EventId here is a plain int that
         * nothing links to the outer Id.
         */
        private int Id;
        private int EventId;
        private int UserId;
        private String UserName;
        private int UserDeptId;
        private int UserRoleId;
        private int GridId;
        /**
         * ReadTime is kept as a string with no format check and is null until set.
         */
        private String ReadTime;
        private String UserDeptName;
        private String TagName;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getEventId() {
            return EventId;
        }

        public void setEventId(int eventId) {
            EventId = eventId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getUserDeptId() {
            return UserDeptId;
        }

        public void setUserDeptId(int userDeptId) {
            UserDeptId = userDeptId;
        }

        public int getUserRoleId() {
            return UserRoleId;
        }

        public void setUserRoleId(int userRoleId) {
            UserRoleId = userRoleId;
        }

        public int getGridId() {
            return GridId;
        }

        public void setGridId(int gridId) {
            GridId = gridId;
        }

        public String getReadTime() {
            return ReadTime;
        }

        public void setReadTime(String readTime) {
            ReadTime = readTime;
        }

        public String getUserDeptName() {
            return UserDeptName;
        }

        public void setUserDeptName(String userDeptName) {
            UserDeptName = userDeptName;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String tagName) {
            TagName = tagName;
        }
    }
}
