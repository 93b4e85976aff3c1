/*
 * Gives one company's Name, its DistName and a volume in Cube, inside the nested DataBean.
 */
package cn.velvilio.entity.responseEntity;

public class ComUnearthedResEntity {

    public static class DataBean {

        private String Name;
        private String DistName;
        /**
         * A double, so a volume like 12.5 keeps its fraction; the unit isn't set by this class.
         */
        private double Cube;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDistName() {
            return DistName;
        }

        public void setDistName(String DistName) {
            this.DistName = DistName;
        }

        public double getCube() {
            return Cube;
        }

        public void setCube(double Cube) {
            this.Cube = Cube;
        }
    }
}
