package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen

import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem

/**
 * Sample states for the payment daily limits previews. The tree gives no sample content, so they are empty.
 */
internal object PaymentDailyLimitsStateTestData {
    val paymentDailyLimitsShimmerViewItem = PaymentDailyLimitsShimmerViewItem(title = "")
    val paymentDailyLimitsViewItem = PaymentDailyLimitsViewItem(title = "", listViewItems = emptyList())
}
