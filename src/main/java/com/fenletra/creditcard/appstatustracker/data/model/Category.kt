package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * Status and statusText are separate fields and may be null independently.
 */
data class Category(
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("accessibilityDescription") val accessibilityDescription: String?,
    @c_2("status") val status: String?,
    @c_2("statusText") val statusText: String?,
    @c_2("action") val action: Action?,
)
