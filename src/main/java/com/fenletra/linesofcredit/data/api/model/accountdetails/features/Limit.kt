package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a limit value to be consumed by the App.
 *
 * @param label - string representing label to be shown
 * @param value - value of limit to be displayed
 * @param contentDescription - content description for accessibility
 */
data class Limit(
    @c_2("label")
    val label: String?,
    @c_2("value")
    val value: String?,
    @c_2("accessibilityText")
    val contentDescription: String?,
)
