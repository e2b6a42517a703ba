package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a manage section with header and description
 *
 * @param header - the header string
 * @param description - description string
 */
data class ManageSection(
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: String?,
)
