package com.meltatec.android.commonsdk.backend

import org.json.JSONArray

/**
 * This class represents a general data model aggregated by collectors.
 *
 * To define a custom data-chunk structure that is returned to the backend, one needs to create a class
 * that extends BackendModel in an appropriate collector.
 */
abstract class BackendModel {
    /**
     * Formats the object as a JSONArray.
     *
     * @return a JSONArray representation of the object
     */
    abstract fun toJSONArray(): JSONArray?

    /**
     * Replaces a double with 0 if it is null.
     *
     * @param original the double to be modified
     * @return the same double if it is non-null, or 0 if it is null
     */
    protected fun clearNull(original: Double?): Double {
        // A null field is sent as 0.0, so the backend cannot tell a missing value from a real
        // zero.
        return original ?: 0.0
    }

    /**
     * Replaces a long with 0 if it is null.
     *
     * @param original the long to be modified
     * @return the same long if it is non-null, or 0 if it is null
     */
    protected fun clearNull(original: Long?): Long {
        return original ?: 0L
    }

    /**
     * Replaces an int with 0 if it is null.
     *
     * @param original the int to be modified
     * @return the same int if it is non-null, or 0 if it is null
     */
    protected fun clearNull(original: Int?): Int {
        return original ?: 0
    }

    /**
     * Replaces a float with 0 if it is null.
     *
     * @param original the float to be modified
     * @return the same float if it is non-null, or 0 if it is null
     */
    protected fun clearNull(original: Float?): Float {
        return original ?: 0f
    }

    /**
     * Replaces a String with an empty string if it is null.
     *
     * @param original the string to be modified
     * @return the same string if it is non-null, or an empty string if it is null
     */
    protected fun clearNull(original: String?): String {
        // A null string is sent as empty, not omitted, so the field always appears in the output.
        return original ?: ""
    }
}
