package com.fenletra.storage

import pd.c_2

/**
 * Session-scoped key-value access whose contents are wiped on logout.
 */
@c_2
interface UserSessionCache {
    operator fun <V> set(key: String, value: V)
    operator fun <V> get(key: String, defaultValue: V): V
    fun containsKey(key: String): Boolean
}
