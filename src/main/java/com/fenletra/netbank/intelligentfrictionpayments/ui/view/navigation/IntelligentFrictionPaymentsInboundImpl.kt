/*
 * Builds the Intent that opens this module's payment flow inside the shared Compose navigation
 * host activity. The start destination, risk, first-time flag and payment type are packed into a
 * component navigation object and passed to createIntent with default configuration parameters.
 * The returned intent is then given a VIEW action and a deep link URI.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.core.navigation.EmptyContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * A basic implementation of [IntelligentFrictionPaymentsInbound] to instantiate and return [Intent]s
 * for starting [com.fenletra.netbank.base.compose.ComposeNavigationHostActivity].
 */
class IntelligentFrictionPaymentsInboundImpl @Inject constructor(
    private val context: Context
) : IntelligentFrictionPaymentsInbound {

    /**
     * The URI is built from the PaymentIntent route with only payment_type filled in. Risk and the
     * first-time flag therefore reach the host only through the navigation parameters.
     */
    override fun getPaymentIntentIntent(
        startDestination: IntelligentFrictionPaymentsRoutes,
        risk: String,
        isFirstTimePayment: Boolean,
        paymentType: String
    ): Intent {
        // Deep link URI of the payment intent route, set as the intent's data
        val hostnameComponent = "cba.fenletra.phone://" +
            IntelligentFrictionPaymentsRoutes.PaymentIntent.withParams(
                EmptyContextRoute,
                "payment_type" to paymentType
            )
        val intent = ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(
                IntelligentFrictionPaymentsComponentNavigation(
                    startDestination = startDestination,
                    riskLevel = risk,
                    isFirstTimePayment = isFirstTimePayment,
                    paymentType = paymentType
                )
            ),
            ComposeNavigationHostActivity.ConfigurationParameters()
        )
        // These are set after createIntent, so the returned intent also carries the deep link as a
        // VIEW action with data.
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(hostnameComponent)
        return intent
    }
}
