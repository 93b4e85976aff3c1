package cn.velvilio.entity.requestEntity;

/**
 * H5登录请求体
 * Callers only name this type; nothing sets a field on it.
 */
public class H5LoginReqEntity {
}
