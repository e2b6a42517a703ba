/*
 * Gives legacy PayID payments an intent back to the dashboard and one for payment details. The
 * details call packs the alias type, id and name, the payment type and the account hash into
 * PaymentDetailsLaunchParams by name, so the different order of the method's own parameters does
 * not matter.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound
import javax.inject.Inject

/**
 * Provides dashboard and payment details intents for legacy PayID payments
 */
class LegacyPayIdPaymentsOutboundImpl @Inject constructor(
    private val paymentsInbound: PaymentsInbound
) : LegacyPayIdPaymentsOutbound {
    override fun getDashboardIntent(context: Context): Intent {
        val intent = DashboardActivity.createIntent(context)
        // Assigning flags replaces any flags createIntent set and leaves clear-top as the only
        // one, whereas addFlags would keep them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

    /**
     * The fields are wrapped as given; any checks happen in the payments module.
     */
    override fun getPaymentDetailsIntent(
        paymentType: Int?,
        aliasId: String,
        aliasName: String,
        aliasType: String,
        accountHash: String
    ): Intent= paymentsInbound.createPaymentDetailsIntent(
        launchParams = PaymentDetailsLaunchParams(
            paymentType = paymentType,
            payeeAliasType = aliasType,
            payeeAliasId = aliasId,
            payeeAliasName = aliasName,
            accountIdHash = accountHash
        )
    )
}
