package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Holds the spend cap page text; each property reads the JSON key named in its annotation, so a
 * renamed Kotlin property keeps its key. Every field is nullable, so a missing key gives null
 * rather than a parse failure.
 */
data class SpendCapPageContent(

    @JsonFieldName("header")
    val pageTitle: String?,

    @JsonFieldName("spendCapSubheading")
    val spendCapSubheading: String?,

    @JsonFieldName("spendCapSubheadingMin")
    val spendCapSubheadingMin: String?,

    @JsonFieldName("description")
    val spendCapDescription: String?,

    @JsonFieldName("spendCapSwitch")
    val spendCapSwitch: String?,

    @JsonFieldName("chooseSubheading")
    val chooseSpendCapSubheading: String?,

    @JsonFieldName("buttonText")
    val setSpendingCapButtonText: String?,

    @JsonFieldName("currentSpendLimitValue")
    val currentSpendLimitValue: String?,

    @JsonFieldName("changeSpendLimitHyperlink")
    val changeSpendLimitHyperlink: String?
)
