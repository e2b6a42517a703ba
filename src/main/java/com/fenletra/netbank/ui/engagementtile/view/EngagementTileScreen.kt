/*
 * Shows a carousel of engagement tiles based on a container state: a spinner while loading, a
 * zero-height box when empty, and a horizontal pager when loaded. In the loaded case, every tile
 * is first measured off-screen in a SubcomposeLayout to find the tallest one. That height is then
 * handed to the pager so every page is drawn at the same height. Each page picks a hero banner or
 * a standard layout by template, truncates long text, and passes the tile and a page index to the
 * button callbacks. Page changes are watched through snapshotFlow to report impressions, and
 * indicator taps report the tile whose id matches the current page key.
 */
package com.fenletra.netbank.ui.engagementtile.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.pager.cardcarouselpager.PageData
import com.fenletra.honeycombposables.honeycomb.pager.pager.Indicators
import com.fenletra.honeycombposables.honeycomb.pager.pager.PagerHorizontal
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons.ButtonActionPrimaryEmphasis
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.R
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import com.fenletra.netbank.ui.engagementtile.model.TileAttributes
import com.fenletra.netbank.ui.engagementtile.model.TileItemAction
import com.fenletra.netbank.ui.engagementtile.model.TileItemActionBehaviour
import com.fenletra.netbank.ui.engagementtile.model.TileItemActionFeedback
import com.fenletra.netbank.ui.engagementtile.model.TileItemMetadata
import com.fenletra.honeycomb.R as HoneycombR
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Width-to-height ratio of the tile image; a 420 px wide image is given 420 / 2.1 = 200 px of
 * height.
 */
const val ENGAGEMENT_TILE_IMAGE_ASPECT_RATIO = 2.1f
const val FONT_SCALE_THRESHOLD = 1.2f
const val SCALED_HERO_BANNER_IMAGE_WEIGHT = 0.4f
const val SCALED_HERO_BANNER_LABEL_WEIGHT = 0.6f
const val HERO_BANNER_IMAGE_WEIGHT = 0.7f
const val HERO_BANNER_LABEL_WEIGHT = 0.3f
/**
 * Summaries and titles longer than these limits are cut to this many characters plus the ellipsis
 * string by checkContentLength; both limits are 99.
 */
const val CONTENT_CAP_CHARACTER_LIMIT = 99
const val TITLE_CAP_CHARACTER_LIMIT = 99

/**
 * Entry point for engagement tile screen.
 */
@Composable
fun EngagementTileScreen(
    state: ContainerState,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onTrackImpressionForSelectedTile: (EngagementTileItem?, Int) -> Unit,
    onIndicatorClickAction: (EngagementTileItem?, Int) -> Unit
) {
    // Loading and Empty are matched as single objects, while Loaded carries the feed that is
    // passed on with all four callbacks.
    when (state) {
        ContainerState.Loading -> LoadingScreen()
        ContainerState.Empty -> EmptyScreen()
        is ContainerState.Loaded -> LoadedScreen(
            state.engagementTileFeed,
            onPrimaryButtonClicked,
            onSecondaryButtonClicked,
            onTrackImpressionForSelectedTile,
            onIndicatorClickAction
        )
    }
}

/**
 * Forwards its arguments unchanged to SubComposeLayout, so the height that reaches pagerContent is
 * the height of the tallest tile in engagementTileItem.
 */
@Composable
fun CalculateMaxHeightOfDynamicText(
    engagementTileItem: List<EngagementTileItem>,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    currentPage: Int,
    pagerContent: @Composable (Dp) -> Unit
) {
    /* Issue: size.height not available before composition.
     * This helps resize the Pager taking the final height of a component.
     */
    SubComposeLayout(
        engagementTileItem,
        onPrimaryButtonClicked,
        onSecondaryButtonClicked,
        currentPage,
        pagerContent
    )
}

/**
 * Builds the measuring content from every tile at its natural height, since 0.dp tells CardContent
 * not to fix a height. These copies are measured only and never placed, so they decide size but
 * are never seen or tapped.
 */
@Composable
fun SubComposeLayout(
    engagementTileItem: List<EngagementTileItem>,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    currentPage: Int,
    pagerContent: @Composable (Dp) -> Unit
) {
    ResizeHeightColumn(
        mainContent = {
            engagementTileItem.forEach { item ->
                CardContent(
                    0.dp,
                    item,
                    onPrimaryButtonClicked,
                    onSecondaryButtonClicked,
                    currentPage
                )
            }
        },
        pagerContent = pagerContent
    )
}

