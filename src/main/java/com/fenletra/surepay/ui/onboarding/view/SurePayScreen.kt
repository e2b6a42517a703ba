/*
 * Renders an onboarding page from a list of server-style content items, with a modal bottom sheet
 * that shows tooltip text. SurePayScreen owns the sheet state, a coroutine scope and three
 * remembered states: the current sheet type, the tooltip subheading and the tooltip description.
 * It passes all of them down through SurePayPageContent to ConstructScreenComponents, which turns
 * each item's non-null fields into banners, headers, spacers, tooltips, graphs, dividers, buttons
 * and boxes. Tooltip clicks hand the shared states to showSetUpTooltip, and the sheet content
 * reads the subheading and description back. Button and banner clicks come from a factory that
 * maps a URL and an analytics interaction to a click handler.
 */
package com.fenletra.surepay.ui.onboarding.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text12LeftWithMaxLinesAndOnTextLayout
import com.fenletra.honeycombposables.potentialhoneycomb.Text14WithTrailingInlineIcon
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.surepay.ui.R as AppResources
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.surepay.ui.onboarding.content.Banner
import com.fenletra.surepay.ui.onboarding.content.Box
import com.fenletra.surepay.ui.onboarding.content.Button
import com.fenletra.surepay.ui.onboarding.content.Content
import com.fenletra.surepay.ui.onboarding.content.Graph
import com.fenletra.surepay.ui.onboarding.content.Heading
import com.fenletra.surepay.ui.onboarding.content.Tooltip
import com.fenletra.surepay.ui.onboarding.viewmodel.SurePayOnboardingViewModel
import com.fenletra.surepay.ui.utils.talkBackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Line limit used when measuring the graph's credit card label; if the label needs more lines than
 * this, ConstructGraph switches to the overflow layout. Raising it lets longer labels stay beside
 * the graph.
 */
const val DEFAULT_MAX_TEXT_LINE = 1

/**
 * Root composable: it wires the shared sheet and tooltip state into the themed bottom sheet host
 * and the scrolling page body.
 */
@Composable
internal fun SurePayScreen(
    viewModel: SurePayOnboardingViewModel,
    pageTitle: String,
    contentsListToBuild: List<Content>?,
    onBackClicked: () -> Unit,
    onButtonClickLink: (String, String) -> () -> Unit,
    fireSetUpToolTipAnalytics: (String) -> Unit
) {
    // The confirmValueChange lambda refuses every change offered to it, so the sheet is closed
    // through the explicit hide() call from the close icon. skipHalfExpanded means the sheet moves
    // only between hidden and fully expanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { false },
            skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The sheet type, subheading and description are remembered here so they outlive
    // recompositions of the children that write them. The sheet content below reads the subheading
    // and description on each recomposition.
    val currentBottomSheet = remember { mutableStateOf(BottomSheetType.SET_UP_FEE) }
    val tooltipSubheading = remember { mutableStateOf("") }
    val tooltipDescription = remember { mutableStateOf("") }
    HoneycombTheme {
        // The sheet content is composed up front, but it only becomes visible once something shows
        // the sheet state.
        ModalBottomSheet(
            state = sheetState,
            sheetContent = {
                BottomSheetTooltip(
                    subheading = tooltipSubheading.value,
                    description = tooltipDescription.value,
                    onClick = {
                        coroutineScope.launch {
                            // hide() is a suspend call, so it runs in the remembered scope and not
                            // in the click callback itself.
                            sheetState.hide()
                        }
                    })
            }) {
            // The page body gets the same sheet state and mutable states that the sheet content
            // reads, which is how a tooltip tap in the page changes what the sheet displays.
            SurePayPageContent(
                contentsListToBuild,
                sheetState,
                coroutineScope,
                currentBottomSheet,
                tooltipSubheading,
                tooltipDescription,
                onButtonClickLink,
                fireSetUpToolTipAnalytics
            )
        }
    }
}

/**
 * Lays out the page body: horizontal padding on an outer box, then a vertically scrolling column
 * with top and bottom padding. A null list leaves the column empty. Unlike SurePayScreen, it adds
 * no theme of its own.
 */
