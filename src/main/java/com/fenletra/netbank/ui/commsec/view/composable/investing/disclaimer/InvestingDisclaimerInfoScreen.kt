/*
 * Shows a full-screen investing disclaimer: a scaffold whose top bar offers only a close icon,
 * above a scrolling column with a heading and an HTML-rendered body. The public screen adds the
 * scaffold and scrolling and keeps no state of its own beyond the remembered scroll position. The
 * private view lays out the title and body. Closing and link taps are passed straight back to the
 * caller through onCloseClick and onLinkClicked, and a link tap hands over only its URL.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.disclaimer

import android.content.Context

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

/**
 * The caller owns both actions: this screen neither dismisses itself nor opens links, it only
 * forwards the events.
 */
@Composable
fun InvestingDisclaimerInfoScreen(
    title: String,
    body: String,
    onCloseClick: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Applying the scaffold's paddingValues to the column keeps the content from being drawn under
    // the top bar.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                modifier = Modifier.focusable(),
                elevated = false,
                navIcon = NavIcon.CLOSE,
                onNavigationClicked = onCloseClick
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Placing the view inside the verticalScroll column makes the title scroll away with a
            // long body instead of staying pinned.
            DisclaimerView(
                title = title,
                body = body,
                onLinkClicked = onLinkClicked,
            )
        }
    }
}

/**
 * Padding is applied on the start, top and end only, so the bottom edge of the body has no
 * spacing. The caller's modifier comes first in the chain, ahead of this padding and the test tag.
 */
@Composable
private fun DisclaimerView(
    title: String,
    body: String,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // HtmlContentView's hyperlink handler takes a URL and a Context. This lambda drops the Context
    // and passes only the URL on, so callers never deal with Android types.
    val click: Function2<String, Context, Unit> = { url, _ -> onLinkClicked(url) }
    Column(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
            .testTag(INVESTING_ASSET_OVERVIEW_DISCLAIMER_INFO),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading() semantics let accessibility services announce the title as a heading. The
        // bottom spacing2x separates it from the HTML body.
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                .semantics { heading() }
                .testTag(INVESTING_ASSET_OVERVIEW_DISCLAIMER_TITLE)
        )
        // The body is handed over as an HTML string rather than plain text. Every link tapped
        // inside it reaches onLinkClicked through click.
        HtmlContentView(
            htmlString = body,
            hyperlinkHandler = click,
        )
    }
}

/**
 * Renders only DisclaimerView inside HoneycombTheme, without the scaffold or app bar. The theme
 * wrapper is required because the layout reads HoneycombTheme dimensions.
 */
@Composable
private fun InvestingToolTipScreenPreview() {
    HoneycombTheme {
        // The sample body mixes p, span and anchor tags, which exercises the paragraph, spacing
        // and link rendering. onLinkClicked is a no-op, so taps here do nothing.
        DisclaimerView(
            title = "Disclaimer",
            body = "<p size=\"medium\" align=\"left\">Northgate Fund Services Pty (NFS) ABN 00 000 000 001, AFSL 000001 is the responsible entity and issuer of the managed funds offered in Everyday Investing. Where we mention ‘we’, ‘us’ or ‘our’, we mean NFS. The managed funds in Everyday Investing are distributed by the Riverton Savings Corporation ABN 00 000 000 002, AFSL 000002 (the Bank). Riverton Wealth Company (RWC) ABN 00 000 000 003, AFSL 000003, a wholly-owned subsidiary of Riverton, has been appointed as the Investment Manager by NFS for the managed funds.</p><span>2x</span><p size=\"medium\" align=\"left\">The NFS Group consists of Northgate Parent Company ABN 00 000 000 004 (ParentCo) and its subsidiaries, which includes NFS. Riverton holds an interest in the NFS Group through its significant minority interest in ParentCo. This document may include general advice but doesn't consider your individual objectives, financial situation, needs or tax circumstances. You should consider the appropriateness of the advice having regard to your circumstances before acting on it.</p><span>2x</span><p size=\"medium\" align=\"left\">The Target Market Determination (TMD) for the managed funds can be found at riverton.example/everyday-investing and includes a description of who the product is appropriate for and any conditions on how the product can be distributed to customers. You should read the relevant Product Disclosure Statement (PDS) and Financial Services Guide (FSG) carefully, assess whether the information is appropriate for you and consider talking to a financial adviser before making an investment decision.</p><span>2x</span><p size=\"medium\" align=\"left\">You can get the PDS and Riverton’s FSG at riverton.example/everyday-investing or by calling 13 00 00. Riverton, NFS and respective subsidiaries don’t guarantee the performance of these funds or the repayment of capital. Investments in managed funds are subject to risk, such as loss of income and capital invested. An investment in Everyday Investing is made through a trust and is therefore not an investment in, deposit with or other liability of Riverton or its subsidiaries.</p><span>2x</span><a align=\"left\" class=\"subtle\" size=\"small\" href=\"https://www.betashares.com.au/learn/registration-guide\">Target Market Determination (TMD)</a><span>1x</span><a align=\"left\" class=\"subtle\" size=\"small\" href=\"https://www.betashares.com.au/learn/registration-guide\">Product Disclosure Statement (PDS)</a><span>1x</span><a align=\"left\" class=\"subtle\" size=\"small\" href=\"https://www.betashares.com.au/learn/registration-guide\">Financial Services Guide (FSG)</a>",
            onLinkClicked = { }
        )
    }
}

/**
 * Test tag on the disclaimer column, which lets UI tests locate the title and body block.
 */
private const val INVESTING_ASSET_OVERVIEW_DISCLAIMER_INFO = "investingAssetOverviewDisclaimerInfo"
/**
 * Test tag on the title text alone. Both tags are private to this file.
 */
private const val INVESTING_ASSET_OVERVIEW_DISCLAIMER_TITLE = "investingAssetOverviewDisclaimerTitle"
