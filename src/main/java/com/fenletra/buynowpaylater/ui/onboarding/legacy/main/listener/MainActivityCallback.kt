package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem

/**
 * Parent callback that the Buy Now Pay Later onboarding flow MUST implement.
 *
 * @suppress
 */
interface MainActivityCallback {

    /**
     * Updates the activity's title.
     */
    fun updateTitle(title: String)

    /**
     * Shows the primary navigation close button.
     */
    fun showCloseButton()

    /**
     * Shows the primary navigation back button.
     */
    fun showBackButton()

    /**
     * Shows the error page with specified headline and icon.
     */
    fun showErrorPage(
        pageName: String? = null,
        headerText: String? = null,
        bodyText: String? = null,
        icon: String? = null,
        actionButtonText: String? = null,
        actionButtonUrl: String? = null,
        analyticsItem: AnalyticsItem? = null
    )
}
