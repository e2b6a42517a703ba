package com.fenletra.storage;

import io.reactivex.Flowable;

import java.util.Set;

/**
 * Adds stream-based bulk set and get to single-key storage; subclasses decide how types are
 * matched.
 */
public abstract class RxBulkDataStorage extends RxDataStorage {

    /**
     * Bulk set content for by key, content pairs.
     *
     * @param keyValues flowable pair of keys and values to be persisted
     * @param <T> a content type
     * @return updated flowable pair of keys, values and types of content persisted
     */
    public abstract <T> Flowable<KeyValue<T>> set(final Flowable<KeyValue<T>> keyValues);

    /**
     * Bulk get content for a list of keys.
     *
     * @param keys a list of keys which its contents to be retrieved
     * @param typeOfData    type of data to be retrieved
     * @param <T>               non-primitive type of content retrieved
     * @return a list of keys, contents and types for contents retrieved
     */
    public abstract <T> Flowable<KeyValue<T>> get(final Set<String> keys, final Class<T> typeOfData);

    /**
     * Retrieve all content for any keys for the provided type of data.
     *
     * @param typeOfData          type of data to be retrieved for
     * @param <T>                 type of data to be retrieved
     * @return a list of keys, contents and types for contents retrieved
     */
    public abstract <T> Flowable<KeyValue<T>> getAll(final Class<T> typeOfData);

    /**
     * Finds the content type from the provided object. If the provided content is {@code null} then
     * a {@link String} is returned. Otherwise, {@link Object#getClass()} is used.
     *
     * @param content content that will be persisted
     * @param <T>     a content type
     * @return type of the provided content, {@link String} if content is {@code null}
     */
    protected <T> Class<?> getContentType(T content) {
        // A null value is treated as String, so null defaults and null content route to string
        // handling in subclasses.
        return content == null ? String.class : content.getClass();
    }

}
