/*
 * Builds the label for one selectable limit: the current limit reads "$limit (currentLimitText)",
 * any other limit just "$limit".
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.extension

import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem

public val UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem.label: String
    get() = if (isCurrentLimit) {
        limit.showAsCurrentLimit(currentLimitText)
    } else {
        limit.prependCurrencySymbol()
    }
