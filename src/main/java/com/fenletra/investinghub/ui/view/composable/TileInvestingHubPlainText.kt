/*
 * Renders the investing hub's plain-text tiles with Compose and the Honeycomb theme: links,
 * disclaimers, timestamps, section headers of several sizes, and error, broadcast and provided-by
 * banners. Each public TileInvestingHub function either unwraps an InvestingHubKeyTypeItem or
 * takes raw strings, then passes the text and its itemKey to a private or internal Tile helper.
 * That helper sets the text style and padding and attaches the key as a testTag. A compact flag
 * picks horizontal padding through horizontalMarginType, spacing2x when true and spacing3x
 * otherwise. Link taps are not resolved here; they go back to the caller through navigateToBrowser
 * with the url and the analytics name, and every spacing, colour and style comes from
 * HoneycombTheme, which the previews supply by wrapping each tile in it.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.DisclaimerBody
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.HyperLink
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.SectionSubtitle
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.SectionSubtitleHeader
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.SectionTitle
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.SmallSectionSubtitle
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem.SmallSectionTitle

/**
 * Investing hub link section.
 *
 * @param hyperLink Link item to be displayed.
 * @param navigateToBrowser Navigate to browser.
 */
@Composable
fun TileInvestingHubLink(hyperLink: HyperLink, navigateToBrowser: (String, String) -> Unit) {
    // The item overload uses spacing3x horizontal padding and the item's itemKey as the test tag,
    // so its text sits one step further in than text from the string overload below.
    TileLink(
        hyperLink.display,
        hyperLink.url,
        hyperLink.analyticsName,
        hyperLink.itemKey,
        HoneycombTheme.dimensions.spacing3x,
        navigateToBrowser
    )
}

/**
 * Overloaded investing hub link section.
 *
 * @param id TestTag for the link section.
 * @param display Content of the link section.
 * @param url Destination url.
 * @param analyticsName Analytics name of the section.
 * @param navigateToBrowser Navigate to browser.
 */
@Composable
fun TileInvestingHubLink(
    display: String,
    url: String,
    analyticsName: String,
    id: String,
    navigateToBrowser: (String, String) -> Unit,
) {
    // The string overload uses spacing2x horizontal padding, and the caller's id becomes the test
    // tag. Choose this one when the link must line up with compact tiles.
    TileLink(
        display,
        url,
        analyticsName,
        id,
        HoneycombTheme.dimensions.spacing2x,
        navigateToBrowser
    )
}

/**
 * Investing hub disclaimer section.
 *
 * @param body DisclaimerBody item to be displayed.
 * @param compact When true uses spacing2x, otherwise spacing3x.
 */
@Composable
fun TileInvestingHubDisclaimerBody(body: DisclaimerBody, compact: Boolean = false) {
    // Forwards the disclaimer text and its itemKey as the test tag. When compact is left at its
    // default of false, the horizontal margins are spacing3x.
    TileDisclaimerBody(body.body, body.itemKey, compact)
}

/**
 * Investing hub eligible accounts section.
 *
 * @param body Eligibility of different types of accounts.
 */
@Composable
fun TileInvestingHubEligibleAccounts(body: String, testTag: String) {
    // Reuses the disclaimer layout with compact fixed to false, so eligibility text always gets
    // spacing3x horizontal margins, spacing2x vertical padding and the caller's testTag.
    TileDisclaimerBody(
        body,
        testTag,
        false
    )
}

/**
 * Investing hub time stamp for both commsec and everyday.
 *
 * @param timeText Time String extract from UTC response.
 * @param dateText Date String extract from UTC response.
 * @param isEveryday When true uses the everyday investing timestamp text.
 */
@Composable
fun TileInvestingHubTimestamp(timeText: String, dateText: String, isEveryday: Boolean) {
    // isEveryday only chooses the format string. Both strings take timeText and then dateText as
    // format arguments in that order, for example "12:30am" and "10 July 2020" in the preview.
    val timeStampText = if (isEveryday) {
        stringResource(
            InvestingHubResources.string.investing_hub_everyday_investing_timestamp,
            timeText,
            dateText
        )
    } else {
        stringResource(InvestingHubResources.string.investing_hub_timestamp, timeText, dateText)
    }
    // Pads spacing3x on each side and spacing1_5x above and below at full width. No test tag is
    // set here, unlike the other text tiles.
    Text16SecondaryLeft(
        value = timeStampText,
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
            top = HoneycombTheme.dimensions.spacing1_5x,
            bottom = HoneycombTheme.dimensions.spacing1_5x
        ).fillMaxWidth()
    )
}

