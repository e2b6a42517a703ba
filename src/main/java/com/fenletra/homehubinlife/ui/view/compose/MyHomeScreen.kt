/*
 * Renders the My Home tab from the view model's state: a placeholder while loading, then a column
 * with a property-insights heading, an estimated property value tile, an equity tile shown only
 * when the number of properties is one, and a coming-soon tile. MyHomeScreen collects viewState
 * and decides from the Loaded fields which tiles appear, forwarding the two click callbacks so
 * that the caller handles navigation. The value tile picks between a middle value, a low-to-high
 * range, a no-value label or an error row, and adds a range graph only when all three prices are
 * present. Most tiles merge or replace their children's semantics so a screen reader hears one
 * composed description, while testTag values let UI tests find single texts.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkBottomSheetContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkContent
import com.fenletra.homehubinlife.business.model.MyHomeComingSoonContent
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.homehubinlife.ui.view.contract.MyHomeTabView
import com.fenletra.homehubinlife.ui.viewmodel.MyHomeTabViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme.colors
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme.dimensions
import com.fenletra.netbank.business.Format

/**
 * PropertyValueRangeGraph accepts the content's bar labels only when the list has exactly this
 * many entries, because PropertyValueRangeLabels reads indexes 0, 1 and 2.
 */
private const val NUMBER_OF_PROPERTY_VALUE_RANGE_LABELS = 3

/**
 * Entry point for the tab; both callbacks are only invoked from clicks inside the tiles, never
 * during composition.
 */
@Composable
fun MyHomeScreen(
    viewModel: MyHomeTabViewModel,
    onToolTipClicked: (insightsContent: PropertyInsightsContent) -> Unit,
    onEstimatedEquityTileClicked: (content: EquityInfoContent, equityInfo: EquityInfo?) -> Unit
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and each new state recomposes the when below.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding the state to content lets the Loaded branch read its fields through the smart cast.
    when (val content = uiState) {
        is MyHomeTabView.UiState.Loading -> GenericPlaceholder()
        is MyHomeTabView.UiState.Loaded -> {
            // Tiles are stacked top to bottom in the order they are called, so reordering the
            // calls below reorders the screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Heading text comes from the same PropertyInsightsContent that feeds the value
                // tile.
                PropertyInsightsHeading(content.propertyInsightsContent)
                // A null propertyMarketValue is passed through; the tile then shows the content's
                // error label instead of a value.
                EstimatedPropertyValueTile(
                    content = content.propertyInsightsContent,
                    propertyMarketValue = content.propertyMarketValue,
                    onToolTipClicked = onToolTipClicked
                )
                // A null count, or any count whose toInt() is not 1, skips the equity area
                // entirely, so no equity tile or error tile appears; for example a count of 2
                // renders only the value and coming-soon tiles.
                content.numberOfProperties?.let {
                    // Which equity tile appears is chosen by the first null field: a null
                    // equityInfoContent or equityInfo gives EstimatedEquityAemErrorTile, a null
                    // estimatedTotalEquity or usableEquity gives EstimatedEquityErrorTile with a
                    // working click, and only when all four are non-null is EstimatedEquityTile
                    // shown. The elvis branches fire only on null because each let block returns
                    // Unit, which is non-null.
                    if (it.toInt() == 1) {
                        // The click callbacks capture both equityInfoContent and equityInfo, so
                        // the caller receives the same objects that were drawn.
                        content.equityInfoContent?.let { equityInfoContent ->
                            content.equityInfo?.let { equityInfo ->
                                equityInfo.estimatedTotalEquity?.let { estimatedTotalEquity ->
                                    equityInfo.usableEquity?.let { usableEquity ->
                                        EstimatedEquityTile(
                                            equityContent = equityInfoContent.estimatedEquityContent,
                                            equityInfo = equityInfo,
                                            noUsableEquityLabel = equityInfoContent
                                                .usableEquityContent
                                                .noUsableEquityLabel,
                                            onTileClicked = {
                                                onEstimatedEquityTileClicked(equityInfoContent, equityInfo)
                                            }
                                        )
                                    } ?: EstimatedEquityErrorTile(
                                        equityContent = equityInfoContent.estimatedEquityContent,
                                        onTileClicked = { onEstimatedEquityTileClicked(equityInfoContent, equityInfo) }
                                    )
                                } ?: EstimatedEquityErrorTile(
                                    equityContent = equityInfoContent.estimatedEquityContent,
                                    onTileClicked = { onEstimatedEquityTileClicked(equityInfoContent, equityInfo) }
                                )
                            } ?: EstimatedEquityAemErrorTile()
                        } ?: EstimatedEquityAemErrorTile()
                    }
                }
                // Always shown in the Loaded state, after the equity area whether or not that area
                // rendered anything.
                ComingSoonTile(content.comingSoonContent)
            }
        }
    }
}

