/*
 * Holds composable lambdas for ClickToPayScaffoldLumen: two empty ones and one that calls the
 * scaffold with an empty first lambda, a plain Modifier and empty padding-taking content.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ClickToPayScaffoldLumenKt` {

    val `lambda-1`: @Composable () -> Unit = {
    }

    val `lambda-2`: @Composable (PaddingValues) -> Unit = {
    }

    /**
     * Composable singleton lambda for the ClickToPayScaffoldLumen.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ClickToPayScaffoldLumen({},
            Modifier,
            content = `lambda-2`)
    }
}
