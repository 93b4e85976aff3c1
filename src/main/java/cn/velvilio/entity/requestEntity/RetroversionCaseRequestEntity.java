package cn.velvilio.entity.requestEntity;

/**
 * 案件回退请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class RetroversionCaseRequestEntity {
}
