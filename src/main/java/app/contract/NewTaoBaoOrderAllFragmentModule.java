package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view the NewTaoBaoOrderAllFragment component is given; contract.NewTaoBaoOrderAllFragmentView
 * extends it.
 */
public interface NewTaoBaoOrderAllFragmentModule extends IView {
}
