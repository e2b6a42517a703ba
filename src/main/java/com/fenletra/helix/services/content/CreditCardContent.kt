/*
 * Holds a page title and description lines read from the JSON keys pageTitle and
 * subtitleCreditCards, whose names differ from the properties.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditCardContent(
    @SerializedName(
        value = "pageTitle"
    )
    val pageTitleCreditCard: String?,
    @SerializedName(
        value = "subtitleCreditCards"
    )
    val descriptionCreditCard: List<String>?
) : Serializable
