/*
 * Declares the conversion from business models to screen models for the two daily limits screens:
 * the overview of limits per payment type and the picker for a new limit. Each method pairs static
 * screen text with data returned for the user.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem

public interface PaymentDailyLimitsViewItemMapper {

    /**
     * Produces the overview screen's title and its ordered list rows.
     */
    public fun mapToPaymentDailyLimitsViewItem(
        content: PaymentDailyLimitsContent,
        response: PaymentDailyLimitsResponse
    ): PaymentDailyLimitsViewItem

    /**
     * Produces one selectable row per allowed interval, with the current limit marked.
     */
    public fun mapToUpdatePaymentDailyLimitsViewItem(
        content: UpdateDailyLimitsContent,
        response: PaymentDailyLimits
    ): UpdatePaymentDailyLimitsViewItem
}
