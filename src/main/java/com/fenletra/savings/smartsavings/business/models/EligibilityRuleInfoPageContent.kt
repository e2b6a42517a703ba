/*
 * Plain text holder for an eligibility info page, including an action's label and URI.
 */
package com.fenletra.savings.smartsavings.business.models

data class EligibilityRuleInfoPageContent(
    val title: String,
    val subtitle: String,
    val reasons: List<String>,
    val actionText: String,
    val actionUri: String,
)
