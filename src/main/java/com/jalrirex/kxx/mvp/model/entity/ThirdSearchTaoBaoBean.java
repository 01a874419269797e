/*
 * Groups three search-related lists: collect-history keywords, hot search entries and product hot
 * words. Each list is stored and returned by reference with no copying, and reads null until its
 * setter is called, so callers should check before iterating. The nested static classes are plain
 * holders of String fields.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 *  第三方搜索实体
 */
public class ThirdSearchTaoBaoBean  {

    /**
     * Each list getter hands back the same List it was given, so changes made through the returned
     * list are seen by every holder of this bean.
     */
    private List<CollectHistory> collectHistory;
    private List<HotSearchList> hotSearchList;
    /**
     * Declared with HotSearchBean elements, not the nested ProductHotWords type, so entries read
     * from it expose HotSearchBean's members.
     */
    private List<HotSearchBean> productHotWords;

    public List<CollectHistory> getCollectHistory() {
        return collectHistory;
    }

    public List<HotSearchList> getHotSearchList() {
        return hotSearchList;
    }

    public List<HotSearchBean> getProductHotWords() {
        return productHotWords;
    }

    public void setCollectHistory(List<CollectHistory> collectHistory) {
        this.collectHistory = collectHistory;
    }

    public void setHotSearchList(List<HotSearchList> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public void setProductHotWords(List<HotSearchBean> productHotWords) {
        this.productHotWords = productHotWords;
    }

    /**
     * One keyword String per history entry; null if never set.
     */
    public static class CollectHistory {

        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }

    /**
     * sort is a String, so ordering by it as text misplaces numbers: "10" sorts before "9". Parse
     * it, for example with Integer.parseInt, to order numerically.
     */
    public static class ProductHotWords {

        private String hotWord;
        private String id;
        private String sort;

        public String getHotWord() {
            return hotWord;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    public static class HotSearchList {

        /**
         * hotValue and rankNum are Strings, so ranking must parse them; with rankNum "2" and "11",
         * text order puts "11" first.
         */
        private String hotValue;
        private String label;
        private String pic;
        private String rankNum;
        private String theme;
        private String wordDesc;
        private String words;

        public String getHotValue() {
            return hotValue;
        }

        public String getLabel() {
            return label;
        }

        public String getPic() {
            return pic;
        }

        public String getRankNum() {
            return rankNum;
        }

        public String getTheme() {
            return theme;
        }

        public String getWordDesc() {
            return wordDesc;
        }

        public String getWords() {
            return words;
        }

        public void setHotValue(String hotValue) {
            this.hotValue = hotValue;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRankNum(String rankNum) {
            this.rankNum = rankNum;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setWordDesc(String wordDesc) {
            this.wordDesc = wordDesc;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
