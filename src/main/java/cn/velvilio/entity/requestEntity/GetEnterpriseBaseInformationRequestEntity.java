package cn.velvilio.entity.requestEntity;

/**
 * 企业基本信息请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class GetEnterpriseBaseInformationRequestEntity {
}
