/*
 * Renders the order-type selection step of a domestic order pad with Jetpack Compose.
 * OrderTypeSelectionScreen turns each tap into an intention sent to the view model, then passes
 * the state data to OrderTypeSelectionContent. That composable stacks a market status header, a
 * title, two order tiles, a more-info link and a footer in one scrolling column. Each tile is a
 * CardSelectableTile whose selected flag both enables its click and picks its background.
 * SelectableTileContent fills each tile, and a disclaimer with a dot is added only when the order
 * type has one. The market tile is clickable only while the status is OPEN, and the limit tile is
 * always clickable.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.MarketStatusDescription
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.MoreInfoOrder
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OrderSelectionStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OrderTypeDescription
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OtherOrderDescription
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadDomesticViewModel

/**
 * Picks the dark or light icon URL from the system theme on each composition. The dot disclaimer
 * goes below the description only when marketClosedDescription is non-null, so the preview's limit
 * tile, which passes null, shows none.
 */
@Composable
private fun CardContent(orderType: OrderTypeDescription) {
    SelectableTileContent(
        iconUrl = if (isSystemInDarkTheme()) orderType.iconUrlDark else orderType.iconUrlLight,
        title = orderType.title,
        description = orderType.description,
    ) {
        orderType.marketClosedDescription?.let {
            DisclaimerContent(it)
        }
    }
}

/**
 * The selected flag does two jobs: it enables the clickable modifier, and through the default
 * backgroundColor it picks background when true or backgroundSecondary when false. A tile with
 * selected = false ignores taps and uses the secondary background. Passing backgroundColor
 * explicitly changes the colour but not the click behaviour.
 */
@Composable
internal fun CardSelectableTile(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    backgroundColor: Color =
        if (selected) HoneycombTheme.colors.background
        else HoneycombTheme.colors.backgroundSecondary,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so its semantics and test tag sit on the same node as the
    // border and the click handling.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                HoneycombTheme.colors.backgroundPressedLightStatic,
                RoundedCornerShape(10.dp)
            )
            .clickable(
                enabled = selected,
                onClick = { onClick() },
            ),
        color = backgroundColor
    ) {
        // The content lambda runs in this Row's scope, so whatever the tile emits, an icon and
        // then a text column, is laid out left to right and centred vertically.
        Row(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

/**
 * Lays out the two order tiles in a column. The market tile's clickability comes from
 * marketOpenStatus: CLOSED gives selected = false, so that tile neither reacts to taps nor uses
 * the primary background.
 */
@Composable
internal fun ChoosingOrderTypeScreen(
    marketOrderType: OrderTypeDescription,
    limitOrderType: OrderTypeDescription,
    marketOrderOnClick: () -> Unit,
    limitOrderOnClick: () -> Unit,
    marketOpenStatus: MarketOpenStatus
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
    ) {

        // Market orders can only be chosen while the market is open
        CardSelectableTile(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Reports the tile to accessibility services as a button without merging its
                    // children, so the title, description and disclaimer stay separate nodes.
                    this.role = Role.Button
                }
                .testTag("marketOrderTile"),
            selected = marketOpenStatus == MarketOpenStatus.OPEN,
            onClick = marketOrderOnClick,
        ) {
            CardContent(orderType = marketOrderType)
        }
        // The limit tile gets selected = true unconditionally, so it is clickable in every market
        // state.
        CardSelectableTile(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    this.role = Role.Button
                }
                .testTag("limitOrderTile"),
            selected = true,
            onClick = limitOrderOnClick,
        ) {
            CardContent(orderType = limitOrderType)
        }
    }
}

/**
 * Draws a filled dot on a canvas sized by spacing1x, with the radius fixed at 4 dp and centred by
 * drawCircle's default center.
 */
@Composable
internal fun Circle(
    modifier: Modifier = Modifier,
    color: Color = HoneycombTheme.colors.icon
) {
    Canvas(
        modifier = modifier.size(HoneycombTheme.dimensions.spacing1x)
    ) {
        drawCircle(
            color = color,
            radius = 4.dp.toPx(),
        )
    }
}

/**
 * Emits a Spacer and a Row straight into the caller's layout. Inside SelectableTileContent's
 * Column this adds a spacing2x gap under the description, then the dot, a spacing1x gap and the
 * text on one line.
 */
