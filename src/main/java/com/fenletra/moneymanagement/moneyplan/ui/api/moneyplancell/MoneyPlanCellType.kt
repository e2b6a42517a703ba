/*
 * Kinds of money plan tile; a container stores its enum name in dialog bundles for routing.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

enum class MoneyPlanCellType {
    CATEGORY_BUDGETS,
    BILL_HUB,
    PORTFOLIO,
    SPEND_TRACKER,
    GOAL_TRACKER,
    INTELLIGENT_SAVINGS,
    SAVING_ACCOUNTS,
    CO_PILOT,
    YELLO,
    MANAGE_YOUR_MONEY
}
