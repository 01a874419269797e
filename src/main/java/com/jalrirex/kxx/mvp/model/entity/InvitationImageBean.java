/*
 * Carries an image record through getters and setters with no checks: an int id, an int image
 * type, two picture strings, and share title and description text.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class InvitationImageBean {

    /**
     * id is an int here, while InviteInfoBean in the same package keeps its id as a String, so
     * moving values between the two needs a conversion.
     */
    private int id;
    private int imgType;
    private String pic;
    private String picPoster;
    private String shareDescribe;
    private String shareTitle;

    public int getId() {
        return id;
    }

    public int getImgType() {
        return imgType;
    }

    public String getPic() {
        return pic;
    }

    public String getPicPoster() {
        return picPoster;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicPoster(String picPoster) {
        this.picPoster = picPoster;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
