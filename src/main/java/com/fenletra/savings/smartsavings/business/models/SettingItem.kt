/*
 * Models setting entries as a closed, serializable set of variants; each variant passes its own
 * key and title up as the shared settingKey and settingTitle, so callers can read those without
 * matching on the type. The extension functions decide whether an account line shows, using the
 * raw account strings rather than the formatted ones.
 */
package com.fenletra.savings.smartsavings.business.models

import com.fenletra.savings.smartsavings.data.services.SettingKey
import java.io.Serializable

sealed class SettingItem(val settingKey: SettingKey, val settingTitle: String) : Serializable {

    data class AccountItem(
        val key: SettingKey,
        val title: String,
        val formattedTranAccount: String?,
        val formattedSavingAccount: String?,
        val tranAccount: String?,
        val savingAccount: String?
    ) : SettingItem(key, title)

    data class StopSaving(
        val key: SettingKey,
        val title: String,
        val stopSavingContent: StopSavingContent
    ) : SettingItem(key, title)

    data class Notification(
        val key: SettingKey,
        val title: String,
        val subtitle: String,
        val isEnabled: Boolean
    ) : SettingItem(key, title)

    data class General(
        val key: SettingKey,
        val title: String,
        val value: String,
        val rawValue: Any? = null,
        val subSettingContent: Set<Any> = emptySet()
    ) : SettingItem(key, title)

}

/**
 * Null, empty or whitespace-only values count as absent, so a savingAccount of "  " returns false.
 */
fun SettingItem.AccountItem.showSavingAccountInfo(): Boolean {
    return !this.savingAccount.isNullOrBlank()
}

fun SettingItem.AccountItem.showTranAccountInfo(): Boolean {
    return !this.tranAccount.isNullOrBlank()
}
