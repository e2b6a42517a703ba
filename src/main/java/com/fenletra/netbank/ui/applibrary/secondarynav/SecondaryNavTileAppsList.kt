package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.applibrary.ui.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.ui.applibrary.IconHelper
import com.fenletra.netbank.ui.applibrary.IconSize
import com.fenletra.netbank.ui.applibrary.getIconUrlForCurrentUIModeOrBackupIcon

/**
 * Number of app tiles shown before the two fixed entries, so the column renders eight rows in all.
 */
private const val LIBRARY_ITEMS_SIZE = 6

/**
 * Each app tile passes its app, the app's id and a one-based position string to onAppClick; the
 * two fixed entries only fire their own callbacks.
 */
@Composable
fun SecondaryNavTileAppsList(
    modifier: Modifier = Modifier,
    apps: List<App>,
    onAppClick: (app: App, appId: String, position: String) -> Unit,
    onApplyForProductsClick: () -> Unit,
    onViewAllClick: () -> Unit,
) {
    Column(modifier = modifier) {
        with(receiver = this) {
            // subList returns the first LIBRARY_ITEMS_SIZE apps and needs apps to hold at least
            // that many entries; index 2 reports position "3", because positions count from one.
            apps.subList(
                fromIndex = 0,
                toIndex = LIBRARY_ITEMS_SIZE
            ).forEachIndexed { index, app ->
                SecondaryNavListItem(
                    title = app.title,
                    // Local drawable when one exists for the key, otherwise the remote icon URL
                    icon = IconHelper.getDrawableRes(
                        context = LocalContext.current,
                        pictogramKey = app.pictogramLocalKey,
                        size = IconSize.SIZE_40
                    ).takeIf { icon -> icon > 0 }
                        ?: app.getIconUrlForCurrentUIModeOrBackupIcon(LocalContext.current),
                    onClick = { onAppClick(app, app.id, (index + 1).toString()) }
                )
            }
        }
        // These fixed entries always follow the app tiles, and unlike them they set an explicit
        // surfaceContainerBase icon background.
        SecondaryNavListItem(
            title = stringResource(id = R.string.secondary_nav_apply_for_product),
            icon = LumenPictogram.ProductsBankAccounts.size40,
            iconBackground = LumenTheme.colors.surfaceContainerBase,
            onClick = onApplyForProductsClick
        )
        // This is the last row, placed after the apply-for-product entry.
        SecondaryNavListItem(
            title = stringResource(id = R.string.secondary_nav_view_all_features),
            icon = LumenPictogram.FeaturesCategories.size40,
            iconBackground = LumenTheme.colors.surfaceContainerBase,
            onClick = onViewAllClick
        )
    }
}

/**
 * Shows the list inside FenletraTheme with no-op callbacks, so LumenTheme colours and pictograms
 * resolve in the preview.
 */
@Preview
@Composable
private fun PreviewSecondaryNavTileLoadedState() {
    FenletraTheme {
        SecondaryNavTileAppsList(
            apps = emptyList(),
            onAppClick = { _, _, _ -> },
            onApplyForProductsClick = {},
            onViewAllClick = {}
        )
    }
}
