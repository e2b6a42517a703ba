/*
 * Reports whether the device uses three-button navigation by reading the secure "navigation_mode"
 * system setting and mapping it to an enum. The public check delegates to the private reader. A
 * null context, a missing setting and unrecognised values all count as three-button mode.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.utils

import android.content.Context
import android.provider.Settings

object NavigationBarUtils {

    private const val INT_DEFAULT = -1

    /**
     * Each value mirrors the integer stored in the system setting.
     */
    enum class NavigationBarMode(val value: Int) {
        NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON(value = 0),
        NAVIGATION_BAR_INTERACTION_MODE_TWO_BUTTON(value = 1),
        NAVIGATION_BAR_INTERACTION_MODE_GESTURE(value = 2);

        companion object {
            /**
             * Unknown values fall back to three-button, so 3 maps to
             * NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON.
             */
            fun fromInt(value: Int): NavigationBarMode = when (value) {
                0 -> NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON
                1 -> NAVIGATION_BAR_INTERACTION_MODE_TWO_BUTTON
                2 -> NAVIGATION_BAR_INTERACTION_MODE_GESTURE
                else -> NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON
            }
        }
    }

    /**
     * A null context yields three-button mode without reading the setting.
     */
    private fun getNavigationBarInteractionMode(context: Context?): NavigationBarMode {
        if (context == null) return NavigationBarMode.NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON
        // Reads the system "navigation_mode" setting; a missing value falls back to three-button mode
        val navigationModeInt = Settings.Secure.getInt(
            context.contentResolver,
            "navigation_mode",
            INT_DEFAULT
        )

        // Negative values, including the -1 default, skip fromInt and resolve to three-button
        // directly.
        return if (navigationModeInt > INT_DEFAULT) {
            NavigationBarMode.fromInt(navigationModeInt)
        } else {
            NavigationBarMode.NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON
        }
    }

    /**
     * True unless the setting reads 1 or 2. A null context gives true.
     */
    fun isNavBarThreeButtonModeEnabled(context: Context?): Boolean {
        val navBarMode = getNavigationBarInteractionMode(context)

        return navBarMode == NavigationBarMode.NAVIGATION_BAR_INTERACTION_MODE_THREE_BUTTON
    }
}
