/*
 * Combines two boolean flags into one check, so Bank Messages count as enabled only when both
 * flags return true from variation().
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag

import javax.inject.Inject

public class BankMessagesCheck
    @Inject constructor(
    private val notificationsInboxImplementationFlag: NotificationsInboxImplementationFlag,
    private val notificationsAndroidBankMessagesFlag: NotificationsAndroidBankMessagesFlag
) {
    public fun isBankMessagesEnabled(): Boolean {
        // Because && short-circuits, the bank messages flag is read only after the inbox
        // implementation flag returns true.
        return notificationsInboxImplementationFlag.variation()
                && notificationsAndroidBankMessagesFlag.variation()
    }
}
