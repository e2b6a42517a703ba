package com.fenletra.storage;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * This is the simplest form of data storage implementation that can be used. By simply using
 * {@link android.content.SharedPreferences}, content can be persisted.
 */
@SuppressLint("ApplySharedPref")
public class RxSharedPreferenceStorage extends RxBulkDataStorage {

    /* Used for persistent storage */
    protected final SharedPreferences preferences;

    /* Used for serialization and de-serialization */
    protected final DataStorageSerializer serializer;

    /**
     * Values stored as String, Boolean, Long or Integer use native preference types; all others go
     * through the serializer.
     */
    public RxSharedPreferenceStorage(final SharedPreferences preferences, final DataStorageSerializer serializer){
        this.preferences = preferences;
        this.serializer = serializer;
    }

    /**
     * @param key key to retrieve data for
     * @return mapped data stored
     */
    public <T> Single<T> get(final String key, final T defaultValue) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // Type derives from the default value; a null default reads the key as a String.
                return RxSharedPreferenceStorage.this.getContent(key, null, defaultValue);
            }
        });
    }

    /**
     * Set a single pair of key, content and its data type.
     *
     * <p>
     * Note: For {@link SharedPreferences} we need to ensure that the consumer methods calling
     * this method are using a background thread type.
     *
     * @param key  key to persist data for
     * @param data data to be persisted
     * @param <T>  a content type
     * @return completable that completes once the data has been stored
     */
    public <T> Completable set(final String key, final T data) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {

                // The stored value is read as the type of the new data, so an earlier value of
                // another type may be read as the fallback instead.
                final T previousValue = RxSharedPreferenceStorage.this.getContent(key, null, data);
                // Checked before writing, since the write creates the key and would always make
                // this true.
                final boolean foundKey = preferences.contains(key);

                RxSharedPreferenceStorage.this.setContent(key, data);

                if(foundKey){
                    notifyUpdate(key, previousValue, data);
                } else {
                    // Unlike the in-memory store, a null data is written through setContent rather
                    // than removing the key.
                    notifyAdd(key, data);
                }
            }
        });
    }

    /**
     * Map values that are found for a key with their associated value.
     *
     * <p>
     * Note: For {@link SharedPreferences} we need to ensure that thread consumers
     * are using a background thread type.
     *
     * @param key key to retrieve data for
     * @param type the type of data to be retrieved.
     * @return maybe with the stored content, empty if no content was found
     */
    public <T> Maybe<T> get(final String key, final Type type) {
        return Maybe.defer(new Callable<MaybeSource<T>>() {
            @Override
            public MaybeSource<T> call() {
                // A null content means the key is missing or could not be deserialized; both give
                // an empty result.
                final T content = RxSharedPreferenceStorage.this.getContent(key, type, null);
                if(content != null) {
                    return Maybe.just(content);
                }

                return Maybe.empty();
            }
        }).subscribeOn(Schedulers.io());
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
        // Unlike single set, this bulk write sends no change events.
        return keyPairedWithType.doOnNext(new Consumer<KeyValue<T>>() {
            @Override
            public void accept(final KeyValue<T> keyPairedWithType) throws Exception {
                 RxSharedPreferenceStorage.this.setContent(
                         keyPairedWithType.getKey(), keyPairedWithType.getValue());
            }
        });
    }

    /**
     * @param keys content to be retrieved for
     * @param typeOfData    data type for the content being retrieved
     * @param <T>           a non-primitive type, the return type retrieved
     *
     * @return persisted keys, types and content retrieved
     */
    public <T> Flowable<KeyValue<T>> get(final Set<String> keys, final Class<T> typeOfData) {
        // Keys are moved to a background scheduler before reading preferences.
        return Flowable.fromIterable(keys)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<KeyValue<T>>>() {
                    @Override
                    public Publisher<KeyValue<T>> apply(final String keyToRetrieveValueFor) {

                        // With a null default, a missing primitive key still yields false or zero,
                        // so such keys are never dropped here.
                        final T content = RxSharedPreferenceStorage.this.getContent(keyToRetrieveValueFor, typeOfData, null);

                        if(content != null) {
                            return Flowable.just(KeyValue.create(keyToRetrieveValueFor, content, typeOfData));
                        }

                        return Flowable.empty();
                    }
                });
    }

    /**
     * Clear the {@link SharedPreferences} instance provided via the constructor.
     */
    @Override
    public Completable clear() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // Events are sent with the old values before the clear is committed.
                final Map<String, ?> all = preferences.getAll();

                for(final Map.Entry entry : all.entrySet()){
                    notifyRemoved((String) entry.getKey(), entry.getValue());
                }

                preferences.edit().clear().commit();
            }
        });
    }

    @Override
    public Single<Boolean> contains(final String key) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.contains(key);
            }
        });
    }

    /**
     * @return list of retrieved successfully fetched KeyValue
     */
    @Override
    public <T> Flowable<KeyValue<T>> getAll(final Class<T> typeOfData) {
        // The snapshot is taken when getAll is called, not at subscription, so later writes are
        // not seen.
        final Map<String, ?> allEntries = preferences.getAll();
        return Flowable.fromIterable(allEntries.keySet())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<KeyValue<T>>>() {
                    @Override
                    public Publisher<KeyValue<T>> apply(final String keyToUseToRetrieveData) throws Exception {
                        final Object value = allEntries.get(keyToUseToRetrieveData);

                        // Native values are compared by class. Serialized objects are stored as
                        // String, so they match only when typeOfData is String.
                        if(value != null && value.getClass().isAssignableFrom(typeOfData)) {
                            T content = RxSharedPreferenceStorage.this.getContent(keyToUseToRetrieveData, typeOfData, null);
                            return Flowable.just(KeyValue.create(keyToUseToRetrieveData, content, typeOfData));
                        }

                        return Flowable.empty();
                    }
                });
    }

    /**
     * Remove data for the provided keys.
     *
     * @return a completable that can contain only fatal errors that would be intended to be handled at a higher level
     */
    @Override
    public Completable remove(final String... keys) {

        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                // One snapshot gives the old values; all removals go into one editor and are
                // committed together.
                final Map<String, ?> valuesWithKeys = preferences.getAll();
                final SharedPreferences.Editor editor = preferences.edit();
                for(final String key : keys){
                    final Object previousValue = valuesWithKeys.get(key);
                    editor.remove(key);
                    // Events are sent before commit, so a subscriber reading storage immediately
                    // may still see the old value.
                    notifyRemoved(key, previousValue);
                }
                editor.commit();
            }
        });
    }

    /**
     *
     * @param key key to retrieve content for
     * @param contentType type of the content, derived from the default value when {@code null}
     * @param defaultValue default value used because either field does not exist or it cannot be de-serialized
     * @param <T> the data type that needs to be retrieved
     * @return persisted content, de-serialized with the configured serializer when not a primitive type
     */
    <T> T getContent(final String key, final Type contentType, final T defaultValue) {

        /* Find the type and try and retrieve the correct primitive data type */
        Type type = contentType;
        // No explicit type means the default decides it; with both null the key is read as a
        // String.
        if(type == null) {
            if(defaultValue == null) {
                type = String.class;
            } else {
                type = defaultValue.getClass();
            }
        }

        if (type.equals(String.class)) {

            return (T) preferences.getString(key, (String) defaultValue);

        } else if (type.equals(Boolean.class)) {

            // Primitive reads fall back to false or 0 when no default is given, so they never
            // return null.
            return (T) Boolean.valueOf(preferences.getBoolean(key, defaultValue != null ? (Boolean) defaultValue : false));

        } else if (type.equals(Long.class)) {

            // Reading a key stored under a different native type throws ClassCastException from
            // SharedPreferences.
            return (T) Long.valueOf(preferences.getLong(key, defaultValue == null ? 0 : (Long) defaultValue));

        } else if (type.equals(Integer.class)) {

            return (T) Integer.valueOf(preferences.getInt(key, defaultValue != null ? (Integer) defaultValue : 0));

        } else {

            /* Retrieve the object content as a string and deserialize with the configured serializer */
            final String serializedContent = preferences.getString(key, null);
            if (serializedContent != null) {
                try {
                    return (T) serializer.deserialize(serializedContent, type);
                } catch (DataStorageSerializer.ContentNotSerializableException exception) {
                    // Malformed JSON is logged and the default value is returned, so callers never
                    // see the exception.
                    timber.log.Timber.w(exception, "Content for key '%s' could not be de-serialized. Returning default value", key);
                }
            }
        }

        return defaultValue;
    }

    /**
     * Store content in the default preference instance that is retrieved on constructing this component.
     *
     * @param key key for content
     * @param data data to be stored
     * @param <T> the data type that needs to be stored
     */
    <T> void setContent(final String key, final T data) {

        final SharedPreferences.Editor editor = preferences.edit();

        /* Store based on its data type, serializing anything that is not a primitive type */
        if(data instanceof String){
            editor.putString(key, (String) data);
        } else if(data instanceof Boolean){
            editor.putBoolean(key, (Boolean) data);
        } else if(data instanceof Long){
            editor.putLong(key, (Long) data);
        } else if(data instanceof Integer){
            editor.putInt(key, (Integer) data);
        } else {
            // Null data ends up here and is stored as the JSON of an empty string.
            final String serializedContent = serializer.serialize(data);
            editor.putString(key, serializedContent);
        }

        // Synchronous commit writes to disk, so callers must run off the main thread.
        editor.commit();
    }

}
