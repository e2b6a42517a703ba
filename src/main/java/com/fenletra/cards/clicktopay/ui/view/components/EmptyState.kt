/*
 * Shows the screen for when there are no cards: a Lottie animation, a message and a primary
 * button, stacked and centred horizontally. The caller supplies what happens when the button is
 * tapped, and EmptyStatePreview renders the same screen inside the app theme.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Animation view for empty state.
 */
@Composable
private fun AnimationView() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The composition loads asynchronously, so it is null at first and the animation draws
        // nothing until loading finishes and triggers a recomposition.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_accounts_empty),
        )

        // No iterations argument is passed, so the library default of a single play applies.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.wrapContentSize(),
            restartOnPlay = false,
        )
    }
}

@Composable
fun EmptyState(
    onAddCardClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimationView()
        // A Spacer with no size gets its height from vertical padding on both sides, so the gap is
        // twice spacing050.
        Spacer(
            modifier = Modifier.padding(
                vertical = LumenTheme.dimensions.spacing050,
            ),
        )
        // This string comes from the feature module's own R, unlike the animation, which uses the
        // design-system R.
        TextHeadingSecondary(stringResource(com.fenletra.cards.clicktopay.ui.R.string.empty_card_msg))
        Spacer(
            modifier = Modifier.padding(
                vertical = LumenTheme.dimensions.spacing200,
            ),
        )
        ButtonPrimary(
            stringResource(com.fenletra.cards.clicktopay.ui.R.string.empty_state_add_cards),
            onClick = onAddCardClick,
        )
    }
}

/**
 * Wrapping the screen in FenletraTheme provides the theme values it reads, and the no-op lambda
 * lets it render without a real handler.
 */
@Composable
fun EmptyStatePreview() {
    FenletraTheme {
        EmptyState(onAddCardClick = {})
    }
}
