/*
 * Models one page of account change records, with paging counters at the top level and a list of
 * Records. Each record is an amount change with its time, type codes, display names and ids. Every
 * member is a plain field with a getter and setter, and nothing checks the counters against the
 * list, so records.size() need not match size or total.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class AccountDetailBean {

    private int current;
    private int pages;
    /**
     * Because this is a boolean, its getter is isSearchCount, and it reads false when never set.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until set. getRecords returns this same list, so callers should handle null, and they
     * will see later changes made through any other reference.
     */
    private List<Records> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<Records> getRecords() {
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

    public void setRecords(List<Records> records) {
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
     * A non-static inner class, so creating one with new needs an enclosing AccountDetailBean,
     * written as outer.new Records(), and each instance keeps a reference to that outer object.
     */
    public class Records{

        /**
         * Held as a double, so arithmetic on several changes follows binary floating point; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double changeAmount;
        private String createdTime;
        /**
         * crossType and operationType are int codes with name strings stored beside them; the bean
         * keeps each code and its name separately and does not tie one to the other.
         */
        private int crossType;
        private String detailUuid;
        private String info;
        private int operationType;
        private String operationTypeName;
        private String phone;
        private int type;
        private String crossTypeName;
        private String serialNumber;

        public double getChangeAmount() {
            return changeAmount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getCrossType() {
            return crossType;
        }

        public String getCrossTypeName() {
            return crossTypeName;
        }

        public String getDetailUuid() {
            return detailUuid;
        }

        public String getInfo() {
            return info;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getOperationTypeName() {
            return operationTypeName;
        }

        public String getPhone() {
            return phone;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getType() {
            return type;
        }

        public void setChangeAmount(double changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setCrossType(int crossType) {
            this.crossType = crossType;
        }

        public void setCrossTypeName(String crossTypeName) {
            this.crossTypeName = crossTypeName;
        }

        public void setDetailUuid(String detailUuid) {
            this.detailUuid = detailUuid;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public void setOperationTypeName(String operationTypeName) {
            this.operationTypeName = operationTypeName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
