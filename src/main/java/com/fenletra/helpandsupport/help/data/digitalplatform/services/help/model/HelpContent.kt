package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import Na.c_2

/**
 * The keys in c_2 name the JSON fields. The suggestion lists default to empty, but an explicit
 * null in the payload can still leave them null.
 */
data class HelpContent(
    @c_2("serviceMessage")
    val serviceMessage: ServiceMessage?,

    @c_2("helpHome")
    val helpHome: List<SearchSuggestion>? = listOf(),

    @c_2("helpAccounts")
    val helpAccounts: List<SearchSuggestion>? = listOf(),

    @c_2("helpForYou")
    val helpForYou: List<SearchSuggestion>? = listOf()
)
