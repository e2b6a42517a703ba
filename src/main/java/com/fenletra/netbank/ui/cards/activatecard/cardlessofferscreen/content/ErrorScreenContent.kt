/*
 * Holds the texts of a letter-of-offer failure screen; contactUsText is the only optional field.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content

import androidx.compose.runtime.Immutable

@Immutable
data class ErrorScreenContent(
    val letterOfOfferFailTitle: String,
    val errorText: String,
    val contactUsText: String = "",
    val backButtonText: String
)
