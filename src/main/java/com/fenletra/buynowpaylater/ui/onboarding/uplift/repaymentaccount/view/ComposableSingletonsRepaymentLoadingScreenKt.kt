/*
 * Shows a loading skeleton of the repayment page as a padded column that can scroll, and a second
 * lambda that simply draws RepaymentLoadingScreen. The column gets shimmer once and each text gets
 * placeholder. The texts use real string resources, so each placeholder block takes the size of
 * its text. The skeleton follows the page's layout: a heading, two body lines, then two account
 * rows.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Both lambdas are built once with the object and shared by every caller.
 */
object ComposableSingletonsRepaymentLoadingScreenKt {
    /**
     * vertical scroll lets the skeleton scroll when it is taller than the screen. Arrangement.Top
     * and Alignment.Start keep the blocks at the top and start edge.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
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
            // The heading uses the real onboarding title string, so its placeholder matches that
            // title's size.
            TextHeadingPrimary(
                text = stringResource(id = R.string.buy_now_pay_later_repayment_header_title_onboarding),
                modifier = Modifier.placeholder()
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // Both body lines use the same string. fillMaxWidth stretches only this first one, so
            // only the modifier makes their widths differ.
            TextBody(
                text = stringResource(id = R.string.placeholder_description),
                modifier = Modifier.placeholder().fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

            TextBody(
                text = stringResource(id = R.string.placeholder_description),
                modifier = Modifier.placeholder()
            )

            // The gaps (spacing300, spacing200, spacing300) set the space between the skeleton
            // blocks.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // The count is fixed at two rows and does not depend on any account data.
            repeat(2) {
                SimpleAccountListIconShimmerView()
            }
        }
    }

    /**
     * Calls RepaymentLoadingScreen with no arguments, so it uses whatever defaults that screen
     * declares.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        RepaymentLoadingScreen()
    }
}
