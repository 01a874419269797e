/*
 * Holds the parameters of one collect request: goodsId and memberUuid as Strings, id, type and
 * deleteFlag as ints that default to 0, and a boolean flag that defaults to false.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 淘点点收藏传参
 */
public class ThirdCollectionBean {
    private int deleteFlag;
    private String goodsId;
    private int id;
    private String memberUuid;
    /**
     * The field is named isShowCk, but its accessors are isShowCk() and setShowCk, so under
     * JavaBean naming the property is showCk.
     */
    private boolean isShowCk;
    private int type;

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public int getType() {
        return type;
    }

    public boolean isShowCk() {
        return isShowCk;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setShowCk(boolean showCk) {
        isShowCk = showCk;
    }

    public void setType(int type) {
        this.type = type;
    }
}
