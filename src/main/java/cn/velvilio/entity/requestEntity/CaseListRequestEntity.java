/*
 * Carries a keyword, paging values and a QEventState filter for a case list query, each with a
 * plain getter and setter.
 */
package cn.velvilio.entity.requestEntity;

public class CaseListRequestEntity {
    private String Keyword;
    private int PageIndex;
    private int PageSize;
    /**
     * All three ints start at 0 and Keyword at null; nothing here checks that PageIndex or
     * PageSize are positive.
     */
    private int QEventState;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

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

    public int getQEventState() {
        return QEventState;
    }

    public void setQEventState(int qEventState) {
        QEventState = qEventState;
    }
}
