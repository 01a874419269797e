/*
 * Holds one shipment's tracking result: header fields for the carrier, tracking number and state,
 * plus a list of DataBeans, each a text-only tracking entry. The class neither sorts nor filters
 * that list, so entries come back in the order of the list that was set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class LogisticsBeans {

    private String deliveryCompany;
    private String expressNumber;
    /**
     * An int defaulting to 0 when never set; the class does not relate it to the size of data.
     */
    private int number;
    private String serviceTelephone;
    private String skuPic;
    private String state;
    /**
     * Null until setData is called. setData keeps the given list reference, so later edits to that
     * list show through getData.
     */
    private List<DataBeans> data;

    public List<DataBeans> getData() {
        return data;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public int getNumber() {
        return number;
    }

    public String getServiceTelephone() {
        return serviceTelephone;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getState() {
        return state;
    }

    public void setData(List<DataBeans> data) {
        this.data = data;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setServiceTelephone(String serviceTelephone) {
        this.serviceTelephone = serviceTelephone;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBeans {

        private String areaCode;
        private String areaName;
        private String context;
        /**
         * ftime and time are both plain Strings that are neither compared nor parsed, so a
         * mismatch between them passes through unchanged.
         */
        private String ftime;
        /**
         * The entry's status is text and separate from the outer state field; updating one never
         * changes the other.
         */
        private String status;
        private String time;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
