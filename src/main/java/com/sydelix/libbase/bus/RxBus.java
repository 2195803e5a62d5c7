/*
 * Events go through one serialized PublishSubject, so any thread may post, and only subscribers
 * present at post time receive an event. Each subscribe call reads the event class from its
 * Callback subclass and filters the stream by that class. It files the subscription under the
 * subscriber key, so unregister can dispose all of that key's subscriptions at once.
 */
package com.sydelix.libbase.bus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Subscribers get the posted events of their callback's type on the main
 * thread until they unregister.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> void subscribe(Object subscriber, final Callback<T> callback) {
        // Needs an anonymous subclass such as new Callback<Foo>(){...}, because the type argument
        // is read from the callback class's generic superclass.
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A non-class type argument, such as List<Foo>, falls back to Object, and that
        // subscription receives every event.
        Class<T> eventType = (Class<T>) (type instanceof Class ? type : Object.class);
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
            disposables.add(bus.ofType(eventType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::onEvent));
        }
    }

    /**
     * Removing the key before disposing means a later subscribe with the same subscriber starts a
     * fresh set.
     */
    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.remove(subscriber);
            if (disposables != null) {
                disposables.dispose();
            }
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
