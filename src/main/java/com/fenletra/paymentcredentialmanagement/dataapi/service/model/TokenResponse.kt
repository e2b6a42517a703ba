package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import json.JsonFieldName

/**
 * Every field is nullable because the service may omit any of them; walletName maps from
 * tokenRequestorDisplayName and tokenActivateDate stays an unparsed string.
 */
data class TokenResponse(
    @JsonFieldName("tokenReference")
    val tokenReference: String?,
    @JsonFieldName("tokenActivatedDateTime")
    val tokenActivateDate: String?,
    @JsonFieldName("tokenRequestorId")
    val tokenRequestorId: String?,
    @JsonFieldName("tokenRequestorDisplayName")
    val walletName: String?,
    @JsonFieldName("scheme")
    val scheme: String?,
    @JsonFieldName("deviceInfo")
    val deviceInfo: DeviceInfoResponse?
)
