/*
 * Message body describing a product card, with shop name, image name, price and product id. All of
 * these are plain strings, so price is kept as text and not parsed as a number.
 */
package com.jalrirex.kxx.app.im.bean;

public class CustomMsgBody extends MsgBody {
    private String imgName;
    private String price;
    private String productId;
    private String shopName;

    public String getImgName() {
        return this.imgName;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getShopName() {
        return this.shopName;
    }


    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Lists the four fields in shop, image, price, product order and prints null fields as "null",
     * e.g. CustomMsgBody{shopName='A', imgName='null', price='9.9', productId='1'}.
     */
    public String toString() {
        return "CustomMsgBody{shopName='"+ shopName + '\'' +", imgName='"+ imgName +'\'' +", price='"+ price +'\'' +", productId='"+ productId +'\'' + '}';
    }
}
