package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Represent CRA restriction item details.
 *
 * @param title Name of the restriction.
 * @param description Description of the restriction.
 */
data class CraRestrictionDetailSection(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
)
