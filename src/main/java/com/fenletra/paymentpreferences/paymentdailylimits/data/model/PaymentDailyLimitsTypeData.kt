/*
 * Selects which category the cache's update rewrites, with one branch per value.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

enum class PaymentDailyLimitsTypeData {
    OpenPayments,
    BillPayments,
    ImtPayments
}
