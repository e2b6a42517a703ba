package com.fenletra.assistant.service.models

import Na.c_2

/**
 * Only label is required; tagIdentifier defaults to null when absent.
 */
data class Choice (
    @c_2("label")
    val label: String,
    @c_2("tagIdentifier")
    val tagIdentifier: String? = null
)
