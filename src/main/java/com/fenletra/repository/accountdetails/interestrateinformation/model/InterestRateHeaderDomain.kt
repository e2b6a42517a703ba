package com.fenletra.repository.accountdetails.interestrateinformation.model

import Na.c_2

/**
 * Both fields are required; the mapper fails without them.
 */
data class InterestRateHeaderDomain(
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String
)
