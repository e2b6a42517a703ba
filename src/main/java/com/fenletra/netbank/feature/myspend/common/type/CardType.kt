/*
 * Maps a card type string to a constant carrying its value and a drawable resource for the logo.
 */
package com.fenletra.netbank.feature.myspend.common.type

import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R

/**
 * Supported card types.
 */
enum class CardType(val value: String, @DrawableRes val icon: Int) {
    MASTERCARD("mastercard", R.drawable.logo_mastercard40),
    VISA("visa", R.drawable.logo_visa48),
    AMEX("amex", com.fenletra.ui.transactionreceipt.R.drawable.ic_logo_amex),
    KEYCARD("keycard", com.fenletra.ui.transactionreceipt.R.drawable.ic_logo_eftpos_logo_android),
    /**
     * The icon 0 is never a valid drawable resource id.
     */
    UNKNOWN("", 0),
    ;

    companion object {
        @JvmStatic
        fun fromName(name: String?): CardType {
            // The match ignores case, so "VISA" gives VISA. A null or empty name matches UNKNOWN's
            // empty value directly, and any other unmatched name also falls back to UNKNOWN.
            return values().find { it.value.equals(name.orEmpty(), true) } ?: UNKNOWN
        }
    }
}
