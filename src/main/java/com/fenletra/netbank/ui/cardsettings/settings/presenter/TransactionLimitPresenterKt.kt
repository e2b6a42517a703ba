/*
 * Holds the transaction limit presenter's private minimum limit default.
 */
@file:JvmName("TransactionLimitPresenterKt")

package com.fenletra.netbank.ui.cardsettings.settings.presenter

private const val DEFAULT_MIN_LIMIT = 100.0
