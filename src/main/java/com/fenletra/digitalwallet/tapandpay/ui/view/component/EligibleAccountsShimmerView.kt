/*
 * Draws a loading skeleton for the eligible-accounts screen: one header bar followed by seven
 * account rows, each built from boxes marked with the library's placeholder modifier.
 * EligibleAccountsShimmerView stacks the two item functions in a Column and applies shimmer once
 * at that outer level, so the item functions carry only placeholder and are meant to sit inside
 * it. Every size, spacing and colour comes from LumenTheme, and the preview supplies that theme
 * through FenletraTheme.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Width fractions for the skeleton bars, relative to the width the parent offers: 0.8 for the
 * header, and 0.3 and 0.6 for the two lines of each row.
 */
private const val FRACTION_8 = 0.8f
private const val FRACTION_6 = 0.6f
private const val FRACTION_3 = 0.3f

/**
 * Header bar whose width is 0.8 of the parent; the padding is applied after that width, so it is
 * taken out of it, and on a 400dp parent the box is 320dp wide including both horizontal paddings.
 */
@Composable
fun EligibleAccountsHeaderShimmerViewItem(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = FRACTION_8)
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            )
            .height(LumenTheme.dimensions.sizing200)
            .background(LumenTheme.colors.onPrimaryDefault)
            .placeholder()
    )
}

/**
 * One account row: a two-line text column on the left and a fixed square on the right, both
 * centred vertically.
 */
@Composable
fun EligibleAccountsItemShimmerViewItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the column takes all the width left after the fixed square,
        // so the 2f value does not change the split.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(2f),
            verticalArrangement = Arrangement.spacedBy(
                space = LumenTheme.dimensions.spacing050
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Short first line at 0.3 of the column width, separated from the next line by
            // spacing050.
            Box(
                modifier = modifier
                    .fillMaxWidth(fraction = FRACTION_3)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder()
            )

            // Longer second line at 0.6 of the column width.
            Box(
                modifier = modifier
                    .fillMaxWidth(fraction = FRACTION_6)
                    .background(color = LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder()
            )
        }

        // Trailing square of sizing300; clip comes before background so the fill follows the
        // borderRadiusSmall corners.
        Box(
            modifier = modifier
                .size(LumenTheme.dimensions.sizing300)
                .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                .background(LumenTheme.colors.onPrimaryDefault)
                .placeholder()
        )
    }
}

/**
 * Full loading screen: shimmer is applied once here on the Column that holds every placeholder
 * item, with spacing300 between the header and each row.
 */
@Composable
fun EligibleAccountsShimmerView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing300
        ),
        horizontalAlignment = Alignment.Start
    ) {
        EligibleAccountsHeaderShimmerViewItem()

        // Seven fixed rows are drawn, whatever number of accounts later loads.
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
        EligibleAccountsItemShimmerViewItem()
    }
}

/**
 * Preview on a Pixel 4 frame; safeDrawingPadding keeps the skeleton clear of system bars and
 * cutouts.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true, showSystemUi = true)
@Composable
fun EligibleAccountsShimmerViewPreview() {
    FenletraTheme {
        EligibleAccountsShimmerView(
            modifier = Modifier
                .padding()
                .safeDrawingPadding()
        )
    }
}
