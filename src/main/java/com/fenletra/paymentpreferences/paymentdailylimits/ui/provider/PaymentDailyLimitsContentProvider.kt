package com.fenletra.paymentpreferences.paymentdailylimits.ui.provider

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent

/**
 * Supplies localised strings for the daily limits screens so view models stay free of Android
 * resources.
 */
interface PaymentDailyLimitsContentProvider {
    /**
     * Returns the payment daily limits content for the Payment Daily Limits screen.
     */
    fun getPaymentDailyLimitsContent(): PaymentDailyLimitsContent

    /**
     * Gets the content required for update payment daily limits, title, description, save button and more.
     */
    fun getUpdatePaymentDailyLimitsContent(limitsType: PaymentDailyLimitsType): UpdateDailyLimitsContent

    /**
     * Gets the success message required for update payment daily limits
     * @param limitsType The payment type to show the success message for
     * @param currentLimit The current limit to display
     */
    fun getUpdatePaymentDailyLimitSuccessMessage(
        limitsType: PaymentDailyLimitsType,
        currentLimit: String
    ): String
}