@Composable
internal fun DisclaimerContent(description: String) {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Circle()
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
        Text14SecondaryLeft(
            modifier = Modifier.testTag("tileDisclaimer"),
            value = description,
        )
    }
}

/**
 * Shows the title over the description with a half-step gap. Arrangement.Bottom only matters if
 * the caller gives the column more height than its children need.
 */
@Composable
internal fun FooterContentTitleDescription(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
    ) {
        Text14EmphasisLeft(
            modifier = Modifier.testTag("footerTitle"), value = title
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
        Text14SecondaryLeft(
            modifier = Modifier.testTag("footerDescription"), value = description
        )
    }
}

@Composable
internal fun Hyperlink(
    modifier: Modifier = Modifier,
    clickableText: String,
    moreInfoOnClick: () -> Unit
) {

    // The whole text sits in one span, and span styles in an AnnotatedString take precedence over
    // the TextStyle set below. The link therefore renders in the textAction colour with an
    // underline rather than in textSecondary.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = HoneycombTheme.colors.textAction,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(clickableText)
        }
    }

    // Wrapping the text in a TextButton makes the whole button area, including its content
    // padding, trigger moreInfoOnClick.
    TextButton(
        onClick = { moreInfoOnClick() },
        modifier = modifier,
    ) {
        Text(
            text = annotatedText,
            fontFamily = CBABeaconSans,
            style = TextStyle(
                color = HoneycombTheme.colors.textSecondary
            ),
        )
    }
}

/**
 * Stateless layout: it only reads screenData and forwards the three callbacks, which lets the
 * preview reuse it with no-op handlers. HoneycombTheme is applied here, so every HoneycombTheme
 * lookup below resolves against it.
 */
@Composable
private fun OrderTypeSelectionContent(
    screenData: OrderSelectionStateData,
    marketOrderOnClick: () -> Unit,
    limitOrderOnClick: () -> Unit,
    moreInfoOnClick: () -> Unit,
) {
    HoneycombTheme {
        // Modifier order matters here. The background is painted before verticalScroll, so it
        // fills the viewport rather than scrolling with the content. The bottom padding comes
        // after the scroll, so it becomes part of the scrollable content at the end of the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background)
                .verticalScroll(rememberScrollState())
                .padding(bottom = HoneycombTheme.dimensions.spacing5x),
            verticalArrangement = Arrangement.Top,
        ) {

            TitleDescriptionIconLeft(
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing5x
                ),
                title = screenData.marketStatusDescription.title,
                description = screenData.marketStatusDescription.description,
                iconResourceId = screenData.marketStatusDescription.iconResourceId
            )
            // The disabled() semantics flag makes accessibility services report this heading as
            // disabled.
            Text20EmphasisLeft(
                value = screenData.orderTypeTitle,
                modifier = Modifier
                    .semantics { disabled() }
                    .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                    .testTag("orderTypeTitle")
            )
            // marketStatus is passed through unchanged; all rules about which tile is clickable
            // live in ChoosingOrderTypeScreen.
            ChoosingOrderTypeScreen(
                marketOrderType = screenData.marketOrderType,
                limitOrderType = screenData.limitOrderType,
                marketOrderOnClick = marketOrderOnClick,
                limitOrderOnClick = limitOrderOnClick,
                marketOpenStatus = screenData.marketStatus
            )
            Hyperlink(
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1_5x,
                        bottom = HoneycombTheme.dimensions.spacing4x
                    )
                    .semantics {
                        role = Role.Button
                    }
                    .testTag("moreInfoLink"),
                clickableText = screenData.moreInfoOrder.description,
                moreInfoOnClick = moreInfoOnClick
            )
            FooterContentTitleDescription(
                title = screenData.otherOrderType.title,
                description = screenData.otherOrderType.description
            )
        }
    }
}

/**
 * Connects the layout to OrderPadDomesticViewModel, with each tap becoming one onIntention call.
 * The market and limit handlers send fixed object intentions, while the more-info handler builds a
 * new intention that carries a URL.
 */
