/*
 * Holds the decoded reply for one case's detail: a status wrapper (Code, Message, IsSuccess)
 * around a DataBean that carries the case record, a department name, a target-type number and the
 * list of handling steps. The case record (DetailBean) nests the list of assigned users. The
 * handling steps (HandlesBean) sit beside it under DataBean, not inside DetailBean. Every type is
 * a plain mutable holder: each setter stores its argument as given and each getter returns the
 * stored value or reference, with no checks, conversion or derived values anywhere.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Nothing fills or validates these fields on construction. A fresh instance has Code 0, Message
 * null, Data null and IsSuccess false, so this object alone cannot tell an unset Code from a
 * received 0.
 */
public class UnclaimedCaseDetailResponseEntity {

    /**
     * An int status that the class never interprets, so any meaning of particular values lies with
     * the caller.
     */
    private int Code;
    private String Message;
    /**
     * Null until setData is called or when the reply carried no data, so check it before calling
     * getDetail or getHandles on the result.
     */
    private DataBean Data;
    /**
     * Kept apart from Code; nothing here ties the two together, so a reader has to decide which
     * one to act on.
     */
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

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
     * Under JavaBeans naming, this getter and setIsSuccess form a property called isSuccess rather
     * than IsSuccess, which matters to any tool that maps bean properties by name.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    /**
     * Groups the case record with its handling history. Handles is a sibling of Detail, so the
     * steps are reached through getData().getHandles(), not through the DetailBean.
     */
    public static class DataBean {

        private DetailBean Detail;
        /**
         * A top-level name kept apart from the name fields inside DetailBean and HandlesBean;
         * nothing here fills one from another.
         */
        private String DepartmentName;
        /**
         * Stored as a bare int with no name field beside it, unlike EventType in DetailBean, so
         * turning it into text needs a mapping held by the caller.
         */
        private int EvTargetType;
        /**
         * Entries keep whatever order the setter received; the class does not sort them by
         * HandleTime or Id.
         */
        private List<HandlesBean> Handles;

        public DetailBean getDetail() {
            return Detail;
        }

