/*
 * Builds a fixed AuthOnly value from literal strings, three UserConsentActionButton values and a
 * ConfirmationAlert, then renders AuthenticateScreen with it. Every callback passed to the screen
 * is an empty lambda, so link clicks, privacy-policy taps and back presses have no effect.
 * lambda_2 reuses lambda_1 as the Surface content, so the screen takes the Surface's background
 * and content colours. The two lambdas hold no state, and nothing else is needed before either is
 * called.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.business.digitalidentity.model.ConfirmationAlert
import com.fenletra.netbank.business.digitalidentity.model.UserConsentActionButton

@Suppress("ClassName")
/**
 * Singleton composable lambdas that show [AuthenticateScreen] with mock data.
 */
internal object ComposableSingletonsAuthenticateScreenKt {
    /**
     * AuthOnly is built from positional arguments, so each string means whatever the matching
     * constructor parameter means. If that parameter order changes, these strings shift without a
     * compile error. The buttons are passed in the order privacy policy, authenticate, cancel, and
     * every action name and target is a placeholder, so no real link is opened.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val authOnly = AuthOnly(
            "Authenticate with <Service NSW>",
            "Why you’re authenticating",
            "<Service NSW> would like to authenticate you for the primary " +
                    "purpose of <resetting your password>.",
            "mockAuthOnly4",
            "mockAuthOnly5",
            UserConsentActionButton(
                label = "Read Northwind Privacy Policy",
                actionName = "mockAction1",
                actionNameTarget = "mockUrl1"
            ),
            UserConsentActionButton(
                label = "Authenticate",
                actionName = "mockAction2",
                actionNameTarget = "mockUrl2"
            ),
            UserConsentActionButton(
                label = "Cancel and return to <Service NSW>",
                actionName = "mockAction3",
                actionNameTarget = "mockUrl3"
            ),
            ConfirmationAlert(
                title = "mockTitle",
                message = "mockMessage",
                positiveButton = "mockPositiveButton",
                negativeButton = "mockNegativeButton"
            )
        )

        AuthenticateScreen(
            authOnly = authOnly,
            onLinkClickEvent = {},
            onPrivacyPolicy = {},
            onBackClickEvent = {},
        )
    }

    /**
     * Shows [lambda_1] inside a [Surface].
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
