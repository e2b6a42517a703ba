package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * Keys here are capitalized, unlike the other requests. Only atcReferenceId and lockId may be
 * null.
 */
data class UpdateLockRequest(
    @JsonFieldName("HashedCardNumber")
    val cardNumberHash: String,

    @JsonFieldName("LockTypeName")
    val lockTypeName: String,

    @JsonFieldName("AtcReferenceId")
    val atcReferenceId: String?,

    @JsonFieldName("Amount")
    val amount: String,

    @JsonFieldName("LockId")
    val lockId: String?
)
