/*
 * Wraps a list of nested RecordsBean groups, each an int id and a name; the list getter returns
 * null when no list was set, so check it first.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of consumer coupon groups.
 */
public class ConsumerlistBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One coupon group.
     */
    public static class RecordsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
