/*
 * Maps the CP client's card scheme onto the business PaymentScheme; VISA, MASTERCARD and EFTPOS
 * map by name, and every other scheme becomes NONE.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentScheme
import com.melnerio.android.cpclient.CPPaymentCard

internal fun CPPaymentCard.PaymentScheme.getToCardPaymentScheme(): PaymentScheme {
  return when (this) {
    CPPaymentCard.PaymentScheme.VISA -> PaymentScheme.VISA
    CPPaymentCard.PaymentScheme.MASTERCARD -> PaymentScheme.MASTERCARD
    CPPaymentCard.PaymentScheme.EFTPOS -> PaymentScheme.EFTPOS
    else -> PaymentScheme.NONE
  }
}
