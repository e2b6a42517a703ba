package com.fenletra.netbank.business.newtodigital.model.dto

/**
 * Represents a Response for any model call.
 * Note: [isSuccessful] always reflects the status of the request even if that status is a failed one.
 */
data class ModelResponse<out T>(
    val data: T?,
    val isSuccessful: Boolean,
    val errorMessage: String?
)
