/*
 * Generic holder pairing an optional result with whether a request has been made.
 */
package com.fenletra.accounts.details.business

data class ResponseFlag<T>(
    val hasMadeRequest: Boolean = false,
    val result: T? = null
)
