package com.fenletra.buynowpaylater.ui.applink

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter

/**
 * Presents the deep link for buy now pay later
 * Based on different URL, we can either load SSO domain or redirect to pre-SSO domain
 */
abstract class OriginationAppLinkPresenter :
    BuyNowPayLaterBasePresenter<OriginationAppLinkView>() {
    /**
     * Receives a [deepLinkUrl] and handles the deep link
     */
    abstract fun onReceiveBuyNowPayLaterDeepLink(deepLinkUrl: String)
}
