/*
 * Holds the display strings for an onboarding card, in a plain variant and an enrolled variant.
 */
package com.fenletra.offershub.shoppinghub.business.models

/**
 * Four properties are var, so those strings can change after construction, which also changes
 * equals and hashCode.
 */
data class OnboardingContent(
    val cvpTitle: String,
    var cvpDescription: String,
    val cvpButtonText: String,
    var enrolledCvpTitle: String,
    val enrolledCvpDescription: String,
    var enrolledCvpButtonText: String,
    var enrolledCvpSecondaryButtonText: String
)
