/*
 * Holds one page of a list response: an envelope of Code, Message and IsSuccess around a DataBean
 * that carries paging counters and a DataItems list of DataItemsBean records. Each record mixes
 * ints, doubles, booleans, Strings and Object-typed values, and it nests three lists: Users of
 * UsersBean, Images of Strings, and Btns of BtnsBean key/value pairs. All classes are plain
 * mutable holders with getter/setter pairs, and no method validates, copies or derives a value.
 * Code/name pairs, counters and flags therefore stay whatever was last set. To read an item, go
 * through getData(), getDataItems(), then list access; each reference step may yield null.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * With no setters called, Code reads 0, IsSuccess false, and Message and Data null. Callers should
 * check Data for null before walking into the page.
 */
public class CaseListResponseEntity {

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

        /**
         * PageCount, TotalCount, PageNumber and PageSize are independent ints, and all read 0 when
         * unset. Nothing here checks that PageCount agrees with TotalCount and PageSize, or that
         * PageNumber lies within range. For example, TotalCount 45 with PageSize 20 can sit beside
         * any PageCount that was set.
         */
        private int PageCount;
        private int TotalCount;
        private int PageNumber;
        private int PageSize;
        /**
         * The list is stored by reference and not copied. Its length is not tied to PageSize or
         * TotalCount, and it is null until setDataItems is called.
         */
        private List<DataItemsBean> DataItems;

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageNumber() {
            return PageNumber;
        }

