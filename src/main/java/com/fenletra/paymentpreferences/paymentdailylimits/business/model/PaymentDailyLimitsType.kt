/*
 * The three payment kinds that carry a daily limit, each mirrored one to one in the data layer.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

enum class PaymentDailyLimitsType {
    OpenPayments,
    BillPayments,
    ImtPayments,
}
