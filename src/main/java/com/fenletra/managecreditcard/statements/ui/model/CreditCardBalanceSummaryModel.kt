/*
 * Wraps the ordered, immutable list of sections in a balance summary.
 */
package com.fenletra.managecreditcard.statements.ui.model

import kotlinx.collections.immutable.ImmutableList

data class CreditCardBalanceSummaryModel(
    val sections: ImmutableList<CreditCardBalanceSummarySectionModel>
)
