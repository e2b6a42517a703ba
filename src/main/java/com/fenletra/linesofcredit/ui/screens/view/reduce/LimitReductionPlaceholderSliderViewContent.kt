package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.linesofcredit.ui.R

/**
 * Column content of the placeholder slider: a shimmering amount view with placeholder texts.
 */
internal fun LimitReductionPlaceholderSliderViewContent(
    modifier: Modifier
): @Composable ColumnScope.() -> Unit = {
    val placeholderModifier = modifier.shimmer(true)
    LimitReductionAmountView(
        title = stringResource(R.string.advancepay_placeholder_limitLabel),
        titleDescription = "",
        targetLimitText = stringResource(R.string.advancepay_placeholder_limitAmount),
        modifier = placeholderModifier
    )
}
