/*
 * Carries the terms-and-conditions text for a details screen; callers must pass description,
 * longTerms and shortTerms, though each may be null, while every other field defaults to null.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.model

data class TnCSectionItem(
    val description: String?,
    val longTermsHeading: String? = null,
    val longTerms: String?,
    val pagePartnerFooter: String? = null,
    val supportDescription: String? = null,
    val supportEmailAddress: String? = null,
    val supportEmailAddressText: String? = null,
    val shortTerms: String?,
    val partnerLongTermsLabel: String? = null,
    val partnerLongTermsUri: String? = null,
)
