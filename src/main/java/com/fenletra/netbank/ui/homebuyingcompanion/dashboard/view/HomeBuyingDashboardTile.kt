/*
 * Renders the home-buying dashboard tile in Jetpack Compose from a ContainerState, as a skeleton
 * placeholder, a generic default tile, or a tile filled from a HomeBuyingTile.
 * HomeBuyingDashboardTile picks one of three private tile builders. Each builder draws the same
 * 8-high divider above a padded background column, so the variants share one outer frame. On the
 * loaded path, helpers choose the title and body from isInTransition, transitionalStageTile and
 * applicationStatus, while the new tag and action description follow flags on the state rather
 * than on the tile. The default and loaded tiles forward clicks to onTileClicked; the loading tile
 * has no click handler.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.TransitionalStageTile

/**
 * Maps each ContainerState to exactly one tile variant and passes the same onTileClicked to the
 * variants that accept clicks.
 */
@Suppress("MultipleEmitters")
@Composable
fun HomeBuyingDashboardTile(
    state: ContainerState,
    onTileClicked: () -> Unit
) {
    when (state) {
        ContainerState.Loading -> LoadingTile()
        ContainerState.Empty -> DefaultTile(
            onTileClicked = onTileClicked
        )
        is ContainerState.Loaded -> {
            // LoadedTile returns Unit, which is non-null, so the elvis branch runs only when
            // homeBuyingTile is null. A Loaded state without a tile therefore looks identical to
            // Empty.
            state.homeBuyingTile?.let {
                LoadedTile(
                    homeBuyingTile = it,
                    showNewTag = state.showNewTag,
                    showActionDescription = state.showActionDescription,
                    onTileClicked = onTileClicked
                )
            } ?: DefaultTile(onTileClicked = onTileClicked)
        }
    }
}

/**
 * Skeleton that mirrors the loaded layout: two stacked 24-high bars stand in for the title and
 * content on the left, and a 48-high block on the right matches the 48-sized pictogram of the
 * other tiles.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
private fun LoadingTile() {
    HoneycombTheme {
        Column {
            // This divider is repeated unchanged in all three variants, so the band above the
            // content keeps the same height when the state changes from loading to loaded.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing8),
                color = HoneycombTheme.colors.backgroundSecondary
            )

            Column(
                modifier = Modifier
                    .background(color = HoneycombTheme.colors.background)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                    )
            ) {
                Row {
                    // weight(1f, false) does not force the column to fill the width left over, so
                    // the bars may stay narrower. The default and loaded tiles use weight(1f),
                    // which fills that width.
                    Column(
                        modifier = Modifier
                            .weight(1f, false)
                            .padding(end = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        LoadingContainer(
                            modifier = Modifier.height(HoneycombTheme.dimensions.sizing24).background(
                                HoneycombTheme.colors.backgroundSecondary,
                                RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
                            ),
                            color = HoneycombTheme.colors.background,
                            size = HoneycombTheme.dimensions.sizing24
                        )
                        LoadingContainer(
                            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                                .height(HoneycombTheme.dimensions.sizing24)
                                .background(
                                    HoneycombTheme.colors.backgroundSecondary,
                                    RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
                                ),
                            color = HoneycombTheme.colors.background,
                            size = HoneycombTheme.dimensions.sizing24
                        )
                    }
                    // Passes the same sizing48 value as both height and size, matching the
                    // pictogram's 48 square.
                    LoadingContainer(
                        modifier = Modifier.height(HoneycombTheme.dimensions.sizing48)
                            .background(
                                HoneycombTheme.colors.backgroundSecondary,
                                RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
                            ),
                        color = HoneycombTheme.colors.background,
                        size = HoneycombTheme.dimensions.sizing48
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun LoadingTilePreview() {
    HoneycombTheme {
        LoadingTile()
    }
}

/**
 * Shown for Empty and for a Loaded state with no tile; it reads only string resources, not any
 * HomeBuyingTile data.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
private fun DefaultTile(
    onTileClicked: () -> Unit
) {
    HoneycombTheme {
        Column {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing8),
                color = HoneycombTheme.colors.backgroundSecondary
            )

            // clickable comes before padding in the chain, so the touch target and its ripple
            // cover the padded area as well as the text. The background is applied first and spans
            // the whole block.
            Column(
                modifier = Modifier
                    .background(color = HoneycombTheme.colors.background)
                    .clickable(onClick = onTileClicked)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                    )
            ) {
                Row {
                    // weight(1f) gives the text column all the width the pictogram leaves free, so
                    // long text wraps instead of pushing the pictogram out of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        HomeHubDashboardTileDefaultTitle()
                        Text14SecondaryLeft(
                            stringResource(AppResources.string.hbc_tile_default_description),
                            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
                        )
                    }

                    HomeHubDashboardTilePictogram()
                }
            }
        }
    }
}

@Composable
@Preview
private fun DefaultTilePreview() {
    HoneycombTheme {
        DefaultTile {}
    }
}

/**
 * Left column stacks title, content and the optional action description; right column stacks the
 * pictogram and the optional new tag.
 */
