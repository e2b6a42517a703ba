/*
 * Distinct dialog identifiers for the physical and card-less card availability dialogs.
 */
@file:JvmName("CardActionListViewModelKt")

package com.fenletra.netbank.ui.cards.carousel.viewmodel

const val DIALOG_ID_PHYSICAL_CARD_AVAILABLE = 3001

const val DIALOG_ID_PHYSICAL_CARD_UNAVAILABLE = 3002

const val DIALOG_ID_CARD_LESS_CARD_AVAILABLE = 3003

const val DIALOG_ID_CARD_LESS_CARD_UNAVAILABLE = 3004
