/*
 * Holds install photos in three levels: DataBean wraps a DataItems list, each item names a vehicle
 * and its install time and holds a VehicleImgs list, and each image pairs an ImgUrl with an
 * OptionName. Any list may be null when not filled, so a walk from DataBean down to an image URL
 * has to check each level.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class VehicleInstallImgsResEntity {

    public static class DataBean {

        private List<DataItemsBean> DataItems;

        public List<DataItemsBean> getDataItems() {
            return DataItems;
        }

        public void setDataItems(List<DataItemsBean> DataItems) {
            this.DataItems = DataItems;
        }

        public static class DataItemsBean {

            private String VehicleNo;
            /**
             * InstallTime is a raw string; no format is enforced here.
             */
            private String InstallTime;
            private List<VehicleImgsBean> VehicleImgs;

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getInstallTime() {
                return InstallTime;
            }

            public void setInstallTime(String InstallTime) {
                this.InstallTime = InstallTime;
            }

            public List<VehicleImgsBean> getVehicleImgs() {
                return VehicleImgs;
            }

            public void setVehicleImgs(List<VehicleImgsBean> VehicleImgs) {
                this.VehicleImgs = VehicleImgs;
            }

            public static class VehicleImgsBean {

                private String ImgUrl;
                /**
                 * OptionName is the text kept with this image's URL; nothing here ties it to a
                 * fixed set of names.
                 */
                private String OptionName;

                public String getImgUrl() {
                    return ImgUrl;
                }

                public void setImgUrl(String ImgUrl) {
                    this.ImgUrl = ImgUrl;
                }

                public String getOptionName() {
                    return OptionName;
                }

                public void setOptionName(String OptionName) {
                    this.OptionName = OptionName;
                }
            }
        }
    }
}