@Composable
fun ResizeHeightColumn(
    mainContent: @Composable () -> Unit,
    pagerContent: @Composable (Dp) -> Unit
) {
    // The two subcompose calls must run in this order with distinct slot ids 0 and 1, because the
    // pager content needs the height found from the tiles. Calling constraints.copy() with no
    // arguments passes the incoming constraints unchanged.
    SubcomposeLayout { constraints ->
        // The tiles are only measured to find the tallest one; the pager is what gets placed.
        val mainPlaceables = subcompose(0, mainContent)
            .map { measurable -> measurable.measure(constraints.copy()) }

        // Height keeps the maximum, while width is taken from whichever placeable comes last. For
        // tiles 300, 420 and 380 px tall, maxSize.height is 420. With no tiles the fold returns
        // IntSize.Zero.
        val maxSize = mainPlaceables.fold(IntSize.Zero) { currentMax, placeable ->
            IntSize(
                width = placeable.width,
                height = maxOf(currentMax.height, placeable.height)
            )
        }

        // toDp uses the layout's density, so 420 px at density 2.0 reaches pagerContent as 210.dp,
        // which every page then uses as its fixed height.
        val pagerPlaceable = subcompose(1) { pagerContent(maxSize.height.toDp()) }
            .map { measurable -> measurable.measure(constraints.copy()) }

        // The reported size is the tallest tile's size, not the pager's own measured size, and the
        // pager is placed at the top-left corner.
        layout(maxSize.width, maxSize.height) {
            pagerPlaceable.forEach { placeable -> placeable.place(0, 0) }
        }
    }
}

@Composable
private fun CardContent(
    height: Dp,
    item: EngagementTileItem,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    currentPage: Int
) {
    // A height of 0.dp means wrap content, and any other value forces the page to the shared
    // maximum. Under a fixed height, SpaceBetween pushes the text block of EngagementTile to the
    // top and its button block to the bottom.
    Column(
        modifier = if (height != 0.dp) {
            Modifier.height(height)
        } else {
            Modifier
        },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Only ANIMATION_SECONDARY_ACTION uses the hero banner. Every other template, including
        // HALF_AND_HALF_CARD in the preview, uses the standard tile.
        if (item.template == NotificationTemplate.ANIMATION_SECONDARY_ACTION) {
            EngagementTileHeroBanner(
                item,
                onPrimaryButtonClicked,
                onSecondaryButtonClicked,
                currentPage
            )
        } else {
            EngagementTile(
                item,
                onPrimaryButtonClicked,
                onSecondaryButtonClicked,
                currentPage
            )
        }
    }
}


