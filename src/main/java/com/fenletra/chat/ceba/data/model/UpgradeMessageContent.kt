/*
 * Pairs the upgrade message text with its primary action, both nullable fields.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class UpgradeMessageContent(
    @SerializedName("upgradeMessage")
    val upgradeMessage: UpgradeMessage?,
    @SerializedName("primaryAction")
    val primaryAction: PrimaryAction?,
)
