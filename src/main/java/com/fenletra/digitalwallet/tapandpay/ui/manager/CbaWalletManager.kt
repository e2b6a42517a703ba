package com.fenletra.digitalwallet.tapandpay.ui.manager

private const val HCE_CARD_IDENTIFIER = "-XXXXXX-"

/**
 * Duration in milliseconds, one second.
 */
private const val VIBRATE_DURATION = 1000L
