/*
 * Settings entry pairing display text with a url; two instances are equal when both fields match.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class DischargeItem(
    val displayText: String,
    val url: String
) : SettingItem()
