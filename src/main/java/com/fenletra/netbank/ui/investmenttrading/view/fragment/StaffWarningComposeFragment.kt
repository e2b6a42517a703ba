/*
 * Shows the staff-warning screen in Compose and routes the user's answer. ComposableContent gets a
 * StaffWarningViewModel from the current ViewModelStoreOwner, draws the screen from its view state
 * and passes Yes and No clicks to it as intentions. The ViewModel replies with one-off events,
 * collected in a LaunchedEffect and turned into navigation through the injected delegate or the
 * fragment's NavController. viewDelegate is a lateinit filled by Hilt, so reading it before
 * injection throws.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.view.composable.StaffWarningScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningIntention.OnNoClickIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningIntention.OnYesClickIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.StaffWarningViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StaffWarningComposeFragment : Hilt_StaffWarningComposeFragment() {

  @Inject
  lateinit var viewDelegate: InvestmentTradingViewDelegate

  override val sessionName: String = "InvestmentTradingStaffWarning"

  @Composable
  override fun ComposableContent() {
    // Fails fast with IllegalStateException when no owner is present in the composition, rather
    // than creating a ViewModel with no scope.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
      )
    val viewModel: StaffWarningViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner)
    StaffWarningComposable(model = viewModel)
  }

  @Suppress("CyclomaticComplexMethod", "LongMethod")
  @Composable
  private fun StaffWarningComposable(model: StaffWarningViewModel) {
    // Recomposes on each new state, and collection pauses while the lifecycle is below STARTED.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    when (viewState) {
      // Nothing is drawn until the ViewModel emits a SuccessState.
      StaffWarningViewState.InitialState -> Unit
      is SuccessState -> {
        // The explicit cast is needed because a delegated property cannot be smart-cast.
        val data = (viewState as SuccessState).data

        StaffWarningScreen(
          screenState = data,
          onBackClicked = { findNavController().navigateUp() },
          onNoClicked = { model.onIntention(OnNoClickIntention) },
          onYesClicked = { model.onIntention(OnYesClickIntention) },
        )
      }
    }

    // Keyed on Unit, so events are collected once from the first composition until this composable
    // leaves, whatever the view state is.
    LaunchedEffect(Unit) {
      model.events.collect { handleEvent(it) }
    }
  }

  @Suppress("CyclomaticComplexMethod")
  private fun handleEvent(event: StaffWarningViewEvent) {
    when (event) {
      StaffWarningViewEvent.NavigateToReviewOrder -> {
        viewDelegate.navigateToReviewOrder()
      }
      StaffWarningViewEvent.NavigateBack -> {
        findNavController().navigateUp()
      }
      StaffWarningViewEvent.ShowGenericError -> {
        // Only the third parameter is set; the first two keep their defaults
        viewDelegate.navigateToErrorScreen(popCurrent = true)
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so the view exists before the delegate sets the accessibility title.
    viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_conflict)
  }
}
