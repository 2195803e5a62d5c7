/*
 * A one-value callback that receives BindingCommand.execute(T)'s parameter.
 */
package com.sydelix.libbase.binding;

public interface BindingConsumer<T> {
    void call(T t);
}
