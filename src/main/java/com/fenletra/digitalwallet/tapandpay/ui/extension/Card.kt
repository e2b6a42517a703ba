/*
 * Converts card data from the CP client library into business models: a library card becomes a
 * PaymentCard that keeps its id, uses the funding PAN suffix as the last four digits and maps its
 * scheme, while card events map by name and any other event collapses to NONE.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCardEvent
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenType
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.melnerio.android.cpclient.CPApplicationInterface
import com.melnerio.android.cpclient.CPPaymentCard

internal val CPPaymentCard.toPaymentCard: PaymentCard get() {
  return PaymentCard(
    cardId = cardId,
    last4Digits = fundingPanSuffix,
    paymentScheme = paymentScheme.getToCardPaymentScheme(),
  )
}

internal val CPApplicationInterface.PaymentCardEvent.toPaymentCardEvent: PaymentCardEvent get() {
  return when (this) {
    CPApplicationInterface.PaymentCardEvent.CARD_ADDED -> PaymentCardEvent.CARD_ADDED
    CPApplicationInterface.PaymentCardEvent.CARD_DELETED -> PaymentCardEvent.CARD_DELETED
    CPApplicationInterface.PaymentCardEvent.KEY_TOKENS_RECEIVED -> PaymentCardEvent.KEY_TOKENS_RECEIVED
    CPApplicationInterface.PaymentCardEvent.CARD_UPDATED -> PaymentCardEvent.CARD_UPDATED
    else -> PaymentCardEvent.NONE
  }
}

/**
 * True only when the token type equals PRIMARY's raw value exactly.
 */
internal fun TokenizedCard.isPrimaryTokenType(): Boolean {
  return tokenType == TokenType.PRIMARY.rawValue
}
