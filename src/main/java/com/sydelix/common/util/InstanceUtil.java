package com.sydelix.common.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates objects from the type arguments a class gives its superclass, e.g. the repository of
 * {@code MainViewModel extends BaseViewModel<MainRequest>}.
 */
public class InstanceUtil {

  /**
   * A new instance (public no-arg constructor) of type argument {@code index} of the owner's
   * direct superclass; null when the superclass is used raw or the argument is not a class.
   */
  public static Object getNewInstance(Object owner, int index) {
    // Only the direct superclass counts: a subclass of a class that fixed the argument gets a
    // plain Class here and so null.
    Type superclass = owner.getClass().getGenericSuperclass();
    if (!(superclass instanceof ParameterizedType)) {
      return null;
    }
    // An index past the argument count throws ArrayIndexOutOfBoundsException.
    Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[index];
    if (!(argument instanceof Class)) {
      return null;
    }
    try {
      return ((Class<?>) argument).newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      throw new IllegalStateException("cannot create " + argument, e);
    }
  }
}
