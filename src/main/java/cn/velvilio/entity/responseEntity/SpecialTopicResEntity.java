/*
 * Holds a response listing map topic layers, each with a numeric id, a display name, a district id
 * and an untyped point payload. It has plain getters and setters only, and field names match the
 * keys of the sample in the comment.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * @desc : 全域化专题图信息接口
 */
public class SpecialTopicResEntity {

    /**
     * Data : [{"Id":1,"Name":"考核网格图层","MapPoints":null,"DistId":0},{"Id":2,"Name":"重点工程施工图层","MapPoints":null,"DistId":34},{"Id":3,"Name":"市级大气重点污染源监测","MapPoints":null,"DistId":34},{"Id":4,"Name":"三区夹峙施工图层","MapPoints":null,"DistId":34},{"Id":5,"Name":"市级裸露黄土覆盖","MapPoints":null,"DistId":0},{"Id":6,"Name":"供暖单位分布要素","MapPoints":null,"DistId":34},{"Id":7,"Name":"供暖降尘设施要素","MapPoints":null,"DistId":34},{"Id":8,"Name":"环境空气质量对比","MapPoints":null,"DistId":34},{"Id":9,"Name":"县级联动案件要素","MapPoints":null,"DistId":34},{"Id":10,"Name":"武执勤点要素","MapPoints":null,"DistId":34},{"Id":11,"Name":"市级监管车辆","MapPoints":null,"DistId":34},{"Id":12,"Name":"重型车辆要素","MapPoints":null,"DistId":34},{"Id":13,"Name":"天气风险+视频企业点位","MapPoints":null,"DistId":34},{"Id":14,"Name":"药棚","MapPoints":null,"DistId":0},{"Id":15,"Name":"重点工程（新建）","MapPoints":null,"DistId":24}]
     * Code : 1
     * Message :
     */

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

    public static class DataBean {
        /**
         * Id : 1
         * Name : 考核网格图层
         * MapPoints : null
         * DistId : 0
         */

        private int Id;
        private String Name;
        /**
         * Typed as Object, so it accepts any shape, and the sample only shows null. Callers must
         * check for null and test the runtime type before using it.
         */
        private Object MapPoints;
        /**
         * DistId defaults to 0 when absent. The sample also uses 0 as a real value, so a missing
         * id and a 0 id look the same.
         */
        private int DistId;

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

        public int getDistId() {
            return DistId;
        }

        public void setDistId(int DistId) {
            this.DistId = DistId;
        }

        public Object getMapPoints() {
            return MapPoints;
        }

        public void setMapPoints(Object MapPoints) {
            this.MapPoints = MapPoints;
        }
    }
}
