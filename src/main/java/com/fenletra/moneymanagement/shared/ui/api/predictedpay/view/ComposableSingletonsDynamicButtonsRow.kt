/*
 * Holds composable content that draws a DynamicButtonsRow from five sample buttons, plus a second
 * entry that shows the same row inside a Material 3 Surface; the last two buttons reuse the same
 * action and link strings.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.ButtonContent

/**
 * The naming inspection is silenced for this object, and its lambdas are mutable internal
 * properties that other code in the module can replace.
 */
@Suppress("ClassName")
internal object ComposableSingletonsDynamicButtonsRowKt {
    // Button row filled with sample buttons and a no-op click handler.
    internal var lambda_1: @Composable () -> Unit = {
        DynamicButtonsRow(
            listOf(
                ButtonContent("OK", "action1", "link1"),
                ButtonContent("Go to Settings", "action2", "link2"),
                ButtonContent("Weekly", "action3", "link3"),
                ButtonContent("Fortnightly", "action4", "link4"),
                ButtonContent("Monthly", "action4", "link4")
            ),
            { action, _, _ -> }
        )
    }

    /**
     * lambda_1 is read only when this lambda runs, so a replaced lambda_1 is what the Surface then
     * shows.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
