/*
 * Declares how callers obtain an Intent opening the screen sharing flow.
 */
package com.fenletra.screenshareprotect.ui.navigation

import android.content.Intent

interface ScreenShareProtectInbound {

    fun createScreenSharingIntent(): Intent
}
