/*
 * Enumerates content keys, each constant carrying its lookup string in value.
 */
package com.fenletra.repository.investmenttrading.model.content

/**
 * Constant names and value strings differ, as MARKET_CLOSED carries outsideMarketHours, so code
 * matching keys must compare value, not name.
 */
enum class ScreenContentKey(val value: String) {
    WELCOME("welcomePage"),
    ORDER_PAD(
        value = "orderPad"
    ),
    MARKET_CLOSED(
        value = "outsideMarketHours"
    ),
    REGULAR_INVESTMENT_DISCLOSURE_INFO(
        value = "regularInvestmentDisclosureInfo"
    ),
    ORDER_REVIEW(
        value = "orderReview"
    ),
    ORDER_RECEIPT(
        value = "orderReceipt"
    ),
    ORDER_ACCOUNT_SELECTOR(
        value = "accountSelector"
    ),
    ORDER_TYPE_SELECTION(
        value = "orderTypeSelectionPage"
    ),
    /**
     * Both STAFF_WARNING values share the speadApproval stem and differ only by the Cancel suffix.
     */
    STAFF_WARNING_BUYSELL(
        value = "speadApproval"
    ),
    STAFF_WARNING_CANCEL(
        value = "speadApprovalCancel"
    ),
    ERROR_SCENARIOS(
        value = "errorScenarios"
    ),
    REVIEW_REGULAR_INVESTMENT(
        value = "reviewRegularInvestment",
    ),
    ERROR_MAPPING(
        value = "errorMapping"
    )
}
