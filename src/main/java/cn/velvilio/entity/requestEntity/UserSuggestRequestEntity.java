/*
 * Has setters but no getters, so the two strings can only be read back through reflective field
 * access.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 意见反馈请求体：问题和联系方式
 */
public class UserSuggestRequestEntity {
    private String Question;
    private String ContactWay;

    public void setQuestion(String Question) {
        this.Question = Question;
    }

    public void setContactWay(String ContactWay) {
        this.ContactWay = ContactWay;
    }
}
