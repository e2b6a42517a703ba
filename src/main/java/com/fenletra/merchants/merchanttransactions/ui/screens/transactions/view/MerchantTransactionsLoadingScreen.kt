/*
 * Draws a scrolling skeleton of the merchant transactions list to show while it loads. The public
 * screen adds the scaffold's insets around the skeleton. The shimmer view puts its content inside
 * PlaceholderProvider(true) and a shimmer modifier, then draws two groups. Each group is a header
 * row of two bars followed by five rows shaped like transactions. All sizes come from LumenTheme
 * dimensions, so the skeleton follows the theme's spacing scale rather than fixed dp values.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Applies only the scaffold's top padding to the outer column. The bottom inset is added as a
 * trailing Spacer instead, so it becomes part of the scrollable content.
 */
@Composable
public fun MerchantTransactionsLoadingScreen(
    scaffoldPadding: PaddingValues,
) {
    // The padding comes before verticalScroll, so the scroll area starts below the top inset and
    // does not scroll under it.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = scaffoldPadding.calculateTopPadding(),
                )
                .verticalScroll(
                    state = rememberScrollState(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MerchantTransactionsShimmerView(
            modifier =
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing200,
                    ),
        )

        // This Spacer sits inside the scrolled content. The last skeleton rows can therefore
        // scroll clear of the bottom inset instead of being cut off, as they would be with padding
        // on the column.
        Spacer(
            modifier =
                Modifier.height(
                    height = scaffoldPadding.calculateBottomPadding(),
                ),
        )
    }
}

/**
 * The two bars are pushed to opposite edges by SpaceBetween. Because it is the Absolute variant,
 * the layout is not mirrored in right-to-left locales. The caller's modifier comes before
 * fillMaxWidth and this row's own padding, so any padding it adds sits outside the page margins.
 */
@Composable
private fun MerchantTransactionsHeaderShimmerViewItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing100,
                ),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
    ) {
        Box(
            modifier =
                Modifier
                    .width(LumenTheme.dimensions.sizing1200)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                    ),
        )

        Box(
            modifier =
                Modifier
                    .width(LumenTheme.dimensions.sizing1000)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                    ),
        )
    }
}

/**
 * Mimics one transaction line: two stacked bars on the left and two end-aligned bars on the right,
 * centred vertically. Callers here never pass a modifier, so each row keeps only its own top
 * spacing of spacing150.
 */
@Composable
private fun MerchantTransactionsShimmerViewItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing150,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                ),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier =
                    Modifier
                        .width(LumenTheme.dimensions.sizing1000)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(
                            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                        ),
            )
            Box(
                modifier =
                    Modifier
                        .width(LumenTheme.dimensions.sizing1600)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(
                            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                        ),
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            horizontalAlignment = Alignment.End,
        ) {
            Box(
                modifier =
                    Modifier
                        .width(LumenTheme.dimensions.sizing1000)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(
                            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                        ),
            )
            Box(
                modifier =
                    Modifier
                        .width(LumenTheme.dimensions.sizing700)
                        .height(LumenTheme.dimensions.sizing200)
                        .placeholder(
                            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                        ),
            )
        }
    }
}

/**
 * Emits the header and five rows straight into the caller's layout with no wrapping container.
 * Inside the shimmer Column, each of the six becomes a separate child spaced by spacing150. The
 * modifier is applied only to the header.
 */
@Composable
private fun MerchantTransactionsShimmerItem(
    modifier: Modifier,
) {
    MerchantTransactionsHeaderShimmerViewItem(
        modifier = modifier,
    )

    // 0..4 is inclusive, so this runs five times. The loop index is not used.
    for (i in 0..4) {
        MerchantTransactionsShimmerViewItem()
    }
}

/**
 * All placeholder boxes drawn below sit inside PlaceholderProvider(true) and under this column's
 * shimmer modifier. Calling the private item composables outside this provider skips both.
 */
@Composable
private fun MerchantTransactionsShimmerView(
    modifier: Modifier = Modifier,
) {
    PlaceholderProvider(true) {
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .shimmer(),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing150),
            horizontalAlignment = Alignment.Start,
        ) {
            MerchantTransactionsShimmerItem(
                modifier =
                    Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing050,
                        ),
            )

            // The spacing500 top padding adds to the column's spacing150 gap. This gives the
            // second group a visibly larger break from the first.
            MerchantTransactionsShimmerItem(
                modifier =
                    Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing500,
                        ),
            )
        }
    }
}

/**
 * Previews only the shimmer view inside FenletraTheme. The screen itself needs scaffold
 * PaddingValues, so the preview skips the insets and scrolling.
 */
@Previews
@Composable
private fun MerchantTransactionsLoadingScreenPreview() {
    FenletraTheme {
        MerchantTransactionsShimmerView()
    }
}
