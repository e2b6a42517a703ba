package com.fenletra.digitalwallet.tapandpay.business.usecase.impl

/**
 * Four characters of the card number stay visible, e.g. "1234" from a longer number.
 */
private const val VISIBLE_CARD_NUMBER__OFFSET = 4
