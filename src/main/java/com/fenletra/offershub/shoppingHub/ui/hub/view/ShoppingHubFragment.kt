/*
 * Hosts the shopping hub Compose screen in a Hilt-injected fragment and connects the screen's
 * callbacks to the fragment's dialogs, navigation and link opening. ComposableContent gets the
 * view model and passes it to ShoppingHubRoot. ShoppingHubRoot draws ShoppingHubScreen and, in the
 * same Box, adds a feedback bar when the loaded state asks for one. The bar is a classic Android
 * view made by the injected FeedbackBarBuilder and embedded through AndroidView. Offer history
 * opens through ShoppingHubOutbound, settings through the nav graph, and back finishes the host
 * activity.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract
import com.fenletra.offershub.shoppinghub.ui.hub.view.components.ShoppingHubScreen
import com.fenletra.offershub.shoppinghub.ui.hub.viewmodel.ShoppingHubViewModel
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class ShoppingHubFragment : Hilt_ShoppingHubFragment(), CommonDialogs, Deeplinking {

    /**
     * Read lazily from the fragment arguments; only isUserEligible is used, when offer history is
     * opened.
     */
    private val args: ShoppingHubFragmentArgs by navArgs()

    @Inject
    internal lateinit var feedbackBarBuilder: FeedbackBarBuilder

    @Inject
    internal lateinit var shoppingHubOutbound: ShoppingHubOutbound

    override val sessionName: String = "ShoppingHub"

    @Composable
    override fun ComposableContent() {
        // viewModel() is scoped to the nearest ViewModelStoreOwner, so each recomposition reuses
        // the same instance.
        val shoppingHubViewModel: ShoppingHubViewModel = viewModel()
        ShoppingHubRoot(viewModel = shoppingHubViewModel)
    }

    @Composable
    fun ShoppingHubRoot(
        modifier: Modifier = Modifier,
        viewModel: ShoppingHubViewModel
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The dialog and link helpers take the fragment itself as their argument;
            // navigateToLink skips the call entirely when the URL is null.
            ShoppingHubScreen(
                viewModel = viewModel,
                showGenericErrorAlertDialog = { showGenericErrorAlertDialog(this@ShoppingHubFragment) },
                showProgressDialog = { showProgressDialog(this@ShoppingHubFragment) },
                hideProgressDialog = { hideProgressDialog(this@ShoppingHubFragment) },
                onBack = { navigateBack() },
                onSettingsClick = { navigateToSettings() },
                navigateToOfferHistory = {
                    startActivity(shoppingHubOutbound.offerHistoryNavIntent(isUserEligible = args.isUserEligible))
                },
                navigateToLink = { url -> url?.let { openLink(this@ShoppingHubFragment, url, false) }}
            )

            // Collecting here recomposes the Box on every new state; Loading adds nothing on top
            // of the screen, so only a Loaded state can show the bar.
            when(val uiState = viewModel.viewState.collectAsState().value.uiState) {
                is ShoppingHubContract.UiState.Loaded -> {
                    // remember is keyed on the Loaded instance, so a later Loaded state with a
                    // different showFeedbackToast is read from that newer instance.
                    val showFeedbackToast by remember(uiState) {
                        derivedStateOf {
                            uiState.showFeedbackToast
                        }
                    }
                    if (showFeedbackToast) {
                        // Declared after ShoppingHubScreen in the Box, so it draws on top of it,
                        // pinned to the bottom center.
                        FeedbackBar(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            activity = requireActivity(),
                            type = FeedbackType.DEALS_AND_REWARDS,
                            duration = 2.seconds
                        )
                    }
                }
                ShoppingHubContract.UiState.Loading -> {}
            }
        }
    }

    @Composable
    fun FeedbackBar(
        modifier: Modifier,
        activity: ComponentActivity,
        type: FeedbackType,
        duration: Duration,
    ) = AndroidView(
        factory = { ctx ->
            FrameLayout(ctx).apply {
                // The container fills the width and wraps the bar's height.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The factory runs once each time this AndroidView enters composition. The bar is
                // therefore built and scheduled once while showFeedbackToast stays true, and built
                // again if the flag drops to false and returns.
                val feedbackBar = feedbackBarBuilder.build(
                    activity = activity,
                    container = this,
                    config = type
                )

                // A null result from build shows nothing; otherwise the bar appears after the
                // given duration, two seconds from the caller.
                feedbackBar?.showAfter(delay = duration)
            }
        },
        modifier = modifier
    )

    private fun navigateBack() {
        // If the host is not a NavigationHostActivity, back does nothing.
        val navActivity = activity as? NavigationHostActivity
        navActivity?.finish()
    }

    private fun navigateToSettings() {
        findNavController().navigate(
            directions = ShoppingHubFragmentDirections.actionShoppingHubToSettings()
        )
    }
}