/**
 * Investing hub section header.
 *
 * @param section Item of type SectionTitle.
 * @param compact When true uses spacing2x, otherwise spacing3x.
 */
@Composable
fun TileInvestingHubSectionHeader(section: SectionTitle, compact: Boolean = false) {
    // Passes the title, the itemKey as the test tag and the compact flag. The largest text style,
    // Text20, is used in TileSectionHeader.
    TileSectionHeader(section.title, section.itemKey, compact)
}

/**
 * Investing hub svr with subtitle header.
 *
 * @param sectionHeader Item of type Section Header.
 */
@Composable
fun TileInvestingHubSectionSubtitleHeader(sectionHeader: SectionSubtitleHeader) {
    // A blank subTitle is allowed: TileSectionSubtitleHeader then shows only the title, with no
    // gap for a missing second line.
    TileSectionSubtitleHeader(sectionHeader.title, sectionHeader.subTitle, sectionHeader.itemKey)
}

/**
 * Investing hub section small header.
 *
 * @param section Item of type Section Header.
 * @param compact When true uses spacing2x, otherwise spacing3x.
 */
@Composable
fun TileInvestingHubSmallSectionHeader(section: SmallSectionTitle, compact: Boolean = false) {
    // Same path as the section header, but with Text16 emphasis and only spacing0_5x vertical
    // padding.
    TileSmallSectionHeader(section.title, section.itemKey, compact)
}

/**
 * Investing hub sub section header.
 *
 * @param section Item of type Subsection Header.
 */
@Composable
fun TileInvestingHubSubsectionHeader(section: SectionSubtitle) {
    // There is no compact option here, so the horizontal padding is always spacing3x.
    TileSubsectionHeader(section.subtitle, section.itemKey)
}

/**
 * Investing hub small subsection header.
 *
 * @param section Item of type Small Subsection Header.
 */
@Composable
fun TileInvestingHubSmallSubsectionHeader(section: SmallSectionSubtitle) {
    // There is no compact option here, so the horizontal padding is always spacing3x.
    TileSmallSubsectionHeader(section.subtitle, section.itemKey)
}

/**
 * Investing hub broadcast message section.
 *
 * @param errorMessage Initial Error Message label.
 */
@Composable
fun TileInvestingHubBroadcastMessage(errorMessage: String) {
    // background comes before padding in the chain, so the tint covers the spacing3x inset as well
    // and fills the full width behind the icon and message.
    Row(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondaryAlt)
            .padding(HoneycombTheme.dimensions.spacing3x)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null contentDescription. It is aligned to Top instead of
        // the row's vertical centre, so it stays beside the first line when a long message wraps,
        // as in the preview. Its padding is spacing1x at the start and spacing0_5x at the end.
        Image(
            painter = painterResource(R.drawable.icon_message_alert32),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    HoneycombTheme.dimensions.spacing1x,
                    0.dp,
                    HoneycombTheme.dimensions.spacing0_5x,
                    0.dp
                )
                .align(Alignment.Top)
        )
        // Inside the Row this Spacer leaves a spacing2x horizontal gap between the icon and the
        // message.
        Spacer(Modifier.size(HoneycombTheme.dimensions.spacing2x))
        // The message uses the textAlt colour over the backgroundSecondaryAlt fill.
        Text14EmphasisLeft(errorMessage, textColor = HoneycombTheme.colors.textAlt)
    }
}

/**
 * Investing hub error message for network failure.
 *
 * @param errorMessage Investing hub error message.
 */
@Composable
fun TileInvestingHubErrorMessage(errorMessage: String) {
    // The positional padding order is start, top, end, bottom, so the card is inset spacing2x at
    // each side, spacing3x above and only spacing0_5x below. Because padding comes before
    // fillMaxWidth, the card is the parent width minus 2 × spacing2x.
    Card(
        modifier = Modifier
            .padding(
                HoneycombTheme.dimensions.spacing2x,
                HoneycombTheme.dimensions.spacing3x,
                HoneycombTheme.dimensions.spacing2x,
                HoneycombTheme.dimensions.spacing0_5x
            )
            .fillMaxWidth(),
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background)
    ) {
        // This inner padding insets the icon and text spacing2x from the card's edges.
        Row(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon is centred vertically, unlike the top-aligned icon in the broadcast
            // banner. It uses the 16-sized alert drawable and the same start and end padding as
            // the broadcast icon.
            Image(
                painter = painterResource(R.drawable.icon_message_alert16),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        HoneycombTheme.dimensions.spacing1x,
                        0.dp,
                        HoneycombTheme.dimensions.spacing0_5x,
                        0.dp
                    )
                    .align(Alignment.CenterVertically)
            )
            // The gap here is spacing1_5x, narrower than the spacing2x gap in the broadcast
            // banner.
            Spacer(
                Modifier.size(
                    HoneycombTheme.dimensions.spacing1_5x
                )
            )
            // The text uses the secondary 14 style with its default colour, on the card's
            // background container colour.
            Text14SecondaryLeft(errorMessage)
        }
    }
}

