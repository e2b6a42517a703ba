package com.fenletra.storage

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/** Stores and reads values in memory */
class InMemoryDataStoreV2 : DataStorageV2 {
    /**
     * ConcurrentHashMap rejects null values, which the non-null value type already rules out.
     */
    private val map = ConcurrentHashMap<String, Any>()

    override fun <T : Any> set(key: String, value: T) {
        map[key] = value
    }

    /**
     * Get [T]
     *
     * @param key String
     * @return element of type [T] or null
     */
    override fun <T : Any> get(key: String, clazz: KClass<T>): T? = clazz.safeCast(map[key])

    /**
     * Remove specific object(s) based on provided key(s)
     *
     * @param keys vararg of keys which identify objects to be removed
     */
    override fun remove(vararg keys: String) {
        keys.forEach { map.remove(it) }
    }

    /**
     * Check if data storage contains prescribed key
     *
     * @param key key of the data
     * @return data value is present or not
     */
    override fun containsKey(key: String) = map.containsKey(key)

    /** Clear Map*/
    override fun clear() {
        map.clear()
    }
}
