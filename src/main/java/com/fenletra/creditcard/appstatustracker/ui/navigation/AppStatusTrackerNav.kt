/*
 * Contract for turning an optional deep-link URI into a launch Intent.
 */
package com.fenletra.creditcard.appstatustracker.ui.navigation

import android.content.Intent
import android.net.Uri

interface AppStatusTrackerNav {
    fun createAppStatusTrackerNavIntent(data: Uri?): Intent
}
