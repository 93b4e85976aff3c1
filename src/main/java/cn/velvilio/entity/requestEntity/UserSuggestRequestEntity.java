package cn.velvilio.entity.requestEntity;

/**
 * 意见反馈请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class UserSuggestRequestEntity {
}
