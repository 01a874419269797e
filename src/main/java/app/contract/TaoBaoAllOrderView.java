/*
 * View contract with an empty body, so implementers need only IView's members.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface TaoBaoAllOrderView extends IView {

}
