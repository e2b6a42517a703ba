/*
 * Holds two composable lambdas that draw the top navigation buttons with fixed sample data: an
 * "Activated" label, a placeholder link and the shopping icon. Each is stored as a value rather
 * than declared as a function, so every reference shares the same lambda instance.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

object ComposableSingletons {
    object TopNavigationKt {
        internal val lumenTopNavButtonSample: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.TopStart) {
                // Both callbacks are empty lambdas, so tapping the sample button does nothing.
                LumenTopNavButton(
                    Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
                    TopNavigationItem("Activated", "https://example.com", R.drawable.icon_shopping24, true),
                    0,
                    {},
                    {}
                )
            }
        }

        /**
         * Calls TopNavButton directly with the label, icon and link as separate arguments instead
         * of a TopNavigationItem, and without an enclosing Box.
         */
        internal val topNavButtonSample: @Composable () -> Unit = {
            TopNavButton(
                Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
                "Activated",
                R.drawable.icon_shopping24,
                "https://example.com",
                false,
                {},
                {}
            )
        }
    }
}
