/*
 * Three limit kinds that PaymentDailyLimitsItem.type uses to tell rows apart.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

enum class PaymentDailyLimitsTypeItem {
    OpenPayments,
    BillPayments,
    ImtPayments
}
