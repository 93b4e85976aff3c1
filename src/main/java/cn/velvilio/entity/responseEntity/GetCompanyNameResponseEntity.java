/*
 * Holds a response whose Data is a single DataBean describing one node. The node has names, type
 * ids, a parent link (ParentId, ParentName), Level, Path and SortId, plus location and count
 * fields. Many fields are declared Object, so they carry whatever value is set with no type
 * conversion, while the id and ordering fields are ints that default to 0. Every accessor is a
 * plain store-and-return.
 */
package cn.velvilio.entity.responseEntity;

public class GetCompanyNameResponseEntity {

    private int Code;
    private String Message;
    private DataBean Data;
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

        private int ApplicationId;
        /**
         * PlatformId, TenantId and the other Object fields accept any value, so readers must check
         * with instanceof before casting; a wrong cast throws ClassCastException at the read site,
         * not here.
         */
        private Object PlatformId;
        private String Name;
        private String ShortName;
        private int TypeId;
        private int ResourceTypeId;
        /**
         * ParentId is an int that defaults to 0 while ParentName is Object and defaults to null;
         * nothing checks that they describe the same parent.
         */
        private int ParentId;
        private Object ParentName;
        /**
         * Level, Path and SortId are stored independently; no code here derives Level from Path or
         * sorts anything by SortId.
         */
        private int Level;
        private String Path;
        private int SortId;
        private Object TenantId;
        private Object Remark;
        private Object Spell;
        /**
         * This Code is Object, unlike the outer int Code of the same name, so reading it needs a
         * type check first.
         */
        private Object Code;
        /**
         * onLineCount is the only field starting with a lower-case letter. Its accessors
         * getOnLineCount and setOnLineCount give the bean property onLineCount, which here matches
         * the field name exactly, unlike the capitalized fields.
         */
        private int onLineCount;
        /**
         * Lon and Lat are Object, not double, so a numeric value must be cast or parsed before
         * use, and null reads back when they were never set.
         */
        private Object Lon;
        private Object Lat;

        public int getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(int ApplicationId) {
            this.ApplicationId = ApplicationId;
        }

        public Object getPlatformId() {
            return PlatformId;
        }

        public void setPlatformId(Object PlatformId) {
            this.PlatformId = PlatformId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        public int getResourceTypeId() {
            return ResourceTypeId;
        }

        public void setResourceTypeId(int ResourceTypeId) {
            this.ResourceTypeId = ResourceTypeId;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public Object getParentName() {
            return ParentName;
        }

        public void setParentName(Object ParentName) {
            this.ParentName = ParentName;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        public int getSortId() {
            return SortId;
        }

        public void setSortId(int SortId) {
            this.SortId = SortId;
        }

        public Object getTenantId() {
            return TenantId;
        }

        public void setTenantId(Object TenantId) {
            this.TenantId = TenantId;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getSpell() {
            return Spell;
        }

        public void setSpell(Object Spell) {
            this.Spell = Spell;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public int getOnLineCount() {
            return onLineCount;
        }

        public void setOnLineCount(int onLineCount) {
            this.onLineCount = onLineCount;
        }

        public Object getLon() {
            return Lon;
        }

        public void setLon(Object Lon) {
            this.Lon = Lon;
        }

        public Object getLat() {
            return Lat;
        }

        public void setLat(Object Lat) {
            this.Lat = Lat;
        }
    }
}
