/*
 * Paged list holder: total covers all pages and records holds the current page. Callers can stop
 * loading once the rows they have gathered reach total. Each record carries the notice text, its
 * time as text, and the sender's icon and id, all read through getters.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of a notice group (account or delivery notices), from api/personal/msg/{mngUuid}.
 * total is the row count of all pages.
 */
public class MessageListBean {
    /**
     * Example: a total of 25 with 10 rows a page means three pages, the last holding 5. A missing
     * field reads as 0.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One notice: mngType 1 is an account notice, 2 a delivery notice. The sender's icon and id
     * come with it.
     */
    public static class RecordsBean {
        private int mngType;
        /**
         * Reads 0 when the field is absent, so a missing count looks the same as no unread
         * notices.
         */
        private int unreadCount;
        private String msgTitle;
        private String msgContent;
        private String time;
        private String fromMemberIcon;
        private String fromMemberUuid;

        public int getMngType() {
            return mngType;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getTime() {
            return time;
        }

        public String getFromMemberIcon() {
            return fromMemberIcon;
        }

        public String getFromMemberUuid() {
            return fromMemberUuid;
        }
    }
}
