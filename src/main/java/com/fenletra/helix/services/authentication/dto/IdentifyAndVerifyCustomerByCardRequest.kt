/*
 * Holds the card number, PIN and device identifiers sent to identify and verify a customer by
 * card.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * isEncrypted is written under the key isPinEncrypted, so it tells how cardPin was sent;
 * isPrimaryCardHolder may still be passed as null despite its false default.
 */
data class IdentifyAndVerifyCustomerByCardRequest(
    @field:SerializedName("cardNumber")
    val cardNumber: String,
    @field:SerializedName("cardPin")
    val cardPin: String,
    @field:SerializedName("magicId")
    val magicId: String?,
    @field:SerializedName("deviceId")
    val deviceId: String,
    @field:SerializedName("isPrimaryCardHolder")
    val isPrimaryCardHolder: Boolean? = false,
    @field:SerializedName("selectedFlow")
    val selectedFlow: Int,
    @field:SerializedName("isPinEncrypted")
    val isEncrypted: Boolean = false
)
