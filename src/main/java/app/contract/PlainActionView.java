/*
 * Two callbacks that take no data, so the view learns only that an event happened.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PlainActionView extends IView {
    void onUserWrittenOff();

    void onStopAction();
}
