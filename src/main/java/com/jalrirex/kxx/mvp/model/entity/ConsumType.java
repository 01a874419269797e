/*
 * Holds an int id and a name with getters only, so an unset id reads as 0 and an unset name as
 * null.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The zone a consumer coupon belongs to.
 */
public class ConsumType {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