@Composable
fun PropertyInsightsHeading(content: PropertyInsightsContent) {
    // Heading semantics let screen-reader users jump to this title when moving between headings.
    Text16EmphasisLeft(
        modifier = Modifier
            .padding(
                start = dimensions.spacing2x,
                top = dimensions.spacing4x,
                end = dimensions.spacing2x,
                bottom = dimensions.spacing2x
            )
            .semantics {
                heading()
            }
            .testTag("PropertyInsightsHeaderTitle"),
        value = content.headerTitle
    )
}

@Composable
fun EstimatedPropertyValueTile(
    content: PropertyInsightsContent,
    propertyMarketValue: PropertyMarketValue?,
    onToolTipClicked: (insightsContent: PropertyInsightsContent) -> Unit
) {
    // The Surface gives the tile its background colour and rounded corners, with full width less
    // the horizontal padding.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions.spacing2x
            ),
        shape = RoundedCornerShape(dimensions.spacing0_5x),
        color = colors.background
    ) {
        // Outer column holds the merged heading-and-value node first and the range graph second,
        // so the graph keeps its own description.
        Column(
            modifier = Modifier.padding(all = dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading and value are read out as one accessibility node
            Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                // The info icon inside is clickable, so its click action stays reachable from the
                // merged node.
                PropertyValueHeading(content = content, onToolTipClicked = onToolTipClicked)
                // A present market value may still lack every price, in which case
                // PropertyValueContent falls back to the no-value label rather than the error row.
                if (propertyMarketValue != null) {
                    PropertyValueContent(content, propertyMarketValue)
                } else {
                    PropertyValueErrorContent(content.errorLabel)
                }
            }
            // The graph needs the middle value and both bounds; if any is null it is left out
            // while PropertyValueContent still shows what it can, such as a lone middle value or
            // the plain range text.
            if (propertyMarketValue != null) {
                val estimatedValue = propertyMarketValue.estimatedValue
                val lowerPriceRange = propertyMarketValue.lowerPriceRange
                val upperPriceRange = propertyMarketValue.upperPriceRange
                if (estimatedValue != null && lowerPriceRange != null && upperPriceRange != null) {
                    // Each Double is turned into a currency string with
                    // Format.formatCurrencyNoDecimals before display, so the graph deals only in
                    // strings.
                    PropertyValueRangeGraph(
                        midValue = Format.formatCurrencyNoDecimals(estimatedValue.toDouble()),
                        lowValue = Format.formatCurrencyNoDecimals(lowerPriceRange.toDouble()),
                        highValue = Format.formatCurrencyNoDecimals(upperPriceRange.toDouble()),
                        valueRangeBarItems = content.valueRangeBarItems
                    )
                }
            }
        }
    }
}

/**
 * Draws the equity figures for one property; the caller guarantees estimatedTotalEquity and
 * usableEquity are non-null before calling, though the body still checks estimatedTotalEquity.
 */
