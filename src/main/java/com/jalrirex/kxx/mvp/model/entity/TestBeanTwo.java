/*
 * Holds four order-related Strings that the only constructor sets once. Getters and setters read
 * or replace them afterwards, and toString gives a single-line debug form.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class TestBeanTwo {



    /**
     * Because this constructor is declared, Java generates no no-arg constructor, so every
     * instance needs all four Strings. Arguments go into fields by position, with ordercode first.
     */
    public TestBeanTwo( String ordercode,String zengpin, String shenqing, String zhuangtai) {
        this.ordercode=ordercode;
        this.zengpin = zengpin;
        this.shenqing = shenqing;
        this.zhuangtai = zhuangtai;
    }

    private String ordercode;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    private String zengpin;
    private String shenqing;
    private String zhuangtai;

    public String getShenqing() {
        return shenqing;
    }

    public void setShenqing(String shenqing) {
        this.shenqing = shenqing;
    }

    public String getZengpin() {
        return zengpin;
    }

    public void setZengpin(String zengpin) {
        this.zengpin = zengpin;
    }





    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes. For example, ("A1","x","y","z") gives
        // TestBeanTwo{ordercode='A1', zengpin='x', shenqing='y', zhuangtai='z'}, and a null prints
        // as 'null'.
        return "TestBeanTwo{" +
                "ordercode='" + ordercode + '\'' +
                ", zengpin='" + zengpin + '\'' +
                ", shenqing='" + shenqing + '\'' +
                ", zhuangtai='" + zhuangtai + '\'' +
                '}';
    }
}
