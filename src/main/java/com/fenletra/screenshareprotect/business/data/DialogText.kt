/*
 * Has the same two nullable strings as Content, but is a separate type.
 */
package com.fenletra.screenshareprotect.business.data

data class DialogText(
    val accessibility: String?,
    val text: String?
)
