/*
 * Models the accounts list's money management rows as three singleton subtypes.
 */
package com.fenletra.accounts.dashboard.ui.models

private const val MONEY_MANAGEMENT_ITEM_CONTENT_TYPE = "MoneyManagementItemType"
private const val VIEW_MORE_CONTENT_TYPE = "ViewMoreType"

sealed class MoneyManagementItem : AccountListBaseItem() {
    /**
     * Every subtype returns this one content type, so layouts can treat them alike.
     */
    override val contentType = MONEY_MANAGEMENT_ITEM_CONTENT_TYPE

    data object CashFlow : MoneyManagementItem()
    data object BusinessCashFlow : MoneyManagementItem()
    data object MoneyPlan : MoneyManagementItem()
}
