package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Both code and name are nullable, so either may be absent.
 */
data class StateDto(
    @field:JsonFieldName("code")
    val code: String?,

    @field:JsonFieldName("name")
    val name: String?
)
