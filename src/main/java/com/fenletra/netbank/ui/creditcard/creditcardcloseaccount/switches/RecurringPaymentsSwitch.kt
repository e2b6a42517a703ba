package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.switches

/**
 * Recurring payment switch
 */
interface RecurringPaymentsSwitch {
    /**
     * Whether the recurring payments feature flag should be enabled or not
     */
    fun isRecurringPaymentsEnabled(): Boolean
}
