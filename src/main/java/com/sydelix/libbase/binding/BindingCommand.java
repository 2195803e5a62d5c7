package com.sydelix.libbase.binding;

/**
 * A ViewModel command bound to a view: an action for clicks, or a consumer for values such as a
 * checked state.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Does nothing for a command built with a consumer; execute(T) likewise ignores a command
     * built with an action.
     */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
