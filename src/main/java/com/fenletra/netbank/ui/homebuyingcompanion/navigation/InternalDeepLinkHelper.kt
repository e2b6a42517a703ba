package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionView

/**
 * Implementations dispatch on lastPathSegment and return a Boolean result to the caller.
 */
interface InternalDeepLinkHelper {

    /*
        Handles internal deep links by the lastPathSegment value of the deep link
     */
    suspend fun navigateToDeepLink(
        view: HomeBuyingCompanionView,
        lastPathSegment: String?,
        consentProcessId: String? = null,
        needOnBoarding: Boolean = false,
        applicationStatus: String? = null
    ): Boolean
}
