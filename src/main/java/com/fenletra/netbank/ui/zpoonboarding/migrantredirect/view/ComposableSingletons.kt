/*
 * Holds one fixed composable that renders MigrantRedirectScreen with hard-coded page content
 * offering three choices (resident, non-resident and other) and callbacks that do nothing.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.ZpoIntentOptions

/**
 * Internal object, so the lambda below is one shared instance that only this module can see.
 */
internal object ComposableSingletons {

    /**
     * Kept as a property, so every read returns the same lambda instead of building a new one; it
     * takes no arguments and returns Unit.
     */
    val lambda1: @Composable() () -> Unit =
        @Composable {
            // All three callbacks are empty, so taps and interactions have no effect. Apart from
            // name, title and fields, every ZPOPageContent property is null. Each ZpoIntentOptions
            // passes its last three arguments by position as null. supportingText differs per
            // option: an empty string for resident, a full sentence for non-resident and null for
            // other, so the screen receives all three of these cases at once.
            MigrantRedirectScreen(
                content = ZPOPageContent(
                    name = "migrant-redirect",
                    title = "Choose the option that best describes you",
                    iconImageName = null,
                    topBarActionIconName = null,
                    topBarActionLabel = null,
                    body = null,
                    headerImageName = null,
                    theme = null,
                    textDescription = null,
                    headerTitle = null,
                    footer = null,
                    primaryCta = null,
                    id = null,
                    fields = listOf(
                        ZpoIntentOptions(
                            id = "resident",
                            label = "Australian citizen or permanent resident",
                            supportingText = "",
                            icon = "icon_australia24",
                            null,
                            null,
                            null
                        ),
                        ZpoIntentOptions(
                            id = "non-resident",
                            label = "Moved to Australia or moving soon",
                            supportingText = "If you moved in the last 12 months, or will in the next 14 days, you'll need to sign up online.",
                            icon = "icon_travel24",
                            null,
                            null,
                            null
                        ),
                        ZpoIntentOptions(
                            id = "other",
                            label = "Other",
                            supportingText = null,
                            icon = "icon_profile24",
                            null,
                            null,
                            null
                        )
                    )
                ),
                onClick = {},
                onInteraction = {},
                navigateDisplay = {}
            )
        }
}
