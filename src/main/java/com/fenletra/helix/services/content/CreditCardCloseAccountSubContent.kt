/*
 * Holds one block of account-closure page content read by Gson. Each field comes from the JSON key
 * in its SerializedName annotation, and a key missing from the JSON leaves that field null, so
 * callers must handle null for every value, including separatorLine.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * The property listItem reads the all-lowercase key listitem, so keep that JSON spelling when
 * renaming the property.
 */
data class CreditCardCloseAccountSubContent(
    @SerializedName(value = "heading1")
    val heading1: String?,
    @SerializedName(value = "heading2")
    val heading2: String?,
    @SerializedName(value = "heading3")
    val heading3: String?,
    @SerializedName(value = "listitem")
    val listItem: String?,
    @SerializedName(value = "paragraph")
    val paragraph: String?,
    @SerializedName(value = "paragraphBox")
    val paragraphBox: String?,
    @SerializedName(value = "cardInfo")
    val cardInfo: String?,
    @SerializedName(value = "awardsPoints")
    val awardsPoints: String?,
    @SerializedName(value = "redeemPoints")
    val redeemPoints: String?,
    @SerializedName(value = "redeemPointsLink")
    val redeemPointsLink: String?,
    @SerializedName(value = "redeemPointsDefault")
    val redeemPointsDefault: String?,
    @SerializedName(value = "payoutAmount")
    val payoutAmount: String?,
    @SerializedName(value = "refundDue")
    val refundDue: String?,
    @SerializedName(value = "achInfo")
    val achInfo: String?,
    @SerializedName(value = "linkText")
    val linkText: String?,
    @SerializedName(value = "separatorLine")
    val separatorLine: Boolean?
)
