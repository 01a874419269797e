/*
 * Holds a list of PlayGoodlListBean items and one separate PlayGoodlListBean product; both start
 * null and are stored and returned by reference.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class PlayGoodlBean {
    private List<PlayGoodlListBean> list;

    public List<PlayGoodlListBean> getList() {
        return list;
    }

    public void setList(List<PlayGoodlListBean> list) {
        this.list = list;
    }

    public PlayGoodlListBean getProduct() {
        return product;
    }

    public void setProduct(PlayGoodlListBean product) {
        this.product = product;
    }

    private PlayGoodlListBean product;
}
