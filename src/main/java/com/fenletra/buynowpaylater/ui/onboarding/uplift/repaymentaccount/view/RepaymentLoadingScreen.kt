/*
 * Draws a skeleton of the repayment account screen while its content loads: a heading, two
 * description lines and two account rows, all shown as shimmering placeholder blocks.
 * RepaymentLoadingScreen turns placeholders on for everything beneath it and applies shimmer to
 * its scrolling column. Each text composable opts in through Modifier.placeholder(). Real string
 * resources are still passed to the texts, so each block takes the size of its text.
 * SimpleAccountListIconShimmerView builds one account row, the screen repeats it, and the preview
 * renders the screen inside FenletraTheme.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private const val WEIGHT_MEASURE_LATER = 1f

@Composable
fun RepaymentLoadingScreen() {
    // enabled is fixed to true, so everything marked with placeholder inside draws as a
    // placeholder; this screen never shows live content.
    PlaceholderProvider(enabled = true) {
        // The modifier order matters here: shimmer comes after verticalScroll and padding, so it
        // is attached to the padded, scrollable content rather than to the outer bounds.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                    ).shimmer(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The real onboarding header string sizes this placeholder, so the heading block
            // matches the space the finished title would take.
            TextHeadingPrimary(
                text = stringResource(id = R.string.buy_now_pay_later_repayment_header_title_onboarding),
                modifier = Modifier.placeholder()
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // This first description line fills the width while the second wraps its text, so the
            // two blocks differ in length like the lines of a paragraph.
            TextBody(
                text = stringResource(id = R.string.placeholder_description),
                modifier = Modifier.placeholder().fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

            TextBody(
                text = stringResource(id = R.string.placeholder_description),
                modifier = Modifier.placeholder()
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // Exactly two rows are drawn every time; the count does not depend on any account
            // data.
            repeat(2) {
                SimpleAccountListIconShimmerView()
            }
        }
    }
}

@Preview
@Composable
private fun RepaymentLoadingScreenPreview() {
    FenletraTheme(
        content = {
            RepaymentLoadingScreen()
        },
    )
}

/**
 * Builds one skeleton account row: an icon, three stacked placeholder text lines and a trailing
 * chevron. The row carries its own container padding, so inside RepaymentLoadingScreen's padded
 * column it is inset by that padding twice horizontally.
 */
@Composable
internal fun SimpleAccountListIconShimmerView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets this inner row take all the width left after the spacer and chevron,
        // which keeps the chevron at the trailing edge.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Centering the icon column vertically keeps the icon level with the middle of the
            // three-line text column beside it.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AccountIcon(null)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextBodyBold(
                    text = stringResource(R.string.placeholder_account_name),
                    modifier = Modifier.placeholder()
                )
                TextBody(
                    text = stringResource(R.string.placeholder_account_number),
                    modifier = Modifier.placeholder()
                )
                TextBody(
                    text = stringResource(R.string.placeholder_account_amount),
                    modifier = Modifier.placeholder()
                )
            }
        }
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingContainerLarge))
        Chevron(modifier = Modifier.align(Alignment.CenterVertically))
    }
}
