package com.fenletra.storage

/**
 * Key-value store whose typed getters return the given default when the key is missing.
 */
interface DataStorage {

    /**
     * Gets a value from the storage
     *
     * @return The stored value, or the default value if not found
     */
    operator fun <T> get(key: String, defaultValue: T): T

    /**
     * Gets a value from the storage
     *
     * @return The stored value, or the default value if not found
     */
    operator fun get(key: String, defaultValue: Boolean): Boolean

    /**
     * Gets a value from the storage
     *
     * @return The stored value, or the default value if not found
     */
    operator fun get(key: String, defaultValue: Long): Long

    /**
     * Gets a value from the storage
     *
     * @return The stored value, or the default value if not found
     */
    operator fun get(key: String, defaultValue: Int): Int

    /**
     * Clear the data storage
     */
    fun clear()

    /**
     * Clear the data for the given keys
     *
     * @param key keys to be removed
     */
    fun remove(vararg key: String)

    /**
     * Check if dataStorage contains value for given key
     *
     * @param key key of value to be checked
     * @return data value is present or not
     */
    fun contains(key: String): Boolean

    /**
     * Store data with given key-value pair
     *
     * @param key key of the data
     * @param value value of the data
     */
    operator fun <T> set(key: String, value: T?)
}
