/*
 * Holds a header Content and an ordered list of body Content entries, which may be empty.
 */
package com.fenletra.screenshareprotect.business.data

data class Information(
    val body: List<Content>,
    val header: Content
)
