package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated

import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContentItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView

/**
 * Interface functions of Wallet Activated Complete;
 * which is the final step in activation process.
 */
interface ActivatedView : BuyNowPayLaterBaseView {

    /**
     * Method to close Wallet Activated page.
     */
    fun closePage()

    /**
     * Initialize the header title as empty.
     *
     */
    fun initializeTitle()

    /**
     * This page will receive the contents from AEM
     *
     * @param item the ActivatedContentItem includes all values from AEM
     */
    fun showContents(
        item: ActivatedContentItem? = null
    )

    /**
     * This page will receive the contents from AEM after user enters
     * consecutive wrong PIN, we only show activated components on this page
     *
     * @param item the ActivatedContentItem includes all values from AEM
     */
    fun showContentsForActivatedOnly(
        item: ActivatedContentItem? = null
    )

    /**
     * Show error handling page
     * @param analytics analytics items for the error page
     */
    fun showErrorHandlingPage(analytics: AnalyticsItem? = null)

    /**
     * This page will receive the contents from local
     */
    fun showLocalContents()

    /**
     * This page will receive the contents from local after user enters
     * consecutive wrong PIN, we only show activated components on this page
     */
    fun showLocalContentsForActivatedOnly()

    /**
     * Method to show "Tap And Pay" page after calling "closePage()".
     *
     */
    fun showTapAndPay()

    /**
     * Shows the warning message passed in the page arguments.
     * Method must be called when view is (or will be) visible to user.
     *
     */
    fun showWarningMessage()

    /**
     * Hide Navigation button for this fragment
     *
     */
    fun updateNavigationButton()

    /**
     * Update activity page title
     *
     */
    fun updateTitle()
}
