/*
 * Serializable holder for a list of DataBean entries plus an int code and a message. Each entry
 * groups a vehicle number, a start and an end time, the last point's position and address, an
 * image count and four URL lists for different image sizes. Both levels implement Serializable, so
 * a whole response can go through Java serialization, provided the list implementations stored in
 * it are serializable too.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in DataBean, so Java derives one from each class's
 * shape, and changing any field stops previously serialized data from being read back.
 */
public class PhotoWallResponseEntity  implements Serializable{

    private int Code;
    private String Message;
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

    public static class DataBean  implements Serializable{
        /**
         * 一共多少张图
         */
        private int ImageTotal;
        /**
         * 最后一个点的gps
         */
        private double Lon;
        /**
         * Lat falls under the comment on Lon above. The two values are set separately and each
         * defaults to 0.0 when it is never set.
         */
        private double Lat;
        /**
         * 最后一个点的地址
         */
        private String Address;
        /**
         * 最后一个点的时间
         */
        private String EndTime;
        /**
         * 车牌号
         */
        private String VehicleNo;
        /**
         * 第一个点的时间
         */
        private String StartTime;
        /**
         * 大图，原图
         */
        private List<String> ImageUrls;
        /**
         * 压缩图
         */
        private List<String> ImageUrlZoom;
        /**
         * 小图
         */
        private List<String> ImageUrlsSm;
        /**
         * 中图
         */
        private List<String> ImageUrlsMi;
        // 大图，原图
        public List<String> getImageUrls() {
            // Returns the stored list itself. Nothing keeps its size equal to ImageTotal or to the
            // other three URL lists.
            return ImageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            ImageUrls = imageUrls;
        }

        // 小图
        public List<String> getImageUrlsSm() {
            return ImageUrlsSm;
        }

        public void setImageUrlsSm(List<String> imageUrlsSm) {
            ImageUrlsSm = imageUrlsSm;
        }

        // 中图
        public List<String> getImageUrlsMi() {
            return ImageUrlsMi;
        }

        public void setImageUrlsMi(List<String> imageUrlsMi) {
            ImageUrlsMi = imageUrlsMi;
        }

        /**
         * ImageTotal is an independent int, and setting it does not count any list; for example, a
         * total of 5 with only 3 URLs stored is accepted as is.
         */
        public int getImageTotal() {
            return ImageTotal;
        }

        /**
         * The times are kept as raw Strings in whatever format the setter received. Nothing parses
         * them or checks that StartTime comes before EndTime.
         */
        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setImageTotal(int imageTotal) {
            ImageTotal = imageTotal;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double Lon) {
            this.Lon = Lon;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public List<String> getImageUrlZoom() {
            return ImageUrlZoom;
        }

        public void setImageUrlZoom(List<String> imageUrlZoom) {
            ImageUrlZoom = imageUrlZoom;
        }
    }
}
