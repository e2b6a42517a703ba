/*
 * Wraps a service Observable with a storage-backed fallback. Each item the service emits is
 * wrapped as a successful Result and, before it moves on, saved as JSON in DataStorage with a
 * write timestamp and an expiry. If the service fails, the stored copy is read. When it exists and
 * has not expired, it is emitted as a Result carrying its timestamp; otherwise the original error
 * is passed on. Each key uses three storage entries built from the templates below.
 */
package com.fenletra.netbank.feature.payments.model;

import io.reactivex.Observable;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.netbank.utils.CurrentTimeUtils;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public class ResponseCache<T>
{
    /**
     * A key such as "accounts" is substituted into each template, giving
     * ResponseCacheKey_accounts, ResponseCacheTimestampKey_accounts and
     * ResponseCacheExpiryKey_accounts.
     */
    static final String RESPONSE_CACHE_EXPIRY_KEY = "ResponseCacheExpiryKey_%s";

    static final String RESPONSE_CACHE_KEY = "ResponseCacheKey_%s";

    static final String RESPONSE_CACHE_TIMESTAMP_KEY = "ResponseCacheTimestampKey_%s";

    private DataStorage mDataStorage;

    private Gson mGson;

    private CurrentTimeUtils mCurrentTimeUtils;

    public ResponseCache(DataStorage dataStorage, Gson gson, CurrentTimeUtils currentTimeUtils)
    {
        mDataStorage = dataStorage;
        mGson = gson;
        mCurrentTimeUtils = currentTimeUtils;
    }

    public Observable<Result<T, Reason.None>> getData(String key, Observable<T> serviceObservable, Class<T> clazz)
    {
        // Passes an expiry of 0 ms, so isCacheExpired treats any entry written before the current
        // millisecond as expired.
        return getData(key, 0, serviceObservable, clazz);
    }

    public Observable<Result<T, Reason.None>> getData(String key, long cacheExpiry, Observable<T> serviceObservable, Class<T> clazz)
    {
        // Every service item is stored before it goes downstream, so the cache holds the latest
        // value and the expiry it was saved with.
        return getServiceObservable(serviceObservable).doOnNext((dataResult) -> {

            set(key, dataResult.data, cacheExpiry);

        }).onErrorResumeNext((serviceFailure) -> {

            // Only a service error reaches this point. The lookup runs inside the lambda, so
            // storage is read when the failure happens, not when the Observable is subscribed.
            return getCacheObservable(key, clazz).flatMap((cacheResult) -> {

                if (!cacheResult.isSuccessful)
                {
                    // no usable cached response either: pass on the original service error
                    return Observable.<Result<T, Reason.None>>error(serviceFailure);
                }
                return Observable.just(cacheResult);
            });
        });
    }

    public T get(String key, Class<T> clazz)
    {
        // Reads without any expiry check, and returns null when nothing is stored because Gson
        // turns null JSON into null.
        return mGson.fromJson(get(key), clazz);
    }

    public void set(String key, T data, long cacheExpiry)
    {
        set(key, data);
        // The expiry is a duration in milliseconds, measured from the timestamp written just
        // before it.
        mDataStorage.set(getResponseCacheExpiryKey(key), cacheExpiry);
    }

    public void set(String key, T data)
    {
        mDataStorage.set(getResponseCacheKey(key), mGson.toJson(data));
        // The timestamp is the time of writing, which isCacheExpired later compares against the
        // current time.
        mDataStorage.set(getResponseCacheTimestampKey(key), mCurrentTimeUtils.currentTimeMillis());
    }

    public void clear(String key)
    {
        // After clearing, the timestamp reads as 0, which is not treated as expired. The data read
        // then finds nothing, so the fallback yields a failure.
        mDataStorage.remove(getResponseCacheKey(key));
        mDataStorage.remove(getResponseCacheTimestampKey(key));
        mDataStorage.remove(getResponseCacheExpiryKey(key));
    }

    /**
     * Example: with timestamp 10000 and expiry 5000, at now 16000 the check 10000 < 11000 is true,
     * so the entry is expired; at now 14000 the check 10000 < 9000 is false, so the entry is still
     * valid.
     */
    private boolean isCacheExpired(long cacheTimestamp, long cacheExpiry)
    {
        // if timestamp = 0, it means cache has been cleared so don't mark as expired
        return cacheTimestamp > 0 && cacheTimestamp < (mCurrentTimeUtils.currentTimeMillis() - cacheExpiry);
    }

    private String get(String key)
    {
        // Returns null when no JSON is stored under the key.
        return mDataStorage.get(getResponseCacheKey(key), null);
    }


    private long getCacheExpiry(String key)
    {
        // A missing expiry reads as 0.
        return mDataStorage.get(getResponseCacheExpiryKey(key), 0L);
    }

    private long getCacheTimestamp(String key)
    {
        return mDataStorage.get(getResponseCacheTimestampKey(key), 0L);
    }

    private String getResponseCacheExpiryKey(String key)
    {
        return String.format(RESPONSE_CACHE_EXPIRY_KEY, key);
    }

    private String getResponseCacheKey(String key)
    {
        return String.format(RESPONSE_CACHE_KEY, key);
    }

    private String getResponseCacheTimestampKey(String key)
    {
        return String.format(RESPONSE_CACHE_TIMESTAMP_KEY, key);
    }

    private Observable<Result<T, Reason.None>> getServiceObservable(Observable<T> serviceObservable)
    {
        // Wraps each item as a success. Errors pass through unchanged, so onErrorResumeNext in
        // getData still sees them.
        return serviceObservable.map((dataResult) -> Result.success(dataResult));
    }

    private Observable<Result<T, Reason.None>> getCacheObservable(String key, Class<T> clazz)
    {
        String cacheResult;
        // An expired entry is deleted during the lookup, so a later get(key, clazz) also finds
        // nothing.
        if (isCacheExpired(getCacheTimestamp(key), getCacheExpiry(key)))
        {
            clear(key);
            cacheResult = null;
        }
        else
        {
            cacheResult = get(key);
        }

        if (cacheResult != null)
        {
            // The emitted Result carries the stored write time, which tells how old the data is.
            return Observable.just(Result.success(mGson.fromJson(cacheResult, clazz), Reason.none(), getCacheTimestamp(key)));
        }
        else
        {
            // A failure here makes getData re-emit the original service error.
            return Observable.just(Result.failure());
        }
    }
}
