package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents error object from server
 *
 * @param heading - string representing header to show in error
 * @param description - description of error
 * @param actionButton - button text to show on error
 */
data class Error(
    @c_2("heading")
    val heading: String?,
    @c_2("desc")
    val description: String?,
    @c_2("actionButton")
    val actionButton: String?,
)
