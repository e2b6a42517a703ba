/*
 * Pairs a header and a body DialogText; both are required, though their strings may be null.
 */
package com.fenletra.screenshareprotect.business.data

data class Dialog(
    val header: DialogText,
    val body: DialogText
)
