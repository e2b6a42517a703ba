package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Represents the different parts of a page's general content.
 *
 * @param pageName the page name
 * @param title the page title
 * @param primaryButtonText the text for the page's primary button
 * @param secondaryButtonText the text for the page's secondary button
 * @param alternateButtonText the text for the page's alternate button
 * @param message the main body message for the page
 * @param subContent a list of [CreditCardCloseAccountSubContent] relating to the page
 * @param reasons a list of [CreditCardClosureReason] for closing the account
 */
data class CreditCardCloseAccountContent(
    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("heading")
    val title: String?,
    @SerializedName("primaryButtonText")
    val primaryButtonText: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?,
    @SerializedName("alternateButtonText")
    val alternateButtonText: String?,
    @SerializedName("info")
    val message: String?,
    @SerializedName("content")
    val subContent: List<CreditCardCloseAccountSubContent>?,
    @SerializedName("reasons")
    val reasons: List<CreditCardClosureReason>?,
)
