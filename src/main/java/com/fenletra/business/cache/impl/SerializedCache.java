/*
 * Implements the cache on top of an RxDataStorage by storing each CacheEntry as one JSON string
 * under the key's value() string. Writes serialize the whole entry, timestamp included, with Gson;
 * reads and change notifications go back through mapJsonToCacheEntry, which needs the key's Type
 * to rebuild the typed data. Absent or empty stored strings become CacheEntry.empty() rather than
 * errors. Change streams come from the store's valueChanges, and each raw change is matched back
 * to its CacheKey, then converted into a CacheEvent with both old and new entries decoded.
 */
package com.fenletra.business.cache.impl;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.fenletra.business.cache.Cache;
import com.fenletra.business.cache.CacheEntry;
import com.fenletra.business.cache.CacheEvent;
import com.fenletra.business.cache.CacheKey;
import com.fenletra.storage.RxDataStorage;
import com.fenletra.storage.ValueChanged;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.List;

/**
 * An implementation of {@link Cache} where data is serialized to JSON object before saving to storage
 */
public class SerializedCache implements Cache {

    /**
     * Backing storage; every value this class writes is a JSON string, and change handling casts
     * the stored values to String.
     */
    private RxDataStorage store;
    /**
     * Serializer used in both directions, so it must handle CacheEntry and every data type placed
     * in this cache.
     */
    private Gson gson;

    /**
     * Create a new instance of {@link SerializedCache serialized cache}
     * @param store the {@link RxDataStorage data storage} to be used
     * @param gson the {@link Gson} serializer to be used
     */
    public SerializedCache(RxDataStorage store, Gson gson) {
        this.store = store;
        this.gson = gson;
    }

    /**
     * Decodes one stored string into an Observable with one entry: null and empty strings are
     * dropped by the filter and replaced by CacheEntry.empty() via defaultIfEmpty, anything else
     * is parsed for the key's type. For example, a REMOVE change with no current value yields an
     * empty new entry, and malformed JSON surfaces as an error from the map step.
     */
    private <T> Observable<CacheEntry<T>> convertValueChangedToCacheEntry(final CacheKey key, String value) {
        return Observable.just(value == null? "" : value)
                .filter(
                        new Predicate<String>() {
                            @Override
                            public boolean test(String json) {
                                return !json.isEmpty();
                            }
                        }
                )
                .<CacheEntry<T>>map(
                    this.<T>mapJsonToCacheEntry(key.getType())
                )
                .defaultIfEmpty(
                        CacheEntry.<T>empty()
                )
                ;
    }

    /**
     * Turns one store change into one CacheEvent: combineLatest over three single-item sources
     * fires once, after both the previous and current strings have been decoded.
     */
    private <T> Observable<CacheEvent<T>> convertValueEventToCacheEvent(final CacheKey cacheKey, final ValueChanged<Object> valueChanged) {
        return Observable.combineLatest(
                Observable.just(valueChanged.getEventType()),
                convertValueChangedToCacheEntry(cacheKey, (String) valueChanged.getPreviousValue()),
                convertValueChangedToCacheEntry(cacheKey, (String) valueChanged.getCurrentValue()),
                new Function3<ValueChanged.EventType, CacheEntry<T>, CacheEntry<T>, CacheEvent<T>>() {
                    @Override
                    public CacheEvent<T> apply(ValueChanged.EventType eventType, CacheEntry<T> previousCacheEntry, CacheEntry<T> newCacheEntry) {
                        CacheEvent.EventType cacheEventType;
                        // Store ADD maps to PUT, and any type not listed here falls back to PUT as
                        // well.
                        switch (valueChanged.getEventType()) {
                            case ADD:
                                cacheEventType = CacheEvent.EventType.PUT;
                                break;

                            case UPDATE:
                                cacheEventType = CacheEvent.EventType.UPDATE;
                                break;

                            case REMOVE:
                                cacheEventType = CacheEvent.EventType.REMOVE;
                                break;

                            default:
                                cacheEventType = CacheEvent.EventType.PUT;
                                break;
                        }
                        return CacheEvent.createEvent(
                                cacheEventType,
                                cacheKey,
                                previousCacheEntry,
                                newCacheEntry
                        );
                    }
                }
        );
    }

    /**
     * Two-pass decode: the stored JSON is first read as a raw CacheEntry, where the data has no
     * type and comes back as generic Gson values, then that data is turned back into a JSON tree
     * and read again as cacheDataType. Example: {"created":1000,"data":{"name":"a"}} first gives a
     * map for data, then an object of the key's type with name "a", keeping created 1000.
     */
    private <T> Function<String, CacheEntry<T>> mapJsonToCacheEntry(final Type cacheDataType) {
        return
                new Function<String, CacheEntry<T>>() {
                    @Override
                    public CacheEntry<T> apply(String json) {
                        CacheEntry rawEntry = gson.fromJson(json, CacheEntry.class);
                        JsonElement jsonData = gson.toJsonTree(rawEntry.getData());
                        return CacheEntry.create(gson.fromJson(jsonData, cacheDataType), rawEntry.getCreated());
                    }
                }
                ;
    }

