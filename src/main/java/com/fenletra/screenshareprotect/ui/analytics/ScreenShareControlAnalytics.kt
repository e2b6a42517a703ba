/*
 * Defines the analytics calls for the protection screens: page views, toggle changes and
 * confirmation dialog answers.
 */
package com.fenletra.screenshareprotect.ui.analytics

interface ScreenShareControlAnalytics {
    fun trackScreenShareProtectPage(pageName: String, section: String)
    fun trackScreenShareToggleInteraction(isEnabled: Boolean)
    fun trackScreenShareConfirmationDialogInteraction(isAffermative: Boolean)
}