@Composable
fun SurePayPageContent(
    list: List<Content>?,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    currentBottomSheet: MutableState<BottomSheetType>,
    tooltipSubheading: MutableState<String>,
    tooltipDescription: MutableState<String>,
    onButtonClickLink: (String, String) -> () -> Unit,
    fireSetUpToolTipAnalytics: (String) -> Unit
) {

    androidx.compose.foundation.layout.Box(
        modifier = Modifier.padding(
            horizontal = HoneycombTheme.dimensions.spacing3x
        )
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing5x
                )
        ) {
            // A null list skips all content; an empty list also renders nothing, because the loop
            // has no items.
            list?.let {
                ConstructScreenComponents(
                    list,
                    sheetState,
                    coroutineScope,
                    currentBottomSheet,
                    tooltipSubheading,
                    tooltipDescription,
                    onButtonClickLink,
                    fireSetUpToolTipAnalytics
                )
            }

        }
    }
}


/**
 * Renders items in list order. Within one item, each non-null field renders in this fixed
 * sequence: banner, header, spacer, tooltip, graph, divider, button, box. An item that sets both
 * header and button therefore always shows the header first, whatever order the fields arrived in.
 */
@Composable
private fun ConstructScreenComponents(
    list: List<Content>,
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    currentBottomSheet: MutableState<BottomSheetType>,
    tooltipSubheading: MutableState<String>,
    tooltipDescription: MutableState<String>,
    callHandleSurePayWControlNavigations: (String, String) -> () -> Unit,
    fireSetUpToolTipAnalytics: (String) -> Unit
) {
    // The loop has no keys, so each item's composables are tied to its position in the list.
    list.forEach { it ->
        it.banner?.let { banner ->
            ConstructBanner(
                banner,
                callHandleSurePayWControlNavigations
            )
        }

        it.header?.let {
            ConstructHeader(
                heading = it,
            )

        }

        it.spacer?.let { spacer ->
            ConstructSpacing(
                spacer = spacer,
            )
        }

        it.tooltip?.let { tooltip ->
            ConstructTooltip(
                tooltip,
                state,
                coroutineScope,
                currentBottomSheet,
                tooltipSubheading,
                tooltipDescription,
                fireSetUpToolTipAnalytics
            )
        }

        it.graph?.let { graph ->
            ConstructGraph(graph)
        }

        // Only the presence of the divider field matters; its value is never read.
        it.divider?.let {
            Divider()
        }

        it.button?.let { button ->
            ConstructButton(button, callHandleSurePayWControlNavigations)

        }

        it.box?.let { box ->
            ConstructBox(
                box = box,
            )
        }
    }
}

/**
 * Draws a tinted banner with an info icon, a title, an optional description and an optional action
 * button.
 */
@Composable
private fun ConstructBanner(
    banner: Banner,
    callHandleSurePayWControlNavigations: (String, String) -> () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                HoneycombTheme.colors.backgroundSecondary
            )
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Row(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing4x
            )
        ) {
            // The icon has no content description, so screen readers skip it and read the title
            // that follows.
            Image(
                painter = painterResource(R.drawable.icon_control_info24),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Column {
                Text14EmphasisLeft(value = banner.title,
                    modifier = Modifier.testTag("SurePayBannerTitle")
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                // The spacer after the description is added only when a description exists. This
                // keeps the gap before the action button from doubling when there is no
                // description.
                banner.description?.let {
                    Text14Left(
                        value = it,
                        textColor = HoneycombTheme.colors.textSecondary
                    )
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                }
                // The action button appears only when both actionableText and analytics are
                // present. If analytics is null, the inner let yields null and the outer ?.let
                // never draws the button. The handler factory runs during composition, not at
                // click time.
                banner.actionableText?.let { actionableText ->
                    banner.analytics?.let { analytics ->
                        callHandleSurePayWControlNavigations(
                            actionableText.action.url, analytics.interaction
                        )
                    }?.let { onClickEvent ->
                        ButtonActionSmallSubtleLeft(
                            text = actionableText.title,
                            contentDescription = talkBackHelper(actionableText.title),
                            onClickAction = onClickEvent
                        )
                    }
                }
            }

        }
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
    }

}

/**
 * Shows the heading text, plus an optional subtext placed under a small gap.
 */
