package com.fenletra.storage


/**
 * InMemoryCache is a memory cache data store to be used as it's a volatile memory cache and should be used with care.
 */
@Deprecated("")
class InMemoryCacheDataStore : DataStorage {
    /**
     * Not synchronised, so concurrent access from several threads is not guarded.
     */
    private val map = HashMap<String, Any>()

    /**
     * Get [T]
     *
     * @param key String
     * @param defaultValue T
     * @return Element of type [T] or [defaultValue]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): T = map[key] as? T ?: defaultValue

    /**
     * Get [Boolean]
     *
     * @param key String
     * @param defaultValue Boolean
     * @return Element of type [Boolean] or [defaultValue]
     */
    override fun get(key: String, defaultValue: Boolean): Boolean = map[key] as? Boolean ?: defaultValue

    /**
     * Get [Long]
     *
     * @param key String
     * @param defaultValue Long
     * @return Element of type [Long] or [defaultValue]
     */
    override fun get(key: String, defaultValue: Long): Long = map[key] as? Long ?: defaultValue

    /**
     * Get [Int]
     *
     * @param key String
     * @param defaultValue Int
     * @return Element of type [Int] or [defaultValue]
     */
    override fun get(key: String, defaultValue: Int): Int = map[key] as? Int ?: defaultValue

    /** Clear Map*/
    override fun clear() {
        map.clear()
    }

    /**
     * Remove specific keys
     *
     * @param key String
     */
    override fun remove(vararg key: String) {
        key.forEach { map.remove(it) }
    }

    /**
     * Return whether the key is present or not
     *
     * @param key String
     */
    override fun contains(key: String) = map.containsKey(key)

    /**
     * Store data with given key-value pair
     *
     * @param key key of the data
     * @param value value of the data
     */
    override fun <T> set(key: String, value: T?) {
        // Setting null removes the key, so contains reports false afterwards.
        if (value != null) map[key] = value else remove(key)
    }
}
