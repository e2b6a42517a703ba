package com.fenletra.storage

import kotlin.reflect.KClass

/**
 * Typed key-value store where reads give null for a missing key or a value of the wrong type.
 */
interface DataStorageV2 {
    operator fun <T : Any> set(key: String, value: T)

    operator fun <T : Any> get(
        key: String,
        clazz: KClass<T>
    ): T?

    /**
     * Clear the data storage for the given [keys]
     *
     * @param keys Key references of the objects to be deleted
     */
    fun remove(vararg keys: String)

    /**
     * Check if dataStorage contains a value for given [key]
     *
     * @param key Key reference of an object
     * @return True or false depending whether the value exists
     */
    fun containsKey(key: String): Boolean

    /**
     * Clear the data storage
     *
     * This will clear everything
     * This should be used with care
     */
    fun clear()
}
