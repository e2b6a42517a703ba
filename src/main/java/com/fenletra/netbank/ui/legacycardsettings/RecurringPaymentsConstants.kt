/*
 * Deep-link template whose two %s slots take the card product code, then the card number.
 */
package com.fenletra.netbank.ui.legacycardsettings

const val NETBANK_RECURRING_PAYMENTS_FORMAT =
    "netbank://netbank/dp2app/digital/recurringpayments?cardProductCode=%s&cardNumber=%s"
