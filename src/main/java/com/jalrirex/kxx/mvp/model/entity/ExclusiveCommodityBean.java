/*
 * Combines three parts that are read separately: a banner picture address, a carousel list of
 * GroupCarousel entries, and a ListBean page holding a total, a page count and RecordsBean
 * products. Each getter returns its field as stored, so any part left unset comes back null and
 * must be checked before use. The nested RecordsBean is a different type from the classes of the
 * same name in the other beans of this package, so records cannot be passed between them.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The exclusive-user zone: its banner picture or carousel, and one page of its goods.
 */
public class ExclusiveCommodityBean {

    private String bannerUrl;
    /**
     * bannerUrl and this list are two separate sources for the top of the zone; either may be
     * null, and nothing in this class picks between them.
     */
    private List<GroupCarousel> groupCarousel;
    private ListBean list;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<GroupCarousel> getGroupCarousel() {
        return groupCarousel;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * One carousel picture, the page a tap opens, and the texts used when that page is shared.
     */
    public static class GroupCarousel {

        private String name;
        private String pic;
        private String url;
        private String shareTitle;
        private String shareDescribe;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }
    }

    /**
     * One page of goods.
     */
    public static class ListBean {

        private int total;
        /**
         * Reads 0 when unset, which looks the same as an empty result.
         */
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

        /**
         * One product of the zone.
         */
        public static class RecordsBean {

            private String id;
            private String name;
            private String pic;
            private String price;
            /**
             * Text like the other product fields; null when the product carries no gift message.
             */
            private String giftMsg;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getGiftMsg() {
                return giftMsg;
            }
        }
    }
}