        public void setPageNumber(int PageNumber) {
            this.PageNumber = PageNumber;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * Returns the stored list itself, so a caller that sorts or filters it in place changes
         * what every later caller of this getter sees.
         */
        public List<DataItemsBean> getDataItems() {
            return DataItems;
        }

        public void setDataItems(List<DataItemsBean> DataItems) {
            this.DataItems = DataItems;
        }

        /**
         * One record of the page. Its int and double fields cannot express absence: an unset
         * GridId reads 0 and an unset MapX reads 0.0, the same as a real zero. Object-typed fields
         * such as CheckTime, by contrast, are null when absent.
         */
        public static class DataItemsBean {

            private int Id;
            /**
             * EventNo is a String kept apart from the int Id; nothing here derives one from the
             * other.
             */
            private String EventNo;
            /**
             * EventType and EventTypeName form a code/name pair with no link in code. Setting the
             * number leaves the name unchanged, so a caller that changes one must set both.
             */
            private int EventType;
            /**
             * EventStatus and EventStatusName are stored independently in the same way, so the
             * displayed name can fall out of step with the code.
             */
            private int EventStatus;
            /**
             * EventFrom and EventFromName are another unlinked code/name pair.
             */
            private int EventFrom;
            private String EventAddress;
            /**
             * MapX, MapY, GpsX and GpsY are doubles here, while GridLng and GridLat further down
             * are Strings. Mixing the two needs parsing on the string side.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            /**
             * EventPriority and EventPriorityName are stored separately; neither is computed from
             * the other.
             */
            private int EventPriority;
            /**
             * EventTime and the other String time fields are stored as text with no format checked
             * here. Ordering or arithmetic on them needs the caller to parse them first.
             */
            private String EventTime;
            private String EventDesc;
            /**
             * EventLimitTime is not used by this class to compute IsOverdue or LimitTimeText. All
             * three hold whatever was set, so they can contradict one another.
             */
            private String EventLimitTime;
            /**
             * CheckStatus is an int and reads 0 when unset, while the matching CheckTime,
             * CheckUserId and CheckDeptId are Objects that read null.
             */
            private int CheckStatus;
            /**
             * CheckTime, FinishStatus and FinishTime are typed Object, so a caller must check
             * their runtime type before treating them as text or numbers.
             */
            private Object CheckTime;
            private Object FinishStatus;
            private Object FinishTime;
            /**
             * TagIds is a single String, not a list; any splitting into separate ids is left to
             * the caller, and TagName is stored independently of it.
             */
            private String TagIds;
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * Enabled defaults to false, so a record built without calling setEnabled reads as not
             * enabled.
             */
            private boolean Enabled;
            private int SiteId;
            /**
             * VehicleNo, VehicleId and CompanyId are typed Object and are null until set, unlike
             * the int id fields around them, which read 0.
             */
            private Object VehicleNo;
            private Object VehicleId;
            private Object CompanyId;
            /**
             * GridId is an int, while GridName, GridLng and GridLat are stored beside it with no
             * lookup connecting them.
             */
            private int GridId;
            /**
             * ReceiveUserId, ReceiveDeptId and ReceiveTime are three separate values; setting one
             * does not touch the others.
             */
            private int ReceiveUserId;
            private int ReceiveDeptId;
            private String ReceiveTime;
            /**
             * The LastTask group holds ints for the user, department and type ids, a String for
             * the time, and separate String names for each. Nothing links an id to its name.
             */
            private int LastTaskUserId;
            private int LastTaskDeptId;
            private String LastTaskTime;
            private int LastTaskType;
            /**
             * FinishUserId, FinishDeptId, CheckUserId and CheckDeptId are typed Object, unlike the
             * int ReceiveUserId and LastTaskUserId, so these may be null and need a type check
             * before use as numbers.
             */
            private Object FinishUserId;
            private Object FinishDeptId;
            private Object CheckUserId;
            private Object CheckDeptId;
            /**
             * OverdueTimes is typed Object, as is ReworkTimes below, so arithmetic on either first
             * needs a null check and a cast.
             */
            private Object OverdueTimes;
            private int AreaId;
            /**
             * HandleMaxHours is a whole-number int and reads 0 when unset; it is not used here to
             * compute EventLimitTime.
             */
            private int HandleMaxHours;
            private Object ReworkTimes;
            private String GridName;
            /**
             * GridLng and GridLat are Strings, unlike the double MapX/MapY/GpsX/GpsY above, so
             * numeric use requires parsing, and a null or non-numeric value passes through
             * unchanged.
             */
            private String GridLng;
            private String GridLat;
            private String EventTypeName;
            private String TagName;
            private String EventPriorityName;
            private String EventStatusName;
            private String EventFromName;
            /**
             * Because the field carries an Is prefix, its getter is isIsOverdue. The flag defaults
             * to false and is not recomputed from any time field.
             */
            private boolean IsOverdue;
            /**
             * CreateUserName and CreateDeptName are typed Object, while the LastTask names are
             * Strings, so display code must convert these two itself.
             */
            private Object CreateUserName;
            private Object CreateDeptName;
            private String LastTaskUserName;
            private String LastTaskDeptName;
            private String LastTaskTypeName;
            /**
             * LimitTimeText is free text held as set; it is not generated from EventLimitTime or
             * HandleMaxHours here.
             */
            private String LimitTimeText;
            /**
             * CreateUserId and ModifyUserId are ints that read 0 when unset, while CreateTime and
             * ModifyTime are Strings that read null.
             */
            private int CreateUserId;
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;
            /**
             * Users is held by reference and null until set. Each UsersBean carries its own
             * EventId, which nothing here forces to equal this record's Id.
             */
            private List<UsersBean> Users;
            /**
             * Images is a list of plain Strings; no format is checked, and it is null until set.
             */
            private List<String> Images;
            /**
             * Btns is a list of BtnsBean key/value pairs. Duplicate keys are not rejected, since a
             * List keeps every element added.
             */
            private List<BtnsBean> Btns;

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

            public String getEventDesc() {
                return EventDesc;
            }

            public void setEventDesc(String EventDesc) {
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

            public Object getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(Object CompanyId) {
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
             * Boolean getter produced from the IsOverdue field name, hence the doubled Is prefix.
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

            public Object getCreateDeptName() {
                return CreateDeptName;
            }

            public void setCreateDeptName(Object CreateDeptName) {
                this.CreateDeptName = CreateDeptName;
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

            /**
             * Returns the stored list itself, so changes made through the result are visible on
             * this record.
             */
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

            public List<BtnsBean> getBtns() {
                return Btns;
            }

            public void setBtns(List<BtnsBean> Btns) {
                this.Btns = Btns;
            }

            /**
             * A key/value pair with an int Key and a String Value. Key reads 0 when unset, so an
             * unset key matches a real key of 0.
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
             * One user entry attached to a record. Its int ids read 0 when unset, and ReadTime is
             * the only Object field in this class, so only it can be null.
             */
            public static class UsersBean {

                private int Id;
                /**
                 * EventId and GridId are stored on each user entry independently of the enclosing
                 * record's Id and GridId; nothing checks that they agree.
                 */
                private int EventId;
                private int UserId;
                private String UserName;
                private int UserDeptId;
                private int UserRoleId;
                private int GridId;
                /**
                 * ReadTime is typed Object and null until set, so a caller must test for null and
                 * check its type before reading it as a time.
                 */
                private Object ReadTime;
                private String UserDeptName;
                /**
                 * UserDeptName and TagName are Strings stored as given; the user entry's TagName
                 * is separate from the record-level TagName.
                 */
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
    }
}
