package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage

import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.IconType
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView

/**
 * Screen operations the error presenter calls; titles and layout are chosen by page type.
 */
interface ErrorView : BuyNowPayLaterBaseView {
    /**
     * Initialise the title.
     */
    fun initializeTitle()

    /**
     * Update the title for the error page.
     */
    fun updateTitleForError()

    /**
     * Update the title for the ineligible page.
     */
    fun updateTitleForIneligible()

    /**
     * Update the navigation button.
     */
    fun updateNavigationButton()

    /**
     * Show the error layout with the given icon.
     */
    fun showErrorLayout(iconType: IconType)

    /**
     * Show the ineligible layout with the given icon.
     */
    fun showIneligibleLayout(iconType: IconType)

    /**
     * Open the action url.
     */
    fun openActionUrl(url: String?)

    /**
     * Close the current page.
     */
    fun closePage()
}
