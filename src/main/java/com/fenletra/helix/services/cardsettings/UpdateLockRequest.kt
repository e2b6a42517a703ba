/*
 * Gson body that updates a lock on a card, identified by its hashed card number.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are PascalCase; atcReferenceId and lockId may be null.
 */
data class UpdateLockRequest(
    @SerializedName("HashedCardNumber")
    val cardNumberHash: String,

    @SerializedName("LockTypeName")
    val lockTypeName: String,

    @SerializedName("AtcReferenceId")
    val atcReferenceId: String?,

    @SerializedName("Amount")
    val amount: String,

    @SerializedName("LockId")
    val lockId: String?
)
