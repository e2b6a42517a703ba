/*
 * Wraps the single text block shown as non-individual info.
 */
package com.fenletra.overseaspayments.business.model

data class NonIndividualInfoAemContent(
        val nonIndividualInfoText: SwiftRouteInfoText
)
