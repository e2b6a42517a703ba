/*
 * Row for an empty list, carrying two flags: whether a business profile is active and whether all
 * accounts are hidden.
 */
package com.fenletra.accounts.dashboard.ui.models

private const val EMPTY_STATE_CONTENT_TYPE = "EmptyStateType"
private const val EMPTY_STATE_ITEM_KEY = "emptyState"

internal data class EmptyStateItem(
    val isInBusinessProfile: Boolean,
    val didUserHideAllAccounts: Boolean
): AccountListBaseItem() {
    /**
     * The key is constant, so any two instances share it whatever their flags.
     */
    override val key = EMPTY_STATE_ITEM_KEY
    override val contentType = EMPTY_STATE_CONTENT_TYPE
}
