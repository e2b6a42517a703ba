/*
 * Generic Gson envelope whose data field holds a list of T, alongside count, status, code and
 * message.
 */
package com.fenletra.digitalplatform.services.findus.dto

import com.google.gson.annotations.SerializedName

/**
 * Because T is covariant, an envelope of a subtype can be passed where a supertype envelope is
 * expected.
 */
internal class UpdatedResponseDto<out T>(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("data")
    val data: List<T>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