    @Override
    public Completable clearAll() {
        // Delegates to the store, so what gets cleared is whatever store.clear() covers.
        return store.clear();
    }

    @Override
    public Single<Boolean> contains(CacheKey cacheKey) {
        return store.contains(cacheKey.value());
    }

    @Override
    public <T> Single<CacheEntry<T>> get(final CacheKey cacheKey) {
        // Checks for the key first; when it is absent the filter ends the stream empty and first()
        // supplies CacheEntry.empty(), so a miss never errors.
        return store
                .contains(cacheKey.value())
                .toObservable()
                .filter(
                        new Predicate<Boolean>() {
                            @Override
                            public boolean test(Boolean found) {
                                return found;
                            }
                        }
                )
                .flatMap(
                        new Function<Boolean, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(Boolean found) {
                                // The empty-string default, together with the filter below, also
                                // maps a stored empty value to CacheEntry.empty().
                                return store.get(cacheKey.value(), "").toObservable();
                            }
                        }
                )
                .filter(
                        new Predicate<String>() {
                            @Override
                            public boolean test(String json) {
                                return !json.isEmpty();
                            }
                        }
                )
                .<CacheEntry<T>>map(
                        this.<T>mapJsonToCacheEntry(cacheKey.getType())
                )
                .first(
                        CacheEntry.<T>empty()
                )
                ;

    }

    @Override
    public <T> Observable<CacheEvent<T>> observeCacheChangedEvents(final CacheKey... cacheKeys) {
        // Subscribes to the store once for all keys: the CacheKeys are reduced to their value()
        // strings and collected into one list for valueChanges.
        return Observable.fromArray(cacheKeys)
                .map(
                        new Function<CacheKey, String>() {
                            @Override
                            public String apply(CacheKey cacheKey) throws Exception {
                                return cacheKey.value();
                            }
                        }
                )
                .toList()
                .flatMapObservable(
                        new Function<List<String>, Observable<ValueChanged<Object>>>() {
                            @Override
                            public Observable<ValueChanged<Object>> apply(List<String> keys) throws Exception {
                                return store.valueChanges(keys);
                            }
                        }
                )

                .flatMap(
                        new Function<ValueChanged<Object>, ObservableSource<CacheEvent<T>>>() {
                            @Override
                            public ObservableSource<CacheEvent<T>> apply(final ValueChanged<Object> valueChanged) throws Exception {
                                // Each raw change carries only a string key, so it is matched back
                                // to the CacheKey whose value() equals it; take(1) keeps one event
                                // when several keys share a value, and changes matching no key
                                // produce nothing.
                                return Observable.fromArray(cacheKeys)
                                        .filter(
                                                new Predicate<CacheKey>() {
                                                    @Override
                                                    public boolean test(CacheKey cacheKey) throws Exception {
                                                        return cacheKey.value().equals(valueChanged.getKey());
                                                    }
                                                }
                                        )
                                        .take(1)
                                        .flatMap(
                                                new Function<CacheKey, Observable<CacheEvent<T>>>() {
                                                    @Override
                                                    public Observable<CacheEvent<T>> apply(CacheKey cacheKey) {
                                                        return convertValueEventToCacheEvent(cacheKey, valueChanged);
                                                    }
                                                }
                                        );
                            }
                        }
                )
        ;

    }

    @Override
    public <T> Completable put(CacheKey cacheKey, CacheEntry<T> cacheEntry) {
        // Serializes the whole entry, including its created timestamp, so reads can restore it;
        // the key string is type.toString(), or customKeyPrefix + "_" + type.toString() when the
        // prefix is not blank.
        return store.set(cacheKey.value(), gson.toJson(cacheEntry));
    }

    @Override
    public Completable remove(CacheKey cacheKey) {
        return store.remove(cacheKey.value());
    }

    @Override
    public <T> Observable<CacheEvent<T>> startWithInitAndObserveCacheChangedEvents(final CacheKey... cacheKeys) {
        // One INIT event per key, built from get(), so missing keys still emit an INIT with an
        // empty new entry; flatMap lets these arrive in completion order rather than array order.
        Observable<CacheEvent<T>> initEvents
                = Observable.fromArray(cacheKeys)
                .flatMap(
                        new Function<CacheKey, ObservableSource<CacheEvent<T>>>() {
                            @Override
                            public ObservableSource<CacheEvent<T>> apply(final CacheKey cacheKey) {
                                return SerializedCache.this.<T>get(cacheKey)
                                        .map(
                                                new Function<CacheEntry<T>, CacheEvent<T>>() {
                                                    @Override
                                                    public CacheEvent<T> apply(CacheEntry<T> cacheEntry) {
                                                        return CacheEvent.createInitEvent(cacheKey, cacheEntry);
                                                    }
                                                }
                                        )
                                        .toObservable();
                            }
                        }
                );

        // startWith emits every INIT event first and subscribes to the change stream only after
        // the init stream completes.
        return
                this.<T>observeCacheChangedEvents(cacheKeys)
                        .startWith(initEvents)
                ;
    }

}
