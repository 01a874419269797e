package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The contract NewJingDongOrderAllModel implements.
 */
public interface NewJingDongOrderAllContract extends IModel {
}
