package menu.wrapper;

/**
 * 包装类的基类: holds the object a menu wrapper decorates.
 */
class BaseMenuWrapper<T> {

    final T wrappedObject;

    BaseMenuWrapper(T object) {
        wrappedObject = object;
    }
}
