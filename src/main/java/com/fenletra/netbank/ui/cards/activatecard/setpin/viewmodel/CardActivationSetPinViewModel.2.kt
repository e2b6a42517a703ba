package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel

/**
 * Shared log tag for the card activation flow.
 */
const val TAG_CARD_ACTIVATION = "CardActivation"
