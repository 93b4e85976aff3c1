/*
 * Holds a mutable result: a top-level record with a code, a message and a success flag wraps a
 * DataBean. The DataBean carries one DetailBean and a list of HandlesBean entries, and DetailBean
 * holds a list of UsersBean entries. Members are plain fields behind getter and setter pairs, and
 * nothing is computed or validated, so each read returns what was last assigned. Numeric fields
 * start at zero and booleans at false, so an unset number reads like a real zero, while object and
 * list fields start as null. Being static, each nested class can be built alone and attached
 * through its parent's setter in any order.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Top-level container whose only link to the nested types is the Data field, so a DataBean must be
 * created and passed to setData before getData returns anything but null.
 */
public class Test {

    private int Code;
    private String Message;
    private DataBean Data;
    /**
     * Stored independently of Code: setting one never changes the other, so a record can hold, for
     * example, Code 500 with IsSuccess true if that is what was assigned.
     */
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter is lowercase, so the bare name Code on the left can only mean the field; the
     * nested setters instead reuse the field name and need this.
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * The doubled prefix matters under JavaBeans naming, where isIsSuccess and setIsSuccess form
     * one boolean property named isSuccess; renaming either method alone splits or renames that
     * property.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    /**
     * Static nested class, so it can be created as new Test.DataBean() without a Test instance and
     * attached later through Test.setData.
     */
    public static class DataBean {

        /**
         * Declared as Object, so any value may be stored and getSite returns it unconverted;
         * callers must check its runtime type before casting.
         */
        private Object Site;
        private DetailBean Detail;
        /**
         * Null until setHandles is called, so an empty list and an unset field are two different
         * states a caller must handle.
         */
        private List<HandlesBean> Handles;

        public Object getSite() {
            return Site;
        }

        /**
         * The parameter shares the field's name and shadows it, so this is required; a bare Site =
         * Site would assign the parameter to itself and leave the field unchanged.
         */
        public void setSite(Object Site) {
            this.Site = Site;
        }

        /**
         * Returns null until setDetail runs; a chain such as getData().getDetail().getUsers()
         * throws NullPointerException at the first level that was never set.
         */
        public DetailBean getDetail() {
            return Detail;
        }

        public void setDetail(DetailBean Detail) {
            this.Detail = Detail;
        }

