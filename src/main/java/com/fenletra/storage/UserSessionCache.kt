/*
 * Declares a key-value session cache that is read with a default value.
 */
package com.fenletra.storage


@Deprecated("")
interface UserSessionCache {
    operator fun <V> set(key: String, value: V)
    operator fun <V> get(key: String, defaultValue: V): V
    fun containsKey(key: String): Boolean
}
