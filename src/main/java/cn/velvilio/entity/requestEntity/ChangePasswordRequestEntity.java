package cn.velvilio.entity.requestEntity;

/**
 * 修改密码请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class ChangePasswordRequestEntity {
}
