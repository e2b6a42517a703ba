package com.fenletra.storage;

/**
 * Defines components useful for storing primitive and more complex content.
 *
 * <p><b>SessionCache</b> - is a data type agnostic in memory storage.
 * </p>
 *
 * <p><b>InMemory/SharedPreferences</b> - These two components are the simplest form of storage that retrieve and
 * persist data.
 * </p>
 *
 */
public final class StorageMarker {

}