@Composable
private fun ConstructHeader(
    heading: Heading,
) {
    // The heading() semantics flag lets screen reader users jump to this text by heading
    // navigation.
    Text20EmphasisLeft(
        value = heading.text,
        modifier = Modifier
            .semantics {
                this.heading()
            }
            .testTag("SurePayHeaderTitle"))
    // The gap and the subtext appear together, so a header without subtext leaves no stray space.
    heading.subtext?.let {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14Left(
            value = it,
            textColor = HoneycombTheme.colors.textSecondary,
            contentDescription = talkBackHelper(heading.subtext)
        )
    }
}

/**
 * Draws a titled block of description text; the title is marked as a heading for accessibility.
 */
@Composable
private fun ConstructBox(
    box: Box,
) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column {
            Text14EmphasisLeft(
                value = box.title,
                modifier = Modifier
                    .semantics {
                        heading()
                    },
                contentDescription = talkBackHelper(box.title)
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Text14Left(
                value = box.description,
                textColor = HoneycombTheme.colors.textSecondary
            )
        }
    }

}

/**
 * Maps a spacing token string to a theme height. The match is exact and case-sensitive:
 * "spacing3x" gives spacing3x, while "Spacing3x", a missing token or any other text falls through
 * to spacing0x.
 */
@Composable
private fun ConstructSpacing(spacer: com.fenletra.surepay.ui.onboarding.content.Spacer) {
    when (spacer.sizing) {
        "spacing1x" -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing1x
                )
            )

        }
        "spacing2x" -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing2x
                )
            )

        }
        "spacing3x" -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing3x
                )
            )

        }
        "spacing4x" -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing4x
                )
            )

        }
        "spacing5x" -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing5x
                )
            )

        }
        else -> {
            Spacer(
                modifier = Modifier.height(
                    HoneycombTheme.dimensions.spacing0x
                )
            )

        }
    }
}

/**
 * Picks a button composable from the style string; any unknown style falls back to the default
 * centered button. In every branch the click handler comes from the factory called with the action
 * URL and the analytics interaction during composition.
 */
@Composable
private fun ConstructButton(
    button: Button,
    callHandleSurePayWControlNavigations: (String, String) -> () -> Unit,
) {
    button.let {
        when (button.style) {
            "ButtonActionSmallEmphasisCenter" -> {
                ButtonActionSmallEmphasisCenter(
                    text = button.title,
                    onClickAction = callHandleSurePayWControlNavigations(
                        button.actionType.url,
                        button.analytics.interaction
                    ),
                    contentDescription = talkBackHelper(button.title),
                    modifier = Modifier.testTag("SurePayButtonActionSmallEmphasisCenter")
                )
            }
            "ButtonActionSmallSubtleLeft" ->{
                ButtonActionSmallSubtleLeft(
                    text = button.title,
                    onClickAction = callHandleSurePayWControlNavigations(
                        button.actionType.url,
                        button.analytics.interaction
                    ),
                    contentDescription = talkBackHelper(button.title)
                )
            }
            else -> {
                ButtonActionSmallDefaultCenter(
                    text = button.title,
                    onClickAction = callHandleSurePayWControlNavigations(
                        button.actionType.url,
                        button.analytics.interaction
                    ),
                    contentDescription = talkBackHelper(button.title),
                    modifier = Modifier.testTag("SurePayButtonActionSmallDefaultCenter")
                )
            }
        }
    }
}

/**
 * Shows tooltip text with a trailing info icon. Tapping the icon launches showSetUpTooltip in the
 * shared scope, passing the sheet-type, subheading and description states, the tooltip and the
 * sheet state, so the sheet can be filled and shown.
 */
