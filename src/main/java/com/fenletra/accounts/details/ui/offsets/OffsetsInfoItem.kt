package com.fenletra.accounts.details.ui.offsets

/**
 * Define an offset info item structure in order to show different view in offset page.
 */
sealed class OffsetsInfoItem {
    /**
     * The nickname is null when no loaded account matched the offset.
     */
    data class OffsetAccountItem(
        val accountNumber: String,
        val balance: Double,
        val accountNickName: String? = null
    ) : OffsetsInfoItem()

    /**
     * A single stateless row, always placed after the account rows.
     */
    object SettingsItem : OffsetsInfoItem()
}
