package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.shared.ui.api.view.Slider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.linesofcredit.ui.model.AmountLimit

/**
 * Column content of the slider: the target amount, the slider between the limits and the range labels.
 */
internal fun LimitReductionSliderViewContent(
    targetLimit: AmountLimit,
    title: String,
    titleDescription: String,
    modifier: Modifier,
    minLimit: AmountLimit,
    maxLimit: AmountLimit,
    steps: Int,
    onSliderValueChange: (Float) -> Unit,
    sliderContentDescription: String
): @Composable ColumnScope.() -> Unit = {
    targetLimit.limitDisplayText.let { limitText ->
        LimitReductionAmountView(
            title = title,
            titleDescription = titleDescription,
            targetLimitText = limitText,
            modifier = modifier
        )
    }

    Slider(
        targetLimit.limitValue,
        minLimit.limitValue,
        maxLimit.limitValue,
        steps,
        onSliderValueChange,
        modifier,
        colors = SliderDefaults.colors(
            thumbColor = HoneycombTheme.colors.infographicProgress,
            activeTrackColor = HoneycombTheme.colors.infographicProgress
        ),
        contentDescription = sliderContentDescription,
        stateDescription = sliderContentDescription
    )

    LimitReductionRangeView(
        minLimitText = minLimit.limitDisplayText,
        maxLimitText = maxLimit.limitDisplayText,
        modifier = modifier
    )
}
