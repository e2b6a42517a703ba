/*
 * Contract for caching model objects per class along with an update timestamp, and for reading
 * them back with a fallback JSON default.
 */
package com.fenletra.netbank.feature.mywealth.models.storage;

public interface StorageType {

    public boolean exists(Class<? extends Object> type);

    public void remove(Class<? extends Object> type);

    long getTimeUpdated(Class<? extends Object> type);

    public <T> T retrieve(Class<T> type, String defaultRawJson);

    public void store(Object object, long timeUpdated);
}
