package com.fenletra.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * Provides major data types to be stored
 *
 * @property serializer A degree of customisation is present by making
 * serialisation of complex objects configurable
 */
class SharedPreferencesStorageV2(
    private val sharedPreferences: SharedPreferences,
    private val serializer: DataStorageSerializerV2
) : DataStorageV2 {

    /**
     * Store data with key-value pair
     *
     * @param key Key reference of the object to be saved
     * @param value Value of the object to be saved
     */
    override fun <T : Any> set(key: String, value: T) {
        // Non-primitive values are stored as serialized JSON strings.
        sharedPreferences.edit(commit = false) {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, serializer.serialize(value))
            }
        }
    }

    /**
     * Retrieve an Object based on the key, will return null if not found
     *
     * @param key Key reference of an object
     * @return Object or null
     */
    override fun <T : Any> get(key: String, clazz: KClass<T>): T? {
        // Checks presence first so the zero or false defaults below are never mistaken for stored
        // values.
        if (!sharedPreferences.contains(key)) return null
        return when (clazz) {
            // safeGet turns a value stored under another type into null instead of a
            // ClassCastException.
            String::class -> safeGet(clazz) { sharedPreferences.getString(key, null) }
            Boolean::class -> safeGet(clazz) { sharedPreferences.getBoolean(key, false) }
            Long::class -> safeGet(clazz) { sharedPreferences.getLong(key, 0) }
            Float::class -> safeGet(clazz) { sharedPreferences.getFloat(key, 0f) }
            Int::class -> safeGet(clazz) { sharedPreferences.getInt(key, 0) }
            else -> safeGet(clazz) { sharedPreferences.getString(key, null)?.let { serializer.deserialize(it, clazz) } }
        }
    }

    /**
     * Remove specific object(s) based on provided key(s)
     *
     * @param keys vararg of keys which identify objects to be removed
     */
    override fun remove(vararg keys: String) {
        // Removes all keys in one edit, so they are applied together.
        sharedPreferences.edit {
            keys.forEach(this::remove)
        }
    }

    /**
     * Check if data storage contains prescribed key
     *
     * @param key Key reference of an object
     * @return True or false depending whether the value exists
     */
    override fun containsKey(key: String): Boolean = sharedPreferences.contains(key)

    /**
     * Clear the data storage
     *
     * This will clear everything
     * This should be used with care
     */
    override fun clear() {
        sharedPreferences.edit { clear() }
    }

    /**
     * Null for a type mismatch, whether the preferences getter throws or the value fails the class
     * cast.
     */
    private fun <T : Any> safeGet(clazz: KClass<T>, func: () -> Any?): T? {
        val value = try {
            func()
        } catch (e: ClassCastException) {
            null
        }
        return clazz.safeCast(value)
    }
}
