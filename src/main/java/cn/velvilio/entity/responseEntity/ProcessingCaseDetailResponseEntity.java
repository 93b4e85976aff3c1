/*
 * Holds the detail of one case as a tree of mutable holders. The outer object carries a code, a
 * message, a success flag and one DataBean. DataBean links a SiteBean, a DetailBean and a list of
 * HandlesBean, and DetailBean holds lists of BtnsBean and UsersBean. No member computes, checks or
 * copies anything: each setter stores the value or reference it is given, and each getter returns
 * it unchanged. Unset primitives read as 0, 0.0 or false and unset references as null. No method
 * is synchronized, so an instance shared between threads needs outside coordination.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * The outer envelope. Code, Message and IsSuccess are independent values, and no rule here ties
 * them together. A caller decides for itself which of them marks success, and must null-check Data
 * before reading it.
 */
public class ProcessingCaseDetailResponseEntity {

    /**
     * Field names start with a capital letter, but by JavaBeans rules the getCode/setCode pair
     * defines a property named code. Anything that maps by field name sees Code, and anything that
     * maps by accessor sees code.
     */
    private int Code;
    private String Message;
    private DataBean Data;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. A bare Code = Code
     * would assign the parameter to itself and leave the field at 0.
     */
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

    /**
     * Boolean getters take the is prefix, so the field IsSuccess yields isIsSuccess. By JavaBeans
     * rules this getter and setIsSuccess define a property named isSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }


    /**
     * A static nested class, so it can be created as new
     * ProcessingCaseDetailResponseEntity.DataBean() without an outer instance. Site, Detail and
     * Handles each stay null until their setter is called, so a reader must check all three.
     */
    public static class DataBean {
        /**
         * An int, so it reads as 0 when never set. The code attaches no meaning to any of its
         * values.
         */
        private int EvTargetType;
        private String DepartmentName;
        private SiteBean Site;
        private DetailBean Detail;
        private List<HandlesBean> Handles;

