package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import android.content.Intent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType

/**
 * Public interfaces for the Intelligent Friction Payments module can be defined here.
 * They should define:
 * * A public contract with their team and consuming Accounts components.
 * * [android.content.Intent]s for launching the capabilities of the team in an [android.app.Activity].
 */
interface IntelligentFrictionPaymentsInbound {
    /**
     * Creates an intent for launching the Payment Intent screen.
     * @param startDestination for entry route.
     * @param risk - String value which indicates whether the payment risk is high or low.
     * @param isFirstTimePayment - Boolean value which indicates whether the payment is the first time payment or not
     * @param paymentType - String value which indicates the payment type.
     * @return The [android.content.Intent] for the Intelligent Friction Payments page.
     */
    fun getPaymentIntentIntent(
        startDestination: IntelligentFrictionPaymentsRoutes =
            IntelligentFrictionPaymentsRoutes.PaymentIntent,
        risk: String,
        isFirstTimePayment: Boolean,
        paymentType: String = PaymentType.BSB_ACCOUNT.type
    ): Intent
}
