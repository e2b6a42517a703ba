package com.fenletra.lumen.theme.fenletra.icons

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * The Fenletra theme's icons by name, each read through the theme's icon map like [LumenIcon]
 * (written from its callers, the profile list item's previews).
 */
object FenletraLumenIcons {
    // The theme has no angle icon; the right chevron is the same trailing navigation mark.
    val AngleRight = LumenIcon.ChevronRight
}
