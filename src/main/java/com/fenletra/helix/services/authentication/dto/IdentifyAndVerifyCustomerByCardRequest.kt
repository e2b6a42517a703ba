package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * The isEncrypted property is sent under "isPinEncrypted". isPrimaryCardHolder is nullable but
 * defaults to false when omitted.
 */
data class IdentifyAndVerifyCustomerByCardRequest(
    @field:JsonFieldName("cardNumber")
    val cardNumber: String,
    @field:JsonFieldName("cardPin")
    val cardPin: String,
    @field:JsonFieldName("magicId")
    val magicId: String?,
    @field:JsonFieldName("deviceId")
    val deviceId: String,
    @field:JsonFieldName("isPrimaryCardHolder")
    val isPrimaryCardHolder: Boolean? = false,
    @field:JsonFieldName("selectedFlow")
    val selectedFlow: Int,
    @field:JsonFieldName("isPinEncrypted")
    val isEncrypted: Boolean = false
)