@Composable
private fun ConstructTooltip(

    tooltip: Tooltip,
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    currentBottomSheet: MutableState<BottomSheetType>,
    tooltipSubheading: MutableState<String>,
    tooltipDescription: MutableState<String>,
    fireSetUpToolTipAnalytics: (String) -> Unit
) {
    // The icon's content description is fixed text, the same for every tooltip.
    Text14WithTrailingInlineIcon(
        modifier = Modifier.testTag("textWithInlineIcon"),
        value = tooltip.text,
        textColor = HoneycombTheme.colors.textSecondary,
        imageId = R.drawable.icon_control_info16,
        iconTint = HoneycombTheme.colors.backgroundSecondaryAlt,
        onClickImage = {
            coroutineScope.launch {
                showSetUpTooltip(
                    currentBottomSheet, tooltipSubheading, tooltip, tooltipDescription, state,
                    fireSetUpToolTipAnalytics
                )
            }
        },
        iconContentDescription = "More info about Set-up fee"
    )


}

/**
 * Draws a graph image with axis and rate labels, a legend and a description. The rate labels are
 * placed either beside the image or only in the legend, depending on whether the credit card label
 * fits on one line.
 */
@Composable
private fun ConstructGraph(graph: Graph) {
    // Three-state flag: null means not measured yet, false means the label fits on one line, true
    // means it overflows. It uses remember, so it survives recomposition but is measured again if
    // the screen is recreated. Nothing here resets it once set.
    val textOverflow = remember { mutableStateOf<Boolean?>(null) }

    Column {
        Text14EmphasisLeft(
            value = graph.title,
            modifier = Modifier.testTag("SurePayGraphTitle")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Row {
            Column(horizontalAlignment = Alignment.End) {

                //image
                val isSystemDarkModeEnabled = isSystemInDarkTheme()
                // The image URL follows the system dark mode setting; the dark and light URLs come
                // from the graph content.
                val imageUrl: String? = if (isSystemDarkModeEnabled) {
                    graph.imageDark
                } else {
                    graph.imageLight
                }

                // The bundled surepay_graph drawable is shown while loading and on error. The
                // image is hidden from accessibility because the legend's descriptions carry the
                // spoken rates.
                ImageLoader(
                    model = imageUrl,
                    placeholder = painterResource(id = AppResources.drawable.surepay_graph),
                    error = painterResource(id = AppResources.drawable.surepay_graph),
                    modifier = Modifier
                        .width(dimensionResource(id = AppResources.dimen.surepay_graph_width))
                        .height(dimensionResource(id = AppResources.dimen.surepay_graph_height))
                        .semantics { hideFromAccessibility() },
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                // The axis label is hidden from screen readers; it is spoken instead as part of
                // each legend entry's "over" description.
                Text12Right(
                    value = graph.xAxisGraphLabel,
                    modifier = Modifier
                        .padding(end = HoneycombTheme.dimensions.spacing0_5x)
                        .semantics { hideFromAccessibility() }
                )
            }
            // measure the label on one line first; it is only drawn once the overflow result is known
            when (textOverflow.value) {
                // Measuring pass: the label is laid out with DEFAULT_MAX_TEXT_LINE lines.
                // drawWithContent suppresses drawing while the flag is still null, so the user
                // never sees this trial layout. onTextLayout stores didOverflowHeight, and that
                // write recomposes into the false or true branch.
                null -> Text12LeftWithMaxLinesAndOnTextLayout(
                    value = graph.graphNodeCreditCardInterestRate,
                    modifier = Modifier.drawWithContent {
                        if (textOverflow.value != null) {
                            drawContent()
                        }
                    }, contentDescription = null,
                    maxLines = DEFAULT_MAX_TEXT_LINE,
                    onTextLayout = { textLayoutResult ->
                        textOverflow.value = textLayoutResult.didOverflowHeight
                    }
                )

                // The label fit, so both rate labels stack beside the image, hidden from
                // accessibility like the image itself.
                false -> Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text12Left(
                        value = graph.graphNodeCreditCardInterestRate,
                        modifier = Modifier
                            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                            .semantics { hideFromAccessibility() }
                    )
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                    Text12Left(
                        value = graph.graphNodeSurePayInterestRate,
                        modifier = Modifier
                            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                            .semantics { hideFromAccessibility() }
                    )
                }

                // On overflow nothing is drawn beside the image. GraphLegend instead prefixes each
                // bullet value with its node label.
                true -> {}
            }
        }
        //graph legend
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // The legend receives the same three-state flag; during the measuring pass it is still
        // null, so the legend shows bullet values only.
        GraphLegend(graph = graph, isTextOverFlow = textOverflow.value)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14Left(
            value = graph.description,
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Draws two legend rows, each with a bordered circular bullet and its text. The first row uses the
 * background infographic colour for the credit card rate; the second row uses the brand colour for
 * the SurePay rate.
 */
@Composable
private fun GraphLegend(graph: Graph, isTextOverFlow: Boolean?) {
    val bulletSize: Dp = HoneycombTheme.dimensions.sizing8
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(bulletSize)
                .clip(shape = CircleShape)
                .background(color = HoneycombTheme.colors.infographicBackground)
                .border(
                    border = BorderStroke(
                        width = HoneycombTheme.dimensions.sizing1,
                        color = HoneycombTheme.colors.iconDarkStatic
                    ), shape = CircleShape
                ),
        )
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing0_5x))
        val creditcardInterestRate = graph.graphNodeCreditCardInterestRate
        val creditCardInterestRateValue =
            graph.bulletPointCreditCardInterestRate
        val xAxisGraphLabel = graph.xAxisGraphLabel
        // The spoken text joins the node label and bullet value with no separator. For example, a
        // node "Card " with the value "20%" and the axis label "12 months" gives "Card 20% over 12
        // months".
        val accessibilityValue =
            "$creditcardInterestRate$creditCardInterestRateValue over $xAxisGraphLabel"
        // Only true shows "node - value". Both false and null show the bullet value alone, because
        // in those cases the node labels are already drawn beside the graph or are still being
        // measured.
        when (isTextOverFlow) {
            true -> {
                Text12Left(
                    value = "${graph.graphNodeCreditCardInterestRate} - ${graph.bulletPointCreditCardInterestRate}",
                    contentDescription = talkBackHelper(
                        accessibilityValue
                    )
                )
            }
            else ->
                Text12Left(
                    value = graph.bulletPointCreditCardInterestRate,
                    contentDescription = talkBackHelper(
                        accessibilityValue
                    )
                )
        }

    }
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(bulletSize)
                .clip(shape = CircleShape)
                .background(color = HoneycombTheme.colors.infographicBrand)
                .border(
                    border = BorderStroke(
                        width = HoneycombTheme.dimensions.sizing1,
                        color = HoneycombTheme.colors.iconDarkStatic
                    ), shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing0_5x))
        val surePayInterestRate = graph.graphNodeSurePayInterestRate
        val surePayInterestRateValue = graph.bulletPointSurePayInterestRate
        val xAxisGraphLabel = graph.xAxisGraphLabel
        // Built the same way as the first row's spoken text, but from the SurePay node label and
        // bullet value.
        val lastValue = "$surePayInterestRate$surePayInterestRateValue over $xAxisGraphLabel"
        // The same overflow rule as the first row applies, so the two rows always switch layout
        // together.
        when (isTextOverFlow) {
            true -> {
                Text12Left(
                    value = "${graph.graphNodeSurePayInterestRate} - ${graph.bulletPointSurePayInterestRate}",
                    contentDescription = talkBackHelper(
                        lastValue
                    )
                )
            }
            else ->
                Text12Left(
                    value = graph.bulletPointSurePayInterestRate,
                    contentDescription = talkBackHelper(
                        lastValue
                    )
                )
        }
    }
}

/**
 * Content of the modal sheet: a close icon, then a heading and a description. onClick is called
 * when the close icon is tapped; in SurePayScreen that hides the sheet.
 */
@Composable
fun BottomSheetTooltip(subheading: String, description: String, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x
        )
    ) {
        Column(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
        ) {
            // This clickable icon carries the shared close string as its description, so screen
            // readers announce it as a close action.
            Image(
                painter = painterResource(id = R.drawable.icon_control_close24),
                contentDescription = stringResource(BaseResources.string.navigate_close),
                modifier = Modifier.clickable { onClick() }
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            // The subheading is marked as a heading and reused as its own content description.
            Text20EmphasisLeft(value = subheading, modifier = Modifier.semantics {
                heading()
            }, contentDescription = subheading)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            // The description takes its colour from the theme's secondary text colour, which sets
            // it apart from the heading above.
            Text14Left(value = description, textColor = HoneycombTheme.colors.textSecondary)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }

    }


}
