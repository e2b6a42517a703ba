/*
 * Fixed set of keys passed to getSectionDetails.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint

enum class SectionName() {
    BILL_SENSE,
    MONEY_PLAN_YELLO,
    SPEND_MANAGE_YOUR_MONEY,
    SAVE_MANAGE_YOUR_MONEY,
}