/**
 * Provided by section of the investing hub.
 */
@Composable
fun TileInvestingHubProvidedBy() {
    // The row has spacing2x padding on every side at full width. It takes no parameters; the
    // picture and the string both come from resources.
    Row(
        modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pictogram is decorative and top-aligned, so it lines up with the first line of the
        // text.
        Image(
            painter = painterResource(InvestingHubResources.drawable.pictogram_commsec_domestic_app),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Top)
        )
        // sizing8 sets the gap between the pictogram and the text, not a spacing token like the
        // other tiles use.
        Spacer(Modifier.size(HoneycombTheme.dimensions.sizing8))
        // The text is also aligned to Top, so its top edge matches the pictogram's.
        Text16SecondaryLeft(
            value = stringResource(
                InvestingHubResources.string.investing_hub_provided_by_commsec
            ),
            modifier = Modifier.align(Alignment.Top)
        )
    }
}

/**
 * textPaddingHorizontal is the only thing that differs between the two public link overloads:
 * spacing3x for the item form and spacing2x for the string form.
 */
@Composable
private fun TileLink(
    display: String,
    url: String,
    analyticsName: String,
    itemKey: String,
    textPaddingHorizontal: Dp,
    navigateToBrowser: (String, String) -> Unit,
) {
    // The four chained padding calls add up to textPaddingHorizontal at the start and end and
    // spacing2x at the top and bottom, the same result as one padding call with all four values.
    val textModifier = Modifier
        .padding(
            start = textPaddingHorizontal
        )
        .padding(
            end = textPaddingHorizontal
        )
        .padding(
            top = HoneycombTheme.dimensions.spacing2x
        )
        .padding(
            bottom = HoneycombTheme.dimensions.spacing2x
        )
    // clickable is chained after the padding, so only the text itself responds to taps and the
    // padded margin does not.
    Text16ActionLeft(
        value = display,
        modifier = textModifier.clickable {
            // The callback receives url first and analyticsName second. Both are Strings, so a
            // caller that swaps them gets no compile error.
            navigateToBrowser(url, analyticsName)
        }
            .testTag(itemKey)
    )
}

/**
 * Shared by the disclaimer tile and the eligible accounts tile. compact picks the horizontal
 * margin through horizontalMarginType, and the vertical padding is fixed at spacing2x.
 */
@Composable
private fun TileDisclaimerBody(body: String, testTag: String, compact: Boolean) {
    Text14SecondaryLeft(
        value = body,
        modifier = Modifier
            .padding(horizontal = horizontalMarginType(compact))
            .padding(vertical = HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth()
            .testTag(testTag)
    )
}

/**
 * Places the title and an optional subtitle in a top-aligned Column. The Column carries the
 * spacing3x horizontal padding and the test tag for both lines.
 */
@Composable
internal fun TileSectionSubtitleHeader(title: String, subTitle: String, testTag: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .fillMaxWidth()
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(value = title)
        // ifBlank { null } turns an empty or whitespace-only subTitle into null, so the subtitle
        // Text and its spacing0_5x top padding are skipped. For example, " " shows only the title.
        subTitle.ifBlank { null }?.let { subTitleText ->
            Text14SecondaryLeft(
                value = subTitleText,
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing0_5x
                )
            )
        }
    }
}

/**
 * This is marked Composable because it reads HoneycombTheme.dimensions. true gives spacing2x and
 * false gives spacing3x, and the section header, small section header and disclaimer tiles all
 * share it.
 */
@Composable
private fun horizontalMarginType(compact: Boolean): Dp = if (compact) {
    HoneycombTheme.dimensions.spacing2x
} else {
    HoneycombTheme.dimensions.spacing3x
}

