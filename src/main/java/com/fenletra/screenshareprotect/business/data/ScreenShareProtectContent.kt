/*
 * Bundles a Dialog, an Information block and a non-null page title.
 */
package com.fenletra.screenshareprotect.business.data

data class ScreenShareProtectContent(
    val dialog: Dialog,
    val information: Information,
    val pageTitle: String
)
