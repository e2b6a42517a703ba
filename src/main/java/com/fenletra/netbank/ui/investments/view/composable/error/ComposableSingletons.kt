/*
 * Holds two composable lambdas that each draw ErrorScreen in the ERROR template state with fixed
 * sample text and empty click handlers. The first shows one untitled message and no detail. The
 * second shows a longer untitled message plus a multi-line errorDetail string.
 */
package com.fenletra.netbank.ui.investments.view.composable.error

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

internal object ComposableSingletons {
    object ErrorScreenKt {
        //region Previews
        val `lambda-1`: @Composable () -> Unit = {

            ErrorScreen(
                state = TemplateState.ERROR,
                title = "Something’s gone wrong",
                bodyText = "OK, got it",
                errorMessages = listOf(
                    Pair(null, "Try again a little later"),
                ),
                errorDetail = null,
                onEditClick = {},
                onBackClick = {},
            )
        }

        /**
         * Differs from lambda-1 only in the longer message and a non-null errorDetail whose parts
         * are separated by newline characters.
         */
        val `lambda-2`: @Composable () -> Unit = {

            ErrorScreen(
                state = TemplateState.ERROR,
                title = "Something’s gone wrong",
                bodyText = "OK, got it",
                errorMessages = listOf(
                    Pair(
                        null,
                        "Try again a little later or contact Acme Invest if you need help.",
                    ),
                ),
                errorDetail =
                "Email\nhelp@support.example\n\nCall\n1300 000 000\n\n8am–6pm, Mon–Fri (Syd/Melb time)",
                onEditClick = {},
                onBackClick = {},
            )
        }
    }
}
