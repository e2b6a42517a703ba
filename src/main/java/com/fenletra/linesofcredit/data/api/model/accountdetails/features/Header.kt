package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a header.
 * @param heading - string representing header to show in the header
 * @param subHeading - string representing optional sub heading to show in the header
 */
data class Header(
    @c_2("heading")
    val heading: String?,
    @c_2("subheading")
    val subHeading: String?,
)
