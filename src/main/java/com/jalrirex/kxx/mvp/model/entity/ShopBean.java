/*
 * Holds one page of followed stores and the page count read from the reply. Each RecordsBean row
 * is read-only except showCk, which is changed only through setShowCk. Since showCk is set on the
 * phone only, every row read from the server starts with it false, so a reload returns fresh rows
 * and clears any ticks the user had set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of the stores the user follows.
 */
public class ShopBean {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One followed store. id is the follow record, merchantUuid the store. showCk is the tick of
     * the edit mode, set on the phone only.
     */
    public static class RecordsBean {
        private String id;
        private String merchantUuid;
        private String storeName;
        private String merchantPic;
        private int followers;
        private boolean showCk;

        public String getId() {
            return id;
        }

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public int getFollowers() {
            return followers;
        }

        public boolean isShowCk() {
            return showCk;
        }

        public void setShowCk(boolean showCk) {
            this.showCk = showCk;
        }
    }
}
