/*
 * Holds the decoded result of a case-detail request as a tree of plain mutable beans. An outer
 * envelope carries a numeric code, a message, a success flag and a DataBean, which holds one
 * DetailBean for the case and a list of HandlesBean entries for its handling steps. No method
 * computes, converts or checks anything: each getter returns its field as stored and each setter
 * overwrites it. Nested types are static, so each can be created and filled without an enclosing
 * instance. Unset int fields read 0, doubles 0.0, booleans false and object fields null.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Nothing here ties Code, IsSuccess and Data together, so a false flag or a nonzero code does not
 * clear Data, and a true flag does not guarantee Data is set; callers must check each one
 * themselves.
 */
public class GetCaseDetailRepEntity {

    /**
     * Defaults to 0 when never set, so reading 0 back cannot tell an explicit zero code from one
     * that was never filled in.
     */
    private int Code;
    private String Message;
    private DataBean Data;
    /**
     * Defaults to false until set; its accessor is named isIsSuccess because the boolean getter
     * prefix is added to a field name that already begins with Is.
     */
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    /**
     * Assigns the field without this., which works only because the parameter differs from the
     * field in case; renaming the parameter to Code would make this line assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are seen by every holder of this envelope; null until setData is called with a value.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    /**
     * Payload of the envelope: one case record plus its handling history, both held by reference
     * and replaced only through their setters.
     */
    public static class DataBean {

        private String DepartmentName;
        private DetailBean Detail;
        /**
         * Plain int with no range check; reads 0 when never set, the same as an explicit 0.
         */
        private int EvTargetType;
        /**
         * Null until setHandles is called, so code walking the history has to allow for null as
         * well as for an empty list; the two are different states here.
         */
        private List<HandlesBean> Handles;

        public DetailBean getDetail() {
            return Detail;
        }

