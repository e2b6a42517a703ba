package com.fenletra.helix.services.content

import serialization.JsonFieldName

/**
 * Content block for one piece of the close-account screen; every field is nullable, so a key
 * absent from the JSON leaves it null and callers must handle that. The JSON key "listitem" is
 * lower case while the property is listItem.
 */
data class CreditCardCloseAccountSubContent(
    @JsonFieldName(value = "heading1")
    val heading1: String?,
    @JsonFieldName(value = "heading2")
    val heading2: String?,
    @JsonFieldName(value = "heading3")
    val heading3: String?,
    @JsonFieldName(value = "listitem")
    val listItem: String?,
    @JsonFieldName(value = "paragraph")
    val paragraph: String?,
    @JsonFieldName(value = "paragraphBox")
    val paragraphBox: String?,
    @JsonFieldName(value = "cardInfo")
    val cardInfo: String?,
    @JsonFieldName(value = "awardsPoints")
    val awardsPoints: String?,
    @JsonFieldName(value = "redeemPoints")
    val redeemPoints: String?,
    @JsonFieldName(value = "redeemPointsLink")
    val redeemPointsLink: String?,
    @JsonFieldName(value = "redeemPointsDefault")
    val redeemPointsDefault: String?,
    @JsonFieldName(value = "payoutAmount")
    val payoutAmount: String?,
    @JsonFieldName(value = "refundDue")
    val refundDue: String?,
    @JsonFieldName(value = "achInfo")
    val achInfo: String?,
    @JsonFieldName(value = "linkText")
    val linkText: String?,
    @JsonFieldName(value = "separatorLine")
    val separatorLine: Boolean?
)