        /**
         * Returns the stored reference itself, so adding to or clearing the returned list changes
         * this bean's contents directly.
         */
        public List<HandlesBean> getHandles() {
            return Handles;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show up here too.
         */
        public void setHandles(List<HandlesBean> Handles) {
            this.Handles = Handles;
        }

        /**
         * Static element type of the Handles list; each instance is filled field by field through
         * its setters and holds no reference back to its DataBean.
         */
        public static class HandlesBean {

            private int Id;
            private int EventId;
            /**
             * Object-typed fields here, such as Address, MapX and DelayHours, can stay null,
             * unlike the int fields beside them, which read as 0 when unset.
             */
            private Object Address;
            private String Description;
            private int EventState;
            private int OperateType;
            /**
             * Kept as the raw String assigned, with no parsing, so comparing two handle times with
             * compareTo orders them by characters rather than by time unless their format makes
             * those agree.
             */
            private String HandleTime;
            private int UserId;
            private String UserName;
            private int UserDeptId;
            /**
             * Object here but double in DetailBean, so moving a handle's MapX into a detail needs
             * a conversion, and a null here has no double counterpart other than a chosen default.
             */
            private Object MapX;
            private Object MapY;
            private Object GpsX;
            private Object GpsY;
            private Object DelayHours;
            private Object ToUserId;
            /**
             * A single String, whereas DetailBean.Images is a List of String; code that treats
             * both alike must convert between the two shapes.
             */
            private String Images;
            private Object Result;
            /**
             * Object-typed here, while DetailBean and UsersBean store GridId as int, so the same
             * identifier can be null here but reads as 0 there when unset.
             */
            private Object GridId;

            /**
             * EventId and UserId are set independently; nothing ties a handle's EventId to the
             * DetailBean's Id, so matching handles to the detail is left to the caller.
             */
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

            public Object getAddress() {
                return Address;
            }

            public void setAddress(Object Address) {
                this.Address = Address;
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

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getUserDeptId() {
                return UserDeptId;
            }

            public void setUserDeptId(int UserDeptId) {
                this.UserDeptId = UserDeptId;
            }

            public Object getMapX() {
                return MapX;
            }

            public void setMapX(Object MapX) {
                this.MapX = MapX;
            }

            public Object getMapY() {
                return MapY;
            }

            public void setMapY(Object MapY) {
                this.MapY = MapY;
            }

            public Object getGpsX() {
                return GpsX;
            }

            public void setGpsX(Object GpsX) {
                this.GpsX = GpsX;
            }

            public Object getGpsY() {
                return GpsY;
            }

            public void setGpsY(Object GpsY) {
                this.GpsY = GpsY;
            }

            public Object getDelayHours() {
                return DelayHours;
            }

            public void setDelayHours(Object DelayHours) {
                this.DelayHours = DelayHours;
            }

            public Object getToUserId() {
                return ToUserId;
            }

            public void setToUserId(Object ToUserId) {
                this.ToUserId = ToUserId;
            }

            public String getImages() {
                return Images;
            }

            public void setImages(String Images) {
                this.Images = Images;
            }

            public Object getResult() {
                return Result;
            }

            public void setResult(Object Result) {
                this.Result = Result;
            }

            public Object getGridId() {
                return GridId;
            }

            public void setGridId(Object GridId) {
                this.GridId = GridId;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }

        /**
         * Static nested class holding the single detail record; besides scalar fields it owns the
         * Users, Images and Btns lists, each null until its setter runs.
         */
        public static class DetailBean {

            private int Id;
            private String EventNo;
            /**
             * The numeric codes EventType, EventStatus, EventPriority, EventFrom and LastTaskType
             * each sit beside a matching Name string, and no setter updates its partner, so
             * setting EventType alone leaves EventTypeName as it was.
             */
            private int EventType;
            private int EventStatus;
            private int EventFrom;
            private String EventAddress;
            /**
             * Doubles default to 0.0, so an unset MapX, MapY, GpsX or GpsY reads as the point 0.0,
             * 0.0 rather than as absent.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            private int EventPriority;
            /**
             * EventTime and the other time values in this class are plain Strings stored as
             * assigned; any date arithmetic needs the caller to parse them first.
             */
            private String EventTime;
            private Object EventDesc;
            private String EventLimitTime;
            /**
             * CheckStatus is an int defaulting to 0 while CheckTime, FinishStatus and FinishTime
             * are Object defaulting to null, so unset check and finish data show up differently,
             * as 0 versus null.
             */
            private int CheckStatus;
            private Object CheckTime;
            private Object FinishStatus;
            private Object FinishTime;
            private String TagIds;
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * Read through isEnabled, so under JavaBeans naming this boolean property is called
             * enabled.
             */
            private boolean Enabled;
            private int SiteId;
            private Object VehicleNo;
            private Object VehicleId;
            private int CompanyId;
            private int GridId;
            private int ReceiveUserId;
            private int ReceiveDeptId;
            private String ReceiveTime;
            private int LastTaskUserId;
            private int LastTaskDeptId;
            private String LastTaskTime;
            private int LastTaskType;
            private Object FinishUserId;
            private Object FinishDeptId;
            private Object CheckUserId;
            private Object CheckDeptId;
            private Object OverdueTimes;
            private int AreaId;
            /**
             * HandleMaxHours, EventLimitTime, LimitTimeText and IsOverdue are separate values with
             * none derived from another, so changing the limit time does not flip IsOverdue.
             */
            private int HandleMaxHours;
            private Object ReworkTimes;
            private String GridName;
            /**
             * Grid coordinates are Strings while MapX and GpsX are doubles; comparing them means
             * parsing, and Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException when the field is unset.
             */
            private String GridLng;
            private String GridLat;
            private String EventTypeName;
            private String TagName;
            private String EventPriorityName;
            private String EventStatusName;
            private String EventFromName;
            private boolean IsOverdue;
            private Object CreateUserName;
            private String CreateDeptName;
            private Object LastTaskUserName;
            private String LastTaskDeptName;
            private String LastTaskTypeName;
            private String LimitTimeText;
            private int CreateUserId;
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;
            /**
             * Users and Images are shared by reference through their getters and setters, so edits
             * to a list obtained from getUsers or getImages change this detail directly.
             */
            private List<UsersBean> Users;
            private List<String> Images;
            /**
             * Wildcard element type: setBtns accepts any List, such as a List of String or of
             * Integer, and getBtns callers can read elements only as Object and cannot add
             * anything except null.
             */
            private List<?> Btns;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getEventNo() {
                return EventNo;
            }

            public void setEventNo(String EventNo) {
                this.EventNo = EventNo;
            }

            public int getEventType() {
                return EventType;
            }

            public void setEventType(int EventType) {
                this.EventType = EventType;
            }

            public int getEventStatus() {
                return EventStatus;
            }

            public void setEventStatus(int EventStatus) {
                this.EventStatus = EventStatus;
            }

            public int getEventFrom() {
                return EventFrom;
            }

            public void setEventFrom(int EventFrom) {
                this.EventFrom = EventFrom;
            }

            public String getEventAddress() {
                return EventAddress;
            }

            public void setEventAddress(String EventAddress) {
                this.EventAddress = EventAddress;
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

            public int getEventPriority() {
                return EventPriority;
            }

            public void setEventPriority(int EventPriority) {
                this.EventPriority = EventPriority;
            }

            public String getEventTime() {
                return EventTime;
            }

            public void setEventTime(String EventTime) {
                this.EventTime = EventTime;
            }

            public Object getEventDesc() {
                return EventDesc;
            }

            public void setEventDesc(Object EventDesc) {
                this.EventDesc = EventDesc;
            }

            public String getEventLimitTime() {
                return EventLimitTime;
            }

            public void setEventLimitTime(String EventLimitTime) {
                this.EventLimitTime = EventLimitTime;
            }

            public int getCheckStatus() {
                return CheckStatus;
            }

            public void setCheckStatus(int CheckStatus) {
                this.CheckStatus = CheckStatus;
            }

            public Object getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(Object CheckTime) {
                this.CheckTime = CheckTime;
            }

            public Object getFinishStatus() {
                return FinishStatus;
            }

            public void setFinishStatus(Object FinishStatus) {
                this.FinishStatus = FinishStatus;
            }

            public Object getFinishTime() {
                return FinishTime;
            }

            public void setFinishTime(Object FinishTime) {
                this.FinishTime = FinishTime;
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

            public int getSiteId() {
                return SiteId;
            }

            public void setSiteId(int SiteId) {
                this.SiteId = SiteId;
            }

            public Object getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(Object VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public Object getVehicleId() {
                return VehicleId;
            }

            public void setVehicleId(Object VehicleId) {
                this.VehicleId = VehicleId;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int CompanyId) {
                this.CompanyId = CompanyId;
            }

            public int getGridId() {
                return GridId;
            }

            public void setGridId(int GridId) {
                this.GridId = GridId;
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

            public Object getFinishUserId() {
                return FinishUserId;
            }

            public void setFinishUserId(Object FinishUserId) {
                this.FinishUserId = FinishUserId;
            }

            public Object getFinishDeptId() {
                return FinishDeptId;
            }

            public void setFinishDeptId(Object FinishDeptId) {
                this.FinishDeptId = FinishDeptId;
            }

            public Object getCheckUserId() {
                return CheckUserId;
            }

            public void setCheckUserId(Object CheckUserId) {
                this.CheckUserId = CheckUserId;
            }

            public Object getCheckDeptId() {
                return CheckDeptId;
            }

            public void setCheckDeptId(Object CheckDeptId) {
                this.CheckDeptId = CheckDeptId;
            }

            public Object getOverdueTimes() {
                return OverdueTimes;
            }

            public void setOverdueTimes(Object OverdueTimes) {
                this.OverdueTimes = OverdueTimes;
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

            public Object getReworkTimes() {
                return ReworkTimes;
            }

            public void setReworkTimes(Object ReworkTimes) {
                this.ReworkTimes = ReworkTimes;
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

            public String getEventTypeName() {
                return EventTypeName;
            }

            public void setEventTypeName(String EventTypeName) {
                this.EventTypeName = EventTypeName;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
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

            /**
             * Read as isIsOverdue because the field name already starts with Is, which makes its
             * JavaBeans property isOverdue; the value changes only through setIsOverdue.
             */
            public boolean isIsOverdue() {
                return IsOverdue;
            }

            public void setIsOverdue(boolean IsOverdue) {
                this.IsOverdue = IsOverdue;
            }

            public Object getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(Object CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public String getCreateDeptName() {
                return CreateDeptName;
            }

            public void setCreateDeptName(String CreateDeptName) {
                this.CreateDeptName = CreateDeptName;
            }

            public Object getLastTaskUserName() {
                return LastTaskUserName;
            }

            public void setLastTaskUserName(Object LastTaskUserName) {
                this.LastTaskUserName = LastTaskUserName;
            }

            public String getLastTaskDeptName() {
                return LastTaskDeptName;
            }

            public void setLastTaskDeptName(String LastTaskDeptName) {
                this.LastTaskDeptName = LastTaskDeptName;
            }

            public String getLastTaskTypeName() {
                return LastTaskTypeName;
            }

            public void setLastTaskTypeName(String LastTaskTypeName) {
                this.LastTaskTypeName = LastTaskTypeName;
            }

            public String getLimitTimeText() {
                return LimitTimeText;
            }

            public void setLimitTimeText(String LimitTimeText) {
                this.LimitTimeText = LimitTimeText;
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

            public List<UsersBean> getUsers() {
                return Users;
            }

            public void setUsers(List<UsersBean> Users) {
                this.Users = Users;
            }

            public List<String> getImages() {
                return Images;
            }

            public void setImages(List<String> Images) {
                this.Images = Images;
            }

            public List<?> getBtns() {
                return Btns;
            }

            public void setBtns(List<?> Btns) {
                this.Btns = Btns;
            }

            /**
             * Static element type of DetailBean's Users list; its EventId and GridId are plain
             * ints set directly, with nothing checking that they match the owning DetailBean's Id
             * and GridId.
             */
            public static class UsersBean {

                private int Id;
                private int EventId;
                private int UserId;
                private String UserName;
                private int UserDeptId;
                private int UserRoleId;
                private int GridId;
                /**
                 * ReadTime stays null until set and is kept as the String assigned; UserDeptName
                 * and TagName are likewise free text with no link to the numeric ids beside them.
                 */
                private String ReadTime;
                private String UserDeptName;
                private String TagName;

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

                public int getUserId() {
                    return UserId;
                }

                public void setUserId(int UserId) {
                    this.UserId = UserId;
                }

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                public int getUserDeptId() {
                    return UserDeptId;
                }

                public void setUserDeptId(int UserDeptId) {
                    this.UserDeptId = UserDeptId;
                }

                public int getUserRoleId() {
                    return UserRoleId;
                }

                public void setUserRoleId(int UserRoleId) {
                    this.UserRoleId = UserRoleId;
                }

                public int getGridId() {
                    return GridId;
                }

                public void setGridId(int GridId) {
                    this.GridId = GridId;
                }

                public String getReadTime() {
                    return ReadTime;
                }

                public void setReadTime(String ReadTime) {
                    this.ReadTime = ReadTime;
                }

                public String getUserDeptName() {
                    return UserDeptName;
                }

                public void setUserDeptName(String UserDeptName) {
                    this.UserDeptName = UserDeptName;
                }

                public String getTagName() {
                    return TagName;
                }

                public void setTagName(String TagName) {
                    this.TagName = TagName;
                }
            }
        }


    }
}
