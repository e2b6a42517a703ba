package com.fenletra.accounts.management.data.model

import Na.c_2

/**
 * Both fields are nullable, so a missing title or description is tolerated.
 */
data class AutoPayDetails(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
)
