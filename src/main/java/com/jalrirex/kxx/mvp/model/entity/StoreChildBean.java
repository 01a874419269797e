/*
 * Row model for a sectioned list: each instance is a SectionEntity created either as a header with
 * text or as a content row. A row may also carry a ListBean of StoreRecordsBean items, a list of
 * MerchantCarouselBean entries, a single StoreRecordsBean and an int type. ListBean follows the
 * same current, pages, size and total plus records shape used elsewhere, typed for
 * StoreRecordsBean.
 */
package com.jalrirex.kxx.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Extends the adapter library's SectionEntity, which stores the header flag and header text passed
 * to the constructor.
 */
public class StoreChildBean extends SectionEntity {

    private ListBean list;
    private List<MerchantCarouselBean> merchantCarousel;
    private StoreRecordsBean myRecordsBean;
    /**
     * 0 until setType is called; no named constants for its values are declared in this class.
     */
    private int type;


    /**
     * This is the only constructor, so no no-argument constructor exists and every instance must
     * say whether it is a header. Example: new StoreChildBean(true, title) makes a header row, and
     * new StoreChildBean(false, null) makes a non-header row whose data lives in the other fields.
     */
    public StoreChildBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ListBean getList() {
        return list;
    }

    public List<MerchantCarouselBean> getMerchantCarousel() {
        return merchantCarousel;
    }

    public StoreRecordsBean getMyRecordsBean() {
        return myRecordsBean;
    }

    public int getType() {
        return type;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setMerchantCarousel(List<MerchantCarouselBean> merchantCarousel) {
        this.merchantCarousel = merchantCarousel;
    }

    public void setMyRecordsBean(StoreRecordsBean myRecordsBean) {
        this.myRecordsBean = myRecordsBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Entry in merchantCarousel; startTime and endTime are kept as strings, so comparing them as
     * times needs parsing by the caller.
     */
    public static class MerchantCarouselBean {
        private String endTime;
        private String exclusiveGroup;
        /**
         * id, sort, status and homeType are ints that read 0 when unset; no constants for status
         * or homeType are declared here.
         */
        private int id;
        private String name;
        private String pic;
        private String shareDescribe;
        private String shareTitle;
        private int sort;
        private String startTime;
        private int status;
        private String url;
        private int homeType;

        public String getEndTime() {
            return endTime;
        }

        public String getExclusiveGroup() {
            return exclusiveGroup;
        }

        public int getHomeType() {
            return homeType;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public int getSort() {
            return sort;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExclusiveGroup(String exclusiveGroup) {
            this.exclusiveGroup = exclusiveGroup;
        }

        public void setHomeType(int homeType) {
            this.homeType = homeType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShareDescribe(String shareDescribe) {
            this.shareDescribe = shareDescribe;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Holds counters next to a records list of StoreRecordsBean; the counters are not checked
     * against the list size.
     */
    public static class ListBean {

        private int current;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * May be null if never set; getRecords returns this reference itself.
         */
        private List<StoreRecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<StoreRecordsBean> getRecords() {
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
         * Stores the caller's list, so later edits to it show up here.
         */
        public void setRecords(List<StoreRecordsBean> records) {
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
}
