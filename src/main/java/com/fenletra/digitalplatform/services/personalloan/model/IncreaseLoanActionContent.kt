/*
 * Holds one loan-increase action as Gson reads it: a title, an action and a path, each nullable.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

data class IncreaseLoanActionContent(
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("path") val path: String?,
)
