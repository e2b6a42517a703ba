package com.fenletra.shortcuts.data.model

/**
 * The shortcuts a customer can pin, in the order the title mapping (`getTitleId`) lists them.
 */
enum class ShortcutType {
    PAY_SOMEONE,
    VIEW_UPCOMING_BILLS,
    TRANSFER_MONEY,
    PAY_BILL_BPAY,
    VISIT_NETBANK,
}
