/*
 * Gson-mapped upgrade message text: title, body and secondary action label, all nullable.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class UpgradeMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("secondaryActionText")
    val secondaryActionText: String?,
)
