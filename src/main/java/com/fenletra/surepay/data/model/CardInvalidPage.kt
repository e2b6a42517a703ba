package com.fenletra.surepay.data.model

import Na.c_2

/**
 * Fields are nullable so a partial JSON page still deserialises; callers must handle missing
 * buttons.
 */
internal data class CardInvalidPage(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("primaryButton")
    val primaryButton: Button?,
    @c_2("tertiaryButton")
    val tertiaryButton: Button?
)
