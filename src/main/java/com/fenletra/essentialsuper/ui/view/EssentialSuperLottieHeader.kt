/*
 * Draws the Lottie animation between a fixed top spacer and a weighted bottom spacer. It reports
 * two measured heights back through MutableState: the whole column's height into heightToAppBar
 * and the bottom spacer's height into heightToLottieComposition. Both are converted from pixels to
 * Dp with the given density each time layout positions them.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun EssentialSuperLottieHeader(
    density: Density,
    heightToAppBar: MutableState<Dp>,
    composition: LottieCompositionResult,
    heightToLottieComposition: MutableState<Dp>
) {
    // This measures the full column, spacers and animation included; for example, 600 px at
    // density 2.0 becomes 300.dp.
    Column(
        modifier = Modifier.onGloballyPositioned(
            remember(density) {
                { coordinates: LayoutCoordinates ->
                    heightToAppBar.value = with(density) { coordinates.size.height.toDp() }
                }
            }
        )
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.fillMaxWidth().testTag("essentialSuperAnimation")
        )
        // Weight 1f gives this spacer whatever column height is left after the top spacer and the
        // animation, and that leftover is the value reported.
        Spacer(
            modifier = Modifier.weight(1f).onGloballyPositioned(
                remember(density) {
                    { coordinates: LayoutCoordinates ->
                        heightToLottieComposition.value = with(density) { coordinates.size.height.toDp() }
                    }
                }
            )
        )
    }
}
