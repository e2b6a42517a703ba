/*
 * Hosts the investing hub explore screen in a fragment and picks one of two Compose screens at
 * composition time from an injected flag. Each branch gets its own Hilt view model, collects that
 * model's state flow with lifecycle awareness, and shows a spinner, the screen or an error view.
 * User actions navigate through the nav util when they have a destination, and then report an
 * event to the view model. The IA branch also reads a visibility flow, which onHiddenChanged
 * updates, to decide whether the screen animates.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.investinghub.ui.contract.InvestingHub.ExploreIAPageEvent.OnItemClicked
import com.fenletra.investinghub.ui.contract.InvestingHub.ExploreIAPageEvent.OnLinkClicked
import com.fenletra.investinghub.ui.contract.InvestingHub.ExploreIAPageEvent.OnProductComparisonClicked
import com.fenletra.investinghub.ui.contract.InvestingHub.ExploreIAPageEvent.OnProductTabSelected
import com.fenletra.investinghub.ui.contract.InvestingHub.ExploreIAPageState
import com.fenletra.investinghub.ui.contract.InvestingHub.ExplorePageEvent
import com.fenletra.investinghub.ui.contract.InvestingHub.ExplorePageState
import com.fenletra.investinghub.ui.flag.InvestingHubExploreIAFlag
import com.fenletra.investinghub.ui.view.composable.explore.ExploreError
import com.fenletra.investinghub.ui.view.composable.explore.ExploreIAScreen
import com.fenletra.investinghub.ui.view.composable.explore.ExploreScreen
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.InvestingHubExploreIAViewModel
import com.fenletra.investinghub.ui.viewmodel.InvestingHubExploreViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class InvestingHubExploreFragment : Hilt_InvestingHubExploreFragment() {
    @Inject
    lateinit var exploreIAFlag: InvestingHubExploreIAFlag

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val sessionName = "InvestingHubExplore"

    // True while the fragment is not hidden
    private val visibilityState = MutableStateFlow(true)

    @Composable
    override fun ComposableContent() {
        // The flag is read again on every recomposition of this function, not remembered, so if
        // the variation changes, the other branch composes and obtains a different view model
        // type.
        if (exploreIAFlag.variation()) {
            ExploreIAComposableContent()
        } else {
            ExploreComposableContent()
        }
    }

    @Composable
    private fun ExploreComposableContent() {
        val viewModel: InvestingHubExploreViewModel = hiltViewModel()
        // Collection runs only while the lifecycle is at least STARTED, so state emitted while the
        // fragment is stopped is picked up on return.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Binding to a local val allows the smart cast to Success, which the delegated viewState
        // property cannot get.
        when (val state = viewState) {
            ExplorePageState.Shimmer -> FullScreenSpinner()
            is ExplorePageState.Success -> {
                val viewState = state.viewState
                // Every callback navigates first and then logs. The compare action always logs the
                // fixed link name "compare-all" whatever ids it receives, and viewSate is the
                // parameter name as declared by ExploreScreen.
                ExploreScreen(viewSate = viewState, onNavigateToCompareProducts = { productIds ->
                    navUtil.navigateToProductComparison(productIds)
                    viewModel.onUiEvent(ExplorePageEvent.OnLinkClicked("compare-all"))
                }, onNavigateToProduct = { deepLink, productId ->
                    navUtil.openDeepLink(deepLink)
                    viewModel.onUiEvent(ExplorePageEvent.OnViewProduct(productId))
                }, onNavigateToLink = { deepLink, linkName ->
                    navUtil.openDeepLink(deepLink)
                    viewModel.onUiEvent(ExplorePageEvent.OnLinkClicked(linkName))
                })
            }
            ExplorePageState.Error -> ExploreError()
        }
    }

    @Composable
    private fun ExploreIAComposableContent() {
        val viewModel: InvestingHubExploreIAViewModel = hiltViewModel()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Starts from the flow's current value, so before any hide or show transaction this is
        // true and the IA screen animates.
        val isVisible by visibilityState.collectAsStateWithLifecycle()
        when (val state = viewState) {
            ExploreIAPageState.Shimmer -> FullScreenSpinner()
            is ExploreIAPageState.Success -> {
                // animate follows visibility, so hiding the fragment through a hide transaction
                // turns animation off without leaving composition. Unlike the other branch,
                // comparison is opened with an empty product id list, and selecting a tab only
                // reports an event, with no navigation.
                ExploreIAScreen(screenState = state,
                                                    animate = isVisible,
                                                    onProductComparisonClicked = { linkName ->
                                                        navUtil.navigateToProductComparison(listOf())
                                                        viewModel.onUiEvent(
                                                            OnProductComparisonClicked(
                                                                linkName
                                                            )
                                                        )
                                                    },
                                                    onProductTabClicked = { item, productName ->
                                                        viewModel.onUiEvent(
                                                            OnProductTabSelected(
                                                                item,
                                                                productName
                                                            )
                                                        )
                                                    },
                                                    onTabChildItemClicked = { deepLink, id, productName ->
                                                        navUtil.openDeepLink(deepLink)
                                                        viewModel.onUiEvent(OnItemClicked(
                                                            id,
                                                            productName
                                                            ))
                                                    },
                                                    onNavigateToLink = { deepLink, linkName ->
                                                        navUtil.openDeepLink(deepLink)
                                                        viewModel.onUiEvent(
                                                            OnLinkClicked(
                                                                linkName
                                                            ))
                                                    })
            }
            ExploreIAPageState.Error -> ExploreError()
        }
    }

    /**
     * Only hide and show transactions call this, not the initial add. That is why the flow starts
     * at true. For example, hide gives hidden true, the value becomes false and animate becomes
     * false, and a later show sets it back to true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibilityState.value = !hidden
    }

    companion object {
        const val PRODUCT_KEY = "product"

        /**
         * Only the PRODUCT_KEY entry of the map is copied. For example, a map holding "product" to
         * "x" and "other" to "y" yields arguments holding only product = "x".
         */
        fun newInstance(
            exploreConfiguration: HashMap<String, String>,
        ): InvestingHubExploreFragment {
            return InvestingHubExploreFragment().apply {
                val product = exploreConfiguration[PRODUCT_KEY]
                // When the map has no product entry, or its value is null, arguments is left unset
                // rather than given an empty Bundle.
                product?.let {
                    arguments = Bundle().apply {
                        putString(PRODUCT_KEY, it)
                    }
                }
            }
        }
    }
}
