/*
 * Holds one image entry as three Strings: img plus height and width. The sizes stay as text, so
 * layout math must parse them first, and unset fields are null.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class TaobaoDetailsImageBan {

    private String height;
    private String img;
    private String width;

    public String getHeight() {
        return height;
    }

    public String getImg() {
        return img;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
