package com.fenletra.helix.services.content

import serialization.JsonFieldName
import java.io.Serializable

/**
 * The JSON keys differ from the property names: "pageTitle" and "subtitleCreditCards" map to
 * pageTitleCreditCard and descriptionCreditCard.
 */
data class CreditCardContent(
    @JsonFieldName(
        value = "pageTitle"
    )
    val pageTitleCreditCard: String?,
    @JsonFieldName(
        value = "subtitleCreditCards"
    )
    val descriptionCreditCard: List<String>?
) : Serializable
