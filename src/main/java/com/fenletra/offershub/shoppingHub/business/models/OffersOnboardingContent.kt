/*
 * Bundles title, description, three action labels and an IllustrationAnimation; every field is
 * non-null and required.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class OffersOnboardingContent(
    val description: String,
    val illustrationAnimation: IllustrationAnimation,
    val primaryActionLabel: String,
    val secondaryActionLabel: String,
    val termsConditionActionLabel: String,
    val title: String
)
