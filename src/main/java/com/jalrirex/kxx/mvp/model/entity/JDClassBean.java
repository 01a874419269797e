/*
 * Carries one category record: ids, names, a parent id, level, sort, two flag values and an
 * untyped item, all through getters and setters with no logic.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class JDClassBean {

    private String catId;
    private String catName;
    private String id;
    /**
     * isDel and isShow are Strings rather than booleans, so callers compare text values, and
     * nothing here limits which values appear.
     */
    private String isDel;
    private String isShow;
    /**
     * item is typed Object, so it can hold any value, and callers must check its runtime type
     * before casting.
     */
    private Object item;
    private String level;
    private String orgCatName;
    private String parentCatId;
    /**
     * sort and level are Strings, so ordering by them is lexical unless they are parsed first; for
     * example "10" sorts before "9".
     */
    private String sort;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getIsShow() {
        return isShow;
    }

    public Object getItem() {
        return item;
    }

    public String getLevel() {
        return level;
    }

    public String getOrgCatName() {
        return orgCatName;
    }

    public String getParentCatId() {
        return parentCatId;
    }

    public String getSort() {
        return sort;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrgCatName(String orgCatName) {
        this.orgCatName = orgCatName;
    }

    public void setParentCatId(String parentCatId) {
        this.parentCatId = parentCatId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
