/*
 * Declares how callers obtain an Intent for the screen share control page.
 */
package com.fenletra.screenshareprotect.ui.navigation

import android.content.Intent

interface ScreenShareProtectOutbound {

    fun createScreenShareControlIntent(): Intent
}
