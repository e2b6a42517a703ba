package com.fenletra.lumen.topappbars

import com.fenletra.lumen.badge.BadgeData

/**
 * Action item for top app bars, with optional badge data.
 * The optional [badgeData] should return a [BadgeData] object
 * if a badge should be displayed.
 */

data class NavBarActionItem(
    val icon: Int,
    val onClickAction: () -> Unit,
    val contentDescription: String,
    val badgeData: () -> BadgeData? = { null },
)
