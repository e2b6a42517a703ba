/*
 * Drives the order details screen: it validates the values passed to the activity, loads merchant
 * content, records analytics and tells the view what to show. onCreate must run first; the view's
 * listener later calls onManageOrderClicked with the same validated name and details, and back
 * presses go to onBackClicked.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantOrderAnalytics

internal class MerchantOrderDetailsPresenter(
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val merchantOrderAnalytics: MerchantOrderAnalytics.OrderDetails
) : BaseMvpPresenter<MerchantOrderDetailsView>() {

    fun isOrderHistoryUpliftEnabled(): Boolean {
        return merchantTokenisationSwitch.isMerchantTokenisationOrderHistoryUpliftEnabled()
    }

    /**
     * Checks run in order: missing merchant name, missing details, then no content for that
     * merchant. Each failure shows the generic error dialog and returns, so the view event is
     * logged and the details are shown only when all three pass.
     */
    fun onCreate(merchantName: String?, orderDetails: MerchantOrderDetails?) {
        val validMerchantName = merchantName ?: run {
            view.showGenericErrorAlertDialog()
            return
        }

        val validOrderDetails = orderDetails ?: run {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantOrderContent = merchantTokenisationManager.getMerchantOrderContent(
            merchantName = validMerchantName
        ) ?: run {
            view.showGenericErrorAlertDialog()
            return
        }

        merchantOrderAnalytics.onView(merchantName = validMerchantName)
        view.showMerchantOrderDetails(
            merchantName = validMerchantName,
            orderDetails = validOrderDetails,
            merchantOrderContent = merchantOrderContent
        )
    }

    fun onManageOrderClicked(merchantName: String, orderDetails: MerchantOrderDetails) {
        merchantOrderAnalytics.onManageOrderClicked(merchantName = merchantName)
        view.showDeepLink(deepLink = orderDetails.merchantAppUrl)
    }

    /**
     * A null merchant name is ignored, so this analytics event is never logged without one.
     */
    fun onBackClicked(merchantName: String?) {
        val validMerchantName = merchantName ?: return
        merchantOrderAnalytics.onBackClicked(merchantName = validMerchantName)
    }
}
