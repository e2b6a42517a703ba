/*
 * Declares one factory that builds an app library Intent from a Uri.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

interface AppLibraryNav {
    fun createAppLibraryIntent(uri: Uri): Intent
}
