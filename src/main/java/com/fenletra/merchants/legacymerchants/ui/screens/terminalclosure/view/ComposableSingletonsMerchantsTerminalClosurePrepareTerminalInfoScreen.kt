/*
 * Defines preview content for the prepare-terminal-info success screen in two objects. The first
 * holds a plain composable lambda that renders the success screen at full size with no-op
 * callbacks. The second holds Composer-level lambdas built with composableLambdaInstance, where
 * lambda-2 draws a Surface whose content is lambda-1.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable content for the prepare terminal info success screen preview.
internal object ComposableSingletonsMerchantsTerminalClosurePrepareTerminalInfoScreenKt {
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosurePrepareTerminalInfoSuccessScreen(
            Modifier.fillMaxSize(),
            {},
            {}
        )
    }
}

object `ComposableSingletons$MerchantsTerminalClosurePrepareTerminalInfoScreenKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1484834608,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            MerchantsTerminalClosurePrepareTerminalInfoScreenLambda1(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This follows the same skip rule as lambda-1 and passes lambda-1 as the Surface content, so
     * the two are composed together.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1457240468,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            Surface(
                modifier = null,
                shape = null,
                color = 0L,
                contentColor = 0L,
                border = null,
                elevation = 0.0f,
                content = `lambda-1`,
                composer,
                1572864,
                63,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