@Composable
fun EstimatedEquityTile(
    equityContent: EstimatedEquityContent,
    equityInfo: EquityInfo,
    noUsableEquityLabel: String,
    onTileClicked: () -> Unit
) {
    // With no date this is an empty string, which is still placed between the comma separators of
    // the spoken description below.
    val lastUpdated = equityInfo.lastUpdatedDate?.let { "${equityContent.lastUpdatedLabel} $it" } ?: ""
    // Used as the click label so screen readers announce what a tap on the tile does.
    val viewEquityDetailsLabel = stringResource(id = UiResources.string.view_equity_details)
    // The whole tile is one clickable target, and clearAndSetSemantics replaces all child text
    // with the single description built here.
    Surface(
        modifier = Modifier
            .testTag("EstimatedEquityTile")
            .fillMaxWidth()
            .padding(
                start = dimensions.spacing2x,
                top = dimensions.spacing1x,
                end = dimensions.spacing2x
            )
            .clickable(
                onClickLabel = viewEquityDetailsLabel,
                onClick = { onTileClicked() }
            )
            .clearAndSetSemantics {
                // With usable equity the description reads title, total, last-updated text, then
                // description and usable amount joined by a space; without it the last part is
                // noUsableEquityLabel. For example total "$800,000" and usable "$700,000" end with
                // the description followed by " $700,000".
                contentDescription = if (equityInfo.hasUsableEquity) {
                    equityContent.title +
                        ", " + equityInfo.estimatedTotalEquity +
                        ", " + lastUpdated +
                        ", " + equityContent.description +
                        " " + equityInfo.usableEquity
                } else {
                    equityContent.title +
                        ", " + equityInfo.estimatedTotalEquity +
                        ", " + lastUpdated +
                        ", " + noUsableEquityLabel
                }
            },
        shape = RoundedCornerShape(dimensions.spacing0_5x),
        color = colors.background
    ) {
        // Inner padding is applied inside the Surface so it counts as part of the clickable area.
        Column(
            modifier = Modifier.padding(all = dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(
                modifier = Modifier.testTag("EstimatedEquityHeading"),
                value = equityContent.title
            )
            // Skipped when the total is null, so the heading would sit directly above the date
            // line.
            equityInfo.estimatedTotalEquity?.let {
                Text24EmphasisLeft(
                    modifier = Modifier
                        .testTag("EstimatedTotalEquityValue")
                        .padding(
                            top = dimensions.spacing1x
                        ),
                    value = it
                )
            }
            // The visible date line is built the same way as lastUpdated but is omitted when no
            // date exists.
            equityInfo.lastUpdatedDate?.let {
                Text12SecondaryLeft(
                    modifier = Modifier
                        .testTag("PropertyValueLastUpdated")
                        .padding(
                            top = dimensions.spacing0_5x
                        ),
                    value = "${equityContent.lastUpdatedLabel} $it"
                )
            }
            // The visible text joins description and usable amount with no separator, whereas the
            // spoken description inserts a space.
            Text14SecondaryLeft(
                modifier = Modifier
                    .testTag("UsableEquityDescription")
                    .padding(
                        top = dimensions.spacing2x
                    ),
                value = if (equityInfo.hasUsableEquity) {
                    // Only this branch shows a figure; hasUsableEquity is read as given and is not
                    // compared with usableEquity.
                    equityContent.description + equityInfo.usableEquity
                } else {
                    noUsableEquityLabel
                }
            )
        }
    }
}

/**
 * Shown when equity content is available but the total or usable amount is missing; the tile and
 * its button both call onTileClicked.
 */
@Composable
fun EstimatedEquityErrorTile(
    equityContent: EstimatedEquityContent,
    onTileClicked: () -> Unit
) {
    // Click label for the whole tile, announced by screen readers in place of the hidden button's
    // text.
    val readMoreLabel = stringResource(id = UiResources.string.read_more_about_equity)
    // clearAndSetSemantics hides the inner button from accessibility, so the tile's own clickable
    // is how screen-reader users reach the same action.
    Surface(
        modifier = Modifier
            .testTag("EstimatedEquityErrorTile")
            .fillMaxWidth()
            .padding(
                start = dimensions.spacing2x,
                top = dimensions.spacing1x,
                end = dimensions.spacing2x
            )
            .clickable(
                onClickLabel = readMoreLabel,
                onClick = onTileClicked
            ).clearAndSetSemantics {
                // Spoken text is the title and the error label separated by a comma.
                contentDescription = "${equityContent.title}, ${equityContent.errorLabel}"
            },
        shape = RoundedCornerShape(dimensions.spacing0_5x),
        color = colors.background
    ) {
        // A smaller bottom padding than the other tiles leaves room below the read-more button.
        Column(
            modifier = Modifier.padding(
                start = dimensions.spacing3x,
                top = dimensions.spacing3x,
                end = dimensions.spacing3x,
                bottom = dimensions.spacing1_5x
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(
                modifier = Modifier.testTag("EstimatedEquityHeading"),
                value = equityContent.title
            )
            Text14SecondaryLeft(
                modifier = Modifier
                    .testTag("EstimatedEquityErrorLabel")
                    .padding(
                        top = dimensions.spacing2x
                    ),
                value = equityContent.errorLabel
            )
            // Calls the same onTileClicked as the tile, so a tap on the button and on the tile
            // body lead to the same place.
            ButtonActionSmallSubtleLeft(
                text = equityContent.readMoreLabel,
                modifier = Modifier
                    .testTag("EstimatedEquityReadMoreButton")
                    .padding(top = dimensions.spacing1x),
                onClickAction = onTileClicked
            )
        }
    }
}

/**
 * Fallback when equity content or equity info is missing; it uses only the app's string resources,
 * so it can render with no data from the state.
 */
@Composable
fun EstimatedEquityAemErrorTile() {
    // Both texts are resolved once here and reused for the visible labels and the spoken
    // description.
    val errorTitle = stringResource(id = UiResources.string.estimated_total_equity_title)
    val errorDescription = stringResource(id = UiResources.string.estimated_total_equity_error_description)
    // Unlike the other equity tiles it has no clickable modifier, so it offers no action.
    Surface(
        modifier = Modifier
            .testTag("EstimatedEquityAemErrorTile")
            .fillMaxWidth()
            .padding(
                start = dimensions.spacing2x,
                top = dimensions.spacing1x,
                end = dimensions.spacing2x
            )
            .clearAndSetSemantics {
                contentDescription = "$errorTitle, $errorDescription"
            },
        shape = RoundedCornerShape(dimensions.spacing0_5x),
        color = colors.background
    ) {
        Column(
            modifier = Modifier.padding(all = dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(
                modifier = Modifier.testTag("EstimatedEquityHeading"),
                value = errorTitle
            )
            // Alert icon and message sit side by side, aligned to the top so multi-line text stays
            // level with the icon.
            Row(
                modifier = Modifier.padding(
                    top = dimensions.spacing2x
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null content description marks the icon as decorative; its semantics are
                // cleared by the tile anyway.
                Image(
                    painter = painterResource(id = R.drawable.icon_message_alert16),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimensions.spacing0_5x)
                )
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("EstimatedEquityErrorLabel")
                        .padding(start = dimensions.spacing1_5x),
                    value = errorDescription
                )
            }
        }
    }
}

/**
 * Draws the value label with a tappable info icon that passes the whole content to
 * onToolTipClicked.
 */
@Composable
fun PropertyValueHeading(
    content: PropertyInsightsContent,
    onToolTipClicked: (insightsContent: PropertyInsightsContent) -> Unit
) {
    Row(
        modifier = Modifier.padding(
            end = dimensions.spacing3x
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text16EmphasisLeft(
            modifier = Modifier.testTag("PropertyValueHeading"),
            value = content.estimatedPropertyValueLabel
        )

        // The label is inserted into the learn_more_about format string, giving a click label that
        // names what the tip explains.
        val readMoreContentDesc = stringResource(
            UiResources.string.learn_more_about,
            content.estimatedPropertyValueLabel
        )
        // Modifier order matters: padding is applied before size and clickable, so the tappable
        // area is the sized icon and not its horizontal padding.
        Image(
            painter = painterResource(id = R.drawable.icon_control_info16),
            contentDescription = stringResource(id = UiResources.string.more_info),
            modifier = Modifier
                .testTag("PropertyValueInfo")
                .padding(horizontal = dimensions.spacing1x)
                .size(size = dimensions.sizing16)
                .clickable(
                    onClickLabel = readMoreContentDesc,
                    onClick = { onToolTipClicked(content) }
                )
        )
    }
}

/**
 * Picks one of three displays: a middle value when estimatedValue exists, else a low-high range
 * when both bounds exist, else the no-value label; the last-updated line is shared by the first
 * two.
 */
@Composable
fun PropertyValueContent(
    content: PropertyInsightsContent,
    propertyMarketValue: PropertyMarketValue
) {
    // Null when no date is known, which tells the child composables to skip the last-updated line.
    val lastUpdatedLabel = propertyMarketValue.lastUpdatedDate?.let {
        "${content.lastUpdatedEstimateLabel} ${propertyMarketValue.lastUpdatedDate}"
    }
    val estimatedValue = propertyMarketValue.estimatedValue
    // The middle value wins even if the range is also present, so the range text never appears
    // alongside it.
    if (estimatedValue != null) {
        PropertyMiddleValueContent(
            Format.formatCurrencyNoDecimals(estimatedValue.toDouble()),
            lastUpdatedLabel
        )
    } else {
        val lowerPriceRange = propertyMarketValue.lowerPriceRange
        val upperPriceRange = propertyMarketValue.upperPriceRange
        // With estimatedValue null and bounds of 3000000.0 and 5000000.0, as in the preview, the
        // range text is shown here while the tile skips the graph.
        if (lowerPriceRange != null && upperPriceRange != null) {
            PropertyValueRangeContent(
                lowValue = Format.formatCurrencyNoDecimals(lowerPriceRange.toDouble()),
                highValue = Format.formatCurrencyNoDecimals(upperPriceRange.toDouble()),
                lastUpdatedLabel = lastUpdatedLabel
            )
        } else {
            // Reached when both the estimate and at least one bound are null.
            PropertyNoValueContent(content.noValueAvailableLabel)
        }
    }
}

/**
 * Shows a single formatted value and, if given, the last-updated line under it.
 */
@Composable
fun PropertyMiddleValueContent(midValue: String, lastUpdateLabel: String?) {
    Text24EmphasisLeft(
        modifier = Modifier
            .testTag("PropertyMiddleValue")
            .padding(
                top = dimensions.spacing1x
            ),
        value = midValue
    )
    lastUpdateLabel?.let {
        Text12SecondaryLeft(
            modifier = Modifier
                .testTag("PropertyValueLastUpdated")
                .padding(
                    top = dimensions.spacing0_5x
                ),
            value = it
        )
    }
}

/**
 * Visible text joins the bounds with a hyphen, while the content description uses a format
 * resource so the range is read as words.
 */
@Composable
fun PropertyValueRangeContent(
    lowValue: String,
    highValue: String,
    lastUpdatedLabel: String?
) {
    Text24EmphasisLeft(
        modifier = Modifier
            .testTag("PropertyLowerUpperValue")
            .padding(
                top = dimensions.spacing1x
            ),
        value = "$lowValue - $highValue",
        contentDescription = stringResource(
            UiResources.string.property_value_range_low_and_high,
            lowValue,
            highValue
        )
    )
    // Omitted when no last-updated label was built.
    lastUpdatedLabel?.let {
        Text12SecondaryLeft(
            modifier = Modifier.padding(
                top = dimensions.spacing0_5x
            ),
            value = it
        )
    }
}

/**
 * Secondary text colour marks this as a status message rather than a figure.
 */
@Composable
fun PropertyNoValueContent(noValueAvailableLabel: String) {
    Text14Left(
        modifier = Modifier
            .testTag("PropertyNoValue")
            .padding(
                top = dimensions.spacing2x
            ),
        value = noValueAvailableLabel,
        textColor = HoneycombTheme.colors.textSecondary,
    )
}

/**
 * Shown inside the merged heading node when no market value exists; the icon is decorative so only
 * the label is read.
 */
@Composable
fun PropertyValueErrorContent(
    errorLabel: String
) {
    Row(
        modifier = Modifier.padding(
            top = dimensions.spacing2x
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_message_alert16),
            contentDescription = null,
            modifier = Modifier.padding(top = dimensions.spacing0_5x)
        )
        Text14SecondaryLeft(
            modifier = Modifier
                .testTag("PropertyValueErrorLabel")
                .padding(start = dimensions.spacing1_5x),
            value = errorLabel
        )
    }
}

/**
 * SpaceBetween places low, middle and high values at the left, centre and right of the row, lining
 * them up under the labels above.
 */
@Composable
fun PropertyValueRangeValues(
    midValue: String,
    lowValue: String,
    highValue: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions.spacing1x
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text14Center(
            modifier = Modifier.testTag("PropertyValueLowerRangeValue"),
            value = lowValue
        )
        Text16EmphasisCenter(
            modifier = Modifier.testTag("PropertyValueMiddleRangeValue"),
            value = midValue
        )
        Text14Center(
            modifier = Modifier.testTag("PropertyValueUpperRangeValue"),
            value = highValue
        )
    }
}

/**
 * Reads exactly indexes 0 to 2, so a shorter list would throw an IndexOutOfBoundsException; extra
 * entries are ignored.
 */
@Composable
fun PropertyValueRangeLabels(valueRangeLabels: List<String>) {
    // The outer labels get extra start and end padding, more than the value row's, so they sit
    // further in from the edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text12Center(
            modifier = Modifier
                .testTag("PropertyValueLowerRangeLabel")
                .padding(start = dimensions.spacing3x),
            value = valueRangeLabels[0]
        )
        Text12Center(
            modifier = Modifier.testTag("PropertyValueMiddleRangeLabel"),
            value = valueRangeLabels[1]
        )
        Text12Center(
            modifier = Modifier
                .testTag("PropertyValueUpperRangeLabel")
                .padding(end = dimensions.spacing3x),
            value = valueRangeLabels[2]
        )
    }
}

