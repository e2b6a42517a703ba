/*
 * Watchlist operations that Gson writes, and that toString returns, as "Add" or "Remove".
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

enum class WatchlistOperation(val value: String) {
    @SerializedName("Add")
    Add("Add"),
    @SerializedName("Remove")
    Remove("Remove");

    override fun toString(): String = value

    companion object {
        /**
         * Matches either the instance itself or its text ignoring case, so "remove" yields Remove;
         * null or unmatched input returns null.
         */
        fun decode(data: Any?): WatchlistOperation? {
            if (data == null) return null
            val string = data.toString().lowercase()
            return values().firstOrNull { data === it || string == it.toString().lowercase() }
        }
        /**
         * Returns null for any value that is not a WatchlistOperation.
         */
        fun encode(data: Any?): String? = (data as? WatchlistOperation)?.toString()
    }
}
