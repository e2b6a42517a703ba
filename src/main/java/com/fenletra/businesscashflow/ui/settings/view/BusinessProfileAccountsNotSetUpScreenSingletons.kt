/*
 * Defines two composable lambdas for the accounts-not-set-up warning screen. The first gets its
 * view model through Hilt, hides debug content and passes no-op callbacks. The second draws that
 * same content inside a Material Surface.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel

internal object BusinessProfileAccountsNotSetUpScreenSingletons {

    /**
     * hiltViewModel needs a Hilt-enabled owner in scope, or creating the view model fails.
     */
    val lambda1: @Composable () -> Unit =
        {
            val businessProfileAccountsNotSetUpWarningViewModel: BusinessProfileAccountsNotSetUpWarningViewModel =
                hiltViewModel()
            BusinessProfileAccountsNotSetUpScreen(
                viewModel = businessProfileAccountsNotSetUpWarningViewModel,
                isDebugContentVisible = false,
                onSkipButtonVisible = {},
                onSetupAccountsButtonVisible = {},
                onSkipButtonPressed = {},
                onSetupAccountsButtonPressed = {},
            )
        }

    val lambda2: @Composable () -> Unit =
        {
            Surface {
                lambda1.invoke()
            }
        }
}
