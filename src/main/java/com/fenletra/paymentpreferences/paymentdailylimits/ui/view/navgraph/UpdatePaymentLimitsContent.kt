/*
 * Shows the edit screen for one payment limit type and hands its back action to the graph's shared
 * back callback.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen.UpdatePaymentDailyLimitsScreen
import com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel.UpdatePaymentDailyLimitsViewModel

@Composable
internal fun UpdatePaymentLimitsContent(
    onBackClicked: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Scoped to the current view model store owner, which in a navigation destination is the back
    // stack entry; error throws if no owner is provided.
    val model: UpdatePaymentDailyLimitsViewModel = hiltViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    UpdatePaymentDailyLimitsScreen(
        viewModel = model,
        onBackClicked = onBackClicked,
    )
}
