/*
 * Reports recategorisation screen events to the injected Analytics. trackPage sends a page view
 * and trackInteraction sends a user action, and both are tagged with the same section.
 * Interactions also carry the old and new category names and an income or spend label as context
 * data.
 */
package com.fenletra.recategorisation.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import javax.inject.Inject

const val PAGE_OK = "choose-category"
private const val SECTION = "recategorise-transaction"

class ChangeCategoryAnalytics @Inject constructor(private val analytics: Analytics) {

    private val previousCategory = ContextDataKey(
        key = "previousvalue"
    )

    private val newCategory = ContextDataKey(
        key = "newvalue"
    )

    private val incomeSpendType = ContextDataKey(
        key = "transactiontype"
    )

    /**
     * CREDIT maps to income, while DEBIT and NOT_GIVEN both fall through to spend.
     */
    private fun analyticsIncomeOrSpend(debitCredit: ChangeCategoryNav.Constants.DebitCredit) =
        if (debitCredit == ChangeCategoryNav.Constants.DebitCredit.CREDIT) "income" else "spend"

    fun trackInteraction(
        pageInteraction: String,
        debitCredit: ChangeCategoryNav.Constants.DebitCredit,
        productId: String,
        transactionCategoryName: String,
        categoryNameToSelect: String
    ) {
        // The page is fixed to PAGE_OK here, unlike trackPage, which takes the page name from the
        // caller.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_OK,
                interaction = pageInteraction,
                productId = productId,
                contextData = mapOf(
                    previousCategory to transactionCategoryName,
                    newCategory to categoryNameToSelect,
                    incomeSpendType to analyticsIncomeOrSpend(debitCredit)
                )
            )
        )
    }

    fun trackPage(pageName: String, productId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                productId = productId,
            )
        )
    }
}
