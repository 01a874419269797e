/*
 * Declares no methods of its own, so it only fixes a distinct IView type.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BannerDetailView extends IView {
}
