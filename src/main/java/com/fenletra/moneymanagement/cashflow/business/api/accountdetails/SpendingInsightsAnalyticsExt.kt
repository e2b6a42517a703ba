/*
 * Maps a list item to the analytics label for its spending-insight variant, with one function for
 * impressions and one for interactions. Each handles five of the six SpendingInsight variants.
 * PlaceholderItem and items that are not insights fall to the else branch.
 */
package com.fenletra.moneymanagement.cashflow.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

// Impression
private const val IMPRESSION_SPENDING_DEFAULT_VALUE = "spend-default"
private const val IMPRESSION_SPENDING_OVERSPEND_VALUE = "spend-overspend"
private const val IMPRESSION_SPENDING_TOP_CATEGORY_VALUE = "spend-top-category"
private const val IMPRESSION_SPENDING_ERROR_VALUE = "spend-error"
private const val IMPRESSION_SPENDING_CURRENT_CYCLE = "spend-current-cycle"

// Interaction
private const val INTERACTION_SPENDING_DEFAULT = "spend-insight-default"
private const val INTERACTION_SPENDING_OVERSPEND = "spend-insight-overspend"
private const val INTERACTION_SPENDING_TOP_CATEGORY = "spend-insight-top-category"
private const val INTERACTION_SPENDING_ERROR = "spend-insight-error"
private const val INTERACTION_SPENDING_CURRENT_CYCLE = "spend-insight-current-cycle-spend"

/**
 * Unmatched items, including PlaceholderItem, yield an empty string, so the inferred return type
 * stays a non-null String.
 */
fun AccountDetailListItem.getSpendingInsightsImpressionValue() = when {
    this is SpendingInsight.EmptyItem -> IMPRESSION_SPENDING_DEFAULT_VALUE
    this is SpendingInsight.OverSpendingItem -> IMPRESSION_SPENDING_OVERSPEND_VALUE
    this is SpendingInsight.TopCategoryItem -> IMPRESSION_SPENDING_TOP_CATEGORY_VALUE
    this is SpendingInsight.ErrorItem -> IMPRESSION_SPENDING_ERROR_VALUE
    this is SpendingInsight.CurrentCycleInsight -> IMPRESSION_SPENDING_CURRENT_CYCLE
    else -> ""
}

/**
 * Here unmatched items yield null, so the inferred return type is String?. EmptyItem maps to the
 * default label in both functions.
 */
fun AccountDetailListItem.getSpendingInsightsInteractionValue() = when {
    this is SpendingInsight.EmptyItem -> INTERACTION_SPENDING_DEFAULT
    this is SpendingInsight.OverSpendingItem -> INTERACTION_SPENDING_OVERSPEND
    this is SpendingInsight.TopCategoryItem -> INTERACTION_SPENDING_TOP_CATEGORY
    this is SpendingInsight.ErrorItem -> INTERACTION_SPENDING_ERROR
    this is SpendingInsight.CurrentCycleInsight -> INTERACTION_SPENDING_CURRENT_CYCLE
    else -> null
}
