package com.fenletra.digitalplatform.services.findus.dto

import json.JsonFieldName

/**
 * Same envelope as the closed-status reply, but data is a list of T; "out" lets a list of a
 * subtype stand where a supertype is expected.
 */
internal class UpdatedResponseDto<out T>(
    @JsonFieldName("count")
    val count: Int?,
    @JsonFieldName("data")
    val data: List<T>?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("code")
    val code: Int?,
    @JsonFieldName("message")
    val message: String?
)
