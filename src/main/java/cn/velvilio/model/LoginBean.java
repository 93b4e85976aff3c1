/*
 * Holds a login reply: code and message give the outcome, token sits at the top level and data
 * carries the user's id, names, password and menus. No class here has setters, so every field is
 * filled only by field access.
 */
package cn.velvilio.model;

/**
 * 登录返回：code 为 0 表示成功，失败时 message 为提示
 */
public class LoginBean {

    private int code;
    private String message;
    private String token;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        private String username;
        private String password;
        private String name;
        /**
         * The menu tree; a plain string here means the account has no menus assigned.
         */
        private Object menus;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the raw Object, so a caller checks its runtime type with instanceof before
         * casting it.
         */
        public Object getMenus() {
            return menus;
        }
    }
}
