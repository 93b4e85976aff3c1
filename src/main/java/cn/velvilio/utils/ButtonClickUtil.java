/*
 * Treats a click within 500 ms of the last accepted one as a fast double click; the shared
 * timestamp updates only on accepted clicks.
 */
package cn.velvilio.utils;

/**
 * @Description:解决按钮快速点击问题
 */

public class ButtonClickUtil {
    private  static  long lastClickTime;

    public static boolean isFastDoubleClick(){
        long time=System.currentTimeMillis();
        long timeD=time-lastClickTime;
        // E.g. accepted at 1000 ms: a click at 1300 returns true, one at 1600 returns false and
        // resets the timestamp.
        if(0<timeD&& timeD<500){
            return true;
        }
        lastClickTime=time;
        return false;
    }

}