/**
 * Draws divider, labels, bar image and values as one block whose children's semantics are replaced
 * by a single spoken range.
 */
@Composable
fun PropertyValueRangeGraph(
    midValue: String,
    lowValue: String,
    highValue: String,
    valueRangeBarItems: List<String>
) {
    // Any list whose size is not three, including an empty one, is swapped for the string array
    // resource, which is used as it stands.
    val valueRangeLabels =
        if (valueRangeBarItems.size != NUMBER_OF_PROPERTY_VALUE_RANGE_LABELS) {
            stringArrayResource(id = UiResources.array.property_value_range_labels).asList()
        } else {
            valueRangeBarItems
        }
    // Only low and high are spoken; the middle value and labels are visible but not read.
    val accessibilityContentDescription = stringResource(
        UiResources.string.estimated_property_value_range,
        lowValue,
        highValue
    )
    Column(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = accessibilityContentDescription
        },
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensions.spacing2x,
                    bottom = dimensions.spacing3x
                )
        )
        PropertyValueRangeLabels(valueRangeLabels)
        // FillWidth scales the bar image to the full column width while keeping its aspect ratio.
        Image(
            painter = painterResource(id = UiResources.drawable.ic_property_insights_progressbar),
            contentDescription = null,
            modifier = Modifier
                .testTag("PropertyValueRangeImage")
                .fillMaxWidth()
                .padding(
                    vertical = dimensions.spacing1x
                ),
            contentScale = ContentScale.FillWidth
        )
        // Values come last so they sit beneath the bar, matching the order of the labels above it.
        PropertyValueRangeValues(midValue, lowValue, highValue)
    }
}

