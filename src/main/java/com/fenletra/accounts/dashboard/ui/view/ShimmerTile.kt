package com.fenletra.accounts.dashboard.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.accounts.dashboard.ui.view.widgets.AccountPlaceHolderTile

/**
 * The shimmering row the accounts list shows while it loads.
 */
@Composable
internal fun ShimmerTile(modifier: Modifier = Modifier) {
    AccountPlaceHolderTile(modifier = modifier)
}
