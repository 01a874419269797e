/*
 * Carousel payload: a list of ListBean slides, each with picture, target url, name and share
 * texts, all plain strings with getters only.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The home carousel.
 */
public class CarouselBeans {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One carousel picture, the page a tap opens, and the texts used when that page is shared.
     */
    public static class ListBean {

        private String name;
        private String pic;
        private String url;
        /**
         * The share texts are kept apart from name, so a shared page can carry its own title and
         * description.
         */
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
}
