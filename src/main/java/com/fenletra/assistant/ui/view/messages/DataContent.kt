/*
 * Pairs a rich and a plain form of the same text as a value with structural equality.
 */
package com.fenletra.assistant.ui.view.messages

data class DataContent(
    val richText: String,
    val plainText: String
)
