/*
 * Supplies four shared composable lambdas for the scaffold; each has an empty body, so calling any
 * of them emits no UI.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.runtime.Composable

/**
 * Shared empty composable slots for the scaffold.
 */
internal object `ComposableSingletons$ScaffoldKt` {
   internal var `lambda-1`: @Composable () -> Unit = {
   }

   internal var `lambda-2`: @Composable () -> Unit = {
   }

   internal var `lambda-3`: @Composable () -> Unit = {
   }

   internal var `lambda-4`: @Composable () -> Unit = {
   }
}
