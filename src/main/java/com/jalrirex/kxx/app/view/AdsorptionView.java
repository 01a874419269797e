/*
 * A FrameLayout holding a 64 dp picture at bottom-start and an 18 dp close mark at top-end. Both
 * children report to the single OnClickListener, with code 1 or 2. Dragging moves the view by
 * translation, not by layout: onInterceptTouchEvent records the down point and takes over the
 * gesture once a move passes the touch slop. onTouchEvent then follows the finger and calls
 * snapToEdge on release. The closed flag, set only by close(), keeps showUnlessClosed from showing
 * the view again.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrirex.kxx.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 可拖动的吸边悬浮入口: a picture with a small close mark. It can be dragged anywhere inside its
 * parent and snaps to the nearer side edge when let go. A tap on the picture reports 1, a tap on
 * the close mark reports 2.
 */
public class AdsorptionView extends FrameLayout {
    private final ImageView image;
    private final ImageView close;
    private final int touchSlop;
    private OnClickListener listener;
    private boolean closed;
    /**
     * Raw screen coordinates of the last down event, and the view's translation at that moment.
     * Each move sets the translation to the start value plus the raw delta, so the offset stays
     * right even though the view itself moves under the finger.
     */
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public interface OnClickListener {
        void onClick(int i);
    }

    public AdsorptionView(Context context) {
        this(context, null);
    }

    public AdsorptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int size = ArmsUtils.dip2px(context, 64);
        int mark = ArmsUtils.dip2px(context, 18);
        image = new ImageView(context);
        image.setImageResource(R.mipmap.img_animator_coupon06);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.START));
        close = new ImageView(context);
        close.setImageResource(R.mipmap.iv_shfw_close);
        addView(close, new LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        image.setOnClickListener(v -> {
            if (listener != null) listener.onClick(1);
        });
        close.setOnClickListener(v -> {
            if (listener != null) listener.onClick(2);
        });
        // Starts hidden; it appears only through showUnlessClosed.
        setVisibility(GONE);
    }

    /**
     * Takes this class's own OnClickListener type, not View.OnClickListener. It does not make the
     * frame itself clickable.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the entry after the screen's data arrived, unless the user has closed it.
     */
    public void showUnlessClosed() {
        setVisibility(closed ? GONE : VISIBLE);
    }

    /**
     * The close mark was tapped: the entry goes away for the rest of this screen.
     */
    public void close() {
        closed = true;
        setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Interception starts only once the finger has moved more than the system touch
                // slop on either axis. Smaller moves stay with the child, so its tap still fires.
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets ACTION_CANCEL,
        // and sends it to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps later events coming here when the touch starts on bare
                // frame area. The down position was already stored by onInterceptTouchEvent.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setTranslationX(startX + ev.getRawX() - downRawX);
                setTranslationY(startY + ev.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release without any move leaves the view in place; only a drag snaps.
                if (dragging) snapToEdge();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Moves the view to the nearer left or right edge of its parent and keeps it inside the
     * parent vertically.
     */
    private void snapToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float left = getLeft() + getTranslationX();
        float top = getTop() + getTranslationY();
        // Compares the view's centre with the parent's. For example, with a 1080-wide parent, a
        // 200-wide view at left 500 has its centre at 600, which is past 540, so the target left
        // is 880.
        float targetLeft = left + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        // Clamps the top between 0 and parent height minus view height, so the view cannot end
        // partly above or below the parent.
        float targetTop = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
        // The targets are in parent coordinates. Subtracting the layout position turns them back
        // into translations, which the 200 ms animation ends on.
        animate().translationX(targetLeft - getLeft()).translationY(targetTop - getTop()).setDuration(200).start();
    }
}
