/*
 * Defines the selectable themes, each pairing the integer key that is stored and sent in events
 * with a label string resource.
 */
package com.fenletra.profile.ui.theme.viewitem

import androidx.annotation.StringRes
import com.fenletra.profile.ui.R as Resources2

enum class ThemeItemType(val key: Int, @StringRes val title: Int) {
    DEVICE_SETTING(0, Resources2.string.theme_device_setting),
    DARK(1, Resources2.string.theme_dark),
    LIGHT(2, Resources2.string.theme_light);

    companion object {
        fun fromKey(key: Int?): ThemeItemType? {
            // Null or an unknown key gives null rather than a default entry.
            return entries.find { key?.equals(it.key) == true }
        }
    }
}
