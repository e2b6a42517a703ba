/*
 * Gson model for a deals section: nullable status and message, plus a list of logo URLs.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

internal data class DealsSection(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("logoUrls")
    val logoUrls: List<String>
)
