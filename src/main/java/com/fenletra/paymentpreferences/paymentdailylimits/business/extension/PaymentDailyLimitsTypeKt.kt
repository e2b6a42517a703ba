/*
 * Translates each business-layer limit type to the data-layer enum value of the same name, one to
 * one.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.extension

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsTypeData

/**
 * The when is exhaustive over the enum, so a new business type fails to compile until it is mapped
 * here.
 */
fun PaymentDailyLimitsType.toDataType(): PaymentDailyLimitsTypeData = when (this) {
    PaymentDailyLimitsType.OpenPayments -> PaymentDailyLimitsTypeData.OpenPayments
    PaymentDailyLimitsType.BillPayments -> PaymentDailyLimitsTypeData.BillPayments
    PaymentDailyLimitsType.ImtPayments -> PaymentDailyLimitsTypeData.ImtPayments
}
