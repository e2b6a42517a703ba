/*
 * Chooses the sheet body from the insurance view state: a shimmer placeholder while loading, and
 * the loaded content with a capped height once loaded. The cap is read from a MutableState during
 * composition, so when a layout callback writes a new height, this content recomposes with the new
 * limit.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel

/**
 * Sheet content of the insurance bottom sheet scaffold. Loaded content is limited to the height
 * measured up to the app bar; the error state cannot be shown in the sheet.
 */
private class BottomSheetScaffoldContent(
    private val state: InsuranceViewState,
    private val policyNumber: String,
    private val viewModel: InsuranceViewModel,
    private val linkHandler: (String) -> Unit,
    private val heightToAppBar: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        when (state) {
            InsuranceViewState.Loading -> {
                InsuranceShimmer(policyNumber)
            }

            is InsuranceViewState.Loaded -> {
                // heightIn sets only a maximum. With heightToAppBar at 400.dp, content taller than
                // that is clamped to 400.dp, and shorter content keeps its own height.
                LoadedBottomSheetContent(
                    state = state,
                    viewModel = viewModel,
                    linkHandler = linkHandler,
                    modifier =
                        Modifier
                            .heightIn(
                                max = heightToAppBar.value,
                            ),
                )
            }

            InsuranceViewState.Error -> {
                // error() throws IllegalStateException, so callers must never compose this in the
                // Error state.
                error("Cannot render bottom sheet in InsuranceViewState.Error state")
            }
        }
    }
}
