/*
 * Holds two composable lambdas that show the search field previews together. lambda_1 stacks five
 * preview composables in a Column, and lambda_2 wraps that column in a full-width Surface.
 * lambda_2 reaches lambda_1 through its getter during composition, so it uses whatever lambda_1
 * holds at that moment.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint", "detekt")
object ComposableSingletonsSearchButtonKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        // Top arrangement with Start alignment keeps the previews in call order from the top-left,
        // with no spacing added between them.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Idle
            SearchIdlePreview()
            // With Bank Name
            SearchWithBankNamePreview()
            // With large text
            SearchWithLargeTextPreview()
            // With Error
            SearchWithErrorPreview()
            // With warning message
            SearchWithSupportingTextPreview()
        }
    }

    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_1$ui_release`(): @Composable () -> Unit = lambda_1

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        // Passing the getter's result as content means reassigning lambda_1 also changes what this
        // Surface shows.
        Surface(modifier = Modifier.fillMaxWidth(), content = `getLambda_1$ui_release`())
    }

    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_2$ui_release`(): @Composable () -> Unit = lambda_2
}
