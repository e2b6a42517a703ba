package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * Every field is nullable, so callers must handle each one being null.
 */
data class Action(
    @c_2("label") val label: String?,
    @c_2("url") val url: String?,
    @c_2("analyticsLabel") val analyticsLabel: String?,
)
