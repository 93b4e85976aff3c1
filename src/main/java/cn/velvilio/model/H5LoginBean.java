package cn.velvilio.model;

/**
 * H5登录返回
 * Callers only name this type; nothing reads it.
 */
public class H5LoginBean {
}
