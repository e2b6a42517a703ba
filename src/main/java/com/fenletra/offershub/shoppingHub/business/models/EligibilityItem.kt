/*
 * Four eligibility flags; the last two are nullable and default to false when omitted.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class EligibilityItem(
    val isEnrolled: Boolean,
    val isEligible: Boolean,
    val hasActivatedOffers: Boolean? = false,
    val isOptIn: Boolean? = false
)
