package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Request body for removing a temporary lock; lockId and atcReferenceId may be null, while the
 * other fields are always sent as strings.
 */
internal data class DeleteTempLockRequest(
    @JsonFieldName("HashedCardNumber")
    val cardNumberHash: String,

    @JsonFieldName("LockTypeName")
    val lockType: String,

    @JsonFieldName("AtcReferenceId")
    val atcReferenceId: String?,

    @JsonFieldName("LockId")
    val lockId: String?,

    @JsonFieldName("LockTime")
    val lockTime: String,

    @JsonFieldName("LockPeriod")
    val lockPeriod: String,

    @JsonFieldName("Amount")
    val amount: String
)
