/*
 * Home menu payload: each ClassIfyBeans is one tab, holding a sub-category list and a list of
 * HomeStyleData blocks. HomeStyleData reports its style as the item type, so a multi-type list
 * adapter picks one layout per block. Two different nested classes share the name ItemBean, and
 * which one a field means depends on where it is declared.
 */
package com.jalrirex.kxx.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One home menu category: its tab name, its sub-categories and the style blocks its tab page shows.
 * check marks the chosen tab and is not sent by the server.
 */
public class ClassIfyBeans {

    /**
     * id is a string, so tabs are matched by text, not by number.
     */
    private String id;
    private String name;
    /**
     * Only a setter is shown; parsing leaves it false, so no tab starts checked.
     */
    private boolean check;
    /**
     * This ItemBean is the outer sub-category class, ClassIfyBeans.ItemBean.
     */
    private List<ItemBean> item;
    private List<HomeStyleData> homeStyleData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public List<HomeStyleData> getHomeStyleData() {
        return homeStyleData;
    }

    /**
     * One style block of a category page. style (1 to 10) picks the block's layout.
     */
    public static class HomeStyleData implements MultiItemEntity {

        private int style;
        /**
         * Inside HomeStyleData the nested HomeStyleData.ItemBean shadows the outer one, so these
         * are picture items, not sub-categories.
         */
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * A block with no style in the answer returns 0, which lies outside 1 to 10.
         */
        @Override
        public int getItemType() {
            return style;
        }

        /**
         * One picture of a style block, the page a tap opens and its share texts. Style 8 blocks
         * also carry the nine products of their grid.
         */
        public static class ItemBean {

            private String imgUrl;
            private String requestUrl;
            private String requestTitle;
            private String shareTitle;
            private String shareDescribe;
            /**
             * Holds the grid's products; blocks of other styles can leave it null.
             */
            private List<JiugonggeBean> sudokuProductItemForHomeVOS;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getRequestUrl() {
                return requestUrl;
            }

            public String getRequestTitle() {
                return requestTitle;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareDescribe() {
                return shareDescribe;
            }

            public List<JiugonggeBean> getSudokuProductItemForHomeVOS() {
                return sudokuProductItemForHomeVOS;
            }

            /**
             * One product of a nine-grid block.
             */
            public static class JiugonggeBean {

                private String productId;
                private String productName;
                private String productImage;
                /**
                 * Prices stay strings exactly as sent, so nothing here formats or compares them.
                 */
                private String price;
                private String originalPrice;

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductImage() {
                    return productImage;
                }

                public String getPrice() {
                    return price;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }
            }
        }
    }

    /**
     * One sub-category of a category: icon, name, and the page a tap opens.
     */
    public static class ItemBean {

        /**
         * Sub-category fields, all strings; id is text, not a number.
         */
        private String id;
        private String name;
        private String icon;
        private String requestUrl;
        private String shareTitle;
        private String shareDescribe;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }
    }
}
