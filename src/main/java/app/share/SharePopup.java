/*
 * Builds two bottom share popups, an invite card and a poster card, from a layout, stored
 * preferences (SpUtils) and the arguments. Every public entry point ends in showInviteDialog or
 * showPosterDialog. Each of those inflates its layout, loads pictures with Glide and draws a 480
 * by 480 QR code. It then shows a focusable PopupWindow over rootView's window and dims the
 * activity to alpha 0.5 until the dismiss listener restores 1. The share buttons capture the drawn
 * rl_content card, write it to an image file and hand that path to JShareInterface for a chat or
 * Moments share. The copy buttons put an invite text ending in the stored invitation code on the
 * clipboard.
 */
package app.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import com.jess.arms.utils.ArmsUtils;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ThreeShareBean;

/**
 * 分享弹窗工具类
 */
public final class SharePopup {

    /**
     * The class only has static helpers, and the private constructor stops it from being
     * instantiated.
     */
    private SharePopup() {
    }

    /**
     * Shares a Pinduoduo or JD product: the poster of showPosterWithImage with the product's
     * picture and name and a QR code of its share link, signed with the user's invitation code and
     * nickname.
     */
    public static void show(FragmentActivity activity, View rootView, ThreeShareBean bean) {
        // Both stored values come back as "" when the key is absent, never null, so the poster
        // always receives strings for the invitation code and nickname.
        SpUtils sp = SpUtils.getDefault();
        showPosterWithImage(activity, rootView, sp.getString("invitationCode"), bean.getGoodName(),
                bean.getShareUrl(), sp.getString("nickname"), bean.getType(), bean.getImgUrl());
    }

    /**
     * 所谓窗体的虚化就是用一个半透明度的黑色背景对原窗体进行覆盖. 这样给人的感觉原窗体暗淡了. 这样对新的窗口而言就会十分显眼. 所以虚化的关键就是实现这个半透明度的黑色背景.
     * setWindowAlpha主要用于设置窗体的透明度，如果alpha的值为1是代表窗体完全不透明，也就是如果该窗体有背景就用该窗体的背景去覆盖原窗体. 如果alpha的值非常接近0, 则代表窗体完全透明. 最后一句话是最主要的. 其目的是将屏幕变暗.
     */
    private static void setWindowAlpha(Activity pActivity, float pAlpha) {
        // Alpha applies to the whole activity window, not to the popup. 0.5f dims the screen
        // behind the popup and 1f restores it, so every show with 0.5f needs a later call with 1f.
        WindowManager.LayoutParams params = pActivity.getWindow().getAttributes();
        params.alpha = pAlpha;
        // The new alpha only takes effect once the changed params are written back through
        // setAttributes.
        pActivity.getWindow().setAttributes(params);
        // FLAG_DIM_BEHIND is only ever added here and never cleared, so it stays on the window
        // after the popup closes.
        pActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * 截取视图绘制缓存的上部（高为宽的4/5）
     */
    public static Bitmap getViewBitmap(View view) {
        // Drawing caching is switched on here and stays on after this method returns.
        view.setDrawingCacheEnabled(true);
        // The height is the width divided by 5 and multiplied by 4 in integer arithmetic, so the
        // remainder is dropped. A width of 1080 gives 216 * 4 = 864, and 1083 also gives 864. The
        // view must already be laid out with a non-zero width, and its drawing cache must be at
        // least that tall. Otherwise createBitmap throws.
        return Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getWidth(), view.getWidth() / 5 * 4);
    }