        public int getEvTargetType() {
            return EvTargetType;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment reaches the field without this. If the parameter were renamed to
         * EvTargetType, the line would become a self-assignment and the field would keep its old
         * value.
         */
        public void setEvTargetType(int evTargetType) {
            EvTargetType = evTargetType;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public SiteBean getSite() {
            return Site;
        }

        public void setSite(SiteBean Site) {
            this.Site = Site;
        }

        public DetailBean getDetail() {
            return Detail;
        }

        public void setDetail(DetailBean Detail) {
            this.Detail = Detail;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from the returned list
         * changes this holder.
         */
        public List<HandlesBean> getHandles() {
            return Handles;
        }

        /**
         * Keeps the reference it is given, so later changes the caller makes to that list show up
         * here. Passing null clears the field.
         */
        public void setHandles(List<HandlesBean> Handles) {
            this.Handles = Handles;
        }

        /**
         * Site data. Id is a primitive, so a site with no id set reads as 0. Every other field is
         * a reference that reads as null until set.
         */
        public static class SiteBean {
            private int Id;
            private String Name;
            private String Type;
            private String DistName;
            /**
             * Kept as text. No parsing or format check happens here, so any date arithmetic is
             * left to the caller.
             */
            private String Time;
            /**
             * Man and Phone are typed Object, so they accept a value of any type. A reader must
             * check with instanceof before casting, or the cast throws ClassCastException.
             */
            private Object Man;
            private Object Phone;
            private String Addr;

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

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getDistName() {
                return DistName;
            }

            public void setDistName(String DistName) {
                this.DistName = DistName;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public Object getMan() {
                return Man;
            }

            public void setMan(Object Man) {
                this.Man = Man;
            }

            public Object getPhone() {
                return Phone;
            }

            public void setPhone(Object Phone) {
                this.Phone = Phone;
            }

            public String getAddr() {
                return Addr;
            }

            public void setAddr(String Addr) {
                this.Addr = Addr;
            }
        }

        /**
         * The case record: ids, numeric codes, times, coordinates and display names side by side,
         * plus lists of buttons, users and images. Codes such as EventType, EventStatus and
         * EventPriority sit next to text fields such as EventTypeName and EventStatusName. Nothing
         * here keeps a code and its name in step: setting one leaves the other as it was.
         */
        public static class DetailBean {
            private int Id;
            private String EventNo;
            private int EventType;
            private int EventStatus;
            private int EventFrom;
            private String EventAddress;
            /**
             * MapX, MapY, GpsX and GpsY are primitive doubles, so an absent coordinate reads as
             * 0.0, the same as a real 0.0. HandlesBean types its coordinates as Object, where
             * absence reads as null instead.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            private int EventPriority;
            /**
             * EventTime, EventLimitTime and the other time fields are plain Strings. They are not
             * parsed or compared here, so any ordering or deadline check is left to the caller.
             */
            private String EventTime;
            /**
             * EventDesc, CheckTime, FinishStatus and FinishTime are typed Object. They read as
             * null when unset and may hold any type once set.
             */
            private Object EventDesc;
            private String EventLimitTime;
            /**
             * CheckStatus is an int that defaults to 0, while FinishStatus is an Object that
             * defaults to null. The two status fields therefore need different checks for absence.
             */
            private int CheckStatus;
            private Object CheckTime;
            private Object FinishStatus;
            private Object FinishTime;
            /**
             * Held as one String. No splitting or parsing happens here.
             */
            private String TagIds;
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * A primitive boolean, so it reads as false when never set. Its accessors isEnabled
             * and setEnabled define the bean property enabled.
             */
            private boolean Enabled;
            private int SiteId;
            /**
             * VehicleNo and VehicleId are Objects, so an unset value is null. Any numeric or text
             * use needs a type check and a cast by the reader.
             */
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
            /**
             * ReceiveUserId and LastTaskUserId are ints that default to 0. The finish and check
             * user and department ids below are Objects that default to null, so the two groups
             * need different absence checks.
             */
            private Object FinishUserId;
            private Object FinishDeptId;
            private Object CheckUserId;
            private Object CheckDeptId;
            private Object OverdueTimes;
            private int AreaId;
            private int HandleMaxHours;
            private int ReworkTimes;
            private String GridName;
            /**
             * The grid position is held as text, while MapX/MapY are doubles. Any numeric use of
             * GridLng or GridLat requires parsing, which fails on null or non-numeric text.
             */
            private String GridLng;
            private String GridLat;
            private String EventTypeName;
            private String TagName;
            private String EventPriorityName;
            private String EventStatusName;
            private String EventFromName;
            /**
             * Stored as given, not computed from EventLimitTime, HandleMaxHours or any time field.
             * Setting those fields does not change it. Its accessors isIsOverdue and setIsOverdue
             * define the bean property isOverdue.
             */
            private boolean IsOverdue;
            private Object CreateUserName;
            private String CreateDeptName;
            private Object LastTaskUserName;
            private String LastTaskDeptName;
            private String LastTaskTypeName;
            private String LimitTimeText;
            private int UnloadId;
            private int CreateUserId;
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;
            /**
             * Btns and Users are typed lists. Images is a List<?>, so through this field elements
             * can be read only as Object and only null can be added.
             */
            private List<BtnsBean> Btns;
            private List<UsersBean> Users;
            private List<?> Images;

            public int getUnloadId() {
                return UnloadId;
            }

            /**
             * Like setEvTargetType, this relies on the parameter's lower-case first letter to
             * reach the field without this.
             */
            public void setUnloadId(int unloadId) {
                UnloadId = unloadId;
            }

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

            public int getReworkTimes() {
                return ReworkTimes;
            }

            public void setReworkTimes(int ReworkTimes) {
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

            /**
             * Returns the live list, not a copy. Changes made through it are visible to every
             * other holder of the same reference.
             */
            public List<BtnsBean> getBtns() {
                return Btns;
            }

            public void setBtns(List<BtnsBean> Btns) {
                this.Btns = Btns;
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

            /**
             * Because of the wildcard, a caller that needs typed elements must check and cast each
             * one.
             */
            public List<?> getImages() {
                return Images;
            }

            /**
             * Any List is accepted, whatever its element type. Nothing here restricts what the
             * list may contain.
             */
            public void setImages(List<?> Images) {
                this.Images = Images;
            }

            /**
             * One Key/Value pair of the Btns list. Key defaults to 0 and Value to null. Nothing
             * here keeps keys unique within the list, so duplicates are kept as given.
             */
            public static class BtnsBean {
                private int Key;
                private String Value;

                public int getKey() {
                    return Key;
                }

                public void setKey(int Key) {
                    this.Key = Key;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }


            /**
             * One entry of the Users list. EventId and GridId are stored as given. Nothing checks
             * that EventId matches the enclosing DetailBean's Id, or that GridId matches its
             * GridId.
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
                 * Typed Object, so the only state this type itself separates from a set value is
                 * null.
                 */
                private Object ReadTime;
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

                public Object getReadTime() {
                    return ReadTime;
                }

                public void setReadTime(Object ReadTime) {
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

        /**
         * One entry of DataBean's Handles list. Entries are kept in the order of the list they
         * came from; nothing here sorts them by HandleTime or Id, or checks that EventId matches
         * the case's Id.
         */
        public static class HandlesBean {
            private int Id;
            private int EventId;
            private String HandleTime;
            private Object Address;
            private String Description;
            private int EventState;
            private int OperateType;
            private int UserId;
            private int UserDeptId;
            /**
             * MapX, MapY, GpsX and GpsY are Objects here, unlike the doubles in DetailBean.
             * Reading them as numbers needs a null check and a cast to a numeric type.
             */
            private Object MapX;
            private Object MapY;
            private Object GpsX;
            private Object GpsY;
            /**
             * DelayHours is an Object that defaults to null, while DetailBean.HandleMaxHours is an
             * int that defaults to 0. Combining them needs a null check and a cast.
             */
            private Object DelayHours;
            private int ToUserId;
            private int Result;
            /**
             * An Object here, but an int in DetailBean and UsersBean. Comparing them needs a null
             * check and a cast before an equality test; otherwise an Integer compared to a boxed
             * int by equals works only if both hold the same boxed type.
             */
            private Object GridId;
            private String StatusName;
            private String TypeName;
            private String UserDeptName;
            private String UserName;
            /**
             * ToUserId is an int that defaults to 0, while ToUserName is an Object that defaults
             * to null. Nothing keeps the two consistent.
             */
            private Object ToUserName;
            /**
             * Like DetailBean.Images, a List<?>: elements read back only as Object, and only null
             * can be added through this type.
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

            public int getToUserId() {
                return ToUserId;
            }

            public void setToUserId(int ToUserId) {
                this.ToUserId = ToUserId;
            }

            public int getResult() {
                return Result;
            }

            public void setResult(int Result) {
                this.Result = Result;
            }

            public Object getGridId() {
                return GridId;
            }

            public void setGridId(Object GridId) {
                this.GridId = GridId;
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

            public Object getToUserName() {
                return ToUserName;
            }

            public void setToUserName(Object ToUserName) {
                this.ToUserName = ToUserName;
            }

            public List<?> getImgs() {
                return Imgs;
            }

            public void setImgs(List<?> Imgs) {
                this.Imgs = Imgs;
            }
        }
    }
}
