package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

/**
 * Same key names as the damaged screen; the navigation arguments must use "card" and "entryPoint".
 */
private const val CARD = "card"

private const val ENTRY_POINT = "entryPoint"
