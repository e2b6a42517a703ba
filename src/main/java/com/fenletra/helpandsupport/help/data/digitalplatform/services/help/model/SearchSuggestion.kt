package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import Na.c_2

/**
 * Every field is nullable. Entries missing a key, title or actionUri can still come through.
 */
data class SearchSuggestion(
    @c_2("key")
    val key: String?,

    @c_2("title")
    val title: String?,

    @c_2("actionUri")
    val actionUri: String?
)
