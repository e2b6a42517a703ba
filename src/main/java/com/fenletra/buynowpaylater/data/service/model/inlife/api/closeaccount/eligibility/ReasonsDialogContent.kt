/*
 * Heading and description text for the closure reason dialog, both nullable.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName

data class ReasonsDialogContent(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("description")
    val description: String?
)
