/*
 * Renders the repayment-schedule section in its failed state: a full-width large divider, then an
 * inset block with the section heading and a row that pairs a critical icon with an error message.
 * Spacing and colours come from LumenTheme values, and all text comes from string resources.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.purchasetab.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The composable takes no parameters, so it offers no retry action or custom message and always
 * shows the same fixed content.
 */
@Composable
fun ErrorScreen() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits outside the padded inner column, so it spans the full width while the
        // heading and message below are inset.
        Divider(type = DividerType.LARGE_PRIMARY)

        Column(
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                bottom = LumenTheme.dimensions.spacing100
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextHeadingSecondary(text = stringResource(R.string.repayment_schedule_title))

            // Top alignment keeps the icon level with the first line of the message when the
            // message wraps onto several lines.
            Row(
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.paddingContainerLargeVertical),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(com.fenletra.lumen.R.drawable.icon_critical24),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = LumenTheme.dimensions.paddingButtonHorizontal
                    ),
                    tint = LumenTheme.colors.criticalDark
                )

                // The body text takes the remaining row width after the icon and its end padding.
                TextBody(text = stringResource(R.string.repayment_schedule_error_body))
            }
        }
    }
}

@Composable
@Previews
private fun ErrorScreenPreview() {
    // The preview is wrapped in FenletraTheme so the LumenTheme dimensions and colours resolve as
    // they do in the app.
    FenletraTheme {
        ErrorScreen()
    }
}
