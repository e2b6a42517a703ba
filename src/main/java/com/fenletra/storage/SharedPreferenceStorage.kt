/*
 * Stores DataStorage values directly in SharedPreferences and picks the read or write by the
 * runtime type of the default or value. Every edit is committed with apply, which updates memory
 * at once and writes to disk in the background.
 */
package com.fenletra.storage

import android.content.SharedPreferences

open class SharedPreferenceStorage(private val preferences: SharedPreferences) : DataStorage {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): T {
        var value: T = defaultValue
        when (defaultValue) {
            // A null default can only be read as a String, which gives null when the key is
            // missing.
            null -> value = preferences.getString(key, null) as T
            is String -> value = preferences.getString(key, defaultValue) as T
            is Boolean -> value = get(key, defaultValue) as T
            is Long -> value = get(key, defaultValue) as T
            is Int -> value = get(key, defaultValue) as T
        }
        return value
    }

    override fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun remove(vararg key: String) {
        val editor = preferences.edit()
        key.forEach {
            editor.remove(it)
        }
        editor.apply()
    }

    override fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * A null value removes the key; only String, Boolean, Long and Int values are written.
     */
    override fun <T> set(key: String, value: T?) {
        if (value == null) {
            remove(key)
        } else {
            val editor = preferences.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
            }
            editor.apply()
        }
    }
}
