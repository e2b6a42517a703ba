package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * All fields are non-null, including the nested animation, so each key is expected in the payload;
 * Kotlin's null checks do not cover values set reflectively.
 */
data class Onboarding(
    @c_2("description")
    val description: String,
    @c_2("illustrationAnimation")
    val illustrationAnimation: IllustrationAnimation,
    @c_2("primaryActionLabel")
    val primaryActionLabel: String,
    @c_2("secondaryActionLabel")
    val secondaryActionLabel: String,
    @c_2("termsConditionActionLabel")
    val termsConditionActionLabel: String,
    @c_2("title")
    val title: String,
)
