/*
 * Builds the Intent that opens the payment daily limits screen and picks one of two destinations
 * when it is called. If PaymentDailyLimitsFlag.variation() is true, ComposeNavigationHostActivity
 * hosts the screen with PaymentDailyLimitsNavigation as its type-safe entry. Otherwise the
 * injected PaymentDailyLimitsOutBound supplies the legacy Intent.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.PaymentDailyLimitsFlag
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph.PaymentDailyLimitsNavigation
import javax.inject.Inject

class PaymentDailyLimitsInboundImpl @Inject constructor(
    private val flag: PaymentDailyLimitsFlag,
    private val outBound: PaymentDailyLimitsOutBound
) : PaymentDailyLimitsInBound {
    override fun getPaymentDailyLimitsIntent(context: Context): Intent {
        return if (flag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = context,
                navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                    typeSafeComponentNavigation = PaymentDailyLimitsNavigation()
                )
            )
        } else {
            // The flag is read on every call, so the choice follows its current value.
            outBound.createLegacyPaymentLimitsIntent(context)
        }
    }
}
