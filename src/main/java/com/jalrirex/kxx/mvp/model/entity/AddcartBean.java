/*
 * Answer payload of an add-to-cart call, holding one read-only carId taken from the response.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * What the server answers when goods go into the cart: the id of the cart entry, which the screens
 * broadcast under "AddCartSuccess".
 */
public class AddcartBean {

    private String carId;

    public String getCarId() {
        return carId;
    }
}
