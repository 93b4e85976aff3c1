package cn.velvilio.entity.responseEntity;

public class MultiImgsResEntity {

    public static class DataBean {
    }
}
