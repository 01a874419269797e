/*
 * Card bean with three roles: response payload, a row of a multi-type list through getItemType,
 * and a Parcelable that crosses Intents. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.jalrirex.kxx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One saved bank card (mswType 0 personal, 1 corporate). Parcelable, because the card list hands
 * the picked card back in an Intent. type is the list row kind and is not sent by the server: 0 is
 * a saved card, 1 the add-card row.
 */
public class BankDataBean implements MultiItemEntity, Parcelable {

    private String bankName;
    private String bankNo;
    private String branchBankName;
    private String cardNo;
    private String cardType;
    private String cardTypeName;
    private String cardUuid;
    private String corporateName;
    private String iconPic;
    private int mswType;
    private int type;

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getCardUuid() {
        return cardUuid;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getIconPic() {
        return iconPic;
    }

    public int getMswType() {
        return mswType;
    }

    /**
     * Lets a row be retyped after parsing; getItemType returns whatever was set last.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Leaves the strings null and both ints 0, so a bean built this way reports item type 0.
     */
    public BankDataBean() {
    }

    /**
     * Must mirror writeToParcel field for field: swapping two reads would put, say, cardNo into
     * branchBankName, and moving an int read would shift every later value.
     */
    protected BankDataBean(Parcel in) {
        bankName = in.readString();
        bankNo = in.readString();
        branchBankName = in.readString();
        cardNo = in.readString();
        cardType = in.readString();
        cardTypeName = in.readString();
        cardUuid = in.readString();
        corporateName = in.readString();
        iconPic = in.readString();
        mswType = in.readInt();
        type = in.readInt();
    }

    /**
     * type is written too, so a card passed through an Intent keeps its row kind; writeString also
     * accepts null fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(bankNo);
        dest.writeString(branchBankName);
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(cardTypeName);
        dest.writeString(cardUuid);
        dest.writeString(corporateName);
        dest.writeString(iconPic);
        dest.writeInt(mswType);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // 0, because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a parcel; without it,
     * reading one from an Intent fails.
     */
    public static final Creator<BankDataBean> CREATOR = new Creator<BankDataBean>() {
        @Override
        public BankDataBean createFromParcel(Parcel in) {
            return new BankDataBean(in);
        }

        @Override
        public BankDataBean[] newArray(int size) {
            return new BankDataBean[size];
        }
    };
}
