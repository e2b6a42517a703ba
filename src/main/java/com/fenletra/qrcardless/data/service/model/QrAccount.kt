/*
 * Gson maps one account's name, number, type and linkageIndicator into this, and every field is
 * nullable, so a missing JSON field stays null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrAccount(
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("linkageIndicator")
    val linkageIndicator: String?
)
