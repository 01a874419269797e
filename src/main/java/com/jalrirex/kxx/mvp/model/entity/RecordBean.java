/*
 * Carries one page of records: counters current, pages, size and total, a searchCount flag, and a
 * list of nested RecordsBean entries that hold String fields only. The outer toString walks into
 * the list, so printing the page also prints every record through the nested toString. Nothing
 * validates the counters or links them to the list.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class RecordBean {

    /**
     * 当前的
     */
    private int current;


    /**
     * pages and current are independent ints, and nothing keeps current within 1..pages.
     */
    private int pages;

    /**
     * 记录
     */
    private List<RecordsBean> records;

    private int size;

    /**
     * total and size are never checked against records.size(), so they can disagree with the list
     * actually held.
     */
    private int total;


    /**
     * Defaults to false and is read through isSearchCount().
     */
    private boolean searchCount;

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

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    @Override
    public String toString() {
        // String concatenation turns a null records list into the text null. Otherwise
        // List.toString prints the elements in brackets, each through RecordsBean.toString, e.g.
        // records=[RecordsBean{createdTime='…', …}].
        return "DataBean{" +
                "total=" + total +
                ", size=" + size +
                ", current=" + current +
                ", searchCount=" + searchCount +
                ", pages=" + pages +
                ", records=" + records +
                '}';
    }

    /**
     * Inside RecordBean this nested class shadows the top-level RecordsBean of the same package,
     * so the records list holds these six-field entries.
     */
    public static class RecordsBean{

        /**
         * createdTime is kept as text, and no date parsing happens here.
         */
        private String createdTime;

        /**
         * 自己的编号
         * */
        private String serialNumber;

        /**
         * 分享人的编号
         * */
        private String shareNumber;

        /**
         * 数量
         * */
        private String stockQuantity;

        /**
         * 状态
         * */
        private String status;

        /**
         * 详情uuid
         * */
        private String stockOrderUuid;

        public String getCreatedTime() {
            return createdTime;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getShareNumber() {
            return shareNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getStockOrderUuid() {
            return stockOrderUuid;
        }

        public String getStockQuantity() {
            return stockQuantity;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setShareNumber(String shareNumber) {
            this.shareNumber = shareNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStockOrderUuid(String stockOrderUuid) {
            this.stockOrderUuid = stockOrderUuid;
        }

        public void setStockQuantity(String stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        @Override
        public String toString() {
            // Wraps every field in single quotes, so a null field prints as 'null'. Fields appear
            // in a different order from their declarations, starting with createdTime and
            // stockOrderUuid.
            return "RecordsBean{" +
                    "createdTime='" + createdTime + '\'' +
                    ", stockOrderUuid='" + stockOrderUuid + '\'' +
                    ", serialNumber='" + serialNumber + '\'' +
                    ", shareNumber='" + shareNumber + '\'' +
                    ", stockQuantity='" + stockQuantity + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
