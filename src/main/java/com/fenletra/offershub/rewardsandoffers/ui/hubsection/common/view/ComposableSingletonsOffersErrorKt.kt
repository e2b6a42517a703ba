/*
 * Shows the offers error state as one shared composable lambda: a box painted with the theme
 * background centers a column holding an alert icon, a title and a description. The column stacks
 * the three children top to bottom, and each child has its own test tag so UI tests can find it.
 * All texts and the icon come from the shared design system's resources.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Singleton instantiation for OffersError composable
 */
internal object ComposableSingletonsOffersErrorKt {
    /**
     * Implementation for the default error state.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(
                    color = HoneycombTheme.colors.background
                ),
            contentAlignment = Alignment.Center
        ) {
            // Centering on both axes keeps the icon and both texts on one shared vertical line
            // inside the box.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon gets the larger gap below it (spacing2x) while the title gets
                // spacing1x, so the title sits closer to the description than to the icon.
                Image(
                    painter = painterResource(
                        id = HoneycombR.drawable.icon_message_alert48
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                        .testTag(tag = "offerErrorImage")
                )

                // The 16 emphasis style makes the title stand out above the smaller 14 secondary
                // description.
                Text16EmphasisCenter(
                    text = stringResource(
                        id = HoneycombR.string.honeycomb_error_somethings_gone_wrong
                    ),
                    modifier = Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                        .testTag(tag = "offerErrorTitle")
                )

                // The last child has no bottom padding, so the column ends right at the
                // description text.
                Text14SecondaryCenter(
                    text = stringResource(
                        id = HoneycombR.string.honeycomb_error_try_again_a_little_later
                    ),
                    modifier = Modifier.testTag(tag = "offerErrorDescription")
                )
            }
        }
    }
}
