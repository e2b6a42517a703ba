/*
 * Models the result of a single connectivity check as four fixed states, and only one of them
 * allows service calls.
 */
package com.fenletra.offershub.util.network

sealed interface NetworkStatus {
    /**
     * True only for Available; Losing, Lost and Unavailable all block service calls.
     */
    val canCallService: Boolean
        get() = this is Available

    data object Available : NetworkStatus {
        override fun toString(): String = "Available"
    }

    data object Unavailable : NetworkStatus {
        override fun toString(): String = "Unavailable"
    }

    data object Lost : NetworkStatus {
        override fun toString(): String = "Lost"
    }

    data object Losing : NetworkStatus {
        override fun toString(): String = "Losing"
    }
}
