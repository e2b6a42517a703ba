package com.fenletra.storage;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * This is the simplest form of data storage implementation that can be used. By simply using
 * a {@link Map}, content can be kept in memory, but it is lost once the process ends.
 * If persistence is required, this component should never be considered as a viable option.
 */
@Deprecated
public class RxInMemoryDataStore extends RxBulkDataStorage {


    /* In memory map that is used for persisted storage */
    protected Map<String, Object> map = new HashMap<>();

    /**
     * @param key key to retrieve data for
     * @return mapped data stored
     */
    public <T> Single<T> get(final String key, final T defaultValue) {
        // The default value decides which stored type is accepted; a null default means only
        // String values are found.
        final Class<?> contentType = getContentType(defaultValue);
        // Delegates to the bulk lookup with a single key, so at most one item is emitted.
        return get(Collections.singleton(key), contentType)
                .map(new Function<KeyValue<?>, T>() {
                    @Override
                    public T apply(final KeyValue<?> keyPairedWithType) throws Exception {
                        // Values are matched by exact class, so the cast cannot fail here.
                        return (T) contentType.cast(keyPairedWithType.getValue());
                    }
                })
                .first(defaultValue);
    }

    /**
     * Inserts data by using a default {@link KeyValue} and populates the {@link KeyValue#type}
     * as {@link String} class.
     *
     * @param key  key to persist data for
     * @param data data to be persisted
     * @param <T>  a content type
     * @return completable that will succeed assuming no upstream failures
     */
    @Override
    public <T> Completable set(final String key, final T data) {
        // Setting null deletes the key, so the map never holds null values and a remove event is
        // published rather than an add.
        if(data == null){
            return remove(key);
        }

        // Subscribing the bulk set drives the write; the completable ignores the emitted item and
        // completes once it is stored.
        return set(Flowable.just(KeyValue.create(key, data, getContentType(data)))).ignoreElements();
    }

    /**
     * Map values that are found for a key with their associated value.
     *
     * @param key key to retrieve data for
     * @param type                                                  the type of data to be retrieved
     * @return maybe with the stored value, empty if none of the given type was found
     */
    public <T> Maybe<T> get(final String key, final Type type) {
        final Object value = map.get(key);

        // Exact class equality is required: a subclass instance, or a Type that is not a plain
        // Class, never matches.
        if(value != null && value.getClass().equals(type)){
            return Maybe.<T>just((T) value);
        }

        return Maybe.empty();
    }

    /**
     * Sets a stream of keyed content to be persisted.
     *
     * @param keyPairedWithType     contents to be stored
     * @param <T>                   a content type
     *
     * @return contents for a list of keys that are updated and persisted
     */
    @Override
    public <T> Flowable<KeyValue<T>> set(final Flowable<KeyValue<T>> keyPairedWithType) {
        // The write happens as a side effect when each item passes through; nothing is stored
        // until the returned flowable is subscribed.
        return keyPairedWithType.doOnNext(new Consumer<KeyValue<T>>() {
            @Override
            public void accept(final KeyValue<T> keyPairedWithType) throws Exception {
                final String key = keyPairedWithType.getKey();
                final T content = keyPairedWithType.getValue();
                // A previous null means the key was absent, because set never stores null.
                final Object previousValue = map.put(key, content);
                if(previousValue == null){
                    notifyAdd(key, content);
                } else {
                    notifyUpdate(key, previousValue, content);
                }
            }
        });
    }

    /**
     * @param keys contents to be retrieved for
     * @param typeOfData    data type for the content being retrieved
     * @param <T>           a non-primitive type, the return type retrieved
     *
     * @return persisted keys, types and content retrieved
     */
    public <T> Flowable<KeyValue<T>> get(final Set<String> keys, final Class<T> typeOfData) {
        // Keys that are missing or hold another class are silently dropped from the output.
        return Flowable.fromIterable(keys)
                .flatMap(new Function<String, Publisher<KeyValue<T>>>() {
                    @Override
                    public Publisher<KeyValue<T>> apply(final String keyToRetrieveValueFor) throws Exception {
                        final Object value = map.get(keyToRetrieveValueFor);

                        if(value != null && value.getClass().equals(typeOfData)){
                            final KeyValue<T> keyPairedWithType = KeyValue.create(
                                    keyToRetrieveValueFor, (T) value, (Class<T>)typeOfData);
                            return Flowable.just(keyPairedWithType);
                        }

                        return Flowable.empty();
                    }
                });
    }

    /**
     * Clear the {@link Map} which is used in memory and persist nothing.
     */
    @Override
    public Completable clear() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {

                // Iterates a copy so the events can be sent before the map is emptied.
                final Map<String, Object> mapAsArray = new HashMap<>(map);
                Set<Map.Entry<String, Object>> entrySet = mapAsArray.entrySet();


                for (final Map.Entry<String, Object> entry : entrySet) {
                    notifyRemoved(entry.getKey(), entry.getValue());
                }
                // Subscribers see remove events while the entries are still present in the map.
                map.clear();
            }
        });
    }

    @Override
    public Single<Boolean> contains(final String key) {
        // Evaluated on each subscription, so it reflects the map at that moment.
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return map.containsKey(key);
            }
        });
    }

    /**
     * @param typeOfData data type to be retrieved
     * @return list of retrieved successfully fetched KeyValue
     */
    @Override
    public <T> Flowable<KeyValue<T>> getAll(final Class<T> typeOfData) {
        // The entry set is read at subscription time, so concurrent writes during emission may
        // fail.
        return Flowable.fromIterable(map.entrySet())
                .flatMap(new Function<Map.Entry<String, Object>, Publisher<KeyValue<T>>>() {
                    @Override
                    public Publisher<KeyValue<T>> apply(final Map.Entry<String, Object> keySetToRetrieve) throws Exception {

                        final Object value = keySetToRetrieve.getValue();

                        if (value != null && value.getClass().equals(typeOfData)) {
                            final KeyValue<T> keyPairedWithType = KeyValue.create(
                                    keySetToRetrieve.getKey(), (T) value, (Class<T>) typeOfData);
                            return Flowable.just(keyPairedWithType);
                        }

                        return Flowable.empty();
                    }
                });
    }

    /**
     * Remove the provided key from persistent storage and clear the values via a {@link Completable}
     *
     * @param keys keys to be removed
     * @return completable that completes once the keys have been removed
     */
    @Override
    public Completable remove(final String... keys) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                for(String keyToRemove : keys){
                    // A remove event is sent even for keys that were absent, with a null old
                    // value.
                    final Object removedValue = map.remove(keyToRemove);
                    notifyRemoved(keyToRemove, removedValue);
                }
            }
        });
    }

}
