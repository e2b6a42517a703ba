package com.fenletra.consent.business.model

/**
 * The text of a button, link or back navigation, as mapped from LabelDto.
 */
data class Label(
    val text: String
)
