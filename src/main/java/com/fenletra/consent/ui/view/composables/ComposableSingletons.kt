/*
 * Two composable lambdas: lambda1 renders NoConsentsScreen with fixed sample data and no-op
 * callbacks, and lambda2 reuses lambda1 as its Surface content.
 */
package com.fenletra.consent.ui.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.consent.ui.util.getHeadingImageUrl
import com.fenletra.consent.ui.util.getNoConsentData

internal object ComposableSingletons {
    val lambda1 = @Composable {
        NoConsentsScreen(
            Modifier,
            getHeadingImageUrl(),
            getNoConsentData(),
            listOf("You won't share your personal details."),
            {},
            {}
        )
    }

    /**
     * Reuses the lambda1 object itself, so the Surface shows exactly that screen.
     */
    val lambda2 = @Composable {
        Surface(content = lambda1)
    }
}
