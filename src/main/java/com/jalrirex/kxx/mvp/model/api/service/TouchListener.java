/*
 * Drag handler for MainService's floating view: it reads and writes the service's layoutParams,
 * touch offsets and isMoved flag, and pushes each new position to windowManager.
 */
package com.jalrirex.kxx.mvp.model.api.service;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user drag the floating window: the window follows the finger from where it was
 * grabbed. A move beyond the touch slop marks the gesture as a drag (isMoved).
 */
class TouchListener implements View.OnTouchListener {

    private final MainService service;

    TouchListener(MainService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The offset keeps the grab point under the finger: a down at raw (300, 500) on a
                // window at (250, 400) stores (50, 100).
                service.touchOffsetX = rawX - service.layoutParams.x;
                service.touchOffsetY = rawY - service.layoutParams.y;
                service.isMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = rawX - service.touchOffsetX;
                int y = rawY - service.touchOffsetY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // With that offset, a move to raw (320, 500) gives x 270, which is 20 px from 250;
                // with a slop of 16 that exceeds it and starts the drag.
                if (Math.abs(x - service.layoutParams.x) > slop || Math.abs(y - service.layoutParams.y) > slop) {
                    service.isMoved = true;
                }
                // Once set, isMoved stays true until the next ACTION_DOWN, so every later move in
                // the gesture follows the finger.
                if (service.isMoved) {
                    service.layoutParams.x = x;
                    service.layoutParams.y = y;
                    service.windowManager.updateViewLayout(service.floatView, service.layoutParams);
                }
                break;
            default:
                break;
        }
        // Returning true for every action consumes the gesture, so the view's own onTouchEvent is
        // not called.
        return true;
    }
}
