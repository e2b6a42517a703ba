/*
 * Holds two composable lambdas that render PreValResultScreenContent with hand-built states. The
 * first shows a details-match result with navigation enabled, and the second shows a temporarily
 * unavailable service with navigation disabled. Each lambda starts from defaultContent and
 * overrides only the text of the title, message and primary button through copy, so every other
 * property of those parts comes from defaultContent.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.runtime.Composable
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValResultViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValScreenContent
import com.fenletra.overseaspayments.ui.bankdetails.model.defaultContent

@Suppress("ktlint", "detekt")
object ComposableSingletonsPreValResultScreenKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        val matchType = "Details match"
        // The two newline characters split the message into two paragraphs.
        val message = "We’ve checked your recipient’s details and the name ‘Alex Citizen’ matches the account info " +
            "provided.\n\nYou can now continue with your transfer."
        val title = defaultContent.title.copy(text = matchType)
        val msg = defaultContent.message.copy(text = message)
        // The safe call means that if defaultContent has no primary button, primaryBtn is null and
        // the state is built without one.
        val primaryBtn = defaultContent.primaryButton?.copy(text = "Next")
        val dummyViewState = PreValResultViewState(
            preValScreenContent = PreValScreenContent(
                title = title,
                message = msg,
                primaryButton = primaryBtn,
            ),
        )
        // The callbacks are empty, so pressing the button or going back does nothing here.
        PreValResultScreenContent(
            viewState = dummyViewState,
            isNavigationEnabled = true,
            onPrimaryButtonClick = {},
            onGoBack = {},
        )
    }

    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_1$ui_release`(): @Composable () -> Unit = lambda_1

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        val matchType = "This service is temporarily unavailable"
        val message = "Please try again"
        val title = defaultContent.title.copy(text = matchType)
        val msg = defaultContent.message.copy(text = message)
        // Same safe-call rule as in lambda_1: a missing default button leaves this state without a
        // primary button.
        val primaryBtn = defaultContent.primaryButton?.copy(text = "Back")
        val dummyViewState = PreValResultViewState(
            preValScreenContent = PreValScreenContent(
                title = title,
                message = msg,
                primaryButton = primaryBtn,
            ),
        )
        // Same call as in lambda_1 except that isNavigationEnabled is false, which is the only
        // argument that differs besides the state.
        PreValResultScreenContent(
            viewState = dummyViewState,
            isNavigationEnabled = false,
            onPrimaryButtonClick = {},
            onGoBack = {},
        )
    }

    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_2$ui_release`(): @Composable () -> Unit = lambda_2
}
