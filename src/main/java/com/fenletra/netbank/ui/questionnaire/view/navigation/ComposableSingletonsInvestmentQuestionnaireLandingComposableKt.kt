/*
 * Holds two shared composable lambdas for the investment questionnaire landing loading state.
 * lambda_1 takes the scaffold's PaddingValues and draws a shimmering placeholder layout inside a
 * visible PlaceholderProvider: an image-sized block followed by paragraph, line and line-break
 * shimmers. lambda_2 shows LandingShimmer with an empty loading callback. Each lambda is stored in
 * an object property, so every caller reuses the same instance.
 */
@file:Suppress(
    "UndocumentedPublicClass",
    "UndocumentedPublicFunction",
    "FunctionName",
    "MaxLineLength",
    "TooManyFunctions",
    "ktlint:standard:property-naming",
)

package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.questionnaire.view.composable.getIntroImageHeight

internal object ComposableSingletonsInvestmentQuestionnaireLandingComposableKt {
    /**
     * The lambda's block receives the content padding, so callers must pass it as a scaffold-style
     * content slot.
     */
    internal val lambda_1 = composableLambdaInstance(
        1090583251,
        false,
    ) @Composable { paddingValues: PaddingValues ->
        PlaceholderProvider(
            isVisible = true,
        ) {
            // clearAndSetSemantics replaces the semantics of the whole column with
            // invisibleToUser, so screen readers skip every shimmer line beneath it. Both paddings
            // come before verticalScroll, so the inset stays fixed while the content scrolls
            // inside it.
            Column(
                modifier = Modifier
                    .clearAndSetSemantics { invisibleToUser() }
                    .fillMaxWidth()
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Clipping comes before background and shimmer, so both the fill and the shimmer
                // follow the rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = getIntroImageHeight())
                        .clip(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025))
                        .background(color = LumenTheme.colors.surfaceContainerBase)
                        .shimmer(),
                )
                Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing400))
                ShimmerParagraphText()
                ShimmerParagraphText()
                ShimmerText()
                ShimmerLineBreak()
                // The closing line is drawn narrower than the full lines through its width
                // multiplier, like the short last line of a paragraph.
                ShimmerText(widthMultiplier = 0.53f)
            }
        }
    }

    internal val lambda_2 = composableLambdaInstance(
        -2062965695,
        false,
    ) @Composable {
        // The empty callback means nothing reacts when this shimmer reports loading.
        LandingShimmer(onShowLoading = {})
    }
}
