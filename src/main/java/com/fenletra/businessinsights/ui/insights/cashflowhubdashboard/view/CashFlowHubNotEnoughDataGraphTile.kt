/*
 * Draws the cash balance trend tile's fallback state: a title followed by a rounded info box that
 * says there is not enough data. The public composable lays out the title and delegates the box to
 * a private helper. Test tags on the title, the container, the icon and the message let UI tests
 * find each part.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A tile to show that there is no enough data to show the graph
 */
@Composable
fun CashFlowHubNotEnoughDataGraphTile(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size or position rules are applied before the
    // background and the padding added here.
    Column(
        modifier =
        modifier
            .background(HoneycombTheme.colors.background)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing4x,
            ),
    ) {
        // Title padding sets the gap of spacing3x between the title and the message box below.
        Text20EmphasisLeft(
            value = stringResource(id = R.string.cash_balance_trend_tile_title),
            modifier =
            Modifier
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing3x,
                )
                .testTag("cash_balance_trend_title"),
        )
        NotEnoughDataMessage()
    }
}

/**
 * Icon and message sit side by side in a rounded, secondary-colored container.
 */
@Composable
private fun NotEnoughDataMessage(modifier: Modifier = Modifier) {
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // background so the inset stays inside the colored area.
    Box(
        modifier =
        modifier
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing1x))
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(HoneycombTheme.dimensions.spacing2x)
            .testTag("not_enough_data_message_container"),
    ) {
        Row {
            // contentDescription is null, so screen readers skip the icon and read only the
            // message text next to it.
            Image(
                painter = painterResource(id = com.fenletra.honeycomb.R.drawable.icon_message_info_subtle16),
                contentDescription = null,
                modifier =
                Modifier
                    .padding(top = HoneycombTheme.dimensions.sizing1)
                    .testTag("info_icon"),
            )

            // Start padding separates the text from the icon; the Row has no spacing of its own.
            Text14Left(
                value = stringResource(id = R.string.not_enough_data_message),
                modifier =
                Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                    )
                    .testTag("not_enough_data_message"),
            )
        }
    }
}
