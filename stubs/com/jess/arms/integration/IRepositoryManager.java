// Replaces MVPArms's IRepositoryManager (not served by any registry here): hands models their
// Retrofit services.
package com.jess.arms.integration;

/**
 * Only the Retrofit lookup is declared; MVPArms's interface also offers cache services,
 * clearAllCache and getContext.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
