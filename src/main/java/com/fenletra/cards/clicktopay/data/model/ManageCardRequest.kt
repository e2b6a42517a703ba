/*
 * Single-field payload, where Kotlin requires a non-null cardNumber at construction and Gson uses
 * the "cardNumber" key.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class ManageCardRequest(
    @field:SerializedName("cardNumber") val cardNumber: String
)
