/*
 * One entry in a NextBestQuestion message's list: its text plus an optional tag, null by default.
 */
package com.fenletra.assistant.business.model

data class Question(
    val text: String,
    val tagIdentifier: String? = null
)
