package cn.velvilio.entity.requestEntity;

/**
 * 车辆搜索请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class SearchCarsRequestEntity {
}
