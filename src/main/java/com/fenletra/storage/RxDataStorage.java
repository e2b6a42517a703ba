package com.fenletra.storage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Provides the ability to persist data.
 *
 * Data is keyed by a unique {@link String}. Changes to stored values are published
 * to observers of {@link #valueChanges(String...)}.
 */
public abstract class RxDataStorage {

    /**
     * PublishSubject delivers only events emitted after subscription; late subscribers get no
     * replay of earlier changes. The trailing call wraps it before use from several storage
     * operations.
     */
    private final Subject<ValueChanged<Object>> subject = PublishSubject.<ValueChanged<Object>>create().toSerialized();

    /**
     * Observe changes to the values stored for the provided keys.
     *
     * @param keys keys to watch for changes
     * @return observable of the changes made to the watched keys
     */
    public final <T> Observable<ValueChanged<T>> valueChanges(final String... keys){
        // Each change event is checked against every watched key; a change whose key is not
        // watched produces nothing.
        return subject.hide().distinctUntilChanged().<ValueChanged<T>>flatMap(new Function<ValueChanged<Object>, ObservableSource<ValueChanged<T>>>() {
            @Override
            public ObservableSource<ValueChanged<T>> apply(final ValueChanged<Object> objectValueChanged) throws Exception {
                // A key listed more than once would match more than once, so only the first match
                // is taken to keep one event per change.
                return Observable.fromArray(keys)
                        .filter(new Predicate<String>() {
                            @Override
                            public boolean test(final String keyToMatch) {
                                // keyToMatch is the watched key, so a null entry in keys throws
                                // here rather than being skipped.
                                return keyToMatch.equals(objectValueChanged.getKey());
                            }
                        }).take(1L)
                        .map(new Function<String, ValueChanged<T>>() {
                            @Override
                            public ValueChanged<T> apply(final String keyToMap) {
                                // Unchecked cast: the event value is not type-checked against T,
                                // so a subscriber expecting the wrong type fails only when it
                                // reads the value.
                                return (ValueChanged<T>) objectValueChanged;
                            }
                        });
            }
        });
    }

    /**
     * Observe changes to the values stored for the provided keys.
     *
     * @param keys keys to watch for changes
     * @return observable of the changes made to the watched keys
     */
    public final <T> Observable<ValueChanged<T>> valueChanges(final List<String> keys){
        // Converts to the varargs form so both overloads share one filtering path.
        return valueChanges(keys.toArray(new String[keys.size()]));
    }


    /**
     * Put data by the provided key.
     *
     * @param key  key to persist data for
     * @param data data to be persisted
     * @param <T> type of the data to be persisted
     * @return completable that can be totally successful or encounter a fatal error
     */
    public abstract <T> Completable set(final String key, final T data);

    /**
     * Retrieve a {@link Single} for the data of a key.
     *
     * @param key          key to retrieve data for
     * @param defaultValue value to be provided if the key is not found
     * @param <T> type of the content being retrieved
     *
     * @return the value retrieved as {@link T}
     */
    public abstract <T> Single<T> get(final String key, final T defaultValue);

    /**
     * Get data by the provided key.
     *
     * @param key key to retrieve data for
     * @return mapped data stored
     */
    public abstract <T> Maybe<T> get(final String key, final Type type);

    /**
     * Remove a key and its associated data from persistent storage.
     *
     * @param keys keys to be removed
     * @return completable that will update when the data has been deleted
     */
    public abstract Completable remove(final String... keys);

    /**
     * Remove all data from persistent storage.
     */
    public abstract Completable clear();

    /**
     *
     * @param key key to check the existence of
     * @return a true if the key exists or false if not
     */
    public abstract Single<Boolean> contains(String key);

    /**
     * Creates and sends an event to the {@link Observable}
     * which is returned on {@link #valueChanges(String...)}
     *
     * @param key key which is being added
     * @param currentValue current value stored
     */
    protected void notifyAdd(final String key, final Object currentValue){
        // All notify methods emit synchronously on the caller's thread, before the storage call
        // returns.
        subject.onNext(ValueChanged.createAddEvent(key, currentValue));
    }

    /**
     * Creates and sends an event to the {@link Observable}
     * which is returned on {@link #valueChanges(String...)}
     *
     * @param key key being removed
     * @param oldValue                                              old value removed
     */
    protected void notifyRemoved(final String key, final Object oldValue){
        subject.onNext(ValueChanged.createRemoveEvent(key, oldValue));
    }

    /**
     * Creates and sends an event to the {@link Observable}
     * which is returned on {@link #valueChanges(String...)}
     *
     * @param key key which is being updated
     * @param previousValue previous storage content
     * @param currentValue  current value stored
     */
    protected void notifyUpdate(final String key, final Object previousValue, final Object currentValue){
        subject.onNext(ValueChanged.createUpdateEvent(key, previousValue, currentValue));
    }
}
