// Replaces MVPArms's BaseModel (not served by any registry here): holds the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Unlike MVPArms's, not a LifecycleObserver.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
