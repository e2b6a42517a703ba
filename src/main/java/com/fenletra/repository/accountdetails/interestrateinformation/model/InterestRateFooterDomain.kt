package com.fenletra.repository.accountdetails.interestrateinformation.model

import Na.c_2

/**
 * Built by the mapper, at least one field is set.
 */
data class InterestRateFooterDomain(
    @c_2("title")
    val title: String? = null,
    @c_2("body1")
    val body1: String? = null,
    @c_2("criteria")
    val criteria: List<String>? = null,
    @c_2("body2")
    val body2: String? = null
)
