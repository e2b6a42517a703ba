/*
 * Renders the placeholder shown while saved preferences load: a full-size box holding a list of
 * shimmering tiles, plus an optional error dialog. PreferencesShimmerView repeats ShimmerTile a
 * fixed number of times, and each tile stacks two ShimmerBoxTemplate bars of different widths. The
 * tiles read theme colors and dimensions, so the preview wraps the view in HoneycombTheme.
 */
package com.fenletra.savings.moneyplan.ui.view.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.savings.moneyplan.ui.R

/**
 * Number of placeholder tiles; the list always has exactly this many items.
 */
private const val SHIMMER_ROW_NUMBER = 4

@Composable
internal fun PreferencesShimmerView(
    modifier: Modifier = Modifier,
    showErrorDialog : Boolean = false,
    onBackClicked: () -> Unit
) {
    val loadingContentDescription = stringResource(id = R.string.money_plan_save_preference_loading_content_desc)
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The dialog is added alongside the shimmer list rather than replacing it, so the list is
        // still composed when the flag is true.
        if (showErrorDialog) {
            ErrorLoadingDialogView(onBackClicked = onBackClicked)
        }
        // The list carries the loading text as one content description instead of leaving the
        // empty tiles unlabelled.
        LazyColumn(
            modifier = Modifier.semantics {
                contentDescription = loadingContentDescription
            }
        ) {
            items(SHIMMER_ROW_NUMBER) { ShimmerTile() }
        }
    }
}

@Composable
private fun ShimmerBoxTemplate(
    widthRatio: Float
) {
    // widthRatio is a fraction of the parent width, so 0.86f gives 86 percent, while the height is
    // a fixed theme size.
    Box(
        Modifier
            .fillMaxWidth(widthRatio)
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(true)
    )
}

@Composable
fun ShimmerTile() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                HoneycombTheme.colors.background
            )
            .padding(
                HoneycombTheme.dimensions.sizing24
            )
    ) {
        // A shorter first bar sits above a full-width second bar.
        ShimmerBoxTemplate(0.86f)
        Spacer(
            modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
        )
        ShimmerBoxTemplate(1f)
    }
}

@Preview(showBackground = true)
@Composable
fun GoalsLoadingViewPreview() {
    HoneycombTheme {
        // Only the required callback is passed, so showErrorDialog stays false and the preview
        // shows the list without the dialog.
        PreferencesShimmerView(
            onBackClicked = {}
        )
    }
}
