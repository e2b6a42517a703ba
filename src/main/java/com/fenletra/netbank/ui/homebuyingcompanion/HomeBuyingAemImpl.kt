/*
 * Injectable implementation that always returns "3", with no lookup or suspension point.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

import javax.inject.Inject

class HomeBuyingAemImpl @Inject constructor() : HomeBuyingAem {
    override suspend fun getCurrentVersion(): String =
        "3"
}
