/*
 * Declares the view model messages for a proxy step that routes an order-pad request. Intention
 * and state are single payload-free objects. All decisions are expressed as events: launch one of
 * two external apps, open the order pad with launch params, open origination by deep link, or show
 * an error.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadLaunchParams

interface OrderPadProxyContract {

    object OrderPadProxyIntention   : Intention

    object OrderPadProxyState       : ViewState

    sealed class OrderPadProxyEvent    : Event {

        data class LaunchPocketApp(
            val deepLinkUrl: String,
            val playStoreUrl: String
        ) : OrderPadProxyEvent()

        /**
         * Its fields match LaunchPocketApp exactly, so only the event type tells the receiver
         * which app to launch.
         */
        data class LaunchSharesApp(
            val deepLinkUrl: String,
            val playStoreUrl: String
        ) : OrderPadProxyEvent()

        data class NavigateToOrderPad(
            val params: OrderPadLaunchParams
        ) : OrderPadProxyEvent()

        data class NavigateToOrigination(
            val deepLinkUrl: String
        ) : OrderPadProxyEvent()

        data class NavigateToGenericError(
            val errorContent: InvestmentTradingError
        ) : OrderPadProxyEvent()

        /**
         * Unlike NavigateToGenericError, it carries no error content.
         */
        data object NavigateToAppError : OrderPadProxyEvent()
    }
}