/**
 * Uses the Text20 emphasis style with spacing1_5x vertical padding. The horizontal margin depends
 * on compact.
 */
@Composable
internal fun TileSectionHeader(title: String, testTag: String, compact: Boolean) {
    Text20EmphasisLeft(
        value = title,
        modifier = Modifier
            .padding(horizontal = horizontalMarginType(compact))
            .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
            .fillMaxWidth()
            .testTag(testTag)
    )
}

/**
 * Uses the Text16 emphasis style with only spacing0_5x vertical padding, so small headers stack
 * more tightly than section headers.
 */
@Composable
internal fun TileSmallSectionHeader(title: String, testTag: String, compact: Boolean) {
    Text16EmphasisLeft(
        value = title,
        modifier = Modifier
            .padding(horizontal = horizontalMarginType(compact))
            .padding(vertical = HoneycombTheme.dimensions.spacing0_5x)
            .fillMaxWidth()
            .testTag(testTag)
    )
}

/**
 * Adds top padding only, with no bottom padding, so the subtitle sits directly above whatever
 * follows it.
 */
@Composable
internal fun TileSubsectionHeader(subtitle: String, testTag: String) {
    Text16Left(
        value = subtitle,
        modifier = Modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .padding(top = HoneycombTheme.dimensions.spacing0_5x)
            .fillMaxWidth()
            .testTag(testTag)
    )
}

/**
 * The start, end and top padding match the subsection header; the text style is the secondary 14
 * style.
 */
@Composable
internal fun TileSmallSubsectionHeader(subtitle: String, testTag: String) {
    Text14SecondaryLeft(
        value = subtitle,
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing3x)
            .padding(end = HoneycombTheme.dimensions.spacing3x)
            .padding(top = HoneycombTheme.dimensions.spacing0_5x)
            .fillMaxWidth()
            .testTag(testTag)
    )
}

// --PREVIEW------------------------------------------------------------------------------------------------------------
private const val TEST_TAG = "TestTag"

/**
 * Every preview renders on a 375 × 667 dp canvas inside HoneycombTheme. The item here is built
 * with only a title and subtitle, so its other constructor parameters, including itemKey, take
 * their defaults.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubSectionSubtitleHeaderPreview() {
    HoneycombTheme {
        TileInvestingHubSectionSubtitleHeader(
            SectionSubtitleHeader(
                title = "Section Header Title",
                subTitle = "Section Header Subtitle"
            )
        )
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubSectionHeaderPreview() {
    HoneycombTheme {
        // Shows the non-compact, spacing3x form, because compact is left at its default.
        TileInvestingHubSectionHeader(SectionTitle("Section Title"))
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubSubSectionHeaderPreview() {
    HoneycombTheme {
        TileInvestingHubSubsectionHeader(SectionSubtitle("Sub Section Title"))
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubSmallSectionHeaderPreview() {
    HoneycombTheme {
        TileInvestingHubSmallSectionHeader(SmallSectionTitle("Small Section Title"))
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubSmallSubSectionHeaderPreview() {
    HoneycombTheme {
        TileInvestingHubSmallSubsectionHeader(SmallSectionSubtitle("Small Sub Section Title"))
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubDisclaimerBodyPreview() {
    HoneycombTheme {
        // Shows the disclaimer with the default non-compact margins.
        TileInvestingHubDisclaimerBody(DisclaimerBody("Disclaimer Body"))
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubTimeStampPreview() {
    HoneycombTheme {
        // true selects the everyday investing timestamp string.
        TileInvestingHubTimestamp("12:30am", "10 July 2020", true)
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubLinkPreview() {
    HoneycombTheme {
        // The empty callback means tapping the link in the preview does nothing. The item overload
        // is used here, so the padding is spacing3x.
        TileInvestingHubLink(HyperLink(display = "Link", url = "link_url", analyticsName = "anc"), { _, _ -> })
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubProvidedByPreview() {
    HoneycombTheme {
        TileInvestingHubProvidedBy()
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubErrorMessagePreview() {
    HoneycombTheme {
        TileInvestingHubErrorMessage("This is an error message.")
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun TileInvestingHubBroadcastMessagePreview() {
    HoneycombTheme {
        // A long message shows the text wrapping while the top-aligned icon stays by the first
        // line.
        TileInvestingHubBroadcastMessage(
            "This is a broadcast message that will either allow you to raise a hand or advise some action, " +
                "an update or new process"
        )
    }
}
