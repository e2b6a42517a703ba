/*
 * Builds a top-aligned column that runs from a fixed top gap, through at most one error banner
 * chosen by the Loaded subtype, to the animation and a weighted spacer that takes the remaining
 * height. Two layout callbacks convert measured pixel heights to Dp with the given density and
 * write them into the caller's MutableState holders. Any composable that reads those holders
 * recomposes once layout has run. Neither height is written before the first layout pass, so until
 * then readers see the holders' initial values.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState

/**
 * Content behind the bottom sheet: optional error banners and the insurance animation.
 * Records the column's height as the height up to the app bar and the height of the space
 * left below the animation.
 */
private class SheetTopContent(
    private val density: Density,
    private val heightToAppBar: MutableState<Dp>,
    private val state: InsuranceViewState,
    private val composition: LottieCompositionResult,
    private val heightToLottieComposition: MutableState<Dp>,
) {
    /**
     * Rebuilds the column from the current state each time it runs. Switching between ContentOnly
     * and FullDetails swaps which banner appears, and that changes both recorded heights on the
     * next layout.
     */
    @Composable
    operator fun invoke(
        it: PaddingValues,
    ) {
        // The theme is read here once. Its spacing3x value gives the top gap and the start, end
        // and bottom padding of both banners, so any banner sits spacing3x above the animation.
        val theme = HoneycombTheme
        // At a density of 3.0, a column measured at 1200 px tall is written as 400.dp. The
        // measured height covers the top spacer, any banner with its padding, the animation and
        // the weighted spacer.
        Column(
            modifier =
                Modifier.onGloballyPositioned { coordinates ->
                    heightToAppBar.value =
                        with(density) { coordinates.size.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(
                    Modifier
                        .height(
                            theme.dimensions.spacing3x,
                        ),
                )
                if (state is InsuranceViewState.Loaded.ContentOnly) {
                    // ContentOnly always shows the API-failure banner. Loading and Error show no
                    // banner at all.
                    ErrorBanner(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start =
                                    theme.dimensions.spacing3x,
                                end = theme.dimensions.spacing3x,
                                bottom = theme.dimensions.spacing3x,
                            ),
                        state.content.errorContent.apiFailure.iconType,
                        state.content.errorContent.apiFailure.message,
                    )
                }
                if (state is InsuranceViewState.Loaded.FullDetails) {
                    // FullDetails shows the partial-error banner only when showMissingInfoError is
                    // true; otherwise the animation follows the top gap directly.
                    if (state.details.showMissingInfoError) {
                        ErrorBanner(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start =
                                        theme.dimensions.spacing3x,
                                    end = theme.dimensions.spacing3x,
                                    bottom =
                                        theme.dimensions.spacing3x,
                                ),
                            state.details.errorContent.partialError.iconType,
                            state.details.errorContent.partialError.message,
                        )
                    }
                }
                LottieAnimation(
                    composition.value,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag(
                                "insuranceAnimation",
                            ),
                )
                Spacer(
                    modifier =
                        Modifier
                            .weight(
                                1f,
                            ).onGloballyPositioned { coordinates ->
                                heightToLottieComposition.value =
                                    with(density) { coordinates.size.height.toDp() }
                            },
                )
            },
        )
    }
}
