/*
 * Renders the screen for one ETF theme by switching on an EtfThemeViewState between a placeholder
 * shimmer, an error screen and a scrolling success body. In the success case a single lazy list
 * shows a header (pictogram, title, info button, description), then one clickable row per list
 * item with a divider after each, then a timestamp, a gap, a disclaimers heading and the
 * disclaimers. The public screen takes callbacks that include the theme name. The private pieces
 * take narrower callbacks, and the screen's lambdas append viewState.etfTheme.title before
 * forwarding. Test tag constants mark the header parts and each row by index, and a preview
 * renders a sample success state.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.data.dto.repo.EtfTheme
import com.fenletra.investinghub.data.dto.repo.EtfThemeListItem
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.composable.shared.Disclaimers
import com.fenletra.investinghub.ui.view.composable.shared.ErrorScreen
import com.fenletra.investinghub.ui.view.composable.shared.ListItemsShimmer
import com.fenletra.investinghub.ui.view.composable.shared.Timestamp
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeViewState
import com.fenletra.lumen.buttons.ButtonIconTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * Stateless screen that draws whatever state it is given and reports every user action upward
 * through the four callbacks, so navigation and tracking are left to the caller.
 */
@Composable
fun EtfThemeScreen(
    viewState: EtfThemeViewState,
    onDismiss: () -> Unit,
    onTooltipClicked: (tooltipUrl: String, themeName: String) -> Unit,
    onItemClicked: (url: String, themeName: String) -> Unit,
    onNavigateToLink: (url: String, analyticsName: String, themeName: String) -> Unit,
) {
    // The bar title is empty, so the theme title appears only in the body header, and the back
    // action calls onDismiss.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onDismiss,
        navigationIcon = LumenIcon.ArrowLeft,
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        // Every branch receives the same padding modifier built from the scaffold's paddingValues,
        // so content is inset below the top bar in all three states.
        when (viewState) {
            is EtfThemeViewState.Shimmer -> {
                // The shimmer uses the padding modifier only and no data from the state.
                ListItemsShimmer(modifier)
            }

            is EtfThemeViewState.Success -> EtfThemeBody(
                modifier = modifier,
                success = viewState,
                onInfoIconClicked = {
                    onTooltipClicked(
                        viewState.etfTheme.toolTipUrl,
                        viewState.etfTheme.title,
                    )
                },
                onListItemClicked = onItemClicked,
                onNavigateToLink = { url, analyticsName ->
                    onNavigateToLink(url, analyticsName, viewState.etfTheme.title)
                },
            )

            is EtfThemeViewState.Error -> {
                // The error branch shows two fixed string resources and offers no retry action, so
                // any recovery must come from outside this screen.
                ErrorScreen(
                    modifier = modifier,
                    title = stringResource(R.string.investing_hub_error_title_problem_on_our_end),
                    message = stringResource(R.string.investing_hub_error_message_try_again),
                )
            }
        }
    }
}

/**
 * Success layout, with onNavigateToLink taking only url and analytics name because EtfThemeScreen
 * adds the theme title itself.
 */
@Composable
private fun EtfThemeBody(
    modifier: Modifier = Modifier,
    success: EtfThemeViewState.Success,
    onInfoIconClicked: () -> Unit,
    onListItemClicked: (url: String, themeName: String) -> Unit,
    onNavigateToLink: (url: String, analyticsName: String) -> Unit,
) {
    // Header, rows and footer share one LazyColumn, so they all scroll together, and the centred
    // arrangement only has an effect when the content is shorter than the viewport.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is an ordinary lazy item, so it scrolls away with the list instead of staying
        // pinned.
        item {
            ThemesImageHeader(
                pictogram = success.etfTheme.pictogram,
                title = success.etfTheme.title,
                body = success.etfTheme.body,
                onInfoIconClicked = onInfoIconClicked,
            )
        }

        // itemsIndexed supplies the index for the test tag, so the third row is tagged
        // "testTagEtfThemeItem2". An empty data list yields no rows, while the header and footer
        // still render.
        itemsIndexed(success.data) { index, item ->
            EtfThemeListItem(
                modifier = Modifier.testTag(TEST_TAG_ETF_THEME_ITEM_PREFIX + index),
                name = item.name,
                figure = item.figure,
                measure = item.measure,
                onClick = { onListItemClicked(item.url, success.etfTheme.title) },
            )
            // A divider follows every row, including the last, so one divider always sits between
            // the final row and the timestamp.
            Divider()
        }

        // The footer items follow the rows in a fixed order: timestamp, then a spacing300 gap,
        // then the disclaimers heading, then the disclaimers.
        item { Timestamp(timeStamp = success.timestamp) }

        item { Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300)) }

        item { SectionHeader(heading = success.disclaimersTitle) }

        // Link taps inside the disclaimers pass their url and analytics name to onNavigateToLink.
        item { Disclaimers(disclaimers = success.disclaimers, onNavigateToLink = onNavigateToLink) }
    }
}

/**
 * Stacks the pictogram, a title row with the info button, and the description in a start-aligned
 * column.
 */
