/*
 * Carries a page index, a page size and an integer message type. Nothing here advances the page,
 * so a caller that wants page 3 after page 2 must call setPageIndex(3) itself.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 消息列表请求体
 */
public class MessageListRequestEntity {

    private int PageIndex;
    private int PageSize;
    private int MessType;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getMessType() {
        return MessType;
    }

    public void setMessType(int messType) {
        MessType = messType;
    }
}
