/*
 * Models a history page as a list of days, each holding its own goods rows, plus an int total read
 * as sent. A section list built from it can put a header row made with the two-argument
 * constructor in front of each day's goods rows. Every getter only returns what the reader stored,
 * so a missing key gives null for the lists and the date, and 0 for total.
 */
package com.jalrirex.kxx.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import java.util.List;

/**
 * One page of the browsing history, grouped by day. total counts all rows.
 */
public class Query_historyBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One day: its date and the goods browsed that day.
     */
    public static class RecordsBean {
        private String date;
        /**
         * The reader fills this field by matching its name against the reply's key, so renaming
         * the field or its getter can leave the day's goods list null.
         */
        private List<GetMemberLoginDetaulsListBean> getMemberLoginDetaulsList;

        public String getDate() {
            return date;
        }

        public List<GetMemberLoginDetaulsListBean> getGetMemberLoginDetaulsList() {
            return getMemberLoginDetaulsList;
        }

        /**
         * A row of the history list: either a day header (made on the phone with the header
         * constructor) or one browsed goods item (read from the server).
         */
        public static class GetMemberLoginDetaulsListBean extends SectionEntity {
            private String productId;
            private String productName;
            private String price;
            private String pic;

            /**
             * Passes the header flag and the day text to SectionEntity and sets nothing else, so
             * on a header row productId, productName, price and pic all stay null and must not be
             * read.
             */
            public GetMemberLoginDetaulsListBean(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getPrice() {
                return price;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
