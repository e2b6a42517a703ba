/*
 * Request body for removing a temporary lock, carrying the hashed card number, lock type, lock
 * time, period and amount as JSON strings.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class DeleteTempLockRequest(
    @SerializedName("HashedCardNumber")
    val cardNumberHash: String,

    @SerializedName("LockTypeName")
    val lockType: String,

    @SerializedName("AtcReferenceId")
    val atcReferenceId: String?,

    @SerializedName("LockId")
    val lockId: String?,

    @SerializedName("LockTime")
    val lockTime: String,

    @SerializedName("LockPeriod")
    val lockPeriod: String,

    @SerializedName("Amount")
    val amount: String
)
