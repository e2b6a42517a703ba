/*
 * Texts for the assistant entry point: a page title, plus the entry point's title and body.
 */
package com.fenletra.assistant.business

data class EntryPointContent(
    val pageTitle: String,
    val entryPointTitle: String,
    val entryPointBody: String
)
