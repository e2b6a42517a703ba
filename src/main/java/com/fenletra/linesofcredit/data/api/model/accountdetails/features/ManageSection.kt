package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a manage section with header and description
 *
 * @param header - the header string
 * @param description - description string
 */
data class ManageSection(
    @c_2("header")
    val header: String?,
    @c_2("description")
    val description: String?,
)