/**
 * Static footer: pictogram, title and description from the content model, centred with wide side
 * padding.
 */
@Composable
fun ComingSoonTile(comingSoonContent: MyHomeComingSoonContent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions.spacing7x
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.pictogram_insights64),
            contentDescription = null,
            modifier = Modifier.padding(
                top = dimensions.spacing4x
            )
        )
        // Marked as a heading so screen readers can navigate to it directly.
        Text16EmphasisCenter(
            modifier = Modifier
                .testTag("InsightsComingSoonTitle")
                .semantics { heading() }
                .padding(
                    top = dimensions.spacing1x
                ),
            value = comingSoonContent.title
        )
        Text14Center(
            modifier = Modifier
                .padding(
                    top = dimensions.spacing1x,
                    bottom = dimensions.spacing2x
                )
                .testTag("InsightsComingSoonDescription"),
            value = comingSoonContent.description,
            textColor = colors.textSecondary
        )
    }
}

/**
 * Preview with estimatedValue null and both bounds set, so it shows the range text and no graph.
 */
@Preview
@Composable
fun PropertyInsightsTilePreview() {
    HoneycombTheme {
        EstimatedPropertyValueTile(
            content = PropertyInsightsContent(
                headerTitle = "Your property",
                estimatedPropertyValueLabel = "Estimated property value",
                noValueAvailableLabel = "No value available for this address",
                readMoreLabel = "Read more",
                valueRangeBarItems = listOf(
                    "Previous transaction value",
                    "Domain Group estimated value",
                    "Similar properties value"
                ),
                lastUpdatedEstimateLabel = "Last estimated",
                errorLabel = "Insufficient data to determine property value",
                toolTipTitle = "Tooltip title",
                toolTipDescription = "Tooltip description",
                estimatedPropertyValueToolTipInteractionKey = "tooltip"
            ),
            propertyMarketValue = PropertyMarketValue(
                lowerPriceRange = 3000000.0,
                upperPriceRange = 5000000.0,
                lastUpdatedDate = "2 Jun 2022",
                estimatedValue = null
            ),
            onToolTipClicked = {}
        )
    }
}

