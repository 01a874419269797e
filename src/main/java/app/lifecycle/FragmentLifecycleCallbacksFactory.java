/*
 * Stateless Dagger factory kept as one instance through the holder class, which is created on the
 * first getInstance call; get() builds a new RxFragmentLifecycleCallbacks on every call, so any
 * reuse comes from the caller.
 */
package app.lifecycle;

public final class FragmentLifecycleCallbacksFactory implements dagger.internal.Factory<RxFragmentLifecycleCallbacks> {
  private static final class InstanceHolder {
    private static final FragmentLifecycleCallbacksFactory INSTANCE = new FragmentLifecycleCallbacksFactory();
  }

  @Override
  public RxFragmentLifecycleCallbacks get() {
    return newInstance();
  }

  public static FragmentLifecycleCallbacksFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RxFragmentLifecycleCallbacks newInstance() {
    return new RxFragmentLifecycleCallbacks();
  }
}
