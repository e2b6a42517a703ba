/*
 * Declares this module's navigation routes as a closed set of objects under one route group, along
 * with helpers that navigate to them with their query arguments filled in. Each route string names
 * its query arguments in braces. The navigateTo helpers pass matching name-value pairs and a
 * ContextRoute to withParams, then hand the result to the NavHostController. PaymentIntent has no
 * navigateTo; the Inbound implementation uses it to build its deep link.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams

/**
 * This class specifies route names for this module's Jetpack Compose Navigation
 * and the functions for creating the correct routes for this component when
 * navigating internally.
 */

sealed class IntelligentFrictionPaymentsRoutes(route: String) : ComponentRoute(
    intelligentFrictionPaymentsRouteGroup,
    route
) {
    object PaymentIntent : IntelligentFrictionPaymentsRoutes(
        "intelligentfrictionpaymentsintent?payment_type={payment_type}"
    )

    /**
     * Every name in braces here must match a key that navigateTo passes to withParams; otherwise
     * that argument is not filled.
     */
    object PaymentWarning : IntelligentFrictionPaymentsRoutes(
        "intelligentfrictionpaymentswarning?" +
            "payment_intent_id={payment_intent_id}&payment_risk_level={payment_risk_level}" +
            "&is_first_time_payment={is_first_time_payment}" +
            "&payment_type={payment_type}"
    ) {
        /**
         * Navigate to the Payment Warning destination.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            paymentIntentId: String,
            paymentRiskLevel: String,
            isFirstTimePayment: Boolean,
            paymentType: String
        ) {
            // withParams takes string values, so the flag is sent as "true" or "false", and the
            // destination has to read it back from that text.
            navController.navigate(
                PaymentWarning.withParams(
                    contextRoute,
                    "payment_intent_id" to paymentIntentId,
                    "payment_risk_level" to paymentRiskLevel,
                    "is_first_time_payment" to isFirstTimePayment.toString(),
                    "payment_type" to paymentType
                )
            )
        }
    }

    /**
     * Takes two arguments: the payment intent value and the payment type.
     */
    object PaymentCancellation :
        IntelligentFrictionPaymentsRoutes("intelligentfrictionpaymentscancellation?payment_intent={payment_intent}&payment_type={payment_type}") {

        /**
         * Navigate to the Payment Cancellation destination.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            paymentIntent: String,
            paymentType: String
        ) {
            navController.navigate(
                PaymentCancellation.withParams(
                    contextRoute,
                    "payment_intent" to paymentIntent,
                    "payment_type" to paymentType
                )
            )
        }
    }
}
