/*
 * Dagger factory for RxActivityLifecycleCallbacks: each get() builds a new instance and injects
 * the fragment callbacks wrapped by DoubleCheck.lazy, so the provider is first asked for them when
 * that instance first needs them, and the same object is reused afterwards.
 */
package app.lifecycle;

public final class ActivityLifecycleCallbacksFactory implements dagger.internal.Factory<RxActivityLifecycleCallbacks> {
  private final javax.inject.Provider<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider;

  public ActivityLifecycleCallbacksFactory(javax.inject.Provider<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider) {
    this.fragmentCallbacksProvider = fragmentCallbacksProvider;
  }

  @Override
  public RxActivityLifecycleCallbacks get() {
    RxActivityLifecycleCallbacks instance = newInstance();
    ActivityLifecycleInjector.injectFragmentCallbacks(instance, dagger.internal.DoubleCheck.lazy(fragmentCallbacksProvider));
    return instance;
  }

  public static ActivityLifecycleCallbacksFactory create(javax.inject.Provider<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider) {
    return new ActivityLifecycleCallbacksFactory(fragmentCallbacksProvider);
  }

  public static RxActivityLifecycleCallbacks newInstance() {
    return new RxActivityLifecycleCallbacks();
  }
}
