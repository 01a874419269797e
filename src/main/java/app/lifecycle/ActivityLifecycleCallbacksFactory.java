package app.lifecycle;

/**
 * Each get() builds a fresh callbacks object. It then fills the fragment callbacks provider, which
 * the constructor leaves unset.
 */
public final class ActivityLifecycleCallbacksFactory implements l5.b_2<RxActivityLifecycleCallbacks> {
  private final n5.a_2<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider;

  public ActivityLifecycleCallbacksFactory(n5.a_2<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider) {
    this.fragmentCallbacksProvider = fragmentCallbacksProvider;
  }

  @Override
  public RxActivityLifecycleCallbacks get() {
    RxActivityLifecycleCallbacks instance = newInstance();
    // This must run before the instance is returned. Otherwise onActivityCreated meets a null
    // provider.
    ActivityLifecycleInjector.injectFragmentCallbacks(instance, l5.a_2.a(fragmentCallbacksProvider));
    return instance;
  }

  public static ActivityLifecycleCallbacksFactory create(n5.a_2<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider) {
    return new ActivityLifecycleCallbacksFactory(fragmentCallbacksProvider);
  }

  public static RxActivityLifecycleCallbacks newInstance() {
    return new RxActivityLifecycleCallbacks();
  }
}