        public void setDetail(DetailBean detail) {
            Detail = detail;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public int getEvTargetType() {
            return EvTargetType;
        }

        public void setEvTargetType(int evTargetType) {
            EvTargetType = evTargetType;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * DataBean's contents.
         */
        public List<HandlesBean> getHandles() {
            return Handles;
        }

        public void setHandles(List<HandlesBean> handles) {
            Handles = handles;
        }

        /**
         * A flat record of one case. Numeric codes (EventType, EventStatus, EventPriority,
         * EventFrom, LastTaskType) sit next to display strings such as EventTypeName. Each is set
         * on its own, so changing a code through its setter leaves the matching name untouched and
         * the two can disagree.
         */
        public static class DetailBean {

            /**
             * A primitive int, so an absent value reads as 0 and any id must fit the int range, up
             * to 2147483647.
             */
            private int Id;
            private String EventNo;
            private int EventType;
            /**
             * Paired with EventStatusName, but neither setter touches the other, so update both
             * together when changing a status.
             */
            private int EventStatus;
            private int EventFrom;
            private String EventAddress;
            /**
             * MapX/MapY and GpsX/GpsY are two independent coordinate pairs; nothing converts one
             * into the other or keeps them in step.
             */
            private double MapX;
            private double MapY;
            private double GpsX;
            private double GpsY;
            private int EventPriority;
            /**
             * Every time field in this class is kept as a raw string. Callers parse it and must
             * know the format, because the class checks neither format nor null.
             */
            private String EventTime;
            private String EventDesc;
            /**
             * LimitTimeText and IsOverdue are stored as received, not worked out from this value,
             * so they stay unchanged if EventLimitTime is set later.
             */
            private String EventLimitTime;
            /**
             * An int code with no matching name field in this class, so display text for it has to
             * be supplied by the caller.
             */
            private int CheckStatus;
            private String CheckTime;
            private String FinishTime;
            /**
             * A single String, not a list. Splitting it into separate ids is left to the caller,
             * and TagName is not updated when it changes.
             */
            private String TagIds;
            /**
             * The ...DeptId and ...UserId ints below behave the same way: each reads 0 when unset,
             * so 0 cannot be told apart from a real id of 0.
             */
            private int CreateDeptId;
            private int ModifyDeptId;
            /**
             * Defaults to false when absent. The getter is isEnabled, which gives the bean
             * property name enabled.
             */
            private boolean Enabled;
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
            private int AreaId;
            /**
             * An int, so only whole numbers fit. Nothing here combines it with ReceiveTime or
             * EventLimitTime to work out a deadline.
             */
            private int HandleMaxHours;
            /**
             * Another bare int code with no paired name field; it reads 0 when absent.
             */
            private int CurkStatus;
            private String GridName;
            /**
             * Unlike MapX and GpsX, these grid coordinates are Strings. A caller needing numbers
             * must parse them, for example with Double.parseDouble, and handle null or non-numeric
             * text.
             */
            private String GridLng;
            private String GridLat;
            private String EventTypeName;
            private String TagName;
            private String EventPriorityName;
            private String EventStatusName;
            private String EventFromName;
            /**
             * Read back through isIsOverdue; as with IsSuccess, the bean property name derived
             * from that pair is isOverdue.
             */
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
             * Null unless set, so a missing list and an empty list are different states to the
             * caller.
             */
            private List<UsersBean> Users;
            /**
             * String elements, so each entry is whatever text the sender put there; the class
             * checks neither the form nor the count.
             */
            private List<String> Images;
            /**
             * Wildcard element type: the class makes no claim about the elements, so readers get
             * Object and must test or cast each element themselves.
             */
            private List<?> Btns;

            public int getId() {
                return Id;
            }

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

            public boolean isEnabled() {
                return Enabled;
            }

            public void setEnabled(boolean enabled) {
                Enabled = enabled;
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
             * Returns the live list, not a copy.
             */
            public List<UsersBean> getUsers() {
                return Users;
            }

            /**
             * Stores the caller's reference, so later changes to that list show through this
             * object.
             */
            public void setUsers(List<UsersBean> users) {
                Users = users;
            }

            public List<String> getImages() {
                return Images;
            }

            public void setImages(List<String> images) {
                Images = images;
            }

            public List<?> getBtns() {
                return Btns;
            }

            public void setBtns(List<?> btns) {
                Btns = btns;
            }

            /**
             * One user entry linked to the case. EventId here and Id in DetailBean are separate
             * fields, and nothing checks that they match.
             */
            public static class UsersBean {

                /**
                 * Id : 116329
                 * EventId : 58
                 * UserId : 105148
                 * UserName : 基站002操作员
                 * UserDeptId : 21112333
                 * UserRoleId : 21116432
                 * GridId : 10005
                 * ReadTime : 0001-01-01 00:00:00
                 * UserDeptName : xxx
                 * TagName :
                 */

                private int Id;
                private int EventId;
                private int UserId;
                private String UserName;
                private int UserDeptId;
                private int UserRoleId;
                private int GridId;
                /**
                 * Kept as text with no null or format check; the class has no flag of its own that
                 * says whether the entry was read.
                 */
                private String ReadTime;
                private String UserDeptName;
                /**
                 * The sample above shows this empty, so callers should allow for an empty string
                 * as well as null.
                 */
                private String TagName;

                public int getId() {
                    return Id;
                }

                /**
                 * The parameter name shadows the field, hence this.Id. Without this., the
                 * parameter would be assigned to itself and the field would stay unchanged.
                 */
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

        /**
         * One handling step of the case. OperateType and EventState are bare ints, while
         * StatusName and TypeName carry display text, and each is set independently.
         */
        public static class HandlesBean {

            private int Id;
            private int EventId;
            /**
             * Not linked in code to TypeName; setting one leaves the other as it was.
             */
            private int OperateType;
            private int UserId;
            private int UserDeptId;
            private String StatusName;
            private String TypeName;
            private String UserDeptName;
            private String UserName;
            private String Description;
            /**
             * Text, not a parsed time, so sorting steps by this value compares strings. That
             * matches time order only if every value uses the same fixed-width format.
             */
            private String HandleTime;
            private int EventState;
            /**
             * Element type is left open, unlike Images in DetailBean, which is List<String>;
             * readers receive Object elements.
             */
            private List<?> Imgs;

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

            public int getOperateType() {
                return OperateType;
            }

            public void setOperateType(int operateType) {
                OperateType = operateType;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public int getUserDeptId() {
                return UserDeptId;
            }

            public void setUserDeptId(int userDeptId) {
                UserDeptId = userDeptId;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getUserDeptName() {
                return UserDeptName;
            }

            public void setUserDeptName(String userDeptName) {
                UserDeptName = userDeptName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getHandleTime() {
                return HandleTime;
            }

            public void setHandleTime(String handleTime) {
                HandleTime = handleTime;
            }

            public int getEventState() {
                return EventState;
            }

            public void setEventState(int eventState) {
                EventState = eventState;
            }

            public List<?> getImgs() {
                return Imgs;
            }

            public void setImgs(List<?> imgs) {
                Imgs = imgs;
            }
        }
    }
}
