/*
 * Points the payment daily limits feature to the legacy PaymentLimitsActivity with an explicit
 * intent on the caller's context, adding no flags or extras.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsOutBound
import javax.inject.Inject

internal class PaymentDailyLimitsOutBoundImpl @Inject constructor() : PaymentDailyLimitsOutBound {

    override fun createLegacyPaymentLimitsIntent(context: Context): Intent =
        Intent(context, PaymentLimitsActivity::class.java)
}
