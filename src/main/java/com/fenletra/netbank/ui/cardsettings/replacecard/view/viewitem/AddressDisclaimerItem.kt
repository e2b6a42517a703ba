/*
 * Immutable view item carrying one flag: whether an additional card holder exists.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem

data class AddressDisclaimerItem(val hasAdditionalCardHolder: Boolean)
