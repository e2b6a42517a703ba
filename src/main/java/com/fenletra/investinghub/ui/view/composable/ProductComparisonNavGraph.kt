/*
 * Hosts a two-screen navigation graph for comparing products: a home screen that opens on the
 * given page of overviews, and a key-metrics screen. Callbacks from the home screen become view
 * model events. The info action also pushes the key-metrics destination, and that screen's back
 * action pops it again. A listener tied to the lifecycle owner reports each route change to the
 * view model.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.fenletra.investinghub.ui.view.model.ProductComparisonUiEvent
import com.fenletra.investinghub.ui.view.model.ProductOverviewData
import com.fenletra.investinghub.ui.viewmodel.ProductComparisonViewModel

@Composable
fun ProductComparisonNavGraph(
    model: ProductComparisonViewModel = viewModel(),
    lifecycleOwner: LifecycleOwner,
    initialPageIndex: Int,
    productOverviews: List<ProductOverviewData>,
    onBackClicked: () -> Unit
) {
    // The controller is remembered, so its back stack survives recomposition.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = ProductComparisonNavigation.HomeRoute,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {

        composable(route = ProductComparisonNavigation.HomeRoute) {
            ProductComparisonScreen(
                initialPageIndex,
                productOverviews,
                onBackClicked,
                { data ->
                    model.onUiEvent(ProductComparisonUiEvent.NavigateToProductDetails(data))
                },
                { productId ->
                    model.onUiEvent(ProductComparisonUiEvent.PrimaryActionClick(productId))
                },
                { productId ->
                    model.onUiEvent(ProductComparisonUiEvent.OpenInfoClick(productId))
                    // The info event is sent before navigating, so the view model receives
                    // OpenInfoClick before the RouteChange that the listener reports for this
                    // navigation.
                    navController.navigate(ProductComparisonNavigation.KeyMetricsRoute)
                }
            )
        }

        composable(route = ProductComparisonNavigation.KeyMetricsRoute) {
            // The first overview's metrics are used whatever page was showing; first() throws
            // NoSuchElementException on an empty list.
            val keyMetricsInfo = productOverviews.first().keyMetricsInfo

            KeyMetricsScreen(
                keyMetricsInfo,
                {
                    // This pops back to the home destination.
                    navController.popBackStack()
                }
            )
        }
    }

    // Reports every destination change to the view model while the lifecycle owner is active
    DisposableEffect(lifecycleOwner) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            model.onUiEvent(ProductComparisonUiEvent.RouteChange(destination.route ?: ""))
        }
        navController.addOnDestinationChangedListener(listener)
        // Removal on dispose keeps listeners from piling up when the lifecycle owner changes and
        // the effect restarts.
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}
