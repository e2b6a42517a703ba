/*
 * Gson model of one help suggestion: its key, title and action URI, each of which may be null.
 */
package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestion(
    @SerializedName("key")
    val key: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("actionUri")
    val actionUri: String?
)
