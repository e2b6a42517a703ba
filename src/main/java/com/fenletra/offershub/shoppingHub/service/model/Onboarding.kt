/*
 * Holds the onboarding screen's title, description, illustration animation and labels for its
 * primary, secondary and terms actions, parsed from JSON by Gson.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

/**
 * Nested inside OnboardingContentResponse under the onboarding key.
 */
data class Onboarding(
    @SerializedName("description")
    val description: String,
    @SerializedName("illustrationAnimation")
    val illustrationAnimation: IllustrationAnimation,
    @SerializedName("primaryActionLabel")
    val primaryActionLabel: String,
    @SerializedName("secondaryActionLabel")
    val secondaryActionLabel: String,
    @SerializedName("termsConditionActionLabel")
    val termsConditionActionLabel: String,
    @SerializedName("title")
    val title: String,
)
