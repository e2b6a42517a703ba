package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Shares most keys with Onboarding but carries no animation or secondary action label.
 */
data class OptIn(
    @c_2("description")
    val description: String,
    @c_2("primaryActionLabel")
    val primaryActionLabel: String,
    @c_2("termsConditionActionLabel")
    val termsConditionActionLabel: String,
    @c_2("title")
    val title: String,
)
