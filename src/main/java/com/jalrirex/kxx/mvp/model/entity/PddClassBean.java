/*
 * Holds one entry of a category list: its ids, parent id, name, level and two flags, all kept as
 * strings behind plain accessors with no checks. Because of this, the long sample id stays exact
 * without any numeric conversion.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 拼多多分类列表
 */

public class PddClassBean {




    /**
     * id : 1175101055179919923
     * isDel : 0
     * parentCatId : 0
     * catName : 母婴用品
     * isShow : 1
     * level : 1
     * catId : 15
     */

    private String id;
    /**
     * The flags and the level are strings, as is the 0 or 1 in the sample. A test on them must
     * compare text such as "1", not numbers, and must allow for null.
     */
    private String isDel;
    private String parentCatId;
    private String catName;
    private String isShow;
    private String level;
    private String catId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getParentCatId() {
        return parentCatId;
    }

    public void setParentCatId(String parentCatId) {
        this.parentCatId = parentCatId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }


}
