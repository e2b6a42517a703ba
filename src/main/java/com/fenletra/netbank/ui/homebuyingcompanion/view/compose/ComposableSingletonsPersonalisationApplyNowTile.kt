/*
 * Stores one no-argument composable lambda, built once when the object initialises, that calls
 * PersonalisationApplyNowTile for the refinance case with a fixed heading, title, description and
 * call-to-action label.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent

object `ComposableSingletons$PersonalisationApplyNowTileKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1083911531,
        false
    ) @Composable {
        // onCtaClick is an empty lambda, so tapping the call to action triggers nothing outside
        // the tile.
        PersonalisationApplyNowTile(
            isRefi = true,
            heading = "My application",
            content = ApplyNowTypeInfoContent(
                title = "Apply for pre-approval",
                description = "If eligible, receive conditional approval in minutes",
                cta = CtaContent(
                    label = "Apply Now"
                )
            ),
            onCtaClick = { }
        )
    } as @Composable () -> Unit
}
