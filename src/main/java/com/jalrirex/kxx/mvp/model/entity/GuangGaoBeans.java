/*
 * Carries the two ads through an Android Parcel so they can travel in an Intent. The outer object
 * writes each AdvertisingBean with writeParcelable and reads it back with that class's loader.
 * Each ad writes its five strings in a fixed order. Reading must mirror writing field for field,
 * or values land in the wrong fields. Either ad may be null, because writeParcelable and
 * readParcelable carry null through.
 */
package com.jalrirex.kxx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home advertising: the splash ad (advertising) and the pop-up ad on the main screen
 * (palyAdvertising, spelled as the server sends it). Parcelable, because the splash hands it to
 * AdvertisingActivity in an Intent.
 */
public class GuangGaoBeans implements Parcelable {
    private AdvertisingBean advertising;
    private AdvertisingBean palyAdvertising;

    public AdvertisingBean getAdvertising() {
        return advertising;
    }

    public AdvertisingBean getPalyAdvertising() {
        return palyAdvertising;
    }

    /**
     * Reads in the same order writeToParcel writes, advertising then palyAdvertising; swapping one
     * side would swap the two ads after the Intent. The class loader of AdvertisingBean is passed
     * so the nested type can be resolved while unparcelling.
     */
    protected GuangGaoBeans(Parcel in) {
        advertising = in.readParcelable(AdvertisingBean.class.getClassLoader());
        palyAdvertising = in.readParcelable(AdvertisingBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(advertising, flags);
        dest.writeParcelable(palyAdvertising, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither ad carries a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<GuangGaoBeans> CREATOR = new Creator<GuangGaoBeans>() {
        @Override
        public GuangGaoBeans createFromParcel(Parcel in) {
            return new GuangGaoBeans(in);
        }

        @Override
        public GuangGaoBeans[] newArray(int size) {
            return new GuangGaoBeans[size];
        }
    };

    /**
     * One ad: its picture, the page a tap opens, and the texts used when that page is shared.
     */
    public static class AdvertisingBean implements Parcelable {
        private String name;
        private String pic;
        private String url;
        private String shareTitle;
        private String shareDescribe;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }

        /**
         * Five readString calls in the order name, pic, url, shareTitle, shareDescribe, matching
         * writeToParcel. A null string survives the trip. Any new field must be added at the same
         * position in both methods.
         */
        protected AdvertisingBean(Parcel in) {
            name = in.readString();
            pic = in.readString();
            url = in.readString();
            shareTitle = in.readString();
            shareDescribe = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(pic);
            dest.writeString(url);
            dest.writeString(shareTitle);
            dest.writeString(shareDescribe);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdvertisingBean> CREATOR = new Creator<AdvertisingBean>() {
            @Override
            public AdvertisingBean createFromParcel(Parcel in) {
                return new AdvertisingBean(in);
            }

            @Override
            public AdvertisingBean[] newArray(int size) {
                return new AdvertisingBean[size];
            }
        };
    }
}
