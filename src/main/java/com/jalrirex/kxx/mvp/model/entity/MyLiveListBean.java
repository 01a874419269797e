/*
 * A page of live rooms in which each room can travel through a Parcel. RecordsBean writes its
 * scalar fields and then its goods list with writeTypedList. Its parcel constructor reads them
 * back in the same order and rebuilds the list with ProductBean.CREATOR. The outer page class is
 * not Parcelable, so only single rooms cross an Intent. Getters hand out the product list itself,
 * not a copy.
 */
package com.jalrirex.kxx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of live rooms. total counts the rooms of all pages.
 */
public class MyLiveListBean {
    /**
     * Used for paging: stop requesting once the rooms loaded reach this number. For example, 45
     * rooms at 20 a page take three requests, the last returning 5.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One live room. liveStatus 1 is live now and 0 a coming show; firstShow 1 marks the room
     * offered first. product holds up to three goods pictures, productCount counts all the room's
     * goods and spillCount (text) those not shown. Parcelable, because the room is handed to the
     * anchor screen and to the floating player in an Intent.
     */
    public static class RecordsBean implements Parcelable {
        private String ulbId;
        private String ulbSerialNo;
        private String ulbName;
        private String coverPicUrl;
        private String liveUrl;
        private String liveTime;
        private int liveStatus;
        private int firstShow;
        private int onlineCount;
        private String nickname;
        private String iconUrl;
        private int productCount;
        /**
         * Text rather than int, so it cannot be combined with productCount without parsing; show
         * it as sent.
         */
        private String spillCount;
        /**
         * Null when absent. writeTypedList writes a null list as a marker and createTypedArrayList
         * returns null for it, so null survives the parcel.
         */
        private List<ProductBean> product;

        public String getUlbId() {
            return ulbId;
        }

        public String getUlbSerialNo() {
            return ulbSerialNo;
        }

        public String getUlbName() {
            return ulbName;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getFirstShow() {
            return firstShow;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getSpillCount() {
            return spillCount;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        /**
         * Reads six strings, three ints, two strings, one int, one string, then the list.
         * writeToParcel must keep exactly this order. Adding a field to only one method shifts
         * every later value, for example an int read where a string was written.
         */
        protected RecordsBean(Parcel in) {
            ulbId = in.readString();
            ulbSerialNo = in.readString();
            ulbName = in.readString();
            coverPicUrl = in.readString();
            liveUrl = in.readString();
            liveTime = in.readString();
            liveStatus = in.readInt();
            firstShow = in.readInt();
            onlineCount = in.readInt();
            nickname = in.readString();
            iconUrl = in.readString();
            productCount = in.readInt();
            spillCount = in.readString();
            // Rebuilds each element with ProductBean.CREATOR, so ProductBean must stay Parcelable
            // with that field.
            product = in.createTypedArrayList(ProductBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ulbId);
            dest.writeString(ulbSerialNo);
            dest.writeString(ulbName);
            dest.writeString(coverPicUrl);
            dest.writeString(liveUrl);
            dest.writeString(liveTime);
            dest.writeInt(liveStatus);
            dest.writeInt(firstShow);
            dest.writeInt(onlineCount);
            dest.writeString(nickname);
            dest.writeString(iconUrl);
            dest.writeInt(productCount);
            dest.writeString(spillCount);
            // The typed write pairs with createTypedArrayList in the constructor. A different list
            // writer would not match that reader.
            dest.writeTypedList(product);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this by name when reading a room from an Intent, so keep it public,
         * static, final and named CREATOR.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        /**
         * One goods item of the room, shown by its picture.
         */
        public static class ProductBean implements Parcelable {
            private String productPic;

            public String getProductPic() {
                return productPic;
            }

            /**
             * Reads a single string, mirrored by writeToParcel below. A second field must be added
             * to both methods at the same position.
             */
            protected ProductBean(Parcel in) {
                productPic = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(productPic);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
                @Override
                public ProductBean createFromParcel(Parcel in) {
                    return new ProductBean(in);
                }

                @Override
                public ProductBean[] newArray(int size) {
                    return new ProductBean[size];
                }
            };
        }
    }
}
