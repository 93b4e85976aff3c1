/*
 * Holds a paged list response as a three-level tree of plain mutable objects. The outer object
 * carries Code, Message, IsSuccess and one DataBean; DataBean carries four paging counters and a
 * list of DataItemsBean records; each record carries its own list of UsersBean entries. No method
 * computes or checks anything, so each value reads back as it was last set, or as the Java default
 * when never set: 0, 0.0, false or null. The nested classes are static, so each level can be built
 * on its own and attached to its parent through a setter in any order.
 */
package cn.velvilio.entity.responseEntity;

/**
 * 案件列表
 */
public class GetCaseListRepEntity {

    /**
     * An int cannot be null, so a missing result code and an explicit 0 read the same, and callers
     * cannot tell them apart from this object.
     */
    private int Code;
    /**
     * Message is stored exactly as given and is null when never set.
     */
    private String Message;
    /**
     * Null until setData is called, so a chain such as getData().getDataItems() throws
     * NullPointerException on an object whose Data was never filled.
     */
    private DataBean Data;
    /**
     * Defaults to false, so an object that was never filled in reads as unsuccessful.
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

    /**
     * Named isIsSuccess because the field itself starts with Is; JavaBeans introspection drops the
     * is prefix and lowers the first letter, which gives the property name isSuccess rather than
     * IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static nested class, so it is created as new GetCaseListRepEntity.DataBean() without an
     * outer instance; it groups the paging counters with the current page's records.
     */
    public static class DataBean {

