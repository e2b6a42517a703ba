package com.fenletra.investinghub.data.dto.watchlist

import json.JsonFieldName

enum class WatchlistOperation {
    @JsonFieldName("Add")
    ADD,

    @JsonFieldName("Remove")
    Remove;

    companion object {
        /**
         * Matches on the enum constant name, not the JSON name, ignoring case, so "add" or
         * "REMOVE" both resolve; an unknown string throws NoSuchElementException from first.
         */
        fun fromOperation(operation: String): WatchlistOperation =
            entries.first { it.name.equals(operation, ignoreCase = true) }
    }
}
