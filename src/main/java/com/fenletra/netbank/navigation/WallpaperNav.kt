/*
 * Builds the redesign screen Intent, with a refreshCache flag that the caller chooses.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface WallpaperNav {

    fun createRedesignIntent(refreshCache: Boolean): Intent
}
