package com.sydelix.libbase.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, not again to an observer that
 * re-subscribes (e.g. after a configuration change).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet lets only the first observer notified take each value; other or later
            // observers see pending false and get nothing.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue, which notifies observers synchronously; set after it, they
        // would find pending false.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Sends an event without data; posted, so it keeps its order with the other posted events.
     */
    public void call() {
        postValue(null);
    }
}