        /**
         * The four counters are independent ints and nothing here derives PageCount from
         * TotalCount and PageSize. With TotalCount 45 and PageSize 10, PageCount stays whatever
         * was set (0 if never set) rather than becoming 5.
         */
        private int PageCount;
        private int TotalCount;
        private int PageNumber;
        private int PageSize;
        /**
         * Written with the fully qualified java.util.List because the file has no imports.
         */
        private java.util.List<DataItemsBean> DataItems;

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
         * Returns the stored list itself, so a caller that sorts or clears it changes this
         * object's contents.
         */
        public java.util.List<DataItemsBean> getDataItems() {
            return DataItems;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes made through either
         * reference are seen by both; passing null makes later iteration over getDataItems throw
         * NullPointerException.
         */
        public void setDataItems(java.util.List<DataItemsBean> DataItems) {
            this.DataItems = DataItems;
        }

        /**
         * One record of the page. Several numeric codes sit beside display strings, such as
         * EventType with EventTypeName and EventStatus with EventStatusName. No method keeps a
         * code and its text in step, so setting one leaves the other unchanged.
         */
        public static class DataItemsBean {

            /**
             * Record Id, distinct from the Id inside each UsersBean; it reads 0 when unset.
             */
            private int Id;
            /**
             * EventNo is a String, so its characters are kept exactly as given, with no numeric
             * conversion.
             */
            private String EventNo;
            /**
             * EventType, EventStatus and EventFrom are raw int codes; the text for each arrives
             * separately in the matching Name field further down.
             */
            private int EventType;
            private int EventStatus;
            private int EventFrom;
            private String EventAddress;
            /**
             * MapX/MapY and GpsX/GpsY are two separate coordinate pairs stored as doubles. Nothing
             * converts one pair into the other, and an unset pair reads 0.0, 0.0, which cannot be
             * told apart from a real zero coordinate.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            /**
             * EventPriority is an int code, paired with the EventPriorityName text further down.
             */
            private int EventPriority;
            /**
             * EventTime and the other time fields are plain strings with no parsing or format
             * check, so any time comparison or arithmetic needs the caller to parse them first.
             */
            private String EventTime;
            private String EventDesc;
            /**
             * EventLimitTime is stored apart from LimitTimeText and IsOverdue; no method here
             * derives either of them from it.
             */
            private String EventLimitTime;
            private int CheckStatus;
            private String CheckTime;
            /**
             * FinishStatus is Object while CheckStatus is int, so it holds any value that is set,
             * including null. Readers must test it with instanceof before casting, or a
             * ClassCastException is thrown at the cast.
             */
            private Object FinishStatus;
            private String FinishTime;
            /**
             * TagIds is a single String, not a list; any splitting into separate ids is left to
             * callers, and TagName holds its text separately.
             */
            private String TagIds;
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * Enabled defaults to false, so a record that was never filled in reads as disabled.
             */
            private boolean Enabled;
            /**
             * SiteId is Object and reads null when unset, unlike the int id fields around it,
             * which read 0.
             */
            private Object SiteId;
            private String VehicleNo;
            /**
             * VehicleId and CompanyId, like the Receive, LastTask, Finish and Check user and dept
             * ids below, are ints that read 0 when unset; no code here treats 0 as absent.
             */
            private int VehicleId;
            private int CompanyId;
            private int GridId;
            private int ReceiveUserId;
            private int ReceiveDeptId;
            private String ReceiveTime;
            private int LastTaskUserId;
            private int LastTaskDeptId;
            private String LastTaskTime;
            /**
             * LastTaskType is an int code; its text is carried separately in LastTaskTypeName.
             */
            private int LastTaskType;
            private int FinishUserId;
            private int FinishDeptId;
            private int CheckUserId;
            private int CheckDeptId;
            /**
             * OverdueTimes, ReworkTimes, UnloadId and StaffId are typed Object, so each holds
             * whatever value is set, including null, and needs a type check before use.
             */
            private Object OverdueTimes;
            private int AreaId;
            /**
             * HandleMaxHours is a bare int and no method ties it to EventLimitTime or IsOverdue.
             * With HandleMaxHours 24, both of those still hold only what was set.
             */
            private int HandleMaxHours;
            private Object ReworkTimes;
            private Object UnloadId;
            private Object StaffId;
            /**
             * CurkStatus is an int with no paired text field in this record, unlike EventStatus.
             */
            private int CurkStatus;
            private String GridName;
            /**
             * GridLng and GridLat are Strings, unlike the double coordinate fields, so arithmetic
             * needs Double.parseDouble first. That call throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            private String GridLng;
            private String GridLat;
            private String EventTypeName;
            private String TagName;
            private String EventPriorityName;
            private String EventStatusName;
            private String EventFromName;
            /**
             * IsOverdue is a stored boolean, false by default, and is not recomputed from any time
             * or hour field; its getter isIsOverdue maps to the bean property isOverdue.
             */
            private boolean IsOverdue;
            private String CreateUserName;
            private String CreateDeptName;
            private String LastTaskUserName;
            private String LastTaskDeptName;
            private String LastTaskTypeName;
            private String LimitTimeText;
            /**
             * CreateUserId and ModifyUserId are ints that read 0 when unset, while the matching
             * CreateTime and ModifyTime are strings that read null.
             */
            private int CreateUserId;
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;
            /**
             * Users, Images and Btns read null until their setters run, not empty lists, so
             * callers should guard before iterating.
             */
            private java.util.List<UsersBean> Users;
            private java.util.List<String> Images;
            /**
             * Btns is a wildcard list. Its elements read back as Object, and nothing but null can
             * be added through this type, so callers must know the element type to use it.
             */
            private java.util.List<?> Btns;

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

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public Object getFinishStatus() {
                return FinishStatus;
            }

            public void setFinishStatus(Object FinishStatus) {
                this.FinishStatus = FinishStatus;
            }

            public String getFinishTime() {
                return FinishTime;
            }

            public void setFinishTime(String FinishTime) {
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

            public Object getSiteId() {
                return SiteId;
            }

            public void setSiteId(Object SiteId) {
                this.SiteId = SiteId;
            }

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public int getVehicleId() {
                return VehicleId;
            }

            public void setVehicleId(int VehicleId) {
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

            public Object getUnloadId() {
                return UnloadId;
            }

            public void setUnloadId(Object UnloadId) {
                this.UnloadId = UnloadId;
            }

            public Object getStaffId() {
                return StaffId;
            }

            public void setStaffId(Object StaffId) {
                this.StaffId = StaffId;
            }

            public int getCurkStatus() {
                return CurkStatus;
            }

            public void setCurkStatus(int CurkStatus) {
                this.CurkStatus = CurkStatus;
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

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public String getCreateDeptName() {
                return CreateDeptName;
            }

            public void setCreateDeptName(String CreateDeptName) {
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

            public java.util.List<UsersBean> getUsers() {
                return Users;
            }

            /**
             * Keeps the caller's list itself, so entries added to that list afterwards also appear
             * through getUsers.
             */
            public void setUsers(java.util.List<UsersBean> Users) {
                this.Users = Users;
            }

            public java.util.List<String> getImages() {
                return Images;
            }

            public void setImages(java.util.List<String> Images) {
                this.Images = Images;
            }

            public java.util.List<?> getBtns() {
                return Btns;
            }

            /**
             * Accepts a list of any element type, since the parameter is List<?>.
             */
            public void setBtns(java.util.List<?> Btns) {
                this.Btns = Btns;
            }

            /**
             * One entry in a record's Users list. It repeats EventId and GridId as its own fields,
             * and nothing checks that EventId equals the enclosing record's Id or that GridId
             * equals the record's GridId.
             */
            public static class UsersBean {

                /**
                 * Id of this entry, separate from UserId; both read 0 when unset.
                 */
                private int Id;
                private int EventId;
                private int UserId;
                private String UserName;
                private int UserDeptId;
                private String UserDeptName;
                /**
                 * UserRoleId is an int code with no paired name field here.
                 */
                private int UserRoleId;
                private int GridId;
                /**
                 * ReadTime is an unparsed string and reads null when unset.
                 */
                private String ReadTime;
                /**
                 * This TagName is independent of the enclosing record's TagName; setting one does
                 * not change the other.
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
