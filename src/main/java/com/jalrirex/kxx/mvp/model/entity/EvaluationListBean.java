/*
 * Wraps a list of evaluation records, each a Records holder of strings and one int level. Its
 * getters and setters store and return values unchanged.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class EvaluationListBean {

    /**
     * Null until setRecords is called; getRecords returns this list itself, not a copy, so edits
     * made through it change the bean.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public static class Records {

        /**
         * createDate is kept as text, so ordering records by date needs parsing by the caller.
         */
        private String createDate;
        private String evaluationContent;
        /**
         * evaluationLevel is a plain int with no range check; any value comes back unchanged,
         * including 0 for a record where it was never set.
         */
        private int evaluationLevel;
        /**
         * evaluationPic is a single String, and nothing here splits or parses it.
         */
        private String evaluationPic;
        private String iconUrl;
        private String nickname;
        private String shopName;

        public String getCreateDate() {
            return createDate;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public int getEvaluationLevel() {
            return evaluationLevel;
        }

        public String getEvaluationPic() {
            return evaluationPic;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShopName() {
            return shopName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setEvaluationContent(String evaluationContent) {
            this.evaluationContent = evaluationContent;
        }

        public void setEvaluationLevel(int evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }

        public void setEvaluationPic(String evaluationPic) {
            this.evaluationPic = evaluationPic;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
