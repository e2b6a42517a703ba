/*
 * Holds one closure reason read by Gson, and absent keys leave code, description or displayOrder
 * null.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class CreditCardClosureReason(
    @SerializedName(value = "code")
    val code: String?,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "displayOrder")
    val displayOrder: Int?
)
