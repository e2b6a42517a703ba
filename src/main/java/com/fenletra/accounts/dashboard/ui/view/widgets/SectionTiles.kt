package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.accounts.dashboard.ui.models.AccountListBaseItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer

/**
 * The wide divider between the sections of the accounts list.
 */
@Composable
internal fun SectionDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, type = DividerType.LARGE_PRIMARY)
}

/**
 * The thin divider below a row of a section; [content] is the row it follows, and every kind of
 * row gets the same divider.
 */
@Composable
internal fun ItemDivider(content: AccountListBaseItem, modifier: Modifier = Modifier) {
    Divider(modifier = modifier, type = DividerType.SMALL_PRIMARY)
}

/**
 * The bill hub entry at the top of the accounts list: its title and the bills summary line.
 */
@Composable
internal fun BillHubTile(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    clickBillHub: () -> Unit,
) {
    NavigationTileWithSpinner(
        label = title,
        modifier = modifier,
        description = subtitle,
        onClick = clickBillHub,
    )
}

/**
 * A shimmering bill hub tile shown while the bills load; its sample texts only give it size.
 */
@Composable
internal fun BillHubPlaceHolderTile(modifier: Modifier = Modifier) {
    PlaceholderProvider(true) {
        BillHubTile(
            title = "Bills and payments",
            subtitle = "0 upcoming this month",
            modifier = modifier.shimmer(),
            clickBillHub = { },
        )
    }
}