@Suppress("LongMethod")
@Composable
private fun LoadedTile(
    homeBuyingTile: HomeBuyingTile,
    showNewTag: Boolean,
    showActionDescription: Boolean,
    onTileClicked: () -> Unit
) {
    HoneycombTheme {
        Column {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing8),
                color = HoneycombTheme.colors.backgroundSecondary
            )
            Column(
                modifier = Modifier
                    .background(color = HoneycombTheme.colors.background)
                    .clickable(onClick = onTileClicked)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                    )
            ) {
                Row {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        HomeHubDashboardTileTitle(homeBuyingTile)
                        HomeHubDashboardTileContent(homeBuyingTile)
                        // Gated by the state's flag, not by the tile's showAutoAddDescription
                        // field. Even when the flag is true, nothing is drawn if
                        // autoAddDescription is null.
                        if (showActionDescription) {
                            HomeHubDashboardTileActionDescription(homeBuyingTile)
                        }
                    }
                    // Has no weight, so this column takes only its content's width and the
                    // weighted left column absorbs the rest.
                    Column {
                        HomeHubDashboardTilePictogram()
                        // The new tag follows the state's showNewTag flag, not
                        // HomeBuyingTile.isNewTagShown; the tile's own field is not read here.
                        if (showNewTag) {
                            HomeHubDashboardNewTag()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of the default content branch: CONDITIONAL_ELIGIBLE with isInTransition false reaches
 * ApplicationTileContent and shows the balance under the title.
 */
@Composable
@Preview
private fun LoadedTileApplicationPreview() {
    HoneycombTheme {
        LoadedTile(
            homeBuyingTile = HomeBuyingTile(
                title = "HomeBuyingTile",
                description = "Description",
                isNewTagShown = true,
                isAutoAdded = true,
                autoAddDescription = "Auto Add Description",
                showAutoAddDescription = true,
                isBrokerExperienceEnabled = false,
                isExpiringSoon = false,
                balance = "Balance",
                isSubmittedDigitalApplication = false,
                isInTransition = false,
                applicationStatus = ApplicationStatus.CONDITIONAL_ELIGIBLE,
                transitionalStageTile = null
            ),
            showNewTag = true,
            showActionDescription = true,
            onTileClicked = {}
        )
    }
}

/**
 * INELIGIBLE reaches DigitalApplicationTileContent. Because isSubmittedDigitalApplication is
 * false, only the description is shown and the balance is hidden.
 */
@Composable
@Preview
private fun LoadedTileDigitalApplicationPreview() {
    HoneycombTheme {
        LoadedTile(
            homeBuyingTile = HomeBuyingTile(
                title = "HomeBuyingTile",
                description = "Description",
                isNewTagShown = true,
                isAutoAdded = true,
                autoAddDescription = "Auto Add Description",
                showAutoAddDescription = true,
                isBrokerExperienceEnabled = false,
                isExpiringSoon = false,
                balance = "Balance",
                isSubmittedDigitalApplication = false,
                isInTransition = false,
                applicationStatus = ApplicationStatus.INELIGIBLE,
                transitionalStageTile = null
            ),
            showNewTag = true,
            showActionDescription = true,
            onTileClicked = {}
        )
    }
}

/**
 * isInTransition true with a non-INELIGIBLE status reaches HardStopTileContent, and the title
 * shows "Title" taken from transitionalStageTile instead of "HomeBuyingTile".
 */
@Composable
@Preview
private fun LoadedTileHardStopPreview() {
    HoneycombTheme {
        LoadedTile(
            homeBuyingTile = HomeBuyingTile(
                title = "HomeBuyingTile",
                description = "Description",
                isNewTagShown = true,
                isAutoAdded = true,
                autoAddDescription = "Auto Add Description",
                showAutoAddDescription = true,
                isBrokerExperienceEnabled = false,
                isExpiringSoon = false,
                balance = "Balance",
                isSubmittedDigitalApplication = false,
                isInTransition = true,
                applicationStatus = ApplicationStatus.APPROVED,
                transitionalStageTile = TransitionalStageTile(
                    title = "Title",
                    description = "Description"
                )
            ),
            showNewTag = true,
            showActionDescription = true,
            onTileClicked = {}
        )
    }
}

/**
 * The title depends only on isInTransition and transitionalStageTile, not on applicationStatus.
 */
@Composable
private fun HomeHubDashboardTileTitle(tile: HomeBuyingTile) {
    // For example, isInTransition true with transitionalStageTile null falls back to tile.title,
    // so a transitioning tile never renders without a title.
    val title = if (tile.isInTransition) {
        tile.transitionalStageTile?.title ?: tile.title
    } else {
        tile.title
    }
    Text20EmphasisLeft(title)
}

/**
 * Branch order matters. INELIGIBLE is tested before isInTransition, so an ineligible tile that is
 * also in transition shows the digital-application body while its title still comes from the
 * transitional stage.
 */
@Composable
private fun HomeHubDashboardTileContent(tile: HomeBuyingTile) {
    if (tile.applicationStatus == ApplicationStatus.INELIGIBLE) {
        DigitalApplicationTileContent(
            tile = tile
        )
    } else if (tile.isInTransition) {
        HardStopTileContent(
            tile = tile
        )
    } else {
        ApplicationTileContent(
            tile = tile
        )
    }
}

/**
 * The balance is the large line and the description sits under it; the expiry icon prefixes the
 * description only when isExpiringSoon is set.
 */
@Composable
private fun ApplicationTileContent(tile: HomeBuyingTile) {
    Column(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
    ) {
        Text20EmphasisLeft(tile.balance)
        Row(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x)
        ) {
            if (tile.isExpiringSoon) {
                ExpiryIcon()
            }
            Text14SecondaryLeft(tile.description)
        }
    }
}

/**
 * The description comes first. The balance appears below it only after a digital application has
 * been submitted, the reverse of ApplicationTileContent's order.
 */
@Composable
private fun DigitalApplicationTileContent(tile: HomeBuyingTile) {
    Column(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
    ) {
        Text14SecondaryLeft(tile.description)
        if (tile.isSubmittedDigitalApplication) {
            Text20EmphasisLeft(
                tile.balance,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
            )
        }
    }
}

/**
 * Shows only the transitional stage's description. If transitionalStageTile or its description is
 * null, the column holds nothing but its top padding.
 */
@Composable
private fun HardStopTileContent(tile: HomeBuyingTile) {
    Column(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
    ) {
        tile.transitionalStageTile?.description?.let { description ->
            Text14SecondaryLeft(description)
        }
    }
}

/**
 * Decorative icon with a null contentDescription, so accessibility services skip it. Padding
 * follows size in the chain, so the end gap sits inside the 16 bound rather than adding width.
 */
@Suppress("MagicNumber")
@Composable
private fun ExpiryIcon() {
    Image(
        painter = painterResource(R.drawable.icon_message_info16),
        contentDescription = null,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing16)
            .padding(end = HoneycombTheme.dimensions.spacing0_5x)
    )
}

/**
 * Badge image and label centred vertically in one row, placed under the pictogram in LoadedTile.
 */
@Suppress("MagicNumber")
@Composable
private fun HomeHubDashboardNewTag() {
    Row(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_badge_new16),
            contentDescription = null,
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x)
        )
        Text14Left(stringResource(id = DashboardResources.string.tile_new))
    }
}

/**
 * Draws nothing when autoAddDescription is null, so a true showActionDescription does not
 * guarantee any output.
 */
@Composable
private fun HomeHubDashboardTileActionDescription(tile: HomeBuyingTile) {
    tile.autoAddDescription?.let {
        Text14SecondaryLeft(
            it,
            Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x)
        )
    }
}

/**
 * The title string comes from the dashboard module's resources, while DefaultTile's description
 * comes from this module's AppResources.
 */
@Composable
private fun HomeHubDashboardTileDefaultTitle() {
    Text20EmphasisLeft(stringResource(DashboardResources.string.hbc_tile_home_buying_hub_title))
}

/**
 * Shared by the default and loaded tiles. Its 48 size is what the loading skeleton's right-hand
 * block matches.
 */
@Suppress("MagicNumber")
@Composable
private fun HomeHubDashboardTilePictogram() {
    Image(
        painter = painterResource(Category.HOMELOAN.smallPicto48),
        contentDescription = null,
        modifier = Modifier.size(HoneycombTheme.dimensions.sizing48)
    )
}
