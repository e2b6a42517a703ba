/*
 * Builds a scrollable, full-screen Compose page from a LearnMore model. From top to bottom it
 * shows a close button in a top bar, a fixed illustration, a rounded card and then the footer. The
 * card holds the title, the header, an optional settlement-days image and the body. Every HTML
 * field goes through HtmlContent, which turns the screen's one-argument link callback into the
 * two-argument handler that HtmlContentView expects, so every link tap reaches the same
 * onLinkClicked. The screen keeps no state beyond its scroll position, and a preview renders it
 * inside HoneycombTheme with sample content from getLearnScreenContent.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.investmentnotification.model.LearnMore
import com.fenletra.netbank.ui.investmentnotification.R

/**
 * Public test tag on the settlement-days image. Tests can use it to check showImage, because the
 * node is missing from the tree whenever showImage is false.
 */
const val LEARN_MORE_DAYS_ICON = "learnMoreDaysIcon"
/**
 * Test tag for the top illustration, which is composed on every call, unlike the settlement-days
 * image.
 */
private const val LEARN_MORE_ICON = "learnMoreCommonIcon"

/**
 * Entry point for the page. The caller supplies the content and handles both navigation outputs:
 * onBackClicked for the close button and onLinkClicked for any link in the HTML sections.
 */
@Composable
fun LearnMoreScreen(
    learnMore: LearnMore,
    onBackClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // The container colour matches the app bar's colour, so the bar and the page background look
    // like one surface behind the white card.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        containerColor = HoneycombTheme.colors.backgroundSecondary,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The bar is placed inside the scrolling column rather than in Scaffold's topBar
                // slot. It therefore scrolls away with the content, and paddingValues reserves no
                // room for it.
                AppBar(
                    onBackClicked = onBackClicked,
                )
                // The illustration sits between the bar and the card, on the secondary background.
                CommonImage()
                // The title, header, image and body all go into one rounded card so they share the
                // card's background.
                FillContent(learnMore = learnMore, onLinkClicked = onLinkClicked)
                // The footer is drawn outside the card, so it appears on the secondary background
                // below the card's content.
                HtmlContent(html = learnMore.footer, onLinkClicked = onLinkClicked)
            }
        }
    )
}

/**
 * TopAppBar is marked experimental in Material3, which is why the opt-in is required here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppBar(
    onBackClicked: () -> Unit,
) {
    // Both the modifier background and containerColor are set to backgroundSecondary, so the bar
    // shows no colour change against the page behind it.
    TopAppBar(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.backgroundSecondary,
            navigationIconContentColor = HoneycombTheme.colors.icon,
        ),
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // The close icon is fixed at 24.dp inside the IconButton, and the button's onClick
                // is what forwards taps to onBackClicked.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    )
}

/**
 * Shows the shared illustration, with more space above it (spacing3x) than below (spacing2x)
 * before the card starts.
 */
@Composable
private fun CommonImage() {
    Image(
        modifier = Modifier
            .testTag(LEARN_MORE_ICON)
            .padding(
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
        painter = painterResource(id = R.drawable.learn_more_common),
        contentDescription = null,
    )
}

/**
 * Draws the white card. clip comes before background, so the fill is cut to the shape; in the
 * reverse order the background would paint as a plain rectangle. Only the top corners are rounded
 * (sizing24), and the bottom corners stay square.
 */
@Composable
private fun FillContent(
    learnMore: LearnMore,
    onLinkClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = HoneycombTheme.dimensions.sizing24,
                    topEnd = HoneycombTheme.dimensions.sizing24,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                )
            )
            .background(color = HoneycombTheme.colors.background),
    ) {
        // The title and header render one after another, each with the standard HtmlContent
        // padding.
        HtmlContent(html = learnMore.pageTitle, onLinkClicked = onLinkClicked)
        HtmlContent(html = learnMore.header, onLinkClicked = onLinkClicked)
        // The optional image goes between the header and the divider, so the divider still
        // separates header from body when the image is hidden.
        TradeSettlementDaysImage(showImage = learnMore.showImage)
        // The divider uses the same horizontal and vertical padding as HtmlContent, which lines
        // its edges up with the text columns.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing1_5x
                )
        )
        // The body is the last item inside the card; the footer follows outside it in
        // LearnMoreScreen.
        HtmlContent(html = learnMore.body, onLinkClicked = onLinkClicked)
    }
}

