/*
 * Keeps its wrapped object in a final field that only the constructor sets.
 */
package menu.wrapper;

/**
 * 包装类的基类: holds the object a menu wrapper decorates.
 */
class BaseWrapper<T> {

    final T wrappedObject;

    BaseWrapper(T object) {
        wrappedObject = object;
    }
}
