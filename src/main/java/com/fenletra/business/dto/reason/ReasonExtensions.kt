package com.fenletra.business.dto.reason

/**
 * Converts a ReasonStatus to ReasonMessages, carrying over its error data as an error message
 */
fun ReasonStatus.toReasonMessage(): ReasonMessages {
    return ReasonMessages.Builder().apply {
        // When errorData is null the result is built with no messages at all, not an empty error.
        errorData?.let { ReasonMessages.Message(it.code, it.message) }?.let { addError(it) }
    }.build()
}
