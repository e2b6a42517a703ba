/*
 * Draws a loading placeholder for the manage-cards screen: a top app bar whose content is three
 * identical skeleton rows. Each row imitates a card entry with a circle and two text bars of
 * different widths, and every shape gets the placeholder modifier for the shimmer effect. Only the
 * back callback is passed through, so the user can leave while loading.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Shimmer view for manage card screen
 */

private const val FRACTION_9 = 0.9f
/**
 * These are the width fractions of the two text bars, so the bars end at different points, as
 * lines of real text would.
 */
private const val FRACTION_7 = 0.7f

@Composable
private fun CardItemShimmer() {
    // Each row places a circle and a column of bars side by side, both centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = 0.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shape is clipped before the background is applied, so the fill and the placeholder
        // are drawn as a circle of size sizing300.
        Box(
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing300)
                .clip(shape = CircleShape)
                .background(color = LumenTheme.colors.onPrimaryDefault)
                .placeholder(),
        )
        // Inside the row, fillMaxWidth takes the width left after the circle, and the horizontal
        // padding separates the bars from it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = 0.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
            horizontalAlignment = Alignment.Start,
        ) {
            // The fraction applies to the column's content width: for 300dp, this bar is 210dp and
            // the next one is 270dp.
            Box(
                Modifier
                    .fillMaxWidth(FRACTION_7)
                    .background(color = LumenTheme.colors.onPrimaryDefault)
                    .height(height = LumenTheme.dimensions.sizing200)
                    .placeholder(),
            )
            Box(
                Modifier
                    .fillMaxWidth(FRACTION_9)
                    .background(color = LumenTheme.colors.onPrimaryDefault)
                    .height(height = LumenTheme.dimensions.sizing200)
                    .placeholder(),
            )
        }
    }
}

/**
 * The three rows are emitted with no wrapping layout, so their arrangement depends on the content
 * slot they are placed in.
 */
@Composable
private fun CardsShimmer() {
    CardItemShimmer()
    CardItemShimmer()
    CardItemShimmer()
}

@Composable
fun ManageCardsShimmer(onBackClicked: () -> Unit) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) {
        CardsShimmer()
    }
}
