/*
 * Holds one search entry made of an int id, a hotWord string and an int sort value, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order: id, hotWord, sort.
 */
package com.jalrirex.kxx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HotSearchBean implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<HotSearchBean> CREATOR = new Parcelable.Creator<HotSearchBean>() {
        @Override
        public HotSearchBean createFromParcel(Parcel in) {
            return new HotSearchBean(in);
        }

        @Override
        public HotSearchBean[] newArray(int size) {
            return new HotSearchBean[size];
        }
    };
    private int id;
    private String hotWord;
    private int sort;

    public HotSearchBean() {
    }

    public String getHotWord() {
        return hotWord;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.hotWord);
        dest.writeInt(this.sort);
    }

    protected HotSearchBean(Parcel in) {
        this.id = in.readInt();
        this.hotWord = in.readString();
        this.sort = in.readInt();
    }
}
