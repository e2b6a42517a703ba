/*
 * Holds the offboarding page title and three body texts; only body1 is a var, so it alone can be
 * reassigned after construction.
 */
package com.fenletra.savings.smartsavings.business.models

data class OffboardingPageContent(
    val title: String,
    var body1: String,
    val body2: String,
    val body3: String,
)
