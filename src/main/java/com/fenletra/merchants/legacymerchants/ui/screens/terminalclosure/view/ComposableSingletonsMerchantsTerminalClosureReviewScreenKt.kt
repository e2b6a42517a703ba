/*
 * Holds four composable lambdas, each drawing one review row (phone number, email, address, chip)
 * with no arguments. Each is built once, when the object is first accessed, and is then handed out
 * as the same instance.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$MerchantsTerminalClosureReviewScreenKt` {

    /**
     * The key is a fixed group identifier for the Compose runtime, and tracked is false because
     * the lambda captures no values that could change.
     */
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1429484632,
        /* tracked = */ false,
    ) @Composable { ReviewPhoneNumberRow() } as @Composable () -> Unit

    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1982452307,
        /* tracked = */ false,
    ) @Composable { ReviewEmailRow() } as @Composable () -> Unit

    internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1415215660,
        /* tracked = */ false,
    ) @Composable { ReviewAddressRow() } as @Composable () -> Unit

    internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1555198521,
        /* tracked = */ false,
    ) @Composable { ReviewChipRow() } as @Composable () -> Unit
}
