/*
 * Chooses between two implementations of each status tracker screen at composition time, based on
 * an injected flag. The flag is fetched through a Hilt entry point on the singleton component, and
 * every container calls variation() when it composes. True renders the same-package composable;
 * false renders the one of the same name from the honeycomb package, with the same inputs.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import android.content.Context
import androidx.compose.runtime.Composable
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerLumenUpliftFlag
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent
import com.fenletra.creditcard.appstatustracker.ui.view.honeycomb.ApplicationScaffold
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class AppStatusTrackerViewProvider(appContext: Context) {

    /**
     * Resolved once at construction, so appContext must expose Hilt's singleton component, as the
     * application context of a Hilt app does.
     */
    private val appStatusTrackerEntryPoint =
        EntryPoints.get(
            appContext,
            AppStatusTrackerComposableDependencies::class.java
        )

    private fun lumenUpliftFlag(): ApplicationStatusTrackerLumenUpliftFlag =
        appStatusTrackerEntryPoint.lumenUpliftFlag()

    @Composable
    fun StatusTrackerScreenContainer(
        application: Application,
        onBackPressed: () -> Unit,
        onCtaClicked: (id: String, url: String) -> Unit
    ) {
        // The flag is queried on each composition, so the branch follows whatever variation()
        // returns at that moment. The CTA callback receives both an id and a url in either branch.
        if (lumenUpliftFlag().variation()) {
            StatusTrackerContent(
                application = application,
                onBackClicked = onBackPressed,
                onCtaClicked = onCtaClicked
            )
        } else {
            // ApplicationScaffold takes the content lambda and the back callback positionally. The
            // content receives the scaffold's padding values, which are used to inset the status
            // content.
            ApplicationScaffold(
                { contentPaddingValues ->
                    com.fenletra.creditcard.appstatustracker.ui.view.honeycomb.StatusTrackerContent(
                        application = application,
                        paddingValues = contentPaddingValues,
                        onCtaClicked = onCtaClicked
                    )
                },
                onBackPressed
            )
        }
    }

    @Composable
    fun ErrorContentContainer(
        errorContent: ErrorContent,
        onBackPressed: () -> Unit
    ) {
        if (lumenUpliftFlag().variation()) {
            ErrorScreen(
                errorContent = errorContent,
                onBackClicked = onBackPressed
            )
        } else {
            com.fenletra.creditcard.appstatustracker.ui.view.honeycomb.ErrorScreen(
                errorContent = errorContent,
                onBackClicked = onBackPressed
            )
        }
    }

    @Composable
    fun PlaceholderContainer(onBackPressed: () -> Unit) {
        if (lumenUpliftFlag().variation()) {
            PlaceholderContent(
                onBackClicked = onBackPressed
            )
        } else {
            // Scaffold without any content
            ApplicationScaffold(
                { },
                onBackPressed
            )
        }
    }

    @Composable
    fun InformationScreenContainer(
        errorContent: ErrorContent,
        onBackPressed: () -> Unit,
        onCtaClicked: (url: String) -> Unit
    ) {
        // Despite the name, this screen is driven by an ErrorContent value, the same type the
        // error screen uses, and its CTA callback takes only a url.
        if (lumenUpliftFlag().variation()) {
            InformationScreen(
                errorContent = errorContent,
                onBackClicked = onBackPressed,
                onCtaClicked = onCtaClicked
            )
        } else {
            com.fenletra.creditcard.appstatustracker.ui.view.honeycomb.InformationScreen(
                errorContent = errorContent,
                onBackClicked = onBackPressed,
                onCtaClicked = onCtaClicked
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppStatusTrackerComposableDependencies {

        fun lumenUpliftFlag(): ApplicationStatusTrackerLumenUpliftFlag
    }
}
