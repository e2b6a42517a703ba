/*
 * Immutable snapshot of the transaction-details screen, with most fields defaulting to null or
 * false.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.model

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.netbank.feature.category.Category

public data class BusinessTransactionDetailsUiState(
    val category: Category? = null,
    val isBusinessCashFlowExclusionEligible: Boolean? = null,
    val exclusionToggleError: Boolean = false,
    val launchParams: BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams? = null
) {
    /**
     * As a body property, it is computed at construction and left out of equals. Eligibility false
     * with no category still gives true.
     */
    public val showSpendDetails: Boolean = isBusinessCashFlowExclusionEligible != null || category != null
}
