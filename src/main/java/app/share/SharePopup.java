package app.share;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrirex.kxx.mvp.model.entity.ThreeShareBean;

/**
 * Shares a Pinduoduo or JD product: SharePopup2's poster with the product's picture and name and a
 * QR code of its share link, signed with the user's invitation code and nickname.
 */
public final class SharePopup {

    private SharePopup() {
    }

    public static void show(FragmentActivity activity, View rootView, ThreeShareBean bean) {
        SpUtils sp = SpUtils.getDefault();
        SharePopup2.showPosterWithImage(activity, rootView, sp.getString("invitationCode"), bean.getGoodName(),
                bean.getShareUrl(), sp.getString("nickname"), bean.getType(), bean.getImgUrl());
    }
}
