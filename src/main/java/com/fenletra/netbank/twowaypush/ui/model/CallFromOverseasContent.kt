/*
 * Plain value holder for a title, body text and action-button label.
 */
package com.fenletra.netbank.twowaypush.ui.model

data class CallFromOverseasContent(
    val title: String,
    val body: String,
    val actionButton: String
)
