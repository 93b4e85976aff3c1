package cn.velvilio.entity.responseEntity;

/**
 * Answer of the traffic login call. No caller reads it.
 */
public class LoginResponseEntity {
}
