/*
 * Holds one page of contract records together with its paging counters, as plain mutable fields
 * read and written through getters and setters. Data goes in through the setters and comes out
 * unchanged through the getters; no method validates, converts or derives a value. Each element of
 * records is a RecordsBean, a nested holder for one contract row with its own getters and setters.
 * Nothing is synchronized, so an instance shared between threads needs outside locking.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class ContractPageBean {

    /**
     * current, pages, size and total are kept independently and no setter recomputes the others.
     * For example, setting total to 45 with size 10 leaves pages at whatever was last stored,
     * which is 0 on a new instance.
     */
    private int current;
    private int pages;
    /**
     * Defaults to false on a new instance; only setSearchCount changes it.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until setRecords is called, so callers that iterate it must check for null first.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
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

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getRecords.
     */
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
     * One contract row. Every field starts at null or 0 and stays so until its setter runs, so a
     * row missing a value cannot be told apart from one whose value was explicitly set to null or
     * 0.
     */
    public static class RecordsBean {

        private String contractDownloadUrl;
        private String contractId;
        private String contractViewUrl;
        private String createdBy;
        /**
         * createdTime and updatedTime are kept as raw strings. Nothing here parses or compares
         * them, so ordering rows by time needs parsing by the caller.
         */
        private String createdTime;
        private String customerId;
        /**
         * doneeCount and doneeId are stored independently, and nothing checks that the count
         * agrees with the id.
         */
        private int doneeCount;
        private String doneeId;
        private String doneeMobile;
        private int id;
        private String memberUuid;
        private String relationId;
        /**
         * signStatus and signStatusDesc are separate fields with no link between them. Setting one
         * leaves the other unchanged, so both must be set for them to agree.
         */
        private int signStatus;
        private String signStatusDesc;
        private String signTransactionNo;
        private String signUrl;
        private String signedContractViewUrl;
        private String templateId;
        private String trueName;
        private int type;
        private String updatedBy;
        private String updatedTime;

        public String getContractDownloadUrl() {
            return contractDownloadUrl;
        }

        public String getContractId() {
            return contractId;
        }

        public String getContractViewUrl() {
            return contractViewUrl;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getDoneeCount() {
            return doneeCount;
        }

        public String getDoneeId() {
            return doneeId;
        }

        public String getDoneeMobile() {
            return doneeMobile;
        }

        public int getId() {
            return id;
        }

        public String getMemberUuid() {
            return memberUuid;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getSignStatusDesc() {
            return signStatusDesc;
        }

        public String getSignTransactionNo() {
            return signTransactionNo;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public String getSignedContractViewUrl() {
            return signedContractViewUrl;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTrueName() {
            return trueName;
        }

        public int getType() {
            return type;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setContractDownloadUrl(String contractDownloadUrl) {
            this.contractDownloadUrl = contractDownloadUrl;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setContractViewUrl(String contractViewUrl) {
            this.contractViewUrl = contractViewUrl;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDoneeCount(int doneeCount) {
            this.doneeCount = doneeCount;
        }

        public void setDoneeId(String doneeId) {
            this.doneeId = doneeId;
        }

        public void setDoneeMobile(String doneeMobile) {
            this.doneeMobile = doneeMobile;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberUuid(String memberUuid) {
            this.memberUuid = memberUuid;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public void setSignStatusDesc(String signStatusDesc) {
            this.signStatusDesc = signStatusDesc;
        }

        public void setSignTransactionNo(String signTransactionNo) {
            this.signTransactionNo = signTransactionNo;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public void setSignedContractViewUrl(String signedContractViewUrl) {
            this.signedContractViewUrl = signedContractViewUrl;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
