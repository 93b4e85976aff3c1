package cn.velvilio.entity.responseEntity;

public class CarInformationResponseEntity {

    public static class DataBean {
    }
}
