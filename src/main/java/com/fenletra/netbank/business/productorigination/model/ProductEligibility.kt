package com.fenletra.netbank.business.productorigination.model

/**
 * When Product Eligibility is determined, this will relate to the desired
 * product for which they would like to apply
 *
 * @param isProductEligible Determines whether the product is eligible or not
 * @param ineligibilityReasons Reasons for ineligibility
 *
 */
data class ProductEligibility(
    val isProductEligible: Boolean,
    val ineligibilityReasons: List<InEligibility>?
)
