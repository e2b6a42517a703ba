/*
 * Holds one stored composable lambda that draws the pending enrolment view from fixed English
 * strings, with cancel and bottom-button handlers that do nothing.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable
import com.fenletra.cards.clicktopay.ui.view.model.PendingScreenViewData

/**
 * Shared composable lambdas for the pending enrolment screen.
 */
object ComposableSingletonsPendingEnrolmentScreenKt {
    /**
     * The body joins two literals with +, and the first ends in a space, so the rendered text
     * reads as two sentences separated correctly.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        PendingEnrolmentView(
            fullPageViewData = PendingScreenViewData(
                title = "We’re currently setting up Click to Pay for you",
                body = "Check back here later to see when your cards are set up and ready to use. " +
                        "Once set up is complete, you can opt out any time.",
                button = "OK, got it",
            ),
            onCancelClicked = {},
            onBottomButtonClicked = {},
        )
    }
}
