/*
 * Holds one piece of text and its accessibility string; either may be null.
 */
package com.fenletra.screenshareprotect.business.data

data class Content(
    val accessibility: String?,
    val text: String?
)
