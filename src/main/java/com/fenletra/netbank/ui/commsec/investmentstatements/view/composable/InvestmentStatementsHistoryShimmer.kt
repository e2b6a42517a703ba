/*
 * Draws a loading placeholder for the investment statements history screen while real data is not
 * yet shown. The real title and back action go into a large top app bar scaffold, and its body
 * stacks a fixed number of shimmering rows. Each row pairs a left column of two bars with a right
 * column of two bars, spread to opposite edges. A header variant reuses only the left column.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold

@Composable
fun InvestmentStatementsHistoryShimmer(title: String, onBackClicked: () -> Unit) {
    // The scaffold gets the caller's real title and back callback, so the user can still see where
    // they are and navigate away during loading.
    LargeTopAppBarScaffold(
        modifier = Modifier,
        title = title,
        onBackClicked = onBackClicked,
        pageContent = {
            Column {
                // The row count is fixed at FOUR_ITEMS (4) and does not depend on how many
                // statements will later load.
                repeat(FOUR_ITEMS) {
                    ShimmerStatementYear()
                }
            }
        },
    )
}

@Previews
@Composable
fun InvestmentStatementsHistoryShimmerPreview() {
    FenletraTheme {
        // The preview passes fixed sample text and a no-op back callback so the shimmer can be
        // rendered on its own inside the app theme.
        InvestmentStatementsHistoryShimmer(
            title = "Investment statements",
            onBackClicked = {},
        )
    }
}

@Composable
fun ShimmerStatementHeader() {
    // This uses the same width and horizontal padding as a year row, so its single left column
    // lines up with the left columns of those rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing200)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        ShimmerStatementLeft()
    }
}

@Composable
fun ShimmerStatementLeft() {
    // The column height is fixed at sizing400, and SpaceEvenly shares whatever height the two 12
    // dp bars and the spacer leave over.
    Column(
        modifier = Modifier
            .padding(vertical = LumenTheme.dimensions.spacing200)
            .height(LumenTheme.dimensions.sizing400),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bars are 151 dp and 113 dp wide, suggesting a long line of text over a shorter one.
        Box(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceContainerBase)
                .width(151.dp)
                .height(12.dp)
                .shimmer(),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        Box(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceContainerBase)
                .width(113.dp)
                .height(12.dp)
                .shimmer(),
        )
    }
}

@Composable
fun ShimmerStatementRight() {
    Column(
        modifier = Modifier
            .padding(vertical = LumenTheme.dimensions.spacing200)
            .height(LumenTheme.dimensions.sizing400),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.End,
    ) {
        Box(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceContainerBase)
                .width(71.dp)
                .height(12.dp)
                .shimmer(),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        Box(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceContainerBase)
                .width(33.dp)
                .height(12.dp)
                .shimmer(),
        )
    }
}

@Composable
fun ShimmerStatementYear() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing200)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        ShimmerStatementLeft()
        ShimmerStatementRight()
    }
}

const val FOUR_ITEMS = 4
