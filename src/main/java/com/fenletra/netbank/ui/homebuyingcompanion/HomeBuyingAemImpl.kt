package com.fenletra.netbank.ui.homebuyingcompanion

/**
 * Always returns "3" and does no lookup.
 */
class HomeBuyingAemImpl : HomeBuyingAem {
    override suspend fun getCurrentVersion(): String =
        "3"
}
