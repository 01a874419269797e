package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The contract NewTaoBaoOrderAllFragmentModel implements.
 */
public interface NewTaoBaoOrderAllFragmentContract extends IModel {
}
