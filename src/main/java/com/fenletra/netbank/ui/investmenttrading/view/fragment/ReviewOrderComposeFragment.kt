/*
 * Shows the order-review step of investment trading as Compose content hosted in a Hilt-injected
 * fragment. It picks what to draw from the view model's state: a shimmer while the state is
 * initial, the review screen once it has loaded, or a soft or hard vetting template when vetting
 * content is present. User actions go back to the view model as intentions. Navigation is handled
 * by the view delegate, the nav controller or by finishing the activity. One-off view events are
 * collected alongside the state. The view model field is set during composition, and every
 * callback reads it afterwards.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingType
import com.fenletra.netbank.ui.investments.view.composable.vetting.VettingTemplate
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.view.composable.ReviewOrderScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnCancelOrderHardVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnChangeOrderVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmOrderSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnConfirmationDialogActionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderIntention.OnDismissSoftVettingIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract.ReviewOrderViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewOrderComposeFragment : Hilt_ReviewOrderComposeFragment() {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    override val sessionName: String = "InvestmentTradingReviewOrder"

    /**
     * Set only inside ComposableContent, so the callbacks and onChangeOrderFromVetting must not
     * run before the first composition, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReviewOrderViewModel

    @Composable
    override fun ComposableContent() {
        // Fails with IllegalStateException and this message when composition has no
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Uses the owner's default creation extras when it has a default factory, which
        // Hilt-backed fragments do, and otherwise falls back to empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // viewModel() returns the instance already held in the owner's store, so reassigning the
        // field on each recomposition keeps the same object.
        viewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner, extras = extras)
        ReviewOrderContent(viewModel)
    }

    @Composable
    private fun ReviewContent(data: ReviewOrderSuccessStateData) {
        ReviewOrderScreen(
            screenState = data,
            onBackClicked = { findNavController().navigateUp() },
            onStartPlaceOrder = { viewModel.onIntention(OnConfirmationDialogActionIntention(102)) },
            onCancelClicked = { viewModel.onIntention(OnConfirmationDialogActionIntention(101)) },
            onRatesAndFeesClicked = { link -> viewDelegate.openLink(link) },
            onTradeConfirmed = { viewDelegate.navigateToReceiptScreen(it) }
        )
        // SideEffect runs after every successful composition, so the error navigation call repeats
        // on each recomposition while errorState stays non-null.
        data.errorState?.let { errorState ->
            SideEffect {
                viewDelegate.navigateToErrorScreen(arguments = errorState.args)
            }
        }
    }

    @Composable
    private fun ShimmerContent(errorState: ErrorState?) {
        // Draws nothing of its own; it only navigates to the error screen once the initial state
        // carries an error.
        errorState?.let {
            SideEffect {
                viewDelegate.navigateToErrorScreen(arguments = it.args)
            }
        }
    }

    @Composable
    private fun VettingContent(content: VettingScreenContent) {
        // Each branch builds the same template and differs only in the callbacks it passes.
        when (content.type) {
            VettingType.SOFT_VETTING -> {
                VettingTemplate(
                    vettingContent = content,
                    onClickCloseAction = { viewModel.onIntention(OnDismissSoftVettingIntention) },
                    onClickPrimaryAction = { viewModel.onIntention(OnConfirmOrderSoftVettingIntention) },
                    onClickSecondaryAction = onChangeOrderFromVetting
                )
            }
            // Both hard-vetting actions cancel the order and then finish the whole activity
            // instead of returning to the review screen.
            VettingType.HARD_VETTING -> {
                VettingTemplate(
                    vettingContent = content,
                    onClickCloseAction = {
                        viewModel.onIntention(OnCancelOrderHardVettingIntention)
                        requireActivity().finish()
                    },
                    onClickPrimaryAction = {
                        viewModel.onIntention(OnCancelOrderHardVettingIntention)
                        requireActivity().finish()
                    },
                    onClickSecondaryAction = if (content.secondaryButtonText != null) {
                        onChangeOrderFromVetting
                    } else {
                        null
                    }
                )
            }
        }
    }

    // Pops the back stack to the navigation graph's start destination
    private val onChangeOrderFromVetting: () -> Unit = {
        viewModel.onIntention(OnChangeOrderVettingIntention)
        val controller = findNavController()
        controller.popBackStack(controller.graph.startDestinationId, false)
    }

    /**
     * Only NavigateToOrigination is handled, and it leaves the flow by finishing the activity.
     */
    private fun handleEvent(event: ReviewOrderViewEvent) {
        when (event) {
            ReviewOrderViewEvent.NavigateToOrigination -> handleNavigateToEntryPoint()
        }
    }

    private fun handleNavigateToEntryPoint() {
        // The safe call makes this a no-op if the fragment is already detached from its activity.
        activity?.finish()
    }

    @Composable
    fun ReviewOrderContent(viewModel: ReviewOrderViewModel) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the state updates while the screen is visible.
        when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is InitialState -> {
                ShimmerContent(state.data.errorState)
            }
            is SuccessState -> {
                val vettingContent = state.data.vettingContent
                if (vettingContent == null) {
                    ReviewContent(state.data)
                } else {
                    // Back is intercepted only for soft vetting, where it dismisses the vetting.
                    // During hard vetting it falls through to the usual back handling.
                    val isSoftVetting = VettingType.SOFT_VETTING == vettingContent.type
                    BackHandler(enabled = isSoftVetting) {
                        viewModel.onIntention(OnDismissSoftVettingIntention)
                    }
                    VettingContent(vettingContent)
                }
            }
        }

        // The Unit key starts this collector once when the content enters composition and cancels
        // it when the content leaves.
        LaunchedEffect(Unit) {
            viewModel.events.collect { handleEvent(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Authentication is enforced before super.onCreateView builds the Compose view.
        authenticationEnforcer.enforceAuthentication(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only after the view exists, using the review-screen accessibility
        // string.
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_review)
    }
}
