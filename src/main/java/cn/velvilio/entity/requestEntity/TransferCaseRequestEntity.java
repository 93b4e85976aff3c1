package cn.velvilio.entity.requestEntity;

/**
 * 案件转办请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class TransferCaseRequestEntity {
}
