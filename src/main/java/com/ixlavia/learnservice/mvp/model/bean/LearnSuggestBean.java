/*
 * Holds one page of suggestion results with its paging data. Page numbers, sizes and counts are
 * kept as Strings, while the sort and navigation flags are booleans. Nothing here works out one
 * paging value from another; each field only holds what it is given.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnSuggestBean {

    private String totalPages;
    private String nextPage;
    private String order;
    /**
     * Booleans default to false, so an unset flag reads the same as one set to false.
     */
    private boolean orderBySetted;
    private boolean autoCount;
    private String rows;
    private String pageNo;
    private String orderBy;
    private String totalCount;
    /**
     * Its type is LearnSuggestParamsBean, which is referenced here but not defined in these files.
     */
    private LearnSuggestParamsBean params;
    private String prePage;
    private String first;
    /**
     * The field is named isHasPre, but its accessors are isHasPre and setHasPre. Anything that
     * maps by accessor name sees a property called hasPre.
     */
    private boolean isHasPre;
    private String pageSize;
    private boolean isHasNext;
    /**
     * The page items. This stays null until setResult is called, so an unset result is not the
     * same as an empty page.
     */
    private List<LearnSuggestResultBean> result;

    public String getFirst() {
        return first;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public LearnSuggestParamsBean getParams() {
        return params;
    }

    public String getPrePage() {
        return prePage;
    }

    public List<LearnSuggestResultBean> getResult() {
        return result;
    }

    public String getRows() {
        return rows;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    /**
     * Reads the field isHasNext, which setHasNext writes.
     */
    public boolean isHasNext() {
        return isHasNext;
    }

    public boolean isHasPre() {
        return isHasPre;
    }

    public boolean isOrderBySetted() {
        return orderBySetted;
    }

    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * Writes the field isHasNext. The parameter is named hasNext, so no this. prefix is needed
     * here.
     */
    public void setHasNext(boolean hasNext) {
        isHasNext = hasNext;
    }

    public void setHasPre(boolean hasPre) {
        isHasPre = hasPre;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderBySetted(boolean orderBySetted) {
        this.orderBySetted = orderBySetted;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(LearnSuggestParamsBean params) {
        this.params = params;
    }

    public void setPrePage(String prePage) {
        this.prePage = prePage;
    }

    public void setResult(List<LearnSuggestResultBean> result) {
        this.result = result;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stored as text. A value such as "3" must be parsed before it can be used in arithmetic.
     */
    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}