        public void setDetail(DetailBean Detail) {
            this.Detail = Detail;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public int getEvTargetType() {
            return EvTargetType;
        }

        public void setEvTargetType(int EvTargetType) {
            this.EvTargetType = EvTargetType;
        }

        /**
         * Hands back the same list object that was passed to setHandles, so adding to or removing
         * from the returned list changes what this bean holds.
         */
        public List<HandlesBean> getHandles() {
            return Handles;
        }

        /**
         * Stores the caller's list without copying it or checking for null; later changes the
         * caller makes to that list show through getHandles.
         */
        public void setHandles(List<HandlesBean> Handles) {
            this.Handles = Handles;
        }

        /**
         * One entry of a case's handling history. Each entry carries numeric ids (event, user,
         * department, state, operation type) alongside ready-made display names; the ids and names
         * are set independently and nothing here checks that they match.
         */
        public static class HandlesBean {

            private int Id;
            /**
             * Plain int that is never compared with DetailBean's Id in this class, so nothing here
             * enforces that an entry belongs to the case it is listed under.
             */
            private int EventId;
            /**
             * Kept as raw text with no parsing, so an empty or ill-formed time is stored and
             * returned unchanged; sorting entries by time requires the caller to parse this first.
             */
            private String HandleTime;
            private String Description;
            /**
             * Numeric state and operation codes are paired with StatusName and TypeName below;
             * changing one of a pair does not update the other.
             */
            private int EventState;
            private int OperateType;
            private int UserId;
            private int UserDeptId;
            private String StatusName;
            private String TypeName;
            private String UserDeptName;
            private String UserName;
            /**
             * Declared with a wildcard element type, so callers can read elements only as Object
             * and cannot add anything but null through this reference; each element must be cast
             * before use.
             */
            private List<?> Imgs;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getEventId() {
                return EventId;
            }

            public void setEventId(int EventId) {
                this.EventId = EventId;
            }

            public String getHandleTime() {
                return HandleTime;
            }

            public void setHandleTime(String HandleTime) {
                this.HandleTime = HandleTime;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getEventState() {
                return EventState;
            }

            public void setEventState(int EventState) {
                this.EventState = EventState;
            }

            public int getOperateType() {
                return OperateType;
            }

            public void setOperateType(int OperateType) {
                this.OperateType = OperateType;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getUserDeptId() {
                return UserDeptId;
            }

            public void setUserDeptId(int UserDeptId) {
                this.UserDeptId = UserDeptId;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getUserDeptName() {
                return UserDeptName;
            }

            public void setUserDeptName(String UserDeptName) {
                this.UserDeptName = UserDeptName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            /**
             * Returns the stored list itself rather than a copy, or null if setImgs was never
             * called.
             */
            public List<?> getImgs() {
                return Imgs;
            }

            public void setImgs(List<?> Imgs) {
                this.Imgs = Imgs;
            }
        }

        /**
         * Full record of one case: who created, modified, received, last handled, finished and
         * checked it, where it is, its type, source, priority, status and time limits, plus image,
         * user and button lists. Many numeric fields have a name counterpart, for example
         * EventType with EventTypeName; each of a pair is set on its own, so updating one leaves
         * the other as it was.
         */
        public static class DetailBean {

            /**
             * Every int id field in this class defaults to 0 when unset, so a 0 id cannot be told
             * apart from a missing one.
             */
            private int CreateUserId;
            /**
             * Every time field in this class is a String stored exactly as given; none is parsed,
             * validated or compared with another.
             */
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;
            private String EventNo;
            private String VehicleNo;
            private String EventAddress;
            private int EventType;
            private int EventFrom;
            /**
             * Name counterparts of LastTaskType, LastTaskUserId and LastTaskDeptId further down;
             * nothing here keeps the names and ids in step.
             */
            private String LastTaskTypeName;
            private String LastTaskUserName;
            private String LastTaskDeptName;
            private int EventPriority;//事件等级
            private String EventPriorityName;//事件等级名称
            private int VehicleId;
            private int SiteId;
            private int Id;
            private int CompanyId;
            private String GridName;
            /**
             * Grid position is held as text while MapX, MapY, GpsX and GpsY are doubles, so
             * comparing the two needs these strings parsed first.
             */
            private String GridLng;
            private String GridLat;
            private int GridId;
            private String EventTypeName;
            private String EventFromName;
            /**
             * Unset doubles read 0.0, so an unset coordinate is indistinguishable from a real
             * value of exactly zero.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            private String EventLimitTime;//处理时限
            private String EventDesc;
            private String EventTime;//上報時間
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * Defaults to false, so a record whose flag was never filled in reads as not enabled.
             */
            private boolean Enabled;
            private int ReceiveUserId;
            private int ReceiveDeptId;
            private String ReceiveTime;
            private int LastTaskUserId;
            private int LastTaskDeptId;
            private String LastTaskTime;
            private int LastTaskType;
            private int FinishUserId;
            private int FinishDeptId;
            private String FinishTime;
            private int CheckUserId;
            private int CheckDeptId;
            private String CheckTime;
            private int CheckStatus;
            private int AreaId;
            /**
             * Plain int with no range check; nothing in this class derives EventLimitTime,
             * LimitTimeText or IsOverdue from it, so those values can disagree with it if set
             * separately.
             */
            private int HandleMaxHours;
            private int UnloadId;
            private int CurkStatus;
            private int EventStatus;
            private String EventStatusName;
            /**
             * A stored flag, not computed from any time field here; its accessor is isIsOverdue
             * because the boolean prefix is added to a name that already begins with Is.
             */
            private boolean IsOverdue;
            private String TagName;
            private String CreateUserName;
            private String CreateDeptName;
            /**
             * Held as one String beside TagName; any splitting into separate ids is left to the
             * caller.
             */
            private String TagIds;
            private String LimitTimeText;

            /**
             * Users and Btns use a wildcard element type, so elements come back only as Object and
             * must be cast before use; nothing but null can be added through these references.
             */
            private List<?> Users;
            /**
             * Unlike Users and Btns this list is typed, so its elements come back as String
             * without a cast.
             */
            private List<String> Images;
            private List<?> Btns;

            public String getLimitTimeText() {
                return LimitTimeText;
            }

            /**
             * Assigns the field without this., relying on the parameter differing from the field
             * in case; renaming the parameter to LimitTimeText would assign the parameter to
             * itself and leave the field unchanged.
             */
            public void setLimitTimeText(String limitTimeText) {
                LimitTimeText = limitTimeText;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getModifyUserId() {
                return ModifyUserId;
            }

            public void setModifyUserId(int ModifyUserId) {
                this.ModifyUserId = ModifyUserId;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public String getEventNo() {
                return EventNo;
            }

            public void setEventNo(String EventNo) {
                this.EventNo = EventNo;
            }

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getEventAddress() {
                return EventAddress;
            }

            public void setEventAddress(String EventAddress) {
                this.EventAddress = EventAddress;
            }

            public int getEventType() {
                return EventType;
            }

            public void setEventType(int EventType) {
                this.EventType = EventType;
            }

            public int getEventFrom() {
                return EventFrom;
            }

            public void setEventFrom(int EventFrom) {
                this.EventFrom = EventFrom;
            }

            public String getLastTaskTypeName() {
                return LastTaskTypeName;
            }

            public void setLastTaskTypeName(String LastTaskTypeName) {
                this.LastTaskTypeName = LastTaskTypeName;
            }

            public String getLastTaskUserName() {
                return LastTaskUserName;
            }

            public void setLastTaskUserName(String LastTaskUserName) {
                this.LastTaskUserName = LastTaskUserName;
            }

            public String getLastTaskDeptName() {
                return LastTaskDeptName;
            }

            public void setLastTaskDeptName(String LastTaskDeptName) {
                this.LastTaskDeptName = LastTaskDeptName;
            }

            public int getEventPriority() {
                return EventPriority;
            }

            public void setEventPriority(int EventPriority) {
                this.EventPriority = EventPriority;
            }

            public int getVehicleId() {
                return VehicleId;
            }

            public void setVehicleId(int VehicleId) {
                this.VehicleId = VehicleId;
            }

            public int getSiteId() {
                return SiteId;
            }

            public void setSiteId(int SiteId) {
                this.SiteId = SiteId;
            }

            /**
             * This Id is the case's own id and is separate from HandlesBean's Id and EventId;
             * nothing in this class links them.
             */
            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int CompanyId) {
                this.CompanyId = CompanyId;
            }

            public String getGridName() {
                return GridName;
            }

            public void setGridName(String GridName) {
                this.GridName = GridName;
            }

            public String getGridLng() {
                return GridLng;
            }

            public void setGridLng(String GridLng) {
                this.GridLng = GridLng;
            }

            public String getGridLat() {
                return GridLat;
            }

            public void setGridLat(String GridLat) {
                this.GridLat = GridLat;
            }

            public int getGridId() {
                return GridId;
            }

            public void setGridId(int GridId) {
                this.GridId = GridId;
            }

            public String getEventTypeName() {
                return EventTypeName;
            }

            public void setEventTypeName(String EventTypeName) {
                this.EventTypeName = EventTypeName;
            }

            public String getEventPriorityName() {
                return EventPriorityName;
            }

            public void setEventPriorityName(String EventPriorityName) {
                this.EventPriorityName = EventPriorityName;
            }

            public String getEventStatusName() {
                return EventStatusName;
            }

            public void setEventStatusName(String EventStatusName) {
                this.EventStatusName = EventStatusName;
            }

            public String getEventFromName() {
                return EventFromName;
            }

            public void setEventFromName(String EventFromName) {
                this.EventFromName = EventFromName;
            }

            public double getMapX() {
                return MapX;
            }

            public void setMapX(double MapX) {
                this.MapX = MapX;
            }

            public double getMapY() {
                return MapY;
            }

            public void setMapY(double MapY) {
                this.MapY = MapY;
            }

            public double getGpsX() {
                return GpsX;
            }

            public void setGpsX(double GpsX) {
                this.GpsX = GpsX;
            }

            public double getGpsY() {
                return GpsY;
            }

            public void setGpsY(double GpsY) {
                this.GpsY = GpsY;
            }

            public String getEventLimitTime() {
                return EventLimitTime;
            }

            public void setEventLimitTime(String EventLimitTime) {
                this.EventLimitTime = EventLimitTime;
            }

            public String getEventDesc() {
                return EventDesc;
            }

            public void setEventDesc(String EventDesc) {
                this.EventDesc = EventDesc;
            }

            public String getEventTime() {
                return EventTime;
            }

            public void setEventTime(String EventTime) {
                this.EventTime = EventTime;
            }

            public String getTagIds() {
                return TagIds;
            }

            public void setTagIds(String TagIds) {
                this.TagIds = TagIds;
            }

            public int getCreateDeptId() {
                return CreateDeptId;
            }

            public void setCreateDeptId(int CreateDeptId) {
                this.CreateDeptId = CreateDeptId;
            }

            public int getModifyDeptId() {
                return ModifyDeptId;
            }

            public void setModifyDeptId(int ModifyDeptId) {
                this.ModifyDeptId = ModifyDeptId;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public int getReceiveUserId() {
                return ReceiveUserId;
            }

            public void setReceiveUserId(int ReceiveUserId) {
                this.ReceiveUserId = ReceiveUserId;
            }

            public int getReceiveDeptId() {
                return ReceiveDeptId;
            }

            public void setReceiveDeptId(int ReceiveDeptId) {
                this.ReceiveDeptId = ReceiveDeptId;
            }

            public String getReceiveTime() {
                return ReceiveTime;
            }

            public void setReceiveTime(String ReceiveTime) {
                this.ReceiveTime = ReceiveTime;
            }

            public int getLastTaskUserId() {
                return LastTaskUserId;
            }

            public void setLastTaskUserId(int LastTaskUserId) {
                this.LastTaskUserId = LastTaskUserId;
            }

            public int getLastTaskDeptId() {
                return LastTaskDeptId;
            }

            public void setLastTaskDeptId(int LastTaskDeptId) {
                this.LastTaskDeptId = LastTaskDeptId;
            }

            public String getLastTaskTime() {
                return LastTaskTime;
            }

            public void setLastTaskTime(String LastTaskTime) {
                this.LastTaskTime = LastTaskTime;
            }

            public int getLastTaskType() {
                return LastTaskType;
            }

            public void setLastTaskType(int LastTaskType) {
                this.LastTaskType = LastTaskType;
            }

            public int getFinishUserId() {
                return FinishUserId;
            }

            public void setFinishUserId(int FinishUserId) {
                this.FinishUserId = FinishUserId;
            }

            public int getFinishDeptId() {
                return FinishDeptId;
            }

            public void setFinishDeptId(int FinishDeptId) {
                this.FinishDeptId = FinishDeptId;
            }

            public String getFinishTime() {
                return FinishTime;
            }

            public void setFinishTime(String FinishTime) {
                this.FinishTime = FinishTime;
            }

            public int getCheckUserId() {
                return CheckUserId;
            }

            public void setCheckUserId(int CheckUserId) {
                this.CheckUserId = CheckUserId;
            }

            public int getCheckDeptId() {
                return CheckDeptId;
            }

            public void setCheckDeptId(int CheckDeptId) {
                this.CheckDeptId = CheckDeptId;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public int getCheckStatus() {
                return CheckStatus;
            }

            public void setCheckStatus(int CheckStatus) {
                this.CheckStatus = CheckStatus;
            }

            public int getAreaId() {
                return AreaId;
            }

            public void setAreaId(int AreaId) {
                this.AreaId = AreaId;
            }

            public int getHandleMaxHours() {
                return HandleMaxHours;
            }

            public void setHandleMaxHours(int HandleMaxHours) {
                this.HandleMaxHours = HandleMaxHours;
            }

            public int getUnloadId() {
                return UnloadId;
            }

            public void setUnloadId(int UnloadId) {
                this.UnloadId = UnloadId;
            }

            public int getCurkStatus() {
                return CurkStatus;
            }

            public void setCurkStatus(int CurkStatus) {
                this.CurkStatus = CurkStatus;
            }

            public int getEventStatus() {
                return EventStatus;
            }

            public void setEventStatus(int EventStatus) {
                this.EventStatus = EventStatus;
            }

            /**
             * Returns whatever was last stored, false by default, without looking at
             * EventLimitTime or any other time field.
             */
            public boolean isIsOverdue() {
                return IsOverdue;
            }

            public void setIsOverdue(boolean IsOverdue) {
                this.IsOverdue = IsOverdue;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
            }

            /**
             * Returns the stored list itself, or null if setUsers was never called.
             */
            public List<?> getUsers() {
                return Users;
            }

            public void setUsers(List<?> Users) {
                this.Users = Users;
            }

            /**
             * Returns the same list object that was passed to setImages, so edits through the
             * returned list change this record's images.
             */
            public List<String> getImages() {
                return Images;
            }

            /**
             * Stores the caller's list without copying it or checking for null; later changes to
             * that list show through getImages.
             */
            public void setImages(List<String> Images) {
                this.Images = Images;
            }

            /**
             * Returns the stored list itself, or null until setBtns is called.
             */
            public List<?> getBtns() {
                return Btns;
            }

            public void setBtns(List<?> Btns) {
                this.Btns = Btns;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            /**
             * Assigns the field without this., relying on the parameter differing from the field
             * in case; renaming the parameter to CreateUserName would make this a self-assignment
             * that leaves the field unchanged.
             */
            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public String getCreateDeptName() {
                return CreateDeptName;
            }

            /**
             * Same case-sensitive assignment as setCreateUserName; the name is stored
             * independently of CreateDeptId, so the two are not checked against each other.
             */
            public void setCreateDeptName(String createDeptName) {
                CreateDeptName = createDeptName;
            }
        }
    }
}
