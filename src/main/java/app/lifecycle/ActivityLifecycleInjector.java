/*
 * Sets the package-private fragmentCallbacksProvider field, which must happen before any
 * ActivityEventSource that is a FragmentActivity is created.
 */
package app.lifecycle;

public final class ActivityLifecycleInjector {
  public static void injectFragmentCallbacks(RxActivityLifecycleCallbacks instance,
      dagger.Lazy<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider) {
    instance.fragmentCallbacksProvider = fragmentCallbacksProvider;
  }
}
