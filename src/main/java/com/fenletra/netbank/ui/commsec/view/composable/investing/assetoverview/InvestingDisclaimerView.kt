/*
 * Renders an asset overview disclaimer block: an optional last-updated line above HTML disclaimer
 * text, laid out top-down from the start edge with equal theme spacing on all sides. Link taps
 * inside the HTML are passed to the caller as plain URL strings.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewDisclaimerItem

@Composable
@Preview
internal fun InvestingDisclaimerPreview() {
    HoneycombTheme {
        // Supplies a timestamp with no disclaimer text, no links and a no-op link callback, so the
        // preview exercises the timestamp branch.
        InvestingDisclaimerView(
            InvestingAssetOverviewDisclaimerItem(
                lastUpdatedTimestamp = "Delayed 10.20am 23 Nov 22",
                disclaimer = "", disclaimerLink = emptyList()
            )
        ) {}
    }
}

/**
 * Disclaimer containing Disclaimer Text and Last Updated Timestamp.
 */
@Composable
internal fun InvestingDisclaimerView(
        disclaimerItem: InvestingAssetOverviewDisclaimerItem,
        onLinkClicked: (url: String) -> Unit
) {
    // HtmlContentView's handler receives a URL and a Context; this adapter drops the Context, so
    // the caller only handles the URL.
    val linkHandler: (url: String, context: Context) -> Unit = { url: String, _: Context -> onLinkClicked(url) }
    val margin = HoneycombTheme.dimensions.spacing2x

    Column(
            modifier = Modifier
                    .padding(start = margin, top = margin, end = margin, bottom = margin)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // An empty timestamp removes the line and its bottom padding, so the disclaimer starts
        // directly at the column's top margin.
        if (disclaimerItem.lastUpdatedTimestamp.isNotEmpty()) {
            Text14SecondaryLeft(
                    value = disclaimerItem.lastUpdatedTimestamp,
                    modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1_5x)
            )
        }
        // Rendered whether or not the timestamp is shown; link taps in this HTML reach
        // onLinkClicked through linkHandler.
        HtmlContentView(disclaimerItem.disclaimer, linkHandler)
    }
}
