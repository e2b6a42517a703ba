package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Every text field is nullable, so callers must handle a missing title, description or button.
 */
data class ManageCardsOutcomeContent(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("primaryButton")
    val primaryButton: String?
)
