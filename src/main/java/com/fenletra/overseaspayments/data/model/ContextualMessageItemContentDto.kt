package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * The message is nullable, so an item can carry no text.
 */
data class ContextualMessageItemContentDto(
    @c_2("message")
    val message: String?
)
