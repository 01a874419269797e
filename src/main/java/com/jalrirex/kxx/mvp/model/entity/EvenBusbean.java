/*
 * Pairs a String tag with a payload of generic type T.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class EvenBusbean<T> {
    public String tag;
    public T data;


    public EvenBusbean(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }
}
