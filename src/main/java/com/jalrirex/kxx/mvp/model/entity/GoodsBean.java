/*
 * Holds a total, a page count and a list of RecordsBean; this class nests no RecordsBean, so the
 * name refers to the package-level type of that name.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of products of a category or home tab.
 */
public class GoodsBean {

    private int total;
    private int pages;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }
}
