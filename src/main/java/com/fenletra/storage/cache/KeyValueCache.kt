/*
 * A cache whose reads and writes all go to a DataStorageV2, while the inherited lifetime
 * subscription leaves subclasses to decide what to remove for each invalidation event.
 */
package com.fenletra.storage.cache

import com.fenletra.storage.DataStorageV2
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/**
 * Key-Value cache that subclasses [Cache] to facilitate data storage logic with a [DataStorageV2] via [CacheLifetime] management.
 */
abstract class KeyValueCache(
    private val dataStorage: DataStorageV2,
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * The reified form takes T's class at the call site, so get<Foo>("k") becomes get("k",
     * Foo::class).
     */
    suspend inline operator fun <reified T : Any> get(key: String): T? = get(key, T::class)

    suspend fun <T : Any> get(key: String, clazz: KClass<T>): T? =
        dataStorage.get(key, clazz)

    suspend fun clear() = dataStorage.clear()

    suspend fun containsKey(key: String): Boolean = dataStorage.containsKey(key)

    suspend fun remove(vararg keys: String) = dataStorage.remove(*keys)

    suspend operator fun <T : Any> set(key: String, value: T) = dataStorage.set(key, value)
}
