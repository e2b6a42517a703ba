/*
 * Combines a header Content with a CoverPageBody; data class equality compares both fields.
 */
package com.fenletra.screenshareprotect.business.data

data class ScreenShareSafeCoverPageContent(
    val header: Content,
    val body: CoverPageBody
)
