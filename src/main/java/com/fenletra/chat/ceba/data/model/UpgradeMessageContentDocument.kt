/*
 * Wraps the upgrade message content under the JSON "content" key.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class UpgradeMessageContentDocument(
    @SerializedName("content")
    val content: UpgradeMessageContent?,
)
