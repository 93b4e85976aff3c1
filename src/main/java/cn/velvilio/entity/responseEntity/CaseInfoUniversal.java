/*
 * Declares nine getters named by number words, two returning int and seven returning String.
 */
package cn.velvilio.entity.responseEntity;

public interface CaseInfoUniversal {
    String getThree();
    String getFour();
    String getFive();
    String getSix();
    int getSeven();
    String getEight();
    String getNight();
    String getOne();
    int getTwo();
}
