/*
 * Names the two watchlist operations, which Gson writes and reads as the JSON strings "Add" and
 * "Remove".
 */
package com.fenletra.investinghub.data.dto.watchlist

import com.google.gson.annotations.SerializedName

enum class WatchlistOperation {
    @SerializedName("Add")
    ADD,

    @SerializedName("Remove")
    Remove;

    companion object {
        /**
         * Compares the input with each constant's name, ignoring case, so "add" or "ADD" gives
         * ADD; if no name matches, first throws NoSuchElementException.
         */
        fun fromOperation(operation: String): WatchlistOperation =
            entries.first { it.name.equals(operation, ignoreCase = true) }
    }
}
