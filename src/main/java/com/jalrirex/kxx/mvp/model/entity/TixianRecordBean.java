/*
 * Holds one page of records: the counters current, pages, size and total, a searchCount flag and
 * the list of RecordsBean entries. Each counter is set independently and no relation among them is
 * checked, so pages is not recomputed from total and size.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class TixianRecordBean {
    private int current;
    private int pages;
    /**
     * Returned by reference and null until set, so an unset list and an empty page are different
     * states for callers.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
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

    public void setRecords(List<RecordsBean> records) {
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

    /**
     * One record: money and revenue as doubles, checkStatus as an int, and checkMsg, mswNo,
     * revenueTip and createdTime as Strings.
     */
    public static class RecordsBean {

        private String checkMsg;
        /**
         * Defaults to 0 when never set, so an unset status reads the same as a stored 0.
         */
        private int checkStatus;
        /**
         * createdTime is kept as a String, so sorting records by it compares text, not parsed
         * dates.
         */
        private String createdTime;
        /**
         * money and revenue are binary doubles, so sums can drift: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before display.
         */
        private double money;
        private String mswNo;
        private double revenue;
        private String revenueTip;

        public String getCheckMsg() {
            return checkMsg;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public double getMoney() {
            return money;
        }

        public String getMswNo() {
            return mswNo;
        }

        public double getRevenue() {
            return revenue;
        }

        public String getRevenueTip() {
            return revenueTip;
        }

        public void setCheckMsg(String checkMsg) {
            this.checkMsg = checkMsg;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMswNo(String mswNo) {
            this.mswNo = mswNo;
        }

        public void setRevenue(double revenue) {
            this.revenue = revenue;
        }

        public void setRevenueTip(String revenueTip) {
            this.revenueTip = revenueTip;
        }
    }
}
