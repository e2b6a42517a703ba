/*
 * Renders a disclosure screen from one DisclosureInfoData. The screen has an optional top app bar,
 * a header image that follows the dark or light setting, a title, an optional subtitle and content
 * title, numbered step rows, and an optional disclaimer. A confirm button sits below the scrolling
 * area. DisclosureInfoTemplate builds the Scaffold and the split between the scroll area and the
 * button, and passes the body to DisclosureInfoContent. That function draws each section through
 * StepInstructionContent with a 1-based step number. Two sample composables fill
 * DisclosureInfoData by hand: one with a subtitle and a disclaimer, one without a subtitle.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.AppBarConfiguration
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.TemplateOnBoardingTopAppBar
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12AltCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investmenttrading.R as InvestmentTradingResources
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.DisclaimerInfo
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.DisclosureInfoData
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.InfoContent
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.TitleResourceIcon

/**
 * The outer Column holds two children. The inner Column has weight 1f, so it takes all the height
 * left after the button is measured. Its content scrolls while the confirm button stays fixed at
 * the bottom. The caller's modifier reaches only the Scaffold.
 */
@Composable
fun DisclosureInfoTemplate(
    modifier: Modifier = Modifier,
    templateData: DisclosureInfoData,
    onConfirmClicked: () -> Unit
) {
    // Read from the theme during composition, so the Scaffold background changes whenever the
    // Honeycomb theme colors change.
    val backgroundColor = HoneycombTheme.colors.background

    // When appBarConfiguration is null, the topBar lambda emits nothing, so no app bar is shown
    // and the Scaffold adds no top inset for one.
    Scaffold(
        modifier = modifier,
        topBar = {
            templateData.appBarConfiguration?.let { configuration ->
                TemplateOnBoardingTopAppBar(appBarConfiguration = configuration)
            }
        },
        backgroundColor = backgroundColor,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's modifier is applied to the Scaffold only, not to this inner
                // scrolling column.
                Column(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // DisclosureInfoContent is a ColumnScope extension, so it can only be called
                    // inside a Column. Here its align calls refer to this scrolling inner column.
                    DisclosureInfoContent(
                        data = templateData
                    )
                }

                // The button sits outside the scrolling column, so long content never pushes it
                // off screen. onConfirmClicked is passed straight through, and the "confirmButton"
                // tag lets UI tests find it.
                ButtonActionEmphasisCenter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing1_5x
                        )
                        .testTag("confirmButton"),
                    text = templateData.confirmButtonText,
                    onClickAction = onConfirmClicked
                )
            }
        }
    )
}

/**
 * The ColumnScope receiver is what allows Modifier.align on the header image. The modifier
 * parameter is not applied to the whole content; only the disclaimer Divider uses it.
 */
@Composable
private fun ColumnScope.DisclosureInfoContent(
    modifier: Modifier = Modifier,
    data: DisclosureInfoData
) {
    // The drawable is chosen by the system dark-mode setting, not by the Honeycomb theme. The null
    // contentDescription makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(
            id = if (isSystemInDarkTheme()) {
                data.titleResourceIcon.titleResourceDark
            } else {
                data.titleResourceIcon.titleResourceLight
            }
        ),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = HoneycombTheme.dimensions.spacing3x),
        contentDescription = null,
        alignment = Alignment.Center
    )

    // The title is always shown. Its spoken text comes from titleContentDescription, which the
    // sample data leaves null.
    Text24EmphasisLeft(
        value = data.title,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x)
            .testTag("title"),
        contentDescription = data.titleContentDescription
    )

    // A null subtitle skips the whole text element, including its top padding, so the spacing
    // closes up.
    data.subTitle?.let {
        Text16SecondaryLeft(
            value = it,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .testTag("subtitle")
        )
    }

    // The content title is optional and works the same way as the subtitle.
    data.contentTitle?.let {
        Text16EmphasisLeft(
            value = it,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .testTag("contentTitle")
        )
    }

    // Even with an empty sections list, this column still takes up its top padding of spacing3x.
    Column(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // forEachIndexed counts from zero, so each index is shifted before display. The first
        // section shows "1" and the second shows "2".
        data.sections.forEachIndexed { index, item ->
            StepInstructionContent(
                index = index.incrementIndexForStep(),
                item = item
            )
        }
    }

    // When disclaimerInfo is null, the divider, icon and text are all left out together, as in the
    // sample that does not pass a disclaimer.
    data.disclaimerInfo?.let {
        // This Divider is the only element that uses DisclosureInfoContent's modifier parameter.
        // It is indented by spacing3x on both sides.
        Divider(
            modifier = modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            startIndent = HoneycombTheme.dimensions.spacing3x,
            endIndent = HoneycombTheme.dimensions.spacing3x
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The info icon comes from the Honeycomb library resources, not the investment-trading
            // resources used for the header.
            Image(
                painter = painterResource(id = R.drawable.icon_manage_info32),
                contentDescription = null,
                alignment = Alignment.Center
            )
            // The spacing2x start padding separates the disclaimer text from the icon. Its spoken
            // text comes from disclaimerContentDescription.
            Text16SecondaryLeft(
                value = it.disclaimerText,
                modifier = Modifier
                    .padding(start = HoneycombTheme.dimensions.spacing2x)
                    .testTag("disclaimerText"),
                contentDescription = it.disclaimerContentDescription
            )
        }
    }
}

/**
 * Draws one numbered step row. The index is displayed exactly as given, so callers pass the number
 * to show, not a zero-based position. dotColor defaults to the theme's backgroundAlt.
 */