@Composable
private fun TradeSettlementDaysImage(showImage: Boolean) {
    // When showImage is false, nothing is emitted at all: no placeholder, no padding and no test
    // tag.
    if (showImage) {
        Image(
            modifier = Modifier
                .testTag(LEARN_MORE_DAYS_ICON)
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing1_5x
                ),
            painter = painterResource(id = R.drawable.learn_more_trade_settlement_days),
            contentDescription = null,
        )
    }
}

/**
 * Wraps HtmlContentView in the page's standard padding. It is used for every HTML string on the
 * screen, so all text blocks share the same insets.
 */
@Composable
private fun HtmlContent(
    html: String,
    onLinkClicked: (String) -> Unit,
) {
    // remember is keyed on onLinkClicked, so the same adapter lambda is reused across
    // recompositions until a different callback is passed in. The Context argument supplied by
    // HtmlContentView is discarded, and only the URL is forwarded.
    val onLinkClickedCallback: (String, Context) -> Unit = remember(onLinkClicked) {
        { url, _ -> onLinkClicked(url) }
    }
    // Horizontal spacing3x and vertical spacing1_5x are applied to each HTML block, so vertical
    // gaps between neighbouring blocks add up from both sides.
    Column(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing1_5x
            ),
    ) {
        HtmlContentView(
            htmlString = html,
            hyperlinkHandler = onLinkClickedCallback
        )
    }
}

/**
 * Design-time preview only. Both callbacks are no-ops, so link and close taps do nothing here.
 */
@Preview
@Composable
fun LearnMorePreview() {
    HoneycombTheme {
        // The outer column repeats the secondary background so the preview frame matches the
        // Scaffold colour.
        Column(
            modifier = Modifier.background(
                color = HoneycombTheme.colors.backgroundSecondary
            )
        ) {
            LearnMoreScreen(
                learnMore = getLearnScreenContent(),
                onBackClicked = {},
                onLinkClicked = {}
            )
        }

    }
}

/**
 * Supplies fixed sample LearnMore content for the preview. It is public, so other code in the
 * module can also call it.
 */
