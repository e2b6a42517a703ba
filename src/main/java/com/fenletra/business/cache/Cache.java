/*
 * Deprecated contract for a reactive cache keyed by CacheKey: reads, writes and removals return Rx
 * Single or Completable results, and change streams emit CacheEvent objects, optionally preceded
 * by INIT events for the requested keys.
 */
package com.fenletra.business.cache;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Interface for all cache implementations
 */
@Deprecated
public interface Cache {

    <T> Single<CacheEntry<T>> get(CacheKey cacheKey);

    <T> Completable put(CacheKey cacheKey, CacheEntry<T> cacheEntry);

    Completable remove(CacheKey cacheKey);

    Single<Boolean> contains(CacheKey cacheKey);

    <T> Observable<CacheEvent<T>> observeCacheChangedEvents(CacheKey... cacheKeys);

    <T> Observable<CacheEvent<T>> startWithInitAndObserveCacheChangedEvents(CacheKey... cacheKeys);

    Completable clearAll();
}
