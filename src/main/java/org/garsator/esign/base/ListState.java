package org.garsator.esign.base;

import java.util.List;

/**
 * One loaded page of a list. page is 1-based (page 1 replaces the list, later pages append),
 * success is false when the request failed, and message holds the error text shown then.
 * data is also read and written as listData and list, message as errorMessage.
 */
public class ListState<T> {
    private int page = 1;
    private List<? extends T> data;
    private boolean success = true;
    private String message = "";
    private boolean hasMore = true;

    public ListState() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageIndex() {
        return page;
    }

    public List<? extends T> getData() {
        return data;
    }

    public void setData(List<? extends T> data) {
        this.data = data;
    }

    public List<? extends T> getListData() {
        return data;
    }

    public void setListData(List<? extends T> listData) {
        this.data = listData;
    }

    public List<? extends T> getList() {
        return data;
    }

    public void setList(List<? extends T> list) {
        this.data = list;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * An empty or missing list counts as an empty result only when the request succeeded;
     * otherwise the page shows the error.
     */
    public boolean isEmptyResult() {
        return success && (data == null || data.isEmpty());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setErrorMessage(String errorMessage) {
        this.message = errorMessage;
    }

    public String getErrMessage() {
        return message;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
