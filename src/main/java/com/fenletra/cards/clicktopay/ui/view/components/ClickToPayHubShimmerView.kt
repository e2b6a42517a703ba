/*
 * Draws a loading skeleton for the Click to Pay hub: a scaffold with a back action around one
 * Column of grey bars and boxes that stand in for a title, three card rows, a profile block and
 * two single lines, with thin strips between sections. Each private helper emits its layouts
 * straight into that Column, so the outer spacedBy gap falls between them. Most bars size
 * themselves as fractions of the width they get, so the skeleton scales with the screen. No state
 * is kept.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Width fractions shared by the bars; stacking a shorter bar over a longer one makes the lines end
 * at different points, like ragged text.
 */
private const val FRACTION_7 = 0.70f
private const val FRACTION_8 = 0.80f
private const val FRACTION_9 = 0.90f

/**
 * The caller's modifier goes on the inner Column, not on the scaffold, which always gets the test
 * tag, an empty title and onBackClicked as its back action.
 */
@Composable
fun ClickToPayHubShimmer(
    modifier: Modifier,
    onBackClicked: () -> Unit,
) {
    // Modifiers apply in order, so fillMaxSize and shimmer() see the full area and only the
    // content is inset by the scaffold paddings.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = Modifier.testTag("clickToPayHubScreenView"),
        showDivider = false,
    ) { paddings ->
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .shimmer()
                    .padding(paddings),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            horizontalAlignment = Alignment.Start,
        ) {
            // Call order is screen order, and a spacing300 gap falls between every element here,
            // including each of the three card rows and each divider.
            TitleShimmer()
            CardsShimmer()
            DividerShimmer()
            ProfileShimmer()
            DividerShimmer()
            SingleLimeShimmer()
            DividerShimmer()
            SingleLimeShimmer()
        }
    }
}

/**
 * Emits three Rows with no wrapping layout, so they become siblings in the caller's Column and
 * take its spacing.
 */
@Composable
private fun CardsShimmer() {
    CardItemShimmer()
    CardItemShimmer()
    CardItemShimmer()
}

@Composable
private fun CardItemShimmer() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Clipping before background makes the fill follow the borderRadiusSmall corners of the
        // sizing300 square.
        Box(
            modifier =
                Modifier
                    .size(LumenTheme.dimensions.sizing300)
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .placeholder(),
        )
        // fillMaxWidth takes what the Row leaves after the square, minus paddingPageHorizontal on
        // both sides; with 220dp left and 16dp padding, the bars measure against 188dp, giving
        // about 132dp and 169dp.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(FRACTION_7)
                        .background(LumenTheme.colors.onPrimaryDefault)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(),
            )
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(FRACTION_9)
                        .background(LumenTheme.colors.onPrimaryDefault)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(),
            )
        }
    }
}

/**
 * The parameter modifier is applied to each bar rather than to the Column, so anything a caller
 * passes is repeated on both bars.
 */
@Composable
private fun TitleShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = LumenTheme.dimensions.spacing400)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(FRACTION_8)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(),
        )
        Box(
            modifier =
                modifier
                    .fillMaxWidth(FRACTION_9)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(),
        )
    }
}

/**
 * Has no horizontal padding, so unlike the padded bars it spans the whole Column width.
 */
@Composable
private fun DividerShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.onPrimaryDefault)
                .height(LumenTheme.dimensions.sizing100)
                .placeholder(),
    )
}

/**
 * Applies its own shimmer() inside the outer one, and its spacing050 top padding adds to the outer
 * spacing300 gap.
 */
@Composable
fun ProfileShimmer() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = LumenTheme.dimensions.spacing050)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(FRACTION_9)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200),
        )
        // This Column uses Arrangement.Top with no gap, so each item's spacing250 top padding
        // alone separates it from the bar above.
        ProfileItemShimmer()
        ProfileItemShimmer()
        ProfileItemShimmer()
    }
}

@Composable
private fun ProfileItemShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = LumenTheme.dimensions.spacing250),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(FRACTION_7)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(),
        )
        Box(
            modifier =
                modifier
                    .fillMaxWidth(FRACTION_9)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(),
        )
    }
}

/**
 * The parameter modifier is used twice, once on the Column and again on the bar.
 */
@Composable
private fun SingleLimeShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(FRACTION_9)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200),
        )
    }
}

/**
 * Shows the skeleton in a full device frame; the back lambda does nothing because the preview has
 * no navigation.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ClickToPayHubShimmerPreviewLumen() {
    FenletraTheme {
        // The preview wraps the screen in FenletraTheme so LumenTheme dimensions and colors
        // resolve.
        ClickToPayHubShimmer(
            modifier = Modifier.fillMaxSize(),
            onBackClicked = {},
        )
    }
}
