/*
 * Renders a two-row grid of tappable app tiles for the secondary bottom navigation. The first row
 * shows the first four apps from the list. The second row shows apps five and six, then fixed
 * "Apply for product" and "View all" tiles. Each app tile uses a local drawable when one exists
 * and falls back to a URL or backup icon otherwise. App taps report a 1-based position string.
 * Test tags number all eight tiles 0 to 7 in display order.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.fenletra.applibrary.commonui.LibraryCard
import com.fenletra.applibrary.ui.AppLibraryResources
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.ui.applibrary.IconHelper
import com.fenletra.netbank.ui.applibrary.IconSize
import com.fenletra.netbank.ui.applibrary.getIconUrlForCurrentUIModeOrBackupIcon

/**
 * The number of app items to be displayed in each secondary nav tile row
 */
private const val MAX_ROW_SIZE = 4

/**
 * The number of app items to be displayed in the library
 */
private const val LIBRARY_ITEMS_SIZE = 6

/**
 * Position for 'Apply for product' tile button in the sections grid.
 */
private const val APPLY_FOR_PRODUCT_POSITION = 7

/**
 * Position for 'View all' tile link button in the sections grid.
 */
private const val VIEW_ALL_POSITION = 8

/**
 * Displays list of app items in the secondary bottom navigation bar
 */
@Composable
fun SecondaryNavTileAppsGrid(
    modifier: Modifier = Modifier,
    apps: List<App>,
    onAppClick: (App, String, String) -> Unit,
    onApplyForProductsClick: () -> Unit,
    onViewAllClick: () -> Unit
) {

    // subList needs at least LIBRARY_ITEMS_SIZE (6) apps, or it throws IndexOutOfBoundsException.
    // Apps past the sixth are never shown. The first row takes indices 0 to 3 and the second takes
    // 4 and 5.
    val appsFirstRow = apps.subList(0, MAX_ROW_SIZE)
    val appsSecondRow = apps.subList(MAX_ROW_SIZE, LIBRARY_ITEMS_SIZE)

    // The "appList" tag on the column, together with the per-tile "position=" tags, lets tests
    // find each tile by its overall index.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("appList")
    ) {
        // Only the two outer rows differ in padding: this one has spacing1x above and below, while
        // the second row closes the grid with spacing2x at the bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.spacing2x,
                    vertical = LumenTheme.dimensions.spacing1x
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Here position is the index within this row, and it also equals the overall index
            // because this row starts the grid.
            appsFirstRow.forEachIndexed { position, app ->
                val drawableResId =
                    IconHelper.getDrawableRes(LocalContext.current, app.pictogramLocalKey, IconSize.SIZE_40)

                // A resource id of zero or less is treated as "no local pictogram for this key".
                // In that case the icon comes from the app's URL for the current UI mode or its
                // backup icon, so icon may hold either an Int id or that other value.
                val icon = if (drawableResId <= 0) {
                    app.getIconUrlForCurrentUIModeOrBackupIcon(LocalContext.current)
                } else {
                    drawableResId
                }

                LibraryCard(
                    label = AnnotatedString(app.title),
                    icon = icon,
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("position=$position"),
                ) {
                    // The reported position is 1-based: the third tile (index 2) reports "3".
                    onAppClick(app, app.id, (position + 1).toString())
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.spacing2x,
                    end = LumenTheme.dimensions.spacing2x,
                    top = LumenTheme.dimensions.spacing1x,
                    bottom = LumenTheme.dimensions.spacing2x,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indices here restart at 0, so MAX_ROW_SIZE is added below to keep tags and reported
            // positions continuous with the first row.
            appsSecondRow.forEachIndexed { position, app ->
                val drawableResId =
                    IconHelper.getDrawableRes(LocalContext.current, app.pictogramLocalKey, IconSize.SIZE_40)

                // This uses the same local-drawable-or-remote fallback as the first row.
                val icon = if (drawableResId <= 0) {
                    app.getIconUrlForCurrentUIModeOrBackupIcon(LocalContext.current)
                } else {
                    drawableResId
                }

                // The tile at second-row index 1 gets tag "position=5" and, when tapped, reports
                // "6".
                LibraryCard(
                    label = AnnotatedString(app.title),
                    icon = icon,
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("position=${position + MAX_ROW_SIZE}"),
                ) {
                    // The reported values here run from "5" to "6", carrying on from the first
                    // row's "1" to "4". The two fixed tiles follow at 1-based positions 7 and 8.
                    onAppClick(app, app.id, (position + MAX_ROW_SIZE + 1).toString())
                }
            }

            // Apply for product
            LibraryCard(
                label = AnnotatedString(stringResource(AppLibraryResources.string.secondary_nav_apply_for_product)),
                icon = LumenPictogram.ProductsBankAccounts.size40,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("position=${APPLY_FOR_PRODUCT_POSITION - 1}"),
                backgroundColor = LumenTheme.colors.surfaceContainerBase,
                onClick = { onApplyForProductsClick() }
            )

            // View all features
            LibraryCard(
                label = AnnotatedString(stringResource(AppLibraryResources.string.secondary_nav_view_all_features)),
                icon = LumenPictogram.FeaturesCategories.size40,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("position=${VIEW_ALL_POSITION - 1}"),
                backgroundColor = LumenTheme.colors.surfaceContainerBase,
                onClick = { onViewAllClick() }
            )
        }
    }
}

/**
 * This renders the grid inside FenletraTheme with an empty app list and callbacks that do nothing.
 */
@Composable
private fun PreviewSecondaryNavTileLoadedState() {
    FenletraTheme {
        SecondaryNavTileAppsGrid(
            apps = emptyList(),
            onAppClick = { _, _, _ -> /* no-op */ },
            onApplyForProductsClick = { /* no-op */ },
            onViewAllClick = { /* no-op */ }
        )
    }
}
