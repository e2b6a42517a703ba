/*
 * Gson-mapped, Serializable holder for card tracking plus debit and credit card content; each part
 * is nullable because its JSON key may be absent.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TrackCardDocument(
    @field:SerializedName("cardTracking")
    val cardTracking: CardTracking?,

    @field:SerializedName("debitCard")
    val debitCardContent: DebitCardContent?,

    @field:SerializedName("creditCard")
    val creditCardContent: CreditCardContent?,

    ) : Serializable
