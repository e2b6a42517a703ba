/*
 * Notification severity levels, each keyed by a lowercase string.
 */
package com.fenletra.accounts.dashboard.business.model

import java.io.Serializable

enum class AccountNotificationSeverity(val value: String) : Serializable {
    CRITICAL("critical"),
    WARNING("warning"),
    INFO("information"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun findByName(name: String?): AccountNotificationSeverity {
            return enumValues<AccountNotificationSeverity>().find { it.value.equals(name, true) }
                ?: UNKNOWN
        }
    }
}
