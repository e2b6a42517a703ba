/*
 * Holds the three credit-card repayment experiment arms; each arm keeps the string used for it in
 * the SwitchValue contract.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchValue

enum class CreditCardRepaymentExperimentSwitch(override val value: String) :
    SwitchValue {
    CONTROL(value = "Control"),
    REMOVE_MINIMUM_PAYMENT_OPTION(value = "RemoveMinimumPaymentOption"),
    ADD_FIVE_PERCENT_PAYMENT_OPTION(value = "AddFivePercentPaymentOption");

    companion object {
        @JvmStatic
        fun valueFrom(value: String?): CreditCardRepaymentExperimentSwitch {
            // Matching ignores case, so "control" gives CONTROL; null or unknown strings fall back
            // to CONTROL.
            return entries.find { it.value.equals(value, true) } ?: CONTROL
        }
    }
}
