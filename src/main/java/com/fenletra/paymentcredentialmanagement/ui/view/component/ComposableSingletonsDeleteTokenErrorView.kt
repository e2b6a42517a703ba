/*
 * Holds ready-made composable lambdas that render the delete-token ineligible and error views.
 * Each uses hard-coded text and no-op callbacks, so it can be referenced as a fixed value.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent

/**
 * Composable content for the delete token ineligible and error views.
 */
object ComposableSingletonsDeleteTokenErrorView {
    /**
     * Renders nothing. It can fill a composable slot that must stay empty.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda1: @Composable () -> Unit = { }

    /**
     * Shows the ineligible view with one fixed message saying no digital wallets are set up for
     * the card.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda2: @Composable () -> Unit = {
        DeleteTokenIneligibleView(
            message = "You don’t have any digital wallets set up for this card",
        )
    }

    /**
     * Every icon and wallet text field is an empty string, and the error strings are literals.
     * remember keeps one no-op primary-button handler across recompositions instead of creating a
     * new lambda each time.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda3: @Composable () -> Unit = {
        DeleteTokenErrorView(
            content =
            DeleteTokenContent(
                titleIcon = "",
                googleWalletIcon = "",
                applePayIcon = "",
                samsungPayIcon = "",
                hweIcon = "",
                swatchIcon = "",
                toggleOnIcon = "",
                errorIcon = "There's a problem on our end",
                errorTitle = "We're unable to retrieve your wallets. " +
                    "Please try again",
                errorPrimaryButtonText =
                "OK, got it",
                swatchText = "",
                allWalletsText = "",
                hweText = "",
                applePayText = "",
            ),
            onPrimaryButton = remember {
                {
                }
            },
        )
    }
}
