package com.fenletra.accounts.dashboard.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.accounts.dashboard.ui.view.widgets.AccountPlaceHolderTile
import com.fenletra.accounts.dashboard.ui.view.widgets.BillHubPlaceHolderTile
import com.fenletra.accounts.dashboard.ui.view.widgets.SectionDivider

// Placeholder rows: a bill hub tile, a divider and three account tiles.
internal val placeHolderItem: @Composable LazyItemScope.() -> Unit = {
    BillHubPlaceHolderTile()
    SectionDivider()
    AccountPlaceHolderTile()
    AccountPlaceHolderTile()
    AccountPlaceHolderTile()
}

// Animated dividers placed between the sections of the account list.
internal val firstSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}

/**
 * Each divider is a separate item so that the list can animate its placement independently.
 */
internal val secondSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}

/**
 * Kept distinct from the other dividers so each section boundary is its own list item.
 */
internal val thirdSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}
