/*
 * Holds one stored composable lambda that draws the ineligible view from fixed English strings
 * rather than string resources, with both click handlers empty.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable
import com.fenletra.cards.clicktopay.ui.view.model.IneligibleScreenViewData

/**
 * Shared composable lambdas for the ineligible screen.
 */
object ComposableSingletonsIneligibleScreenKt {
    /**
     * The four strings map one-to-one onto IneligibleScreenViewData fields, and secondaryButton
     * shows its literal text as given, so clicking either button in this render changes nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        IneligibleView(
            fullPageViewData = IneligibleScreenViewData(
                title = "Looks like you’re not eligible for Click to Pay",
                body = "You may not meet the criteria to use Click to Pay",
                button = "Find out more",
                secondaryButton = "TBC",
            ),
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
        )
    }
}