/**
 * Preview with hasUsableEquity true, so the visible text is the long description followed by the
 * usable amount.
 */
@Preview
@Composable
fun EstimatedEquityTilePreview() {
    HoneycombTheme {
        EstimatedEquityTile(
            equityContent = EstimatedEquityContent(
                title = "Estimated total equity in owned properties",
                lastUpdatedLabel = "Last updated",
                description = "Property equity is estimated by subtracting the property value " +
                    "range from your estimated debt. This is what you would have if you " +
                    "sold your property. It can be used as collateral for a loan. It should " +
                    "not be mistaken as usable equity and is not factored into lending " +
                    "Read more about usable equity.\n\n\n" +
                    "Usable equity: ",
                readMoreLabel = "Read more about equity",
                errorLabel = "Equity not available",
                link = EstimatedEquityLinkContent(
                    title = "How is this calculated?",
                    interactionKey = "how-is-this-calculated",
                    bottomSheetContent = EstimatedEquityLinkBottomSheetContent(
                        title = "Estimated total equity",
                        description = "Estimated total equity description",
                        sourceLabel = "Source: corelogic"
                    )
                ),
                interactionKey = "equity-interaction-key"
            ),
            equityInfo = EquityInfo(
                estimatedTotalEquity = "$800,000",
                usableEquity = "$700,000",
                lastUpdatedDate = "3 Jun 2022",
                totalLoanBalance = null,
                estimatedPropertyValue = null,
                percentagePropertyValue = null,
                hasUsableEquity = true,
                hasTotalEquity = true
            ),
            noUsableEquityLabel = "No usable equity at the moment",
            onTileClicked = {}
        )
    }
}

/**
 * Preview of the fallback tile, which needs no arguments because its texts come from resources.
 */
@Preview
@Composable
fun EstimateEquityAemErrorTilePreview() {
    HoneycombTheme {
        EstimatedEquityAemErrorTile()
    }
}
