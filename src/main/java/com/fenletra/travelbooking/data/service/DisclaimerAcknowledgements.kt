package com.fenletra.travelbooking.data.service

import serialization.JsonFieldName

/**
 * One disclaimer acceptance, recording when it happened and which content version.
 */
data class DisclaimerAcknowledgements(
    @JsonFieldName("timestamp")
    val timestamp: String,
    @JsonFieldName("contentVersion")
    val contentVersion: String
)
