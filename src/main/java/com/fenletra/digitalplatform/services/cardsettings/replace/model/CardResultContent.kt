/*
 * Pairs two ResultContent values that Gson reads from the JSON keys NoWallet and HasWallet.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class CardResultContent(
    @SerializedName("NoWallet")
    val noWallet: ResultContent,
    @SerializedName("HasWallet")
    val hasWallet: ResultContent
)
