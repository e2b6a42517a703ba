/*
 * Draws the empty state for repayments as a centred pictogram above an HTML message, inside the
 * app theme, plus a design-tool preview of it. The message is the caller's text when given,
 * otherwise a bundled string resource. Either text is passed to HtmlContentView, so markup in it
 * is rendered rather than shown literally.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun EmptyStateUpliftComponent(message: String? = null) {
    FenletraTheme {
        with(LumenTheme) {
            // Padding comes from the LumenTheme dimensions brought into scope by the with block,
            // and children default to start alignment.
            Column(
                modifier = Modifier.padding(
                    vertical = dimensions.spacing200,
                    horizontal = dimensions.spacing300
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image overrides the column's start alignment to sit centred, and its size
                // comes from dimension resources; a null contentDescription marks it as decorative
                // for accessibility services.
                Image(
                    painter = painterResource(
                        id = R.drawable
                            .buy_now_pay_later_empty_repayment_uplift
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(
                            dimensionResource(
                                R.dimen
                                    .buy_now_pay_later_empty_pictogram_uplift_width
                            )
                        )
                        .height(
                            dimensionResource(
                                R.dimen
                                    .buy_now_pay_later_empty_pictogram_uplift_height
                            )
                        )
                )
                // Only a null message falls back to the bundled string resource; any non-null text
                // is shown instead.
                HtmlContentView(
                    htmlString = message ?: stringResource(
                        R.string
                            .buy_now_pay_later_repayment_empty_state_content_uplift
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * Previews the component with its default message, wrapping the call in FenletraTheme although the
 * component applies that theme itself.
 */
@Preview
@Composable
fun PreviewEmptyState() {
    FenletraTheme {
        EmptyStateUpliftComponent()
    }
}
