/*
 * Wraps one list of StoreChildBean items; the field is public, so the getter and setter can be
 * bypassed.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class StoreChildBaseBean {

    public List<StoreChildBean> shopList;


    public List<StoreChildBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<StoreChildBean> shopList) {
        this.shopList = shopList;
    }
}