    /**
     * 邀请弹窗
     */
    private static void showInviteDialog(FragmentActivity activity, View rootView, String inviteCode, String introduceCode, String imageUrl) {
        // Inflating with a null parent drops the root's own layout params, so the popup's width
        // and height come from the PopupWindow constructor below.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_bottom4, null);
        // rl_content is the region the share buttons turn into an image, so only what is drawn
        // inside it ends up in the shared picture.
        RelativeLayout rl_content = contentView.findViewById(R.id.rl_content);
        TextView tv_close = contentView.findViewById(R.id.tv_close);
        TextView tv_share_wx = contentView.findViewById(R.id.tv_share_wx);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        TextView tv_share_pengyouquan = contentView.findViewById(R.id.tv_share_pengyouquan);
        ImageView iv_little_image = contentView.findViewById(R.id.iv_little_image);
        ImageView iv_header = contentView.findViewById(R.id.iv_header);
        ImageView iv_qr_code = contentView.findViewById(R.id.iv_qr_code);
        TextView tv_nickname = contentView.findViewById(R.id.tv_nickname);
        // Every view is looked up once here, and the click listeners below capture these locals.
        TextView tv_invite_code = contentView.findViewById(R.id.tv_invite_code);
        // The placeholder stays visible until the remote image loads. The corner radius is 7dp,
        // converted to pixels for this device.
        Glide.with(activity)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(activity, 7.0F))))
                .placeholder(R.drawable.icon_share_default_bg_2)
                .into(iv_little_image);
        // The avatar is center-cropped first and then clipped to a circle, so non-square images
        // fill the circle.
        Glide.with(activity).load(SpUtils.getDefault().getString("header_url"))
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())
                ).into(iv_header);
        String nickName = SpUtils.getDefault().getString("nickname");
        // A null or empty stored nickname is shown as blank text.
        tv_nickname.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
        // This shows "" when no invitation code has been stored. The same stored value also feeds
        // the QR link and the copied text.
        tv_invite_code.setText(SpUtils.getDefault().getString("invitationCode"));
        // The QR code encodes the share page URL with the stored invitation code appended. It is
        // drawn at 480 by 480 in black on white.
        Bitmap qRcode = QrCodeUtils.encodeQrCode("https://share.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&details=", 480, 480, "UTF-8", "M", "1", Color.BLACK, Color.WHITE);
        // As a background, the QR bitmap is stretched to the view's bounds instead of being scaled
        // like an image source.
        iv_qr_code.setBackground(new BitmapDrawable(qRcode));
        // A focusable popup, together with outside-touchable, can be closed by the back key or by
        // a touch outside it. Both routes pass through the dismiss listener, which restores the
        // alpha.
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // rootView only supplies the window to attach to. Gravity.BOTTOM with offsets of 0 and 0
        // pins the full-width popup to that window's bottom edge.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Dimming happens right after the popup is shown. The dismiss listener below undoes it on
        // every way of closing.
        setWindowAlpha(activity, 0.5f);
        // Closing through this button still goes through dismiss, so the dismiss listener restores
        // the alpha here too.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The copied text always ends with the stored invitation code, not with a value passed to
        // this method.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invitation code is read from preferences at click time, so a code stored
                // after the popup opened is the one copied.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, "✅ 自购省钱 分享赚钱\n" +
                        "✅ 诚邀您加入【优选汇】\n" +
                        "✅ 全网大额优惠券（拼多多、淘宝、京东）\n" +
                        "\n" +
                        "更多惊喜请免费下载【优选汇】, 下载地址： https://a.app.qq.com/o/simple.jsp?pkgname=com.example.shop" + "\n" +
                        "邀请码：" + SpUtils.getDefault().getString("invitationCode")));

                // ToastUtils needs its application set before any toast in this class can be
                // shown.
                ToastUtils.showShortToast("复制成功");
            }
        });
        tv_share_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运行时权限处理
                RxPermissions rxPermissions = new RxPermissions(activity);
                // Storage permissions are requested on every tap. When they are denied, only a
                // toast is shown and nothing is captured or shared.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission has been
                        // granted, so one denied permission takes the else branch.
                        if (aBoolean) {
                            // The params sit in a one-element array so the anonymous listener can
                            // clear the slot. A captured local must be effectively final and
                            // cannot be reassigned.
                            ShareParams[] shareParams = {new ShareParams()};
                            // Share type 2 is the same value that every share button in this class
                            // sets.
                            shareParams[0].setShareType(2);

                            // This captures rl_content as it is currently drawn inside the open
                            // popup. It only runs from a click, so the popup has already been laid
                            // out.
                            Bitmap bitmap = ViewBitmapUtils.capture(rl_content);
                            // The capture is compressed before it is saved. The chat button below
                            // instead hands the raw capture to saveCompressedBitmap.
                            Bitmap bitmap2 = BitmapUtils.compressBitmapToSize(bitmap, 100);
                            // Both Moments buttons in this class save under the same fixed name
                            // "cc", and the returned path is what the share params point at.
                            String imagePath = ImageFileUtils.saveBitmapToFile("cc", bitmap2);
                            shareParams[0].setImagePath(imagePath);
                            // On this path the listener only writes log lines, so the user sees no
                            // message for success, failure or cancel.
                            JShareInterface.share(WechatMoments.Name, shareParams[0], new PlatActionListener() {
                                @Override
                                public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                                    Log.d("分享", "onComplete");

                                }

                                @Override
                                public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                    Log.d("分享", "onError" + action + "======" + errorCode);

                                }

                                @Override
                                public void onCancel(Platform platform, int action) {
                                    Log.d("分享", "onCancel");

                                }
                            });
                        } else {
                            // A denial leaves the popup open, so the user can grant the permission
                            // and tap again.
                            ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                        }
                    }
                });


            }
        });
        tv_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other share buttons, this path asks for no storage permission before
                // saving the image file.
                Bitmap bitmap = ViewBitmapUtils.capture(rl_content);
                // The path returned here is the one the share params point at. The same call is
                // used by the poster's chat button.
                String path = ImageFileUtils.saveCompressedBitmap(bitmap, 100);
                ShareParams[] shareParams = {new ShareParams()};
                shareParams[0].setShareType(2);
                shareParams[0].setImagePath(path);
                // Wechat.Name sends to a single chat, while the Moments buttons pass
                // WechatMoments.Name with the same kind of params.
                JShareInterface.share(Wechat.Name, shareParams[0], new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                        Log.d("分享", "onComplete");
                        // This clears the result map handed over by the share library, once it has
                        // been logged.
                        data.clear();
                        // Clearing the slot drops the last reference this listener holds to the
                        // params once the share ends. The error and cancel outcomes do the same.
                        shareParams[0] = null;
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        Log.d("分享", "onError");
                        shareParams[0] = null;
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Log.d("分享", "onCancel");
                        shareParams[0] = null;
                    }
                });
                // This toast comes from the click handler, not from the listener, so it shows
                // whatever the share result turns out to be.
                ToastUtils.showShortToast("保存成功");
            }
        });

        // The listener is registered after show, but no dismissal can be handled before this
        // method returns, so none is missed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This is the only place the window alpha goes back to fully opaque after this
                // dialog.
                setWindowAlpha(activity, 1f);
            }
        });
    }


    @SuppressLint("InlinedApi")
    public static void showInvite(FragmentActivity activity, View rootView, String inviteCode, String introduceCode, String imageUrl) {

        // Only activity, rootView and imageUrl affect the dialog. The codes shown come from stored
        // preferences.
        showInviteDialog(activity, rootView, inviteCode, introduceCode, imageUrl);
    }


    /**
     * content is what the poster's QR code encodes, and title becomes the poster heading.
     */
    @SuppressLint("InlinedApi")
    public static void showPoster(FragmentActivity activity, View rootView, String inviteCode, String title, String content, String nickname, int shareType) {

        // A null bitmap and a null imgUrl make the poster use a screenshot of rootView.
        showPosterDialog(activity, rootView, inviteCode, title, content, nickname, shareType, null, null);
    }

    /**
     * When imgUrl is null or empty, this call behaves exactly like showPoster.
     */
    @SuppressLint("InlinedApi")
    public static void showPosterWithImage(FragmentActivity activity, View rootView, String inviteCode, String title, String content, String nickname, int shareType, String imgUrl
    ) {
        // A null bitmap with an image URL means the URL is shown on the poster. The screenshot is
        // still taken, but only the compressed copy is made from it.
        showPosterDialog(activity, rootView, inviteCode, title, content, nickname, shareType, null, imgUrl);
    }


    /**
     * 底部弹出窗口
     */
    public static void showPosterDialog(FragmentActivity activity, View rootView, String inviteCode, String title, String content, String nickname, int shareType, Bitmap bitmap, String imgUrl) {

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // A caller that passes its own bitmap skips the screenshot. That bitmap is then the one
        // compressed and shown when imgUrl is empty.
        if (bitmap == null) {
            // With no bitmap supplied, a screenshot of rootView is taken: its full width and a
            // height of four fifths of that width.
            bitmap = getViewBitmap(rootView);
        }
        // 压缩图片
        Bitmap bitmap2 = BitmapUtils.compressBitmapToSize(bitmap, 127);
        // This uses the same null-parent inflation as the invite dialog, so the popup constructor
        // sets the size.
        View contentView = layoutInflater.inflate(R.layout.dialog_share_bottom, null);
        RelativeLayout rl_content = contentView.findViewById(R.id.rl_content);
        TextView tv_close = contentView.findViewById(R.id.tv_close);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        // A null title is shown as empty text.
        tv_title.setText(title);
        // The corner radius is 10dp converted to pixels for this device. Glide applies it after
        // the center crop.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(activity, ArmsUtils.dip2px(activity, 10.0F));
        transformation.setRoundedCorners(true, true, false, false);
        ImageView iv_select_head = contentView.findViewById(R.id.iv_select_head);
        // A null or empty imgUrl falls back to the captured or supplied bitmap. Any other value is
        // loaded as a remote image.
        if (TextUtils.isEmpty(imgUrl)) {
            // Glide loads the compressed copy here, not the screenshot itself, and the request is
            // tied to rootView's context rather than the activity.
            Glide.with(rootView.getContext()).load(bitmap2)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), transformation)).into(iv_select_head);
        } else {
            Glide.with(rootView.getContext()).load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), transformation)).into(iv_select_head);
        }
        ImageView iv_qr_code = contentView.findViewById(R.id.iv_qr_code_poster);
        // The content argument is encoded as-is into the QR code, so it sets what a scan opens.
        Bitmap qRcode = QrCodeUtils.encodeQrCode(content, 480, 480, "UTF-8", "M", "1", Color.BLACK, Color.WHITE);
        iv_qr_code.setBackground(new BitmapDrawable(qRcode));
        TextView tv_share_wx = contentView.findViewById(R.id.tv_share_wx);
        TextView tv_share_pengyouquan = contentView.findViewById(R.id.tv_share_pengyouquan);
        // Unlike the invite dialog's chat button, this one asks for storage permission before it
        // captures or saves anything.
        tv_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运行时权限处理
                RxPermissions rxPermissions = new RxPermissions(activity);
                // Sharing to a chat only proceeds once both storage permissions are granted. A
                // failed request is just printed.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // This local is a fresh capture of the drawn card. It shadows the
                            // enclosing method's screenshot parameter without touching it.
                            Bitmap bitmap = ViewBitmapUtils.capture(rl_content);
                            String path = ImageFileUtils.saveCompressedBitmap(bitmap, 100);
                            ShareParams[] shareParams = {new ShareParams()};
                            shareParams[0].setShareType(2);
                            shareParams[0].setImagePath(path);
                            JShareInterface.share(Wechat.Name, shareParams[0], new PlatActionListener() {
                                @Override
                                public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                                    Log.d("分享", "onComplete");
                                    // As on the invite dialog, the result map is cleared and the
                                    // params slot is dropped once the result has been logged.
                                    data.clear();
                                    shareParams[0] = null;
                                }

                                @Override
                                public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                    Log.d("分享", "onError");
                                    shareParams[0] = null;
                                }

                                @Override
                                public void onCancel(Platform platform, int action) {
                                    Log.d("分享", "onCancel");
                                    shareParams[0] = null;
                                }
                            });
                            // The gallery gets the uncompressed capture, while the share itself
                            // uses the compressed file written at the path above.
                            BitmapSaver.saveToGallery(activity, bitmap);
                            // The toast appears as soon as the share is started and the gallery
                            // copy is saved, before any share result arrives.
                            ToastUtils.showShortToast("保存成功");
                        } else {
                            ToastUtils.showShortToast("存储权限未打开，暂无法分享");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

            }
        });
        // This follows the same steps as the invite dialog's Moments button: permission check,
        // capture, compress, save as "cc", then share.
        tv_share_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运行时权限处理
                RxPermissions rxPermissions = new RxPermissions(activity);
                // Moments sharing writes the compressed capture to a file named "cc" and shares
                // that file's path.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ShareParams[] shareParams = {new ShareParams()};
                            shareParams[0].setShareType(2);

                            Bitmap bitmap = ViewBitmapUtils.capture(rl_content);
                            Bitmap bitmap2 = BitmapUtils.compressBitmapToSize(bitmap, 100);
                            String imagePath = ImageFileUtils.saveBitmapToFile("cc", bitmap2);
                            shareParams[0].setImagePath(imagePath);

                            JShareInterface.share(WechatMoments.Name, shareParams[0], new PlatActionListener() {
                                @Override
                                public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                                    Log.d("分享", "onComplete");
                                }

                                @Override
                                public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                    Log.d("分享", "onError" + action + "======" + errorCode);
                                }

                                @Override
                                public void onCancel(Platform platform, int action) {
                                    Log.d("分享", "onCancel");
                                }
                            });
                        } else {
                            // As with the other denial branches, the popup stays open for another
                            // try.
                            ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                        }
                    }
                });
            }
        });

        // The copied text matches the invite dialog's word for word. It also reads the invitation
        // code from preferences at click time.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, "✅ 自购省钱 分享赚钱\n" +
                        "✅ 诚邀您加入【优选汇】\n" +
                        "✅ 全网大额优惠券（拼多多、淘宝、京东）\n" +
                        "\n" +
                        "更多惊喜请免费下载【优选汇】, 下载地址： https://a.app.qq.com/o/simple.jsp?pkgname=com.example.shop" + "\n" +
                        "邀请码：" + SpUtils.getDefault().getString("invitationCode")));

                ToastUtils.showShortToast("复制成功");
            }
        });

        // The popup is built after all the click listeners are set, so it is never shown with
        // inactive buttons.
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The popup is placed the same way as the invite dialog: full width at the bottom of
        // rootView's window.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Dimming happens only after the popup is shown, and the matching restore to 1 comes from
        // the dismiss listener registered below.
        setWindowAlpha(activity, 0.5f);
        // The close button is wired after showAtLocation. No click can be handled before this
        // method returns, so the button is never live without a handler.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
    }
}
