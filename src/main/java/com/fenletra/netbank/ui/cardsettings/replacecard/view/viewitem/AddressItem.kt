/*
 * Immutable view item holding address text plus overseas and card-holder flags.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem

data class AddressItem(
    val addressText: String,
    val isOverseas: Boolean = false,
    val isPrimaryCreditCardHolder: Boolean,
    val hasAdditionalCardHolder: Boolean
)
