/*
 * Holds one product entry as plain fields with a getter and setter each, and no logic between
 * them. Values are stored and returned exactly as given, with no validation or conversion. Unset
 * String fields read back as null and sale reads back as 0, per Java field defaults.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class PlayGoodlListBean {

    private String description;

    private String giftMsg;

    private String id;

    /**
     * 商品名称
     * */
    private String name;

    /**
     * 原价
     * */
    private String originalPrice;

    private String pcsId;

    /**
     * pic, like the other String fields, is passed through untouched, and nothing here checks its
     * form.
     */
    private String pic;

    /**
     * 折后
     * */
    private String price;

    private String productCategoryId;

    private String rewardsMsg;

    /**
     * sale is the only numeric field. Both prices are Strings, so any comparison or discount math
     * needs the caller to parse them first. A null or non-numeric price is not caught here.
     */
    private int sale;


    public String getDescription() {
        return description;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPcsId() {
        return pcsId;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Returns the stored text unchanged, or null if setPrice was never called.
     */
    public String getPrice() {
        return price;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getRewardsMsg() {
        return rewardsMsg;
    }

    public int getSale() {
        return sale;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPcsId(String pcsId) {
        this.pcsId = pcsId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setRewardsMsg(String rewardsMsg) {
        this.rewardsMsg = rewardsMsg;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

}
