package cn.velvilio.entity.requestEntity;

/**
 * 企业详情请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class GetEnterpriseDetailRequestEntity {
}
