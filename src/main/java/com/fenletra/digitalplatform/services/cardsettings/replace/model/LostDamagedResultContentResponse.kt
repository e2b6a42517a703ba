/*
 * The JSON key page_title fills title, and the lost-stolen and damaged debit card content are each
 * a nullable CardResultContent.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class LostDamagedResultContentResponse(
    @SerializedName("page_title")
    val title: String?,
    @SerializedName("debitCardLostStolen")
    val debitCardLostStolen: CardResultContent?,
    @SerializedName("debitCardDamaged")
    val debitCardDamaged: CardResultContent?
)
