/*
 * Opens deep links from a fragment through UiDeepLink, using the host activity only when it is a
 * BaseMvpActivity.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import androidx.fragment.app.Fragment
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import javax.inject.Inject

class HomeBuyingSummaryNavUtils @Inject constructor(
    private val fragment: Fragment,
    private val uiDeepLink: UiDeepLink
) {

    /**
     * Resolved once at construction; it is null if the fragment has no activity then.
     */
    private val mvpActivity = fragment.activity as? BaseMvpActivity<*, *>

    /**
     * Returns null without opening anything when mvpActivity is null.
     */
    fun openDeepLink(deepLinkUrl: String): Unit? {
        return mvpActivity?.let { uiDeepLink.openDeepLink(it, deepLinkUrl) }
    }
}
