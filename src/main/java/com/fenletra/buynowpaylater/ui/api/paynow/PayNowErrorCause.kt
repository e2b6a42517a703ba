/*
 * Names three distinct causes that a pay-now error can carry.
 */
package com.fenletra.buynowpaylater.ui.api.paynow

internal enum class PayNowErrorCause {
    PayNow,

    LoadRepaymentBuilder,

    PayFromRepaymentBuilder,
}
