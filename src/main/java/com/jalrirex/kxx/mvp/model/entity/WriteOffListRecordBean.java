/*
 * Holds one page of WriteOffRecordBean items together with paging numbers, each field set and read
 * as given with no derivation between them.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class WriteOffListRecordBean {

    private int current;
    /**
     * Nothing here derives pages from total and size: with total 25 and size 10, pages holds
     * whatever was set, not a computed 3.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until set, and returned as the same list object, not a copy.
     */
    private List<WriteOffRecordBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<WriteOffRecordBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WriteOffRecordBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
