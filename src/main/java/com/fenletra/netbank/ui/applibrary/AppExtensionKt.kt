package com.fenletra.netbank.ui.applibrary

import android.content.Context
import android.content.res.Configuration

import com.fenletra.lumen.R
import com.fenletra.netbank.applibrary.App

/**
 * Point to the dark or light mode image of the pictogram depending on mobile theme
 */
fun App.getIconUrlForCurrentUIMode(context: Context): String =
    if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        // Masking keeps only the night bits of uiMode, so other mode flags do not affect the
        // choice.
        pictogramDarkUrl
    } else {
        pictogramLightUrl
    }

/**
 * If the pictogram url is blank, provide a backup icon in application
 */
fun App.getIconUrlForCurrentUIModeOrBackupIcon(context: Context): Any {
    // Returns either a drawable resource id or a url string, so callers must accept both.
    val iconUrlForCurrentUIMode = getIconUrlForCurrentUIMode(context)
    return if (iconUrlForCurrentUIMode.isBlank()) {
        R.drawable.pictogram_products_uncategorised40
    } else {
        iconUrlForCurrentUIMode
    }
}
