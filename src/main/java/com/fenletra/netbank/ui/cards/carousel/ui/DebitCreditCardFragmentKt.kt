/*
 * Holds the clipboard label, dialog and action ids, and vibration length used by
 * DebitCreditCardFragment.
 */
@file:JvmName("DebitCreditCardFragmentKt")

package com.fenletra.netbank.ui.cards.carousel.ui

internal const val LABEL_CLIPBOARD = "label"

internal const val DIALOG_ACTION_ID = 11

internal const val COPY_VIBRATION_MS = 250L

internal const val DECLINE_VIEW_CARD_DETAILS_DIALOG_ID = 1

internal const val DECLINE_VIEW_CARD_DETAILS_OK_ID = 12
