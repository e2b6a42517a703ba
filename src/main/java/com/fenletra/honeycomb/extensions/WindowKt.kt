package com.fenletra.honeycomb.extensions

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/**
 * Method used to set the Window status bar color.
 *
 * @param color (Int) the color value.
 * @param isDark (Boolean) if the status background has dark or light
 */
public fun Window.setStatusBarColor(color: Int, isDark: Boolean) {
    statusBarColor = color
    setStatusBarTheme(isDark)
}

/**
 * Method used to set the status bar content as dark or light.
 *
 * @param isDark (Boolean) if the status background has dark or light
 */
@Suppress("DEPRECATION")
public fun Window.setStatusBarTheme(isDark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // 0 clears the light-appearance bit, giving light icons on a dark background.
        val flag = if (isDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        insetsController?.setSystemBarsAppearance(
            flag,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        if (isDark) {
            // Only the light status bar bit is cleared; other flags are kept.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            // Only the light status bar bit is set; other flags are kept.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
