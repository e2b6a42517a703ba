package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

/**
 * These ids tell the confirm dialogs apart from the lock, unlock and cancel actions.
 */
private const val DIALOG_CONFIRM_UNLOCK = 1
private const val DIALOG_CONFIRM_LOCK = 2
private const val DIALOG_ACTION_UNLOCK = 3
private const val DIALOG_ACTION_LOCK = 4
private const val DIALOG_ACTION_CANCEL = 5
private const val DIALOG_CARD_HASH_KEY = "DialogCardHashKey"
