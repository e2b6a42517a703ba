package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * Every flag is nullable and defaults to null, so an absent flag stays distinct from false.
 */
data class ValidationStatus(
    @JsonFieldName("isValidAddress") val isValidAddress: Boolean? = null,
    @JsonFieldName("isEmbargoAddress") val isEmbargoAddress: Boolean? = null,
    @JsonFieldName("isBlackListedAddress") val isBlackListedAddress: Boolean? = null
)