@Composable
private fun EngagementTile(
    item: EngagementTileItem,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    currentPage: Int
) {
    // The two Columns are emitted straight into the caller's Column, so that its SpaceBetween
    // arrangement can separate text from buttons.
    Column {
        TileBackgroundImage(item)
        Spacer(modifier = androidx.compose.ui.Modifier.height(HoneycombTheme.dimensions.spacing3x))
        BaseCardText(
            Text14Style.EMPHASISTEXT14LEFT,
            item.title,
            HoneycombTheme.colors.backgroundAlt
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(HoneycombTheme.dimensions.spacing1x))
        BaseCardText(
            Text14Style.DEFAULTTEXT14LEFT,
            item.contentSummary,
            HoneycombTheme.colors.textSecondary
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(HoneycombTheme.dimensions.spacing4x))
    }
    Column {
        Row {
            BaseCardButton(
                onPrimaryButtonClicked,
                onSecondaryButtonClicked,
                item,
                currentPage
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

@Composable
private fun TileBackgroundImage(item: EngagementTileItem) {
    // Coil loads attributes.backgroundImage. Because width fills the parent and aspectRatio sets
    // the height, the image space is reserved before loading finishes. A null contentDescription
    // leaves the image out of accessibility reading.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(HoneycombR.dimen.corner_radius_rounded8)))
            .aspectRatio(ENGAGEMENT_TILE_IMAGE_ASPECT_RATIO)
            .testTag("engagementTileImage"),
        model = ImageRequest.Builder(LocalContext.current)
            .data(item.attributes.backgroundImage)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.FillWidth
    )
}


/**
 * Makes one PageData per tile, keyed by tile id, and each page draws CardContent at the shared
 * height. Every page receives pagerState.currentPage rather than its own index, so button
 * callbacks report whichever page was current when the page last composed.
 */
@Composable
private fun getPageData(
    engagementTileItem: ImmutableList<EngagementTileItem>,
    height: Dp,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    pagerState: PagerState,
    onTrackImpressionForSelectedTile: (EngagementTileItem?, Int) -> Unit
): ImmutableList<PageData> {
    val pagerItems = engagementTileItem.map { item ->
        PageData(item.id) {
            CardContent(
                height,
                item,
                onPrimaryButtonClicked,
                onSecondaryButtonClicked,
                pagerState.currentPage
            )
        }
    }
    // rememberUpdatedState lets the effect below, which is keyed only on pagerState, read the
    // newest lists without restarting when the feed changes.
    val latestPagerItems by rememberUpdatedState(pagerItems)
    val latestTileItems by rememberUpdatedState(engagementTileItem)
    // snapshotFlow emits the starting page when collection begins and then each distinct new page,
    // so the first visible tile is also reported once the effect starts.
    LaunchedEffect(pagerState) {
        // The tile is found by matching its id against the page key rather than by indexing the
        // list directly. If no item matches, nothing is reported. The latest lists from the most
        // recent composition are read on each page change.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            latestTileItems.find { it.id == latestPagerItems[page].key }?.let { notificationItem ->
                onTrackImpressionForSelectedTile.invoke(
                    notificationItem,
                    page
                )
            }
        }
    }
    return pagerItems.toImmutableList()
}


/**
 * Shows the loaded feed inside HoneycombTheme. tileItems goes through rememberUpdatedState, and
 * pageCount is a lambda, so the pager picks up a changed list size without recreating its state.
 */
@Composable
fun LoadedScreen(
    engagementTileItems: ImmutableList<EngagementTileItem>,
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onTrackImpressionForSelectedTile: (EngagementTileItem?, Int) -> Unit,
    onIndicatorClickAction: (EngagementTileItem?, Int) -> Unit
) {
    HoneycombTheme {
        Column(
            modifier = Modifier
                .background(HoneycombTheme.colors.background)
        ) {
            Column {
                val tileItems by rememberUpdatedState(engagementTileItems)

                val state = rememberPagerState(
                    pageCount = { tileItems.size }
                )

                CalculateMaxHeightOfDynamicText(
                    onPrimaryButtonClicked = onPrimaryButtonClicked,
                    onSecondaryButtonClicked = onSecondaryButtonClicked,
                    engagementTileItem = tileItems,
                    currentPage = state.currentPage,
                    pagerContent = { height ->
                        TilePagerWrapper(
                            pageData = getPageData(
                                tileItems,
                                height,
                                onPrimaryButtonClicked,
                                onSecondaryButtonClicked,
                                state,
                                onTrackImpressionForSelectedTile
                            ),
                            state = state,
                            function = onIndicatorClickAction,
                            engagementTileItem = tileItems
                        )
                    }
                )
                // The bottom spacer appears under the same page counts as TilePagerWrapper's
                // indicators whenever there are two or more tiles. With exactly one tile, neither
                // the spacer nor the indicators are shown.
                if (tileItems.size > 1) {
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
                }
            }
        }
    }
}

/**
 * Keeps a card-image-height area with a centred spinner, so the loading state takes vertical
 * space, unlike EmptyScreen.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    HoneycombTheme {
        Column {
            Column(
                modifier = modifier
                    .background(HoneycombTheme.colors.background)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x
                    )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.card_image_height)),
                    contentAlignment = Alignment.Center
                ) {
                    Spinner(
                        modifier = Modifier
                            .size(HoneycombTheme.dimensions.sizing24)
                    )
                }
            }
        }
    }
}

/**
 * A zero-height, contentless box, so an empty feed takes no vertical space.
 */
@Composable
fun EmptyScreen() {
    Box(
        Modifier.height(0.dp)
    ) {
    }
}

/**
 * Hosts the pager and its indicators. Indicators are hidden only when there is exactly one page.
 */
@Composable
private fun TilePagerWrapper(
    pageData: ImmutableList<PageData>,
    state: PagerState,
    function: (EngagementTileItem?, Int) -> Unit,
    engagementTileItem: ImmutableList<EngagementTileItem>
) {
    val context = LocalContext.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val indicators = if (pageData.size == 1) {
            Indicators.NONE
        } else {
            Indicators.DEFAULT
        }
        // The indicator click handler ignores which indicator was tapped. It reports the tile
        // whose id matches the current page's key, or null when none matches, together with the
        // current page index.
        PagerHorizontal(
            Modifier.testTag("cardContentTile"),
            state,
            pageData,
            indicators,
            onIndicatorClickAction = {
                function.invoke(
                    engagementTileItem.find { it.id == pageData[state.currentPage].key },
                    state.currentPage
                )
            },
            selectedIndicatorContentDescription = { _ -> context.getString(R.string.current) },
            unselectedIndicatorContentDescription = { page ->
                context.getString(
                    R.string.page_indicators_visible_item_accessibility,
                    AccessibilityUtils.convertNumberToWords(
                        (page.inc()).toString()
                    )
                )
            }
        )
    }
}


