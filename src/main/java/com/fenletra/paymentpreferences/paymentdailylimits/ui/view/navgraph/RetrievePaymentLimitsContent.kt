/*
 * Shows the payment limits list screen and turns its callbacks into navigation. Back and view-card
 * clicks go to the callbacks passed in by the graph, and tapping a limit pushes the edit route
 * carrying that item.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen.PaymentDailyLimitsScreen
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel.PaymentDailyLimitsViewModel

@Composable
internal fun RetrievePaymentLimitsContent(
    onBackClicked: () -> Unit,
    navController: NavHostController,
    navigateToCardsCarousel: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Inside a navigation destination, the current owner is the back stack entry, so this view
    // model lives as long as this screen's entry. error throws IllegalStateException if no owner
    // is set.
    val model: PaymentDailyLimitsViewModel = hiltViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    PaymentDailyLimitsScreen(
        viewModel = model,
        onBackClicked = onBackClicked,
        onViewCardClicked = navigateToCardsCarousel,
        onPaymentLimitClicked = { item: PaymentDailyLimitsTypeItem ->
            navController.navigate(PaymentDailyLimitsNavigation.UpdatePaymentLimits(item))
        }
    )
}
