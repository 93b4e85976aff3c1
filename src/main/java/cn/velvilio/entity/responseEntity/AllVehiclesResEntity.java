/*
 * Defines one vehicle record that maps its id, plate, enterprise and colour onto the
 * CaseInfoUniversal slot methods. The outer class holds no fields.
 */
package cn.velvilio.entity.responseEntity;

public class AllVehiclesResEntity {

    /**
     * One vehicle in the case form's pick list: the plate is both the shown name and the value the
     * form sends (slot eight), slot three is the enterprise and slot six the vehicle colour.
     */
    public static class DataBean implements CaseInfoUniversal {

        private int Id;
        private String VehicleNo;
        private String EnterpriseName;
        private String VehicleColor;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getVehicleColor() {
            return VehicleColor;
        }

        public void setVehicleColor(String VehicleColor) {
            this.VehicleColor = VehicleColor;
        }

        @Override
        public String getOne() {
            return VehicleNo;
        }

        @Override
        public int getTwo() {
            // Always 0 for a vehicle, because a vehicle record has no integer type field to
            // report.
            return 0;
        }

        @Override
        public String getThree() {
            return EnterpriseName;
        }

        @Override
        public String getFour() {
            // Slots four and five have no vehicle counterpart and return null. Callers must handle
            // null here, whereas a site record returns its begin and end times.
            return null;
        }

        @Override
        public String getFive() {
            return null;
        }

        @Override
        public String getSix() {
            return VehicleColor;
        }

        @Override
        public int getSeven() {
            return Id;
        }

        @Override
        public String getEight() {
            // Reads the same VehicleNo field as getOne, so changing the plate with setVehicleNo
            // updates both slots at once.
            return VehicleNo;
        }

        @Override
        public String getNight() {
            // Returns null for both vehicle and site records.
            return null;
        }
    }
}
