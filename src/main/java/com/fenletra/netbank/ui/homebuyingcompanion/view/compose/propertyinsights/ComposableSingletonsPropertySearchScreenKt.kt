/*
 * Holds three reused composable lambdas for the property search flow. One renders
 * PropertySearchScreen with fixed search content and no-op callbacks, one renders the
 * property-not-found view and one renders the generic error view. Their inputs are theme spacing
 * tokens and fixed strings only, and no field depends on another.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DisclaimerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.RecentSearchHistoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent

/**
 * Compose lambda singletons for PropertySearchScreen.
 */
object `ComposableSingletons$PropertySearchScreenKt` {
        internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
            1155514564,
            false
        ) @Composable {
            // The search CTA and the disclaimer CTA each set only a title and a message; every
            // nested content object is built inline here.
            val content = SearchContent(
                addressHeadingText = "Title",
                addressInputHint = "Search Bar",
                addressSearchCtaLabel = CtaContent(
                    title = "What are ExampleBank's property estimates?",
                    message = "Where available, we combine data from external",
                ),
                recentSearchHistoryContent = RecentSearchHistoryContent(
                    recentHeading = "Recent locations",
                    addressName = "interaction_key",
                    icon = "interaction_key",
                ),
                disclaimerContent = DisclaimerContent(
                    headerTitle = "Disclaimer",
                    disclaimerCta = CtaContent(
                        title = "Terms and Conditions",
                        message = "Please read our terms and conditions",
                    ),
                ),
            )

            // Arguments are positional, so they must follow the PropertySearchScreen parameter
            // order: null, then false, then the content above, then ten no-op lambdas taking zero,
            // two or three parameters whose arities must match the expected callback types.
            PropertySearchScreen(
                null,
                false,
                content,
                {},
                {},
                { _, _, _ -> },
                {},
                {},
                {},
                { _, _ -> },
                { _, _ -> },
                {},
                { _, _ -> }
            )
        } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        2098619101,
        false
    ) @Composable {
        // Padding comes from the spacing200 theme token, and the error text is given as a
        // CtaContent with a title and a message.
        ShowPropertyNotFound(
            PaddingValues(LumenTheme.dimensions.spacing200),
            errorScreenData = CtaContent(
                title = "Property not found",
                message = "Please try again"
            )
            )
        } as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -586296427,
        false
    ) @Composable {
        // Calls the same ShowError as lambda_1 of the results screen singleton, here with padding
        // from the spacing000 theme token.
        ShowError(
            PaddingValues(LumenTheme.dimensions.spacing000)
        )
    } as @Composable () -> Unit
}
