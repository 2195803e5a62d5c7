/*
 * A no-argument callback that BindingCommand.execute() runs.
 */
package com.sydelix.libbase.binding;

public interface BindingAction {
    void call();
}
