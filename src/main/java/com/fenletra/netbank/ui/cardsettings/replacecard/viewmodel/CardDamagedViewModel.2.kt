package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

/**
 * Key under which the card is read from saved state; it has to match the key the caller writes.
 */
private const val CARD = "card"

private const val ENTRY_POINT = "entryPoint"
