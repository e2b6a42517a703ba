package com.fenletra.assistant.service.models

/**
 * The config parameters to use for the conversation service.
 * @param supportsImageContent Whether the service supports image content or not.
 */
data class ConfigParameters(
    val supportsImageContent: Boolean = false
)
