@file:JvmName("DataStorageV2Kt")

package com.fenletra.storage

/**
 * Inline Function - Gets a value from the storage provided key
 *
 * @param key Unique Identifier for the object to be fetched
 * @return If value exists, will return value as type [T] or null if incorrect type or does not exist
 */
inline operator fun <reified T : Any> DataStorageV2.get(key: String): T? {
    // Reified type lets callers write storage.get<Foo>(key) without passing the class.
    return this.get(key, T::class)
}
