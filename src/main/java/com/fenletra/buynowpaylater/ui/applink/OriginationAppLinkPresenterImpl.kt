/*
 * Routes a buy-now-pay-later deep link by its "cta" query value. The QR origination value leads to
 * an SSO origination link, the product-page value leads to the product page, and any other value
 * leads to the dashboard. Each of the first two routes is gated by its own feature switch and
 * falls back to the dashboard when that switch is off.
 */
package com.fenletra.buynowpaylater.ui.applink

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.ui.applink.util.OriginationAppLinkUtil
import javax.inject.Inject

private const val CALL_TO_ACTION = "cta"

private const val CTA_QR_ORIGINATION_PAGE = "ca_qr_code"

private const val BUY_NOW_PAY_LATER_SSO_ORIGINATION_URL =
    "netbank://netbank/dp2app/retail/netbank/bnplorigination?"

private const val CTA_PRODUCT_PAGE = "ca_product_page"

internal class OriginationAppLinkPresenterImpl @Inject constructor(
    private val buyNowPayLaterSwitch: BuyNowPayLaterSwitches,
    private val originationAppLinkUtil: OriginationAppLinkUtil
) : OriginationAppLinkPresenter() {

    private fun handleProductAppLink(deepLinkUrl: String) {
        if (isProductAppLinkSwitchEnabled()) {
            getView().navigateToProductPage(deepLinkUrl)
        } else {
            getView().navigateToDashboard()
        }
    }

    private fun handleBuyNowPayLaterSSOOriginationLink(deepLinkUrl: String) {
        if (isAppLinkSwitchEnabled()) {
            val deepLinkSSOUrl =
                BUY_NOW_PAY_LATER_SSO_ORIGINATION_URL + deepLinkUrl.trim().substringAfter('?')
            getView().openBuyNowPayLaterOriginationSsoLink(deepLinkSSOUrl)
        } else {
            getView().navigateToDashboard()
        }
    }

    override fun onReceiveBuyNowPayLaterDeepLink(deepLinkUrl: String) {
        val cta = originationAppLinkUtil.getQueryParameterFromDeepLink(CALL_TO_ACTION, deepLinkUrl)
        when (cta) {
            CTA_QR_ORIGINATION_PAGE -> {
                handleBuyNowPayLaterSSOOriginationLink(deepLinkUrl)
            }
            CTA_PRODUCT_PAGE -> {
                handleProductAppLink(deepLinkUrl)
            }
            else -> {
                getView().navigateToDashboard()
            }
        }
    }

    private fun isAppLinkSwitchEnabled(): Boolean {
        return buyNowPayLaterSwitch.isBuyNowPayLaterAppLinkEnabled()
    }

    private fun isProductAppLinkSwitchEnabled(): Boolean {
        return buyNowPayLaterSwitch.isBuyNowPayLaterProductAppLinkEnabled()
    }
}
