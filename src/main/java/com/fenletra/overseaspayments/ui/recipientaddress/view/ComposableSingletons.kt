/*
 * Holds one stored composable lambda that draws RecipientAddressScreen with fixed sample data and
 * callbacks that do nothing.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.view

import androidx.compose.runtime.Composable
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressViewState

/**
 * Composable Singletons
 */
@Suppress("UnusedReceiverParameter", "unused")
internal object ComposableSingletons {
    /**
     * Initialized with the object, so every use shares this one lambda instance.
     */
    val lambda1 =
        @Composable {
            // The title keeps {firstName} as literal text, because Kotlin interpolates only after
            // a dollar sign; each callback ignores its arguments.
            RecipientAddressScreen(
                firstName = "Jordan",
                viewState =
                    RecipientAddressViewState(
                        title = "Add {firstName}'s address",
                    ),
                onInputChanged = { _, _ -> },
                handleEvent = {},
                onNextClicked = {},
                onEditClicked = {},
            )
        }
}
