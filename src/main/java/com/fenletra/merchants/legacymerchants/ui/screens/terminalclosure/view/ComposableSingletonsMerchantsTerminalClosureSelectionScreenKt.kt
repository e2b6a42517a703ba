/*
 * Builds the terminal selection content with two sample terminal IDs, one master ID and no-op
 * callbacks, then wraps it in a Material Surface. Both lambdas are created once, on first access
 * of the object.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

internal object `ComposableSingletons$MerchantsTerminalClosureSelectionScreenKt` {

    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 959790426,
        /* tracked = */ false,
    ) @Composable {
        // One shared false flag is paired with both IDs, so both terminals appear unselected.
        val selectedTid = false
        MerchantsTerminalClosureSelectionContent(
            terminals = listOf("3120938211" to selectedTid, "3120938212" to selectedTid),
            masterTids = listOf("3120938213"),
            onBackClick = remember { {} },
            onNextClick = remember { {} },
            onToggle = remember { { _: String, _: Boolean -> } },
            onReviseDateClick = remember { {} },
            onReviseTidClick = remember { {} },
        )
    } as @Composable () -> Unit

    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 496945182,
        /* tracked = */ false,
    ) @Composable {
        // This relies on lambda-1 being initialized first, which its earlier declaration in the
        // object ensures.
        Surface(content = `lambda-1`)
    } as @Composable () -> Unit
}
