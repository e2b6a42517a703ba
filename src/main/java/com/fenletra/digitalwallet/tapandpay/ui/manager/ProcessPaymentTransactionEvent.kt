/*
 * Only for a successful event with a non-null card does this resolve the tokenized card for
 * payment. For linked tokens that includes the primary card's last four digits.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentTransactionEvent
import com.fenletra.digitalwallet.tapandpay.ui.extension.isSuccess

suspend fun CbaWalletManager.processPaymentTransactionEvent(
    paymentCard: PaymentCard?,
    event: PaymentTransactionEvent?
) {
    if (paymentCard != null && event != null && event.isSuccess()) {
        getTokenizedCardForPayment(paymentCard)
    }
}
