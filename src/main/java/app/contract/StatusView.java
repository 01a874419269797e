/*
 * Declares no methods beyond IView; it only gives a distinct view type.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {
    
}
