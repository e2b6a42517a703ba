/*
 * Pairs the currency selector's heading with its non-individual information text.
 */
package com.fenletra.overseaspayments.business.model

data class CurrencySelectorAemContent(
    val pageData: CurrencyListPageHeading,
    val nonIndividualInfo: NonIndividualInfoAemContent
)
