/*
 * Gson model of one token returned by a search. Every field is nullable, and three JSON keys map
 * to properties with different names.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("tokenReference")
    val tokenReference: String?,
    @SerializedName("tokenActivatedDateTime")
    val tokenActivateDate: String?,
    @SerializedName("tokenRequestorId")
    val tokenRequestorId: String?,
    @SerializedName("tokenRequestorDisplayName")
    val walletName: String?,
    @SerializedName("scheme")
    val scheme: String?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfoResponse?
)
