/*
 * Decides whether a deeplink must open in an external browser, and hands refreshing of the pattern
 * list to the repository.
 */
package com.fenletra.deeplink.business.forcedexternallink

import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository

class ForcedExternalLinkManager(private val repository: ForcedExternalLinkRepository) {
    fun shouldOpenInExternalBrowser(deeplink: String): Boolean {
        val list = repository.getForcedExternalLinksList()
        // The match ignores case and looks for any substring; a null cached list gives false.
        return list?.any { deeplink.contains(it, ignoreCase = true) } ?: false
    }
    suspend fun updateForcedExternalLinks() {
        repository.updateForcedExternalLinks()
    }
}
