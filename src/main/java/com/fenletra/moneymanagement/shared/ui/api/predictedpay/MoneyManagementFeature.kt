package com.fenletra.moneymanagement.shared.ui.api.predictedpay

/**
 * Enum representation of each Money Management feature.
 */
enum class MoneyManagementFeature {
    /**
     * Every when over this enum is exhaustive, so adding a value needs a style and a path.
     */
    MoneyPlanSpend,
    CashFlowView,
}
