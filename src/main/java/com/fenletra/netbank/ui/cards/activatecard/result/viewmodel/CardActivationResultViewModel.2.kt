package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel

/**
 * These keys name the values this screen reads from its arguments, so senders must use the same
 * strings.
 */
private const val ARG_ACTIVATION_STATUS = "activationStatus"
private const val ARG_ACTIVATION_CARDS = "activationCards"
private const val ARG_TOKENISABLE_CARD_RESPONSE = "tokenisableCardResponse"
private const val ARG_PRODUCT_ID = "productId"
private const val ARG_TOKEN_REMAPPING_STATUS = "tokenRemappingStatus"
private const val ARG_CARD = "card"