/**
 * Thin wrapper that passes label, modifier and a click lambda on to ButtonActionPrimaryEmphasis.
 */
@Composable
private fun PrimaryActionButton(
    modifier: Modifier = androidx.compose.ui.Modifier,
    label: String,
    onClick: () -> Unit
) {
    ButtonActionPrimaryEmphasis(
        label,
        modifier,
        onClickAction = { onClick() }
    )
}

/**
 * Emits both buttons straight into the caller's Row, and each callback receives the tile and the
 * currentPage given here.
 */
@Composable
fun BaseCardButton(
    onPrimaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    onSecondaryButtonClicked: (EngagementTileItem, Int) -> Unit,
    engagementTileItem: EngagementTileItem,
    currentPage: Int
) {
    PrimaryActionButton(
        modifier = Modifier.testTag("primary cta"),
        label = engagementTileItem.attributes.primaryCardActions.label,
        onClick = { onPrimaryButtonClicked.invoke(engagementTileItem, currentPage) }
    )

    // A zero-width transparent border and a transparent background make the secondary action look
    // like underlined link text rather than an outlined button.
    OutlinedButton(
        onClick = {
            onSecondaryButtonClicked.invoke(engagementTileItem, currentPage)
        },
        modifier = Modifier.testTag("secondary cta"),
        border = BorderStroke(0.dp, HoneycombTheme.colors.transparent),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = HoneycombTheme.colors.transparent)
    ) {
        BaseCardText(
            text14Style = Text14Style.TEXTLEFT,
            content = engagementTileItem.attributes.secondaryCardActions.label,
            color = HoneycombTheme.colors.backgroundAlt
        )
    }
}

/**
 * The style selects both the text composable and the truncation. Summary and title are capped at
 * their limits and tagged for tests, while TEXTLEFT is shown in full and underlined.
 */
@Composable
fun BaseCardText(
    text14Style: Text14Style,
    content: String,
    color: Color
) {
    when (text14Style) {
        Text14Style.DEFAULTTEXT14LEFT ->
            Text14Left(
                value = checkContentLength(
                    content,
                    CONTENT_CAP_CHARACTER_LIMIT
                ),
                modifier = Modifier.testTag("content summary"),
                textColor = color
            )

        Text14Style.EMPHASISTEXT14LEFT ->
            Text14EmphasisLeft(
                value = checkContentLength(content, TITLE_CAP_CHARACTER_LIMIT),
                modifier = Modifier.testTag("title"),
                textColor = color
            )

        Text14Style.TEXTLEFT ->
            Text(
                text = content,
                textDecoration = TextDecoration.Underline,
                style = textStyle14(color)
            )
    }
}

/**
 * Composable only because it reads the ellipsis with stringResource. A 120-character title becomes
 * its first 99 characters plus the ellipsis, while a title of exactly 99 characters is returned
 * unchanged.
 */
@Composable
private fun checkContentLength(
    content: String,
    maxLength: Int
): String {
    return if (content.length > maxLength) {
        content.substring(0, maxLength) + stringResource(R.string.ellipsis)
    } else {
        content
    }
}

/**
 * Previews one loaded HALF_AND_HALF_CARD tile, so the standard layout is drawn with no indicators
 * and no bottom spacer, and all callbacks do nothing.
 */
@Previews
@Composable
fun EngagementTileScreenPreview() {
    EngagementTileScreen(
        ContainerState.Loaded(
            persistentListOf(
                EngagementTileItem(
                    "id",
                    "title",
                    "contentSummary",
                    "decision id",
                    listOf(
                        TileItemAction(
                            "type",
                            "dismiss",
                            TileItemActionFeedback("feedback"),
                            TileItemActionBehaviour(NotificationItemActionType.DEEPLINK, "target")
                        ),
                        TileItemAction(
                            "type",
                            "remind",
                            TileItemActionFeedback("feedback"),
                            TileItemActionBehaviour(NotificationItemActionType.DEEPLINK, "target")
                        )
                    ),
                    TileAttributes(
                        "",
                        TileItemAction(
                            "type",
                            "primary",
                            TileItemActionFeedback("feedback"),
                            TileItemActionBehaviour(NotificationItemActionType.DEEPLINK, "target")
                        ),
                        TileItemAction(
                            "type",
                            "secondary",
                            TileItemActionFeedback("feedback"),
                            TileItemActionBehaviour(NotificationItemActionType.DEEPLINK, "target")
                        )
                    ),
                    TileItemMetadata(
                        "id",
                        "CA-Homepage-HeroBanner",
                        "experince",
                        "ref"
                    ),
                    NotificationTemplate.HALF_AND_HALF_CARD,
                    "bannerid"
                )
            )
        ),
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _, _ -> }
    )
}
