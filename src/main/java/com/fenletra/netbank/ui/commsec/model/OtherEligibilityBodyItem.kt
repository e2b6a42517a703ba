/*
 * Immutable entry holding an eligibility type, title, image resource Int, action label and
 * optional action URL.
 */
package com.fenletra.netbank.ui.commsec.model

data class OtherEligibilityBodyItem(
    val eligibilityType: EligibilityType,
    val eligibilityTitle: String,
    val eligibilityImageResource: Int,
    val eligibilityActionLabel: String,
    val eligibilityActionUrl: String? = null,
)
