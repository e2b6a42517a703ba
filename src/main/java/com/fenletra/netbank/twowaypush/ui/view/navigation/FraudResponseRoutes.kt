/*
 * Lists the fraud-response destinations as a closed set of singleton routes. Each passes its own
 * route string to ComponentRoute together with fraudResponseRouteGroup, so all of them belong to
 * one group.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import com.fenletra.core.navigation.ComponentRoute

internal sealed class FraudResponseRoutes(route: String) :
    ComponentRoute(
        routeGroup = fraudResponseRouteGroup,
        route = route
    ) {
    object CallLater : FraudResponseRoutes("call_later")
    object CallFromOverseas : FraudResponseRoutes("call_from_overseas")
    object ChatToUs : FraudResponseRoutes("chat_to_us")
    object ContactUs : FraudResponseRoutes("contact_us")
    object ActionDone : FraudResponseRoutes("action_done")
    object NoActionRequired : FraudResponseRoutes("no_action_required")
    object FraudTransaction : FraudResponseRoutes("fraud_transaction")
    /**
     * Its route string is "transaction_detail", not a form of the object name.
     */
    object FraudTransactionDetail : FraudResponseRoutes("transaction_detail")
}
