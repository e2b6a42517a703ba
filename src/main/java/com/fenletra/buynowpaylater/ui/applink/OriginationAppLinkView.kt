package com.fenletra.buynowpaylater.ui.applink

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView

/**
 * Handles buy now pay later origination deep links
 */
interface OriginationAppLinkView : BuyNowPayLaterBaseView {

    /**
     * Closes the whole host activity
     */
    fun closePage()

    /**
     * Opens [deepLinkSSOUrl] as an SSO link and then exits the fragment
     */
    fun openBuyNowPayLaterOriginationSsoLink(deepLinkSSOUrl: String)

    /**
     * Navigates to dashboard and then exit the fragment
     */
    fun navigateToDashboard()

    /**
     * Navigates to products detail page and then exit the fragment
     */
    fun navigateToProductPage(deepLinkUrl: String)
}
