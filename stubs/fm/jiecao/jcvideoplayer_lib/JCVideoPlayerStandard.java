// Replaces the fork of JieCaoVideoPlayer's JCVideoPlayerStandard the app uses (fm.jiecao.
// jcvideoplayer_lib, not served): adds the cover image, the full-screen button's visibility and the
// fork's play and play-finished listeners to the plain JCVideoPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public interface OnPlayclickListener {
        void onclick();
    }

    public interface OnPlayFinishclickListener {
        void onFinishClick();
    }

    public final ImageView thumbImageView;
    private final ImageView fullscreenButton;
    private OnPlayclickListener onPlayclickListener;
    private OnPlayFinishclickListener onPlayFinishclickListener;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setVisibility(GONE);
        // This button has no click handler, so setFullScreenVisible(true) shows a button that does
        // nothing. In JieCaoVideoPlayer the same button switches the player to full screen.
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setFullScreenVisible(boolean visible) {
        fullscreenButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnPlayclickListener(OnPlayclickListener listener) {
        onPlayclickListener = listener;
    }

    public void setOnPlayFinishclickListener(OnPlayFinishclickListener listener) {
        onPlayFinishclickListener = listener;
    }

    @Override
    protected void play() {
        if (url == null) {
            return;
        }
        thumbImageView.setVisibility(GONE);
        super.play();
        if (onPlayclickListener != null) {
            onPlayclickListener.onclick();
        }
    }

    @Override
    protected void onCompletion() {
        super.onCompletion();
        thumbImageView.setVisibility(VISIBLE);
        if (onPlayFinishclickListener != null) {
            onPlayFinishclickListener.onFinishClick();
        }
    }
}
