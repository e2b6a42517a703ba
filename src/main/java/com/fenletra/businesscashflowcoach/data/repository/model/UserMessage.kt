/*
 * Holds the text of a message a user sends, as one immutable value.
 */
package com.fenletra.businesscashflowcoach.data.repository.model

data class UserMessage(
    val content: String,
)