@Composable
fun StepInstructionContent(
    index: Int,
    item: InfoContent,
    dotColor: Color = HoneycombTheme.colors.backgroundAlt
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // drawBehind paints a circle of fixed radius 14dp, centred on the padded text box,
        // whatever the text size. The drawing is not clipped to the box, so the 28dp circle can
        // reach past it. The spacing0_5x padding gives a little room around the number.
        Text12AltCenter(
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing0_5x)
                .drawBehind {
                    // Filled circle behind the step number
                    drawCircle(
                        color = dotColor,
                        radius = 14.dp.toPx()
                    )
                },
            value = index.toString(),
        )

        // Horizontal padding on an empty Spacer gives it a width of twice spacing1x and no height.
        Spacer(modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing1x))

        // The test tag carries the displayed number, for example "2 stepContent" for the second
        // section.
        Text16SecondaryLeft(
            value = item.title,
            modifier = Modifier.testTag("$index stepContent")
        )
    }
}

/**
 * Turns a zero-based position into a displayed step number: 0 becomes 1, and 1 becomes 2.
 */
private fun Int.incrementIndexForStep() = plus(1)

/**
 * Sample data for an order placed while the market is closed. It includes a subtitle, a content
 * title, two steps and a disclaimer, and leaves every content description null.
 */
@Composable
fun MarketDisclosureScreenPreview() {
    // Each InfoContent gets its text as the first argument and null as the second. The "\n" breaks
    // inside the second text become line breaks within a single step row.
    val infoList = listOf(
        InfoContent(
            "We'll send your order to market when it opens again. You can still place your order " +
                "now and we'll combine it along with any other overnight order (or regular " +
                "investments that are due for the same ETF)",
            null,
        ),
        InfoContent(
            "We combine everyone’s overnight orders and regular investments due for the day. " +
                "Shortly after the market opens, we trade them as one big buy order and one big sell order." +
                "\nTo be fair to everyone, all buyers get the same average price achieved for the big " +
                "buy order and all sellers get the same average price achieved for the big sell order." +
                "\nIf you prefer to have more control over the price, place one-off orders when " +
                "the market’s open.",
            null,
        )
    )
    // Passed positionally: the back-arrow icon and the label "Back".
    val appbarConfiguration = AppBarConfiguration(
        Icons.AutoMirrored.Filled.ArrowBack,
        "Back"
    )

    val titleResourceIcon = TitleResourceIcon(
        titleResourceLight = InvestmentTradingResources.drawable.market_closed_disclosure,
        titleResourceDark = InvestmentTradingResources.drawable.market_closed_disclosure_dark
    )

    val disclaimerInfo = DisclaimerInfo(
        disclaimerText = "Market prices fluctuate over time, so the price when your regular " +
            "investment is due might be different to what it is right now. " +
            "If you’d prefer to get the live market price, " +
            "you can place one-off investments when the market is open rather than setting up " +
            "a regular investment.",
        disclaimerContentDescription = null
    )

    // Every DisclosureInfoData field is set here, so every optional block of the template is
    // drawn.
    val data = DisclosureInfoData(
        titleResourceIcon = titleResourceIcon,
        title = "You're ordering outside of market hours",
        titleContentDescription = null,
        subTitle = "The market is open from 10am–4pm (Syd/Melb time) on ASX trading days.",
        contentTitle = "Here's what will happen next:",
        sections = infoList,
        disclaimerInfo = disclaimerInfo,
        confirmButtonText = "Got It",
        confirmButtonContentDescription = null,
        appBarConfiguration = appbarConfiguration
    )
    // Wraps the template in HoneycombTheme, which supplies the colors and dimensions it reads.
    HoneycombTheme {
        DisclosureInfoTemplate(
            templateData = data,
            onConfirmClicked = { }
        )
    }
}

/**
 * Sample data for setting up a regular investment. It has no subtitle and does not pass
 * disclaimerInfo.
 */
@Composable
fun MarketInfoScreenPreview() {
    val infoList = listOf(
        InfoContent(
            "When your regular investment is due, we’ll combine overnight orders and any other regular investments due for the same ETF",
            null,
        ),
        InfoContent(
            "We combine everyone’s overnight orders and regular investments due for the day. " +
                "Shortly after the market opens, we trade them as one big buy order and one big sell order." +
                "\nTo be fair to everyone, all buyers get the same average price achieved for the big " +
                "buy order and all sellers get the same average price achieved for the big sell order." +
                "\nIf you prefer to have more control over the price, place one-off orders when " +
                "the market’s open.",
            null,
        )
    )
    val appbarConfiguration = AppBarConfiguration(
        Icons.AutoMirrored.Filled.ArrowBack,
        "Back"
    )

    // Uses the regular-investment header drawables instead of the market-closed ones.
    val titleResourceIcon = TitleResourceIcon(
        titleResourceLight = InvestmentTradingResources.drawable.regular_investment_disclosure,
        titleResourceDark = InvestmentTradingResources.drawable.regular_investment_disclosure_dark
    )

    // subTitle is null, so the subtitle row is skipped. disclaimerInfo is omitted, so it takes
    // whatever default DisclosureInfoData declares.
    val data = DisclosureInfoData(
        titleResourceIcon = titleResourceIcon,
        title = "You're setting up a regular investment",
        titleContentDescription = null,
        subTitle = null,
        contentTitle = "Here's what will happen next",
        sections = infoList,
        confirmButtonText = "Got It",
        confirmButtonContentDescription = null,
        appBarConfiguration = appbarConfiguration
    )
    // As in the first sample, the confirm callback does nothing.
    HoneycombTheme {
        DisclosureInfoTemplate(
            templateData = data,
            onConfirmClicked = { }
        )
    }
}
