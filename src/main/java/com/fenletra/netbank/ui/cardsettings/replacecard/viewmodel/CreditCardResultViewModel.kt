package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

/**
 * This screen reads the card from "lost_stolen_card", not "card".
 */
private const val CARD = "lost_stolen_card"

private const val ENTRY_POINT = "entry_point"
