/*
 * Carries the product switch document screen text, which Gson parses from JSON.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their JSON keys: accessTitle, accessBody and continueButton
 * read documentsAccessTitle, documentsAccessBody and documentButton.
 */
data class ProductSwitchDocumentScreenContent(

    @SerializedName("documentTitle")
    val documentTitle: String?,

    @SerializedName("documentsAccessTitle")
    val accessTitle: String?,

    @SerializedName("documentsAccessBody")
    val accessBody: String?,

    @SerializedName("documentButton")
    val continueButton: String?
)
