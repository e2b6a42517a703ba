/*
 * Opt-in screen copy with its title, description and primary and terms action labels, read from
 * the optIn key of OnboardingContentResponse.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class OptIn(
    @SerializedName("description")
    val description: String,
    @SerializedName("primaryActionLabel")
    val primaryActionLabel: String,
    @SerializedName("termsConditionActionLabel")
    val termsConditionActionLabel: String,
    @SerializedName("title")
    val title: String,
)
