package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Defaults of null let a Rule be built with no arguments at all.
 */
data class Rule(
    @c_2("description")
    val description: String? = null,
    @c_2("ruleId")
    val ruleId: String? = null,
    @c_2("regex")
    val regex: String? = null,
)
