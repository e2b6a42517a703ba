/*
 * Draws a loading skeleton for the application status tracker. A titled top bar with a close icon
 * wraps a card of shimmering rows. PlaceholderContent builds the card. ShowSubsequentRow lays out
 * one row: a circular placeholder beside ShowColumnData's two bars and a divider. The two Shimmer
 * helpers shape each placeholder. Nothing holds state; onBackClicked only reaches the close icon.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import com.fenletra.creditcard.appstatustracker.ui.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun PlaceholderContent(onBackClicked: () -> Unit) {
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.application_status_tracker_toolbar_title),
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(com.fenletra.netbank.ui.base.R.string.navigate_close),
        onBackClicked = onBackClicked,
    ) { innerPaddings ->
        Column(
            modifier = Modifier.padding(innerPaddings),
        ) {
            CardTemplate(modifier = Modifier.padding(LumenTheme.dimensions.spacing400)) {
                Column {
                    ShowSubsequentRow()
                    // One row before the loop plus SECTION_COUNT rows inside it. With
                    // SECTION_COUNT = 4, the card shows 5 rows.
                    repeat(SECTION_COUNT) {
                        ShowSubsequentRow()
                    }
                }
            }
        }
    }
}

/**
 * Counts only the repeated rows, so the total is always one more than this value.
 */
private const val SECTION_COUNT = 4

@PreviewLightDark
@Composable
private fun PlaceholderPreview() {
    // Previews the skeleton in both light and dark themes, with a back action that does nothing.
    FenletraTheme {
        PlaceholderContent(onBackClicked = {})
    }
}

@Composable
private fun ShimmerCircularSectionItem(
    modifier: Modifier,
    size: Dp,
) {
    // The caller's modifier applies first, so its padding sits outside the circle. The placeholder
    // comes after clip, so the shimmer is drawn only inside the circular shape.
    Spacer(
        modifier
            .clip(CircleShape)
            .size(size)
            .placeholder(),
    )
}

@Composable
private fun ShimmerSectionItem(modifier: Modifier, height: Dp) {
    // Height is fixed, and the width fills whatever is left after the caller's padding. A larger
    // end padding therefore gives a shorter bar. The shimmer is applied last, inside the rounded
    // clip.
    Spacer(
        modifier
            .height(height
                )
            .clip(
                RoundedCornerShape(LumenTheme.dimensions.spacing050),
            )
            .fillMaxWidth()
            .placeholder(),
    )
}

@Composable
private fun ShowColumnData() {
    Column {
        // The two bars differ in height (spacing250 vs spacing100) and end inset (spacing800 vs
        // spacing1000), so they end at different points like a title and subtitle.
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing800,
            ),
            height = LumenTheme.dimensions.spacing250,
        )
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing100,
                end = LumenTheme.dimensions.spacing1000,
            ),
            height = LumenTheme.dimensions.spacing100,
        )
        // Ends each row with a divider that stops at the same end inset as the first bar.
        Divider(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing400,
                end = LumenTheme.dimensions.spacing800,
            ),
        )
    }
}

@Composable
internal fun ShowSubsequentRow() {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A circle of size spacing300 with spacing200 padding on every side. The Row's vertical
        // centering lines it up with the column beside it.
        ShimmerCircularSectionItem(
            modifier = Modifier
                .padding(LumenTheme.dimensions.spacing200),
            size = LumenTheme.dimensions.spacing300,
        )
        ShowColumnData()
    }
}
