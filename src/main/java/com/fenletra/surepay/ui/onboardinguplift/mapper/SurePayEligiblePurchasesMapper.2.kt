package com.fenletra.surepay.ui.onboardinguplift.mapper

/**
 * Placeholder tokens replaced in content strings; the braces must match the source text exactly or
 * no substitution happens.
 */
private const val CARD_VARIABLE = "{card}"
private const val NUMBER_OF_ELIGIBLE_PURCHASES_VARIABLE =
    "{numberOfEligiblePurchases}"
