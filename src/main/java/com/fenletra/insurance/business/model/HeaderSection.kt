package com.fenletra.insurance.business.model

/**
 * Provides header section to be displayed at the top of the screen.
 *
 * @property productDescription The descriptor for the product.
 * @property mainHeaderText The main header in text format.
 * @property claimCta The button for making a claim.
 * @property manageCta The optional button for managing the policy.
 */
data class HeaderSection(
    val productDescription: Label?,
    val mainHeaderText: String? = null,
    val claimCta: GeneralInsuranceContent.CtaButton,
    val manageCta: GeneralInsuranceContent.CtaButton?,
)
