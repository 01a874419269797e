/*
 * Carries share content: a String id, two picture strings, a share title and a share description,
 * with getters and setters only.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class InviteInfoBean {

    /**
     * id is a String here, unlike the int id in InvitationImageBean, which otherwise carries the
     * same picture and share fields.
     */
    private String id;
    private String pic;
    private String picPoster;
    private String shareDescribe;
    private String shareTitle;

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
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
