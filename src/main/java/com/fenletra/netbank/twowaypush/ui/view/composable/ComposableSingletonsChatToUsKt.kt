/*
 * Supplies two fixed composable lambdas for ChatToUs: one draws nothing, and the other draws
 * ChatToUsScreen from hard-coded text with callbacks that do nothing.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fenletra.netbank.twowaypush.ui.model.ChatToUsContent
import com.fenletra.netbank.twowaypush.ui.model.ResultContent
import com.fenletra.netbank.twowaypush.ui.view.contract.ChatToUsContract

/**
 * Static composable lambdas used by ChatToUs.
 *
 * lambda_2 renders ChatToUsScreen with fixed sample content and no-op callbacks.
 */
object ComposableSingletonsChatToUsKt {

    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Wraps three positional strings in ResultContent, then ChatToUsContent, then
     * ChatToUsScreenState. Both callbacks are remembered, so recomposition reuses the same no-op
     * instances and ChatToUsScreen receives unchanged arguments.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val paymentServiceUnavailableSuccess =
            ChatToUsContract.ChatToUsState.ChatToUsScreenState(
                ChatToUsContent(
                    ResultContent(
                        "We're here to help",
                        "IF you have any questions you can speak with a member of our team",
                        "Message us"
                    )
                )
            )
        val onSendMessage: () -> Unit = remember { {} }
        val onDismiss: () -> Unit = remember { {} }
        ChatToUsScreen(paymentServiceUnavailableSuccess, onSendMessage, onDismiss)
    }
}
