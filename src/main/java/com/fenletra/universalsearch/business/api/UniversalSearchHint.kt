/*
 * Exposes suspendable retrieval of search hint strings to callers.
 */
package com.fenletra.universalsearch.business.api

interface UniversalSearchHint {
    suspend fun getSearchHints(): List<String>
}
