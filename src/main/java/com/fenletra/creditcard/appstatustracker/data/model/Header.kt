package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * Title, description and action may each be null.
 */
data class Header(
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("action") val action: Action?,
)
