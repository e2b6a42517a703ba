/*
 * Converts each UI payment limit type to its business counterpart, one case to one case, so a
 * choice made on screen can be passed to domain code.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.extension

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem

/**
 * The when has no else branch, so adding a UI case stops compilation until it is mapped here.
 */
public fun PaymentDailyLimitsTypeItem.toDomainType(): PaymentDailyLimitsType = when (this) {
    PaymentDailyLimitsTypeItem.OpenPayments -> PaymentDailyLimitsType.OpenPayments
    PaymentDailyLimitsTypeItem.BillPayments -> PaymentDailyLimitsType.BillPayments
    PaymentDailyLimitsTypeItem.ImtPayments -> PaymentDailyLimitsType.ImtPayments
}
