/*
 * Contract for reading the cached forced link patterns and refreshing them.
 */
package com.fenletra.deeplink.data.api

interface ForcedExternalLinkRepository {
    fun getForcedExternalLinksList(): List<String>?

    suspend fun updateForcedExternalLinks()
}
