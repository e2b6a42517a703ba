/*
 * Picks the starting screen from a deep link path and passes the cached session ID along with it.
 * The path must match one of the three constants exactly; anything else, including null, opens the
 * landing page with the optional tab.
 */
package com.fenletra.productcatalogue.ui.main

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import javax.inject.Inject

private const val DETAIL = "/detail"
private const val FAMILY = "/family"
private const val SNAPSHOT = "/snapshot"

class LandingActivityPresenter @Inject constructor(
    val sessionIdCache: SessionIdCache
) : BaseMvpPresenter<LandingActivityView>() {
    fun onCreate(
        start: String?,
        productName: String?,
        path: String?,
        tab: String?,
        hasCloseButton: Boolean = false
    ) {
        with(view) {
            val sessionId = sessionIdCache.sessionId

            // For detail, family and snapshot, if a value that screen needs is null, no start
            // method is called at all; for example, /detail with a path but no product name starts
            // nothing.
            when (start) {
                DETAIL -> {
                    if (path != null && productName != null) {
                        startOnDetailPageFragment(sessionId, path, productName)
                    }
                }
                FAMILY -> {
                    if (productName != null) {
                        startOnFamilyPageFragment(sessionId, productName, hasCloseButton)
                    }
                }
                SNAPSHOT -> {
                    if (path != null) {
                        startOnSnapshotPageFragment(sessionId, path, hasCloseButton)
                    }
                }
                else ->
                    startOnLandingPageFragment(sessionId, tab, hasCloseButton)
            }
        }
    }
}
