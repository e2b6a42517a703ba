/*
 * Maps each shortcut type to the string resource of its title, which the shortcuts fragment reads
 * for its removal announcement.
 */
package com.fenletra.shortcuts.ui.extensions

import com.fenletra.shortcuts.data.model.ShortcutType
import com.fenletra.shortcuts.ui.R

fun ShortcutType.getTitleId(): Int {
    // The when has no else branch, so a new ShortcutType fails to compile until it is given a
    // title here.
    return when (this) {
        ShortcutType.PAY_SOMEONE -> R.string.shortcuts_pay_someone
        ShortcutType.VIEW_UPCOMING_BILLS -> R.string.shortcuts_view_upcoming_bills
        ShortcutType.TRANSFER_MONEY -> R.string.shortcuts_transfer_money
        ShortcutType.PAY_BILL_BPAY -> R.string.shortcuts_pay_bill_bpay
        ShortcutType.VISIT_NETBANK -> R.string.shortcuts_visit_netbank
    }
}