fun getLearnScreenContent(): LearnMore {
    val learnMorePageTitle = "What to expect after your first trade"
    // A raw triple-quoted string keeps the markup's line breaks and indentation, and that
    // whitespace is passed to HtmlContentView unchanged.
    val learnMoreHeader = """<h2>Why you should share your details with the share registry</h2>
<span>2x</span>
        <p size="small">Read time: 2 mins</p>
        <span>1.5x</span>
        <p>In short:</p>
       <span>2x</span>
        <ul>
        <li>There are benefits to providing the share registry with details like your Tax File Number (TFN), email address, bank details and tax residency</li>
        <li>You’ll need to provide details for each ETF you invest in to make sure you get important info about your investment</li>
        <li>You have the option to provide your TFN – however if you don’t the registry may have to withhold tax from your distributions</li>
        <li>For investments in Aussie Top 200 (IOZ), Emerging Markets (IEM), Global 100 (IOO) or Health Wise (IXJ), you can register through the Computershare Investor Services Portal</li>
        <li>For investments in Tech Savvy (NDQ), Aussie Dividends (SYI), Sustainability Leaders (ETHI), Aussie Sustainability (GRNV), Diversified Equities (DHHF) or Aussie Corporate Bonds (CRED), you can register through the Link Market Services Portal</li>
        <li>You’ll need the issuer name and your Holder Identification Number (HIN) to access your holding on the share registry website.</li>
        </ul>
        <span>2x</span>
        <a align="left" class="subtle" href="https://www-au.computershare.com/Investor/#Home">Computershare Investor Services Portal</a>
       <span>2x</span>
        <a align="left" class="subtle" href="https://investorcentre.linkgroup.com/Login/Login">Link Market Shares Portal</a>"""
    // Built by concatenating one literal per element; quotes inside class attributes are escaped
    // because this is a normal string, not a raw one.
    val learnMoreBody = "<h2>The detail</h2>" +
        "<span>1.5x</span>" +
        "<p>Congratulations on your first investment. Here’s what will happen next.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">Trade confirmation</p>" +
        "<p>We’ll email you a trade confirmation shortly after your trade is completed. This contains your contract note, which is the legal record of your trade.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">2 day settlement</p>" +
        "<p>The total settlement amount will be debited from your account 2 business days after the trade. You can find your settlement date in your transaction history or contact note.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">Share registry welcome letter</p>" +
        "<p>You’ll get a welcome letter from the share registry (such as Link Market Services or Computershare).</p>" +
        "<p>Share registries are responsible for administrative tasks like managing company dividend payments, so they may ask for your Tax File Number (TFN).</p>" +
        "<p>It’s a good idea to provide your TFN, otherwise they may have to withhold tax from your dividends or distributions.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">CHESS holding statement</p>" +
        "<p>You’ll get a holding statement from the Clearing House Electronic Subregister System (CHESS) any month where you buy or sell ETFs.</p>" +
        "<p>CHESS is a system used by the Australian Stock Exchange (ASX) and Cboe Australia to record ownership of shareholdings.</p>" +
        "<p>Your CHESS holding statement records your investments for the month and can help you keep track of portfolio changes.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">Bank details amendment letter</p>" +
        "<p>You’ll get a letter from the share registry saying that your bank account details have been amended. This is because we’ve shared your bank details with the registry so they can pay distributions into your account.</p>" +
        "<span>3x</span>" +
        "<p class=\"emphasis\">Your investment journey continues</p>" +
        "<p>Investing gets easier with time. As you learn about the share market and get more experience, your investing confidence will grow.</p>"

    // The footer is one literal holding a heading followed by two small-size paragraphs.
    val footer =
        "<h2>Things you should know</h2><span>2x</span><p size=\"small\">This info has been prepared without taking account of your objectives, financial or taxation situation or needs. The info is general in nature andisn't advice. For this reason, before acting on this info, you should consider the appropriateness of the info, having regards to your objectives, financial or tax situation and needs, and, if necessary, seek appropriate professional advice. Please consider the FSG, T&Cs and any other relevant documentation relating to trading in ETFs. Tax considerations are general and based on present taxation laws and may be subject to change. You should seek independent professional tax advice before making any decision based on this info. Northwind Finance is also not a registered tax (financial) adviser under the Tax Agent Services Act 2009 and you should seek tax advice from a registered tax agent or registered tax (financial) adviser if you intent to rely on this info to satisfy the liabilities or obligations or claim entitles that arise, or could arise, under a taxation law. The bank doesn't accept any liability for any loss or damage arising out of or in relation to the use of all or part of this info.</p><p size=\"small\">Fabrikam Brokerage ABN 60 067 254 399 AFSL 238814 is a wholly owned but non-guaranteed subsidiary of Northwind Finance and a participant of the ASX Group and Cboe Australia. If you have a complaint, you can access our disput resolution process on 1300 000 000.</p>"
    // showImage is true here, so the preview includes the settlement-days image and its test tag.
    val learnMore = LearnMore(
        pageTitle = learnMorePageTitle,
        header = learnMoreHeader,
        showImage = true,
        body = learnMoreBody,
        footer = footer
    )
    // A new LearnMore instance is built on every call; no sample object is cached between preview
    // renders.
    return learnMore

}