@Composable
private fun ThemesImageHeader(
    pictogram: String,
    title: String,
    body: String,
    onInfoIconClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The drawable id is looked up at runtime from the pictogram name through
        // getDrawableIdFromNameOrDefault, with the lumen uncategorised pictogram passed as the
        // default. A null contentDescription marks the image as decorative, and ContentScale.None
        // draws it unscaled inside the sizingAssetLarge box.
        Image(
            painter = painterResource(
                id = getDrawableIdFromNameOrDefault(
                    LocalContext.current,
                    pictogram,
                    com.fenletra.lumen.R.drawable.pictogram_products_uncategorised64,
                ),
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing200,
                )
                .size(LumenTheme.dimensions.sizingAssetLarge)
                .testTag(TEST_TAG_ETF_THEME_HEADER_ICON),
            contentScale = ContentScale.None,
        )
        // mergeDescendants groups the title and info button row into one semantics node for
        // accessibility services.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing150,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width the button does not use, so a long title wraps
            // instead of pushing the info button off the row.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .testTag(TEST_TAG_ETF_THEME_HEADER_TEXT)
                    .semantics {
                        // Marking the title as a heading lets screen reader users reach it through
                        // heading navigation.
                        heading()
                    },
                color = LumenTheme.colors.onSurfaceDefault,
                style = headingPrimaryStyle,
            )
            // The content description is formatted with the title, so each theme's info button is
            // announced with its own name.
            ButtonIconTertiary(
                icon = LumenIcon.Info.size24,
                modifier = Modifier.testTag(TEST_TAG_ETF_THEME_HEADER_INFO),
                contentDescription = stringResource(R.string.investing_hub_info_content_description, title),
                onClickAction = onInfoIconClicked,
            )
        }
        // The description is padded by paddingContainerLargeHorizontal on both sides, whereas the
        // image and title row use the smaller spacing100 at the end.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing300,
                ).testTag(TEST_TAG_ETF_THEME_HEADER_DESCRIPTION),
            text = body,
            style = bodyStyle,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

/**
 * One theme row in which the whole row is the click target and the trailing chevron is decorative.
 */
@Composable
private fun EtfThemeListItem(
    modifier: Modifier,
    name: String,
    figure: String,
    measure: String,
    onClick: () -> Unit,
) {
    // The caller's modifier (the indexed test tag) comes first, and clickable wraps fillMaxWidth,
    // so the touch area spans the full row width.
    ListItem(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(),
        leadingContent = null,
        trailingContent = {
            Icon(painterResource(LumenIcon.ChevronRight.size24), contentDescription = null)
        },
    ) {
        // The name sits above the figure line, separated by spacing200.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = LumenTheme.colors.onSurfaceDefault,
                style = bodyStyle,
            )
            // The figure and measure share a line, spaced by spacing050 and centred vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The figure is bold in the default colour and the measure uses the variant
                // colour, so "1.23K" is emphasised before "trade volume".
                Text(
                    text = figure,
                    color = LumenTheme.colors.onSurfaceDefault,
                    style = bodyBoldStyle,
                )
                Text(
                    text = measure,
                    color = LumenTheme.colors.onSurfaceVariant,
                    style = bodyStyle,
                )
            }
        }
    }
}

/**
 * Public constants so UI tests can locate the header image, title, info button and description by
 * tag.
 */
const val TEST_TAG_ETF_THEME_HEADER_ICON = "testTagEtfThemeHeaderIcon"
const val TEST_TAG_ETF_THEME_HEADER_TEXT = "testTagEtfThemeHeaderText"
const val TEST_TAG_ETF_THEME_HEADER_INFO = "testTagEtfThemeHeaderInfo"
const val TEST_TAG_ETF_THEME_HEADER_DESCRIPTION = "testTagEtfThemeHeaderDescription"
/**
 * Used only as a prefix, with the row index appended in EtfThemeBody.
 */
const val TEST_TAG_ETF_THEME_ITEM_PREFIX = "testTagEtfThemeItem"

@Previews
@Composable
private fun EtfScreenPreview() {
    // Sample success state with one row and no disclaimers, so the preview shows the header, a
    // single row, the timestamp and an empty disclaimers section under its heading.
    val viewState =
        EtfThemeViewState.Success(
            etfTheme =
            EtfTheme(
                pictogram = "",
                title = "Regular Income ETFs",
                body = "ETFs on the ASX that pay high dividends",
                toolTipUrl = "",
            ),
            data =
            listOf(
                EtfThemeListItem(
                    url = "Deeplink url",
                    name = "SPDR MSCI Australia High Dividend Yield Fund",
                    figure = "1.23K",
                    measure = "trade volume",
                ),
            ),
            timestamp = "As at 9:41am 1 Jan 2025 (Syd/Melb time)",
            disclaimersTitle = "Disclaimer title",
            disclaimers = emptyList(),
        )

    // The screen is wrapped in FenletraTheme so the preview renders inside the app theme.
    FenletraTheme {
        // No-op callbacks, because a preview has nowhere to navigate.
        EtfThemeScreen(
            viewState = viewState,
            onDismiss = {},
            onTooltipClicked = { _, _ -> },
            onItemClicked = { _, _ -> },
            onNavigateToLink = { _, _, _ -> },
        )
    }
}
