package com.fenletra.netbank.navigation

import com.fenletra.honeycomb.R

/**
 * Enum class of list of themes for different journeys
 */
enum class Theme(val themeRes: Int) {
    /**
     * Each entry wraps a style resource id; themeRes is passed on when a journey applies its
     * theme.
     */
    TOOLBAR_WITH_BACK(R.style.Theme_Honeycomb_Background_ToolbarBackground),
    NO_TOOLBAR(R.style.Theme_Honeycomb_Background_NoToolbar),
    FULLSCREEN(R.style.Theme_Honeycomb_Background_NoToolbar_FullScreen)
}
