/*
 * Chooses alert or regular styling for NextPayment's subheadingStyle.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

enum class NextPaymentHeadingStyle {
    ALERT,
    REGULAR,
}
