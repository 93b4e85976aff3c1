/*
 * Defines one site record that exposes its fields both through named getters and through the
 * CaseInfoUniversal slot methods. Code written against that interface can therefore treat these
 * sites and the vehicle records in AllVehiclesResEntity the same way. The outer class declares no
 * fields of its own.
 */
package cn.velvilio.entity.responseEntity;

public class AllSitesResEntity {

    /**
     * One site in the case form's pick list. Slot two is the site type (1 核准工地, 2 临时工地);
     * slots eight and nine stay empty for sites.
     */
    public static class DataBean implements CaseInfoUniversal {

        private int Id;
        private String Name;
        private int SiteType;
        private String RegionName;
        private String BeginTime;
        private String EndTime;
        private String Phone;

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

        public int getSiteType() {
            return SiteType;
        }

        public void setSiteType(int SiteType) {
            this.SiteType = SiteType;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        @Override
        public String getOne() {
            // Each slot method reads the same field as its named getter, so a change made through
            // a setter shows up in both. For example, setName("A") makes getOne return "A".
            return Name;
        }

        @Override
        public int getTwo() {
            // Returned as an int; the vehicle record always returns 0 from this slot.
            return SiteType;
        }

        @Override
        public String getThree() {
            return RegionName;
        }

        @Override
        public String getFour() {
            return BeginTime;
        }

        @Override
        public String getFive() {
            return EndTime;
        }

        @Override
        public String getSix() {
            return Phone;
        }

        @Override
        public int getSeven() {
            // Slot seven carries the record id here, as it does in the vehicle record.
            return Id;
        }

        @Override
        public String getEight() {
            // Returns null rather than an empty string, so code that takes a form value from slot
            // eight gets null for a site.
            return null;
        }

        @Override
        public String getNight() {
            return null;
        }
    }
}
