/*
 * Holds one product entry as flat fields with plain accessors, plus a toString. Fields are stored
 * and returned as given. sale and every price are Strings, while showOriginal is the single int
 * field and defaults to 0. Other types in this package declare nested classes with the same simple
 * name, and those take precedence inside their own outer classes.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class RecordsBean{

    private String id;
    private String name;
    private String description;
    /**
     * sale is a String here but an int in the other product beans of this package, so values
     * cannot move between them without conversion.
     */
    private String sale;
    private String price;
    private String pic;
    private String productCategoryId;
    /**
     * deleteStatus is kept as text, and no state check is made on it.
     */
    private String deleteStatus;
    private String originalPrice;
    /**
     * exclusiveCouponAmount and the fields below it do not appear in toString output.
     */
    private String exclusiveCouponAmount;

    private String giftMsg;

    private String liveBroadcast;

    private String rewardsMsg;

    /**
     * showOriginal is the only int field here, and an absent value reads as 0.
     */
    private int showOriginal;

    private String showProductEstimate;



    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSale() {
        return sale;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getExclusiveCouponAmount() {
        return exclusiveCouponAmount;
    }

    public void setExclusiveCouponAmount(String exclusiveCouponAmount) {
        this.exclusiveCouponAmount = exclusiveCouponAmount;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public String getLiveBroadcast() {
        return liveBroadcast;
    }

    public void setLiveBroadcast(String liveBroadcast) {
        this.liveBroadcast = liveBroadcast;
    }

    public String getRewardsMsg() {
        return rewardsMsg;
    }

    public void setRewardsMsg(String rewardsMsg) {
        this.rewardsMsg = rewardsMsg;
    }

    public int getShowOriginal() {
        return showOriginal;
    }

    public void setShowOriginal(int showOriginal) {
        this.showOriginal = showOriginal;
    }

    public String getShowProductEstimate() {
        return showProductEstimate;
    }

    public void setShowProductEstimate(String showProductEstimate) {
        this.showProductEstimate = showProductEstimate;
    }

    @Override
    public String toString() {
        // Prints id through originalPrice in declaration order, each single-quoted so null shows
        // as 'null'. exclusiveCouponAmount, giftMsg, liveBroadcast, rewardsMsg, showOriginal and
        // showProductEstimate are left out, so printed output never shows them.
        return "RecordsBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", sale='" + sale + '\'' +
                ", price='" + price + '\'' +
                ", pic='" + pic + '\'' +
                ", productCategoryId='" + productCategoryId + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                '}';
    }

}
