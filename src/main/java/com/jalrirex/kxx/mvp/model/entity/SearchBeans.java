/*
 * Holds one page of results and three int counters, all taken as sent; nothing here checks them
 * against each other, and a missing key leaves 0, or null for records.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of goods search results, with the paging counters.
 */
public class SearchBeans {
    private int total;
    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }
}
