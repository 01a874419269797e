/*
 * Payload of a SKU lookup: one ProductSkuBean wrapped in productSku, read through getters only.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The SKU that matches the attribute values picked in a spec dialog.
 */
public class ChooseBeans {

    private ProductSkuBean productSku;

    public ProductSkuBean getProductSku() {
        return productSku;
    }

    /**
     * One SKU: its id, stock, price, picture, attribute values, and the gift and reward notes shown
     * with it.
     */
    public static class ProductSkuBean {

        /**
         * Id and stock are ints, so if the answer omits them they read as 0; the price stays a
         * string exactly as sent.
         */
        private int skuId;
        private int skuCount;
        private String skuPrice;
        private String skuPic;
        /**
         * One name per picked attribute, in the order the answer lists them; null if absent.
         */
        private List<String> skuAttrValueNames;
        /**
         * Notes shown beside the SKU; either may be null.
         */
        private String giftMsg;
        private String rewardsMsg;

        public int getSkuId() {
            return skuId;
        }

        public int getSkuCount() {
            return skuCount;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public List<String> getSkuAttrValueNames() {
            return skuAttrValueNames;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public String getRewardsMsg() {
            return rewardsMsg;
        }
    }
}
