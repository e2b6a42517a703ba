/*
 * Linked cards section of the settings response: a message plus a nullable list of raw card items.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.digitalplatform.services.accountmanage.CardRawItem

data class LinkedCards(
    @SerializedName("message")
    val message: String?,
    @SerializedName("cards")
    val cards: List<CardRawItem>?
)
