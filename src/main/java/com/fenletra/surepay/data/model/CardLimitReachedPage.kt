package com.fenletra.surepay.data.model

import Na.c_2

/**
 * Same shape as CardInvalidPage; nullable fields let a partial JSON page deserialise without
 * failing.
 */
internal data class CardLimitReachedPage(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("primaryButton")
    val primaryButton: Button?,
    @c_2("tertiaryButton")
    val tertiaryButton: Button?
)
