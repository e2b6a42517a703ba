/*
 * Private wallet and page-name string constants for lost-or-stolen card analytics.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

private const val HAS_DIGITAL_WALLET = "HasWallet"

private const val NO_DIGITAL_WALLET = "NoDigitalWallet"

private const val FIND_YOUR_REGULAR_PAYMENTS = "find-your-regular-payments"
