/*
 * Shows a full-screen, scrollable page of key metrics under an app bar with a close icon, whose
 * click goes straight to the caller's callback. KeyMetricsScreen passes the KeyMetricsInfo to
 * KeyMetricsView. That view lays out an optional summary, then for each group an optional heading
 * and each metric's name and value. Small private helpers put a themed gap, plus a divider for
 * headings, before whatever text composable they are handed, so the vertical spacing lives in the
 * helpers rather than at each call site.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.ProductOverviewData
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

@Composable
fun KeyMetricsScreen(
    keyMetricInfoData: ProductOverviewData.KeyMetricsInfo,
    onNavigationClicked: () -> Unit,
) {
    val appBarTitle =
        stringResource(id = R.string.investing_hub_key_information)
    // The Scaffold's paddingValues are applied before verticalScroll, so the scrolling column
    // starts below the top bar; the remembered scroll state keeps its position across
    // recompositions.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = appBarTitle,
                navIcon = NavIcon.CLOSE,
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState(), true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            KeyMetricsView(info = keyMetricInfoData)
        }
    }
}

@Composable
private fun KeyMetricsView(
    modifier: Modifier = Modifier,
    info: ProductOverviewData.KeyMetricsInfo,
) {
    Column(
        modifier = modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Summary and section headings are only shown when there is more than one metrics group
        if (info.metricsInfo.size > 1) {
            TextWithSpacer(
                info.summary,
                content = { Text16EmphasisLeft(value = it) },
            )
        }
        // Each heading gets a divider block above it, including the first one under the summary;
        // with a single group, only the metric names and values appear.
        info.metricsInfo.forEachIndexed { index, information ->
            if (info.metricsInfo.size > 1) {
                TextWithSpacerAndDivider(
                    information.heading,
                    content = { Text16EmphasisLeft(value = it) },
                )
            }
            // This index shadows the group index and restarts at 0 in every group, so two groups
            // of two metrics each produce the tags keyMetricsName0 and keyMetricsName1 twice.
            information.metrics.forEachIndexed { index, value ->
                TextWithSpacer(value.name, content = {
                    Text16EmphasisLeft(
                        modifier = Modifier.testTag("keyMetricsName$index"),
                        value = it,
                    )
                })
                // The value gets only a 0.5x gap, while each name gets a 3x gap, so a value sits
                // close under its own name and apart from the next metric.
                MetricValueTextWithSpacer(value.value, content = {
                    Text14SecondaryLeft(
                        modifier = Modifier.testTag("keyMetricsValue$index"),
                        value = it,
                    )
                })
            }
        }
        // Closes the column with a 5x gap below the last value.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
    }
}

/**
 * Centres a divider between two 3x gaps, giving the same spacing above and below it.
 */
@Composable
private fun SpacerWithDivider() {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    Divider()
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
}

/**
 * Adds a 3x gap, then hands the string to content, so the caller picks the text style and test
 * tag.
 */
@Composable
private fun TextWithSpacer(
    s: String,
    content: @Composable (String) -> Unit,
) {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    content(s)
}

@Composable
private fun MetricValueTextWithSpacer(
    s: String,
    content: @Composable (String) -> Unit,
) {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
    content(s)
}

/**
 * Used for headings, where the divider block takes the place of TextWithSpacer's plain gap.
 */
@Composable
private fun TextWithSpacerAndDivider(
    s: String,
    content: @Composable (String) -> Unit,
) {
    SpacerWithDivider()
    content(s)
}

@Preview
@Composable
fun KeyMetricsScreenPreview() {
    // The theme wrapper is needed because the screen reads HoneycombTheme colors and dimensions.
    HoneycombTheme { 
        KeyMetricsScreen(
            keyMetricInfoData = ProductsOverviewsStubs.keyMetricsInfoData,
            onNavigationClicked = {},
        )
    }
}
