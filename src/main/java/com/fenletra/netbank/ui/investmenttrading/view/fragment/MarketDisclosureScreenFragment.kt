/*
 * Hosts the market disclosure screen as Compose content inside a Hilt-injected fragment, taking
 * state from MarketDisclosureInfoViewModel and handing navigation to
 * InvestmentTradingViewDelegate. ComposableContent resolves the view model from the current
 * ViewModelStoreOwner and passes it to MarketDisclosureScreen, which draws nothing until a
 * SuccessState arrives. A confirm tap becomes an intention on the view model. The view model
 * answers through its events flow, and handleEvent maps each event to staff warning, error or
 * review-order navigation. The screen title is set on the delegate once the view has been created.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.AppBarConfiguration
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.view.composable.DisclosureInfoTemplate
import com.fenletra.netbank.ui.investmenttrading.view.contract.MarketDisclosureContract.MarketDisclosureInfoIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.MarketDisclosureContract.MarketDisclosureInfoViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.MarketDisclosureContract.MarketDisclosureInfoViewState
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.MarketDisclosureInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketDisclosureScreenFragment :
    Hilt_MarketDisclosureScreenFragment() {

    /**
     * Assigned each time ComposableContent runs, so it can only be read after composition has
     * started; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MarketDisclosureInfoViewModel
    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate
    override val sessionName = "MarketDisclosureScreen"

    @Composable
    @Suppress("LongMethod")
    override fun ComposableContent() {
        // Fails fast with this message when the screen is composed without a ViewModelStoreOwner,
        // instead of calling viewModel() with none.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        viewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner)
        MarketDisclosureScreen(viewModel)
    }

    @Composable
    fun MarketDisclosureScreen(viewModel: MarketDisclosureInfoViewModel) {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        when (val state = viewState) {
            MarketDisclosureInfoViewState.InitialState -> Unit
            is MarketDisclosureInfoViewState.SuccessState -> {
                val viewData = state.data
                // Replaces whatever appBarConfiguration the view model's data carries. The back
                // action goes through the activity's back dispatcher so registered back callbacks
                // run, and it does nothing if no activity is attached.
                val appBarConfiguration = AppBarConfiguration(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = getString(R.string.order_pad_market_disclosure_info_back),
                    onBackClickedListener = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
                // The analytics label for the Got it button is resolved from resources here and
                // sent with the confirm intention.
                DisclosureInfoTemplate(
                    templateData = viewData.copy(appBarConfiguration = appBarConfiguration),
                    onConfirmClicked = {
                        viewModel.onIntention(
                            MarketDisclosureInfoIntention.OnConfirmActionIntention(
                                getString(R.string.order_pad_analytics_got_it_button)
                            )
                        )
                    }
                )
            }
        }

        // Because it is keyed on Unit, the collector starts once when MarketDisclosureScreen
        // enters composition and is cancelled when it leaves, so recompositions driven by state
        // changes do not restart it.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                handleEvent(it)
            }
        }
    }

    fun handleEvent(event: MarketDisclosureInfoViewEvent) {
        when (event) {
            is MarketDisclosureInfoViewEvent.NavigateToStaffWarning -> {
                viewDelegate.navigateToStaffWarningScreen(event.staffWarningArguments)
            }

            MarketDisclosureInfoViewEvent.ShowGenericError -> {
                viewDelegate.navigateToErrorScreen(popCurrent = true)
            }

            MarketDisclosureInfoViewEvent.NavigateToReviewOrder -> {
                viewDelegate.navigateToReviewOrder()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the title is set only once the view hierarchy exists.
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_disclosure)
    }
}