@Composable
internal fun OrderTypeSelectionScreen(
    screenData: OrderSelectionStateData,
    viewModel: OrderPadDomesticViewModel
) {
    OrderTypeSelectionContent(
        screenData = screenData,
        marketOrderOnClick = {
            viewModel.onIntention(OrderPadContract.OrderPadDomesticIntention.DomesticMarketOrderIntention)
        },
        limitOrderOnClick = {
            viewModel.onIntention(OrderPadContract.OrderPadDomesticIntention.DomesticLimitOrderIntention)
        },
        moreInfoOnClick = {
            viewModel.onIntention(
                OrderPadContract.OrderPadDomesticIntention.DomesticOrderSelectionMoreInfoIntention(
                    screenData.moreInfoOrder.urlLink
                )
            )
        }
    )
}

/**
 * Preview data with marketStatus CLOSED. The market tile therefore renders unclickable, on the
 * secondary background, with its after-hours disclaimer. The limit tile has a null disclaimer and
 * shows only its title and description.
 */
@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
internal fun OrderTypeSelectionScreenPreview() {
    val data = OrderSelectionStateData(
        toolBarTitle = "Market Test",
        marketStatusDescription = MarketStatusDescription(
            title = "Market Closed",
            description = "Open 10am-4pm, ASX trading days [Syd Time]",
            iconResourceId = R.drawable.pictogram_moon40
        ),
        orderTypeTitle = "Choose your order type",
        marketOrderType = OrderTypeDescription(
            title = "Market Order",
            description = "Buy XYZ at the market's best available price",
            marketClosedDescription = "unavailable after hours",
            iconUrlLight = "com.fenletra.honeycomb.R.drawable.background_badge",
            iconUrlDark = "com.fenletra.netbank.ui.investments.R.drawable.asset_up_gradient"
        ),
        limitOrderType = OrderTypeDescription(
            title = "Limit order ",
            description = "Buy XYZ if fails to or below a specific price set by you",
            marketClosedDescription = null,
            iconUrlLight = "com.fenletra.honeycomb.R.drawable.background_badge",
            iconUrlDark = "com.fenletra.netbank.ui.investments.R.drawable.asset_up_gradient"
        ),
        moreInfoOrder = MoreInfoOrder(
            description = "More info on order types",
            urlLink = ""
        ),
        otherOrderType = OtherOrderDescription(
            title = "After other order types?",
            description = "You can place stop orders and move in the Sample Trading App"
        ),
        marketStatus = MarketOpenStatus.CLOSED
    )
    OrderTypeSelectionContent(
        screenData = data,
        marketOrderOnClick = { },
        limitOrderOnClick = { },
        moreInfoOnClick = { }
    )
}

/**
 * Emits an icon and then a text column straight into the caller's layout, so inside
 * CardSelectableTile's Row they sit side by side. The modifier parameter is applied only to the
 * title text, not to the whole tile. The trailing content slot renders below the description.
 */
@Composable
internal fun SelectableTileContent(
    modifier: Modifier = Modifier,
    iconUrl: String,
    title: String,
    description: String,
    content: @Composable () -> Unit = { }
) {
    // The icon URL goes straight to ImageLoader as its model. The image has no content description
    // and is kept clear of the text by spacing2x end padding.
    ImageLoader(
        model = iconUrl,
        contentDescription = null,
        modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
        contentScale = ContentScale.Fit,
    )

    Column(
        modifier = Modifier,
    ) {
        Text14EmphasisLeft(
            value = title,
            modifier = modifier
                .padding(
                    end = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                )
                .testTag("selectableTileTitle")
        )
        Text14SecondaryLeft(
            modifier = Modifier.testTag("selectableTileDescription"),
            value = description,
        )

        content()
    }
}

/**
 * Header row: weight(1f) gives the text column all the width left after the image, which pushes
 * the image to the end of the row, with spacing1x between them.
 */
@Composable
internal fun TitleDescriptionIconLeft(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    iconResourceId: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
    ) {
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
        ) {
            Text14EmphasisLeft(
                value = title,
                modifier = Modifier.testTag("headingTitle")
            )
            Text14SecondaryLeft(
                value = description,
                modifier = Modifier.testTag("headingDescription")
            )
        }

        // Top alignment keeps the icon level with the title when a long description wraps onto
        // more lines. iconResourceId must be a drawable resource that painterResource can load.
        Image(
            painter = painterResource(id = iconResourceId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Top),
            alignment = Alignment.Center
        )
    }
}
