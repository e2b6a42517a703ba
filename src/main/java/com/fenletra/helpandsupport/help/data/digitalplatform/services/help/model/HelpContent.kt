/*
 * Gson model of the help content block: an optional service message and three lists of search
 * suggestions.
 */
package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import com.google.gson.annotations.SerializedName

/**
 * When Gson builds this without its constructor, a missing list key leaves that list null, not
 * empty.
 */
data class HelpContent(
    @SerializedName("serviceMessage")
    val serviceMessage: ServiceMessage?,

    @SerializedName("helpHome")
    val helpHome: List<SearchSuggestion>? = listOf(),

    @SerializedName("helpAccounts")
    val helpAccounts: List<SearchSuggestion>? = listOf(),

    @SerializedName("helpForYou")
    val helpForYou: List<SearchSuggestion>? = listOf()
)
