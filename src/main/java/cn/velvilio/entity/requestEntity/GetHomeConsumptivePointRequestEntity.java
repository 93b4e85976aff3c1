package cn.velvilio.entity.requestEntity;

/**
 * 消纳点首页请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class GetHomeConsumptivePointRequestEntity {
}
