/*
 * Holds a response with a status code, a message and a list of event-type records, where each
 * record can point to a more detailed parent entry. The outer class only wraps the list. DataBean
 * and its nested ParentEventTypeBean implement Serializable so records can go through Java
 * serialization, while the wrapper itself does not. Every member is a plain stored value, read and
 * written through getters and setters without checks.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

public class CaseTypeResEntity {

    private int Code;
    private String Message;
    /**
     * Null until setData is called; the stored list is the caller's own reference, not a copy.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Java serialization writes every non-transient field, so ParentEventType must be null or a
     * ParentEventTypeBean whose own field values are serializable, or writing throws
     * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from
     * the class shape; adding, removing or retyping a member makes earlier serialized bytes fail
     * to read.
     */
    public static class DataBean implements Serializable{

        /**
         * ParentId here is an int that defaults to 0 when never set, while the nested bean's
         * ParentId is an Object that may be null. The two are stored separately and nothing here
         * keeps them in step.
         */
        private int ParentId;
        private String Tag;
        private int EventTypeId;
        private String EventTypeName;
        /**
         * Kept as a string with no parsing, so any format is accepted as given.
         */
        private String MaxDealTime;
        private int MaxScore;
        private int IsEventReport;
        private ParentEventTypeBean ParentEventType;
        private int IsAutoCheck;
        private int IsAutoClose;
        private String Spell;

        public String getTag() {
            return Tag;
        }

        /**
         * The parameter starts with a lower-case letter so the bare name Tag refers to the field.
         * A parameter with the field's exact name would shadow it, and the assignment would only
         * set the parameter. Every setter in this class and the nested one uses this pattern.
         */
        public void setTag(String tag) {
            Tag = tag;
        }

        public int getEventTypeId() {
            return EventTypeId;
        }

        public void setEventTypeId(int eventTypeId) {
            EventTypeId = eventTypeId;
        }

        public String getEventTypeName() {
            return EventTypeName;
        }

        public void setEventTypeName(String eventTypeName) {
            EventTypeName = eventTypeName;
        }

        public String getMaxDealTime() {
            return MaxDealTime;
        }

        public void setMaxDealTime(String maxDealTime) {
            MaxDealTime = maxDealTime;
        }

        public int getMaxScore() {
            return MaxScore;
        }

        public void setMaxScore(int maxScore) {
            MaxScore = maxScore;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public int getIsEventReport() {
            return IsEventReport;
        }

        public void setIsEventReport(int isEventReport) {
            IsEventReport = isEventReport;
        }

        public ParentEventTypeBean getParentEventType() {
            return ParentEventType;
        }

        public void setParentEventType(ParentEventTypeBean parentEventType) {
            ParentEventType = parentEventType;
        }

        public int getIsAutoCheck() {
            return IsAutoCheck;
        }

        public void setIsAutoCheck(int isAutoCheck) {
            IsAutoCheck = isAutoCheck;
        }

        public int getIsAutoClose() {
            return IsAutoClose;
        }

        public void setIsAutoClose(int isAutoClose) {
            IsAutoClose = isAutoClose;
        }

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String spell) {
            Spell = spell;
        }

        /**
         * Several fields are typed as Object, so they accept any value including null. For
         * serialization, each value held must itself be serializable, and the same holds for the
         * elements of Configs.
         */
        public static class ParentEventTypeBean implements Serializable{

            private int Id;
            private String EventTypeName;
            private Object MaxDealTime;
            private int MaxScore;
            private int Order;
            private Object Level;
            private Object HandleDeptmentId;
            private Object Unit;
            private Object IsEventReport;
            private Object Spell;
            private Object IsAutoCheck;
            private int IsAutoClose;
            /**
             * Typed as Object rather than as this bean's type, so a further parent level, if
             * stored, keeps whatever type it was given and must be cast by the reader.
             */
            private Object ParentEventType;
            private Object CreateUserId;
            private String CreateTime;
            private Object ModifyUserId;
            private String ModifyTime;
            /**
             * Boolean fields default to false and int fields to 0, so an unset value reads the
             * same as an explicit false or 0.
             */
            private boolean IsDel;
            private boolean IsGetCreateUser;
            private boolean IsGetModifyUser;
            private int OperationType;
            private Object OperationMess;
            private boolean IsDisableOperation;
            /**
             * List<?> accepts a list of any element type; getConfigs hands back the stored
             * reference, and callers can read its elements only as Object.
             */
            private List<?> Configs;
            private Object ParentId;

            public Object getParentEventType() {
                return ParentEventType;
            }

            public void setParentEventType(Object parentEventType) {
                ParentEventType = parentEventType;
            }

            public String getEventTypeName() {
                return EventTypeName;
            }

            public void setEventTypeName(String eventTypeName) {
                EventTypeName = eventTypeName;
            }

            public Object getMaxDealTime() {
                return MaxDealTime;
            }

            public void setMaxDealTime(Object maxDealTime) {
                MaxDealTime = maxDealTime;
            }

            public Object getUnit() {
                return Unit;
            }

            public void setUnit(Object unit) {
                Unit = unit;
            }

            public int getMaxScore() {
                return MaxScore;
            }

            public void setMaxScore(int maxScore) {
                MaxScore = maxScore;
            }

            public Object getParentId() {
                return ParentId;
            }

            public void setParentId(Object parentId) {
                ParentId = parentId;
            }

            public Object getIsEventReport() {
                return IsEventReport;
            }

            public void setIsEventReport(Object isEventReport) {
                IsEventReport = isEventReport;
            }

            public Object getLevel() {
                return Level;
            }

            public void setLevel(Object level) {
                Level = level;
            }

            public int getOrder() {
                return Order;
            }

            public void setOrder(int order) {
                Order = order;
            }

            public Object getHandleDeptmentId() {
                return HandleDeptmentId;
            }

            public void setHandleDeptmentId(Object handleDeptmentId) {
                HandleDeptmentId = handleDeptmentId;
            }

            public Object getIsAutoCheck() {
                return IsAutoCheck;
            }

            public void setIsAutoCheck(Object isAutoCheck) {
                IsAutoCheck = isAutoCheck;
            }

            public int getIsAutoClose() {
                return IsAutoClose;
            }

            public void setIsAutoClose(int isAutoClose) {
                IsAutoClose = isAutoClose;
            }

            public Object getSpell() {
                return Spell;
            }

            public void setSpell(Object spell) {
                Spell = spell;
            }

            public Object getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(Object createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public Object getModifyUserId() {
                return ModifyUserId;
            }

            public void setModifyUserId(Object modifyUserId) {
                ModifyUserId = modifyUserId;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }

            /**
             * Boolean getters add the is prefix to a field name that already starts with Is,
             * giving names such as isIsDel. Renaming them changes the property names that
             * JavaBeans introspection derives.
             */
            public boolean isIsDel() {
                return IsDel;
            }

            public void setIsDel(boolean isDel) {
                IsDel = isDel;
            }

            public boolean isIsGetCreateUser() {
                return IsGetCreateUser;
            }

            public void setIsGetCreateUser(boolean isGetCreateUser) {
                IsGetCreateUser = isGetCreateUser;
            }

            public boolean isIsGetModifyUser() {
                return IsGetModifyUser;
            }

            public void setIsGetModifyUser(boolean isGetModifyUser) {
                IsGetModifyUser = isGetModifyUser;
            }

            public int getOperationType() {
                return OperationType;
            }

            public void setOperationType(int operationType) {
                OperationType = operationType;
            }

            public Object getOperationMess() {
                return OperationMess;
            }

            public void setOperationMess(Object operationMess) {
                OperationMess = operationMess;
            }

            public boolean isIsDisableOperation() {
                return IsDisableOperation;
            }

            public void setIsDisableOperation(boolean isDisableOperation) {
                IsDisableOperation = isDisableOperation;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public List<?> getConfigs() {
                return Configs;
            }

            public void setConfigs(List<?> configs) {
                Configs = configs;
            }
        }
    }
}
