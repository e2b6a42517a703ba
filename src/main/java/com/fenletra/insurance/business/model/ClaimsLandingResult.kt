package com.fenletra.insurance.business.model

/**
 * Domain model representing the claims landing content.
 */
data class ClaimsLandingResult(
    val heading: Label,
    val claimsLandingBody: List<ClaimsLandingBody>,
    val buttons: List<CtaButton>,
    val partnershipDetails: PartnershipDetails,
)
