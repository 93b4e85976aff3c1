package cn.velvilio.entity.requestEntity;

/**
 * 企业列表请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class GetMainEnterpriseListRequestEntity {
}
