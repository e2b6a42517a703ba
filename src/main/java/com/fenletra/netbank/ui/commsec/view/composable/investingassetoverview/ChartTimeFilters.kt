package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.chips.SingleChoiceChipGroup
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.value
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ChartFilterPreview() {
    FenletraTheme {
        ChartFilters(onClickAction = {}, selectedChartFilter = "1", isLoading = false)
    }
}

/**
 * A composable function that displays a single-choice chip group used for selecting different time period filters for charting.
 *
 * @param modifier Modifier to be applied to the composable, allowing customization of layout and appearance.
 * @param selectedChartFilter The currently selected chart filter's value as a String.
 * @param onClickAction A lambda function triggered when a new filter is selected, taking the [ChartResolution] corresponding to the selected filter.
 * @param isLoading A boolean indicating whether the UI is in a loading state, in which a shimmer placeholder is shown instead of the filters.
 */
@Composable
fun ChartFilters(
    modifier: Modifier = Modifier,
    selectedChartFilter: String,
    isLoading: Boolean,
    onClickAction: (ChartResolution) -> Unit
) {
    // Chip labels follow the enum declaration order of ChartResolution, so reordering the enum
    // reorders the chips.
    val chartFilters: List<String>  = ChartResolution.entries.map { it.label }

    // While loading, a shimmer stands in for the whole chip group and the caller's modifier is not
    // applied to it.
    if(isLoading) {
        ShimmerChartFilter()
    } else {
        SingleChoiceChipGroup(
            modifier = modifier,
            selection = selectedChartFilter,
            options = chartFilters.toImmutableList(),
            contentDescription = ChartResolution.entries.joinToString { it.value() },
            onOptionSelect = { selectedFilter ->
                onClickAction(ChartResolution.entries.firstOrNull { it.label == selectedFilter } ?: ChartResolution.ONE_YEAR)
            },
        )
    }

}
