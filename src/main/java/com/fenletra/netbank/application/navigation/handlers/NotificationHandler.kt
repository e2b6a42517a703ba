/*
 * Contract for per-category push handlers, with shared analytics names and the pair key that
 * carries the account hash.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation

interface NotificationHandler {
    /**
     * A null result means the push leads to no navigation.
     */
    fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation?

    companion object {
        const val PUSH_SECTION_NAME = "push"
        const val PUSH_IR_PAGE_NAME = "ir"
        const val PUSH_STL_PAGE_NAME = "stl"

        const val ACCOUNT_NUMBER_HASH = "ac"
    }
}
