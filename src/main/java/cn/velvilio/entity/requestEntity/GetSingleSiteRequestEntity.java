package cn.velvilio.entity.requestEntity;

/**
 * 单个工地请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class GetSingleSiteRequestEntity {
}
