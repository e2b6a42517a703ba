/*
 * Keeps two composable lambdas as object properties so that each is built once and reused. The
 * first draws a loading skeleton: inside a PlaceholderProvider with placeholders forced on, a
 * padded, scrollable, full-width column stacks a circle, two shimmer bars, a divider and four
 * repeated rows. The second calls PlaceholderContent with an empty lambda as its only argument.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPlaceholderContentKt {
    val lambda1: @Composable
    (PaddingValues) -> Unit =
        { paddingValues: PaddingValues ->
            PlaceholderProvider(shouldShowPlaceholder = true) {
                // Padding comes before verticalScroll, so the insets stay fixed outside the
                // scrolling area; background comes after padding, so it fills only the inner area
                // and not the inset strip.
                Column(
                    modifier =
                        Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .background(LumenTheme.colors.surfaceDefault),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The circle's diameter and top gap come from theme spacing tokens rather than
                    // fixed dp values, so the skeleton follows the theme's dimensions.
                    ShimmerCircularSectionItem(
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                        circleDiameter = LumenTheme.dimensions.spacing1000,
                    )
                    ShimmerSectionItem(
                        modifier =
                            Modifier.padding(
                                start = LumenTheme.dimensions.spacing400,
                                top = LumenTheme.dimensions.spacing150,
                                end = LumenTheme.dimensions.spacing400,
                            ),
                        shimmerHeight = LumenTheme.dimensions.spacing250,
                    )
                    // This bar is inset further (spacing800 on each side against spacing400) and
                    // is shorter (spacing150 against spacing250), so it reads as a narrower
                    // subtitle line. It alone has bottom padding, which leaves a gap above the
                    // divider.
                    ShimmerSectionItem(
                        modifier =
                            Modifier.padding(
                                start = LumenTheme.dimensions.spacing800,
                                top = LumenTheme.dimensions.spacing150,
                                end = LumenTheme.dimensions.spacing800,
                                bottom = LumenTheme.dimensions.spacing400,
                            ),
                        shimmerHeight = LumenTheme.dimensions.spacing150,
                    )
                    // The range 0..3 is inclusive, so ShowSubsequentRow runs four times; the index
                    // is ignored.
                    Divider()
                    (0..3).forEach { _ -> ShowSubsequentRow() }
                }
            }
        }

    val lambda2: @Composable
    () -> Unit =
        {
            PlaceholderContent({})
        }
}
