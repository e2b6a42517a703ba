/*
 * Registers the destination shown while accounts are being set up. It gets a Hilt view model from
 * the current owner, asks the host whether a retry was flagged, and passes navigation callbacks to
 * the proxy screen.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.AccountCreationProxyScreen
import com.fenletra.smartaccess.ui.viewmodel.SettingUpAccountsViewModel

internal fun NavGraphBuilder.settingUpAccountsComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
) = cbaComposable(
    contextRoute,
    SmartAccessRoutes.SettingUpAccounts
) {
    // The view model is scoped to whichever owner is current here. If no owner is provided,
    // composition fails with an error rather than creating an unscoped instance.
    val viewModel: SettingUpAccountsViewModel = hiltViewModel(
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )

    // This runs in the composable body, so it runs again on every recomposition. A true answer is
    // possible only once per flag, because getShouldRetry removes the flag as it reads it. A true
    // answer sends OnAccountCreationFailed, which finishes the host activity.
    rootNavigation(SmartAccessNavigation.GetShouldRetry{
        if (it) {
            rootNavigation(SmartAccessNavigation.OnAccountCreationFailed)
        }
    })

    FenletraTheme {
        AccountCreationProxyScreen(
            viewModel = viewModel,
            navigateToErrorScreen = { header, body, primaryBtnText, errorType ->
                rootNavigation(
                    SmartAccessNavigation.Error(
                        header,
                        body,
                        primaryBtnText,
                        errorType = errorType
                    )
                )
            },
            navigateToAccountReadyScreen = {
                rootNavigation(SmartAccessNavigation.AccountReady(it))
            },
        )
    }

    // The empty handler consumes system back presses, so back does nothing while this screen is
    // shown.
    BackHandler { }
}
