/*
 * A Hilt-injected fragment that checks authentication when it is created and then draws Compose
 * content from the view model's view state. SurePayPlansContainer switches on the page state: a
 * centred spinner while loading, an error screen on failure, and, once loaded, a two-page tab
 * pager with an optional feedback bar pinned to the bottom. Tab callbacks either send UiEvents to
 * the view model (tracking, cache clearing, show all, resume) or leave the screen through openLink
 * with the hashed card number, and sometimes a transaction id, appended. Dialog visibility lives
 * in saveable local state, not in the view model.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.SurePayStartingTab
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder
import com.fenletra.surepay.ui.R
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayDialogType
import com.fenletra.surepay.ui.onboardinguplift.viewmodel.SurePayEligiblePurchasesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val FORWARD_SLASH = "/"

@AndroidEntryPoint
internal class SurePayEligiblePurchasesComposeFragment : Hilt_SurePayEligiblePurchasesComposeFragment(), Deeplinking {

    /**
     * Used in onCreate, after super.onCreate, by which point Hilt has filled in the injected
     * fields.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Builds the classic-view feedback bar that FeedbackBar hosts inside Compose.
     */
    @Inject
    internal lateinit var feedbackBarBuilder: FeedbackBarBuilder

    override val sessionName = "SurePayOnboardingUplift"

    @Composable
    override fun ComposableContent() {
        // darkTheme = false forces the light palette whatever the system setting is.
        FenletraTheme(darkTheme = false) {
            // Resolved from the current LocalViewModelStoreOwner, so recomposition returns the
            // same instance instead of creating a new one.
            val viewModel = viewModel<SurePayEligiblePurchasesViewModel>()
            SurePayPlansContainer(viewModel) {
                onBackClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    /**
     * The factory runs only when the AndroidView enters composition, so the bar is built and shown
     * once; later recompositions with a different type or duration do not rebuild it. If build
     * returns null, an empty FrameLayout stays in its place.
     */
    @Composable
    fun FeedbackBar(
        modifier: Modifier,
        activity: ComponentActivity,
        type: FeedbackBarConfiguration,
        duration: Duration
    ) {
        AndroidView(factory = { context ->
            FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                feedbackBarBuilder.build(activity, this, type)?.showAfter(duration)
            }
        }, modifier = modifier)
    }

    /**
     * rememberUpdatedState lets the observer, which is registered once per owner, always call the
     * latest onResume without re-registering. A LifecycleRegistry replays events to a newly added
     * observer, so if the owner is already resumed, onResume fires right after the first
     * composition.
     */
    @Composable
    internal fun LifecycleHandler(
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        onResume: (() -> Unit)? = null
    ) {
        val currentOnResume by rememberUpdatedState(onResume)
        // Keyed on the owner: if it changes, the old observer is removed in onDispose and a new
        // one is added.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> currentOnResume?.invoke()
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // Only "netbank:" deep links get the hashed card number appended
    private fun navigateToNetbank(url: String, hashedCardNumber: String) {
        openLink(
            this,
            if (url.startsWith("netbank:"))
                "$url/$hashedCardNumber"
            else
                url,
            true
        )
    }

    /**
     * This join ignores the scheme and puts urlSuffix directly after the id with no separator,
     * e.g. url "netbank:pay", hash "h1", id "t9", suffix "?x" gives "netbank:pay/h1/t9?x".
     */
    private fun navigateToNetbankWithTransaction(
        url: String,
        urlSuffix: String,
        hashedCardNumber: String,
        transactionId: String
    ) {
        openLink(
            this,
            "$url/$hashedCardNumber/$transactionId${urlSuffix}",
            true
        )
    }

    private fun onBackClicked() {
        // popBackStack returns false when there is nothing to pop, such as when this fragment is
        // the graph's start destination; the host activity is then finished. If the fragment is
        // detached, activity is null and nothing happens.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    @Composable
    internal fun SurePayPlansContainer(
        viewModel: SurePayEligiblePurchasesViewModel,
        onBackClicked: () -> Unit
    ) {
        // Collection pauses while the lifecycle is below STARTED, so the UI keeps the last state
        // it received.
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()

        // Binding pageState to a val allows the smart casts in the Error and Loaded branches.
        when (val pageState = uiState.pageState) {
            SurePayEligiblePurchasesContract.PageState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Spinner(
                        Modifier.align(Alignment.Center)
                    )
                }
            }
            is SurePayEligiblePurchasesContract.PageState.Error -> {
                SurePayErrorResultScreen(
                    content = pageState.content,
                    onCloseAction = { onBackClicked() },
                    trackInteraction = { viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.TrackInteraction(it)) },
                    trackPage = { viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.TrackPage(it)) },
                    clearCache = { viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.ClearCache) }
                )
            }
            is SurePayEligiblePurchasesContract.PageState.Loaded -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Placed only in the Loaded branch, so OnViewResume is sent only while content
                    // is shown; leaving Loaded disposes the observer.
                    LifecycleHandler(
                        onResume = { viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.OnViewResume) }
                    )
                    // Turns the requested starting tab into a pager index: HOW_IT_WORKS gives 1
                    // and ELIGIBLE_PURCHASES gives 0.
                    val initialPage = when (pageState.surePayStartingTab) {
                        SurePayStartingTab.HOW_IT_WORKS -> SurePayTab.HOW_IT_WORKS.index
                        SurePayStartingTab.ELIGIBLE_PURCHASES -> SurePayTab.ELIGIBLE_PURCHASES.index
                    }

                    // initialPage is used only when the state is first created (it is saved and
                    // restored afterwards), so a later change of surePayStartingTab does not move
                    // the pager. The page count is the number of SurePayTab entries, which is 2.
                    val pagerState = rememberPagerState(initialPage = initialPage) { SurePayTab.entries.size }

                    val eligiblePurchasesTabState = pageState.eligiblePurchasesTabState
                    val howItWorksTabState = pageState.howItWorksTabState
                    val surePayModalContent = pageState.surePayModalContent
                    val surePayTopBarContent = pageState.surePayTopBarContent

                    // Saveable, so an open dialog survives configuration changes; it resets to
                    // HIDDEN when dismissed.
                    var dialogType by rememberSaveable {
                        mutableStateOf(SurePayDialogType.HIDDEN)
                    }
                    SurePayEligiblePurchasesTabs(
                        onBackClicked = { onBackClicked() },
                        onButtonLinkClicked = { deeplink ->
                            navigateToNetbank(deeplink, hashedCardNumber = uiState.hashedNumber)
                        },
                        onButtonLinkWithTransactionClicked = { deeplink, unprefixedDeeplink, transactionId ->
                            if (transactionId.isEmpty()) {
                                // An empty transaction id means no purchase has been picked yet,
                                // so the select-purchase dialog opens instead of navigating.
                                dialogType = SurePayDialogType.SELECT_ELIGIBLE_PURCHASE
                            } else {
                                // ClearCache is sent before leaving, so returning to the screen
                                // does not reuse the old cached data. uiState.hashedNumber is read
                                // at click time and therefore reflects the latest state.
                                viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.ClearCache)
                                navigateToNetbankWithTransaction(
                                    deeplink,
                                    unprefixedDeeplink,
                                    hashedCardNumber = uiState.hashedNumber,
                                    transactionId = transactionId
                                )
                            }
                        },
                        onShowAllPurchasesClicked = {
                            viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.ShowAllEligiblePurchases)
                        },
                        pagerState = pagerState,
                        eligiblePurchasesTabState = eligiblePurchasesTabState,
                        howItWorksTabState = howItWorksTabState,
                        surePayDialogType = dialogType,
                        onDialogDismissed = { dialogType = SurePayDialogType.HIDDEN },
                        modalContent = surePayModalContent,
                        topBarContent = surePayTopBarContent,
                        trackInteraction = {
                            viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.TrackInteraction(it))
                        },
                        trackPage = {
                            viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.TrackPage(it))
                        },
                        clearCache = { viewModel.onUiEvent(SurePayEligiblePurchasesContract.UiEvent.ClearCache) }
                    )

                    // derivedStateOf is keyed on pageState, so each new Loaded state rebuilds it
                    // and its feedbackConfig is read.
                    val feedbackConfig by remember(pageState) { derivedStateOf { pageState.feedbackConfig } }
                    // Shown with no delay at the bottom centre of the Box. If the config becomes
                    // null, the bar leaves composition; a later non-null config builds a new one.
                    feedbackConfig?.let { configuration ->
                        FeedbackBar(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            activity = requireActivity(),
                            type = configuration,
                            duration = 0.toDuration(DurationUnit.SECONDS)
                        )
                    }
                }
            }
        }
    }

    /**
     * index must match the pager's page order, and entries.size sets the page count, so adding a
     * constant adds a page. title holds a string resource id.
     */
    enum class SurePayTab(val index: Int, val title: Int) {
        ELIGIBLE_PURCHASES(0, R.string.eligible_purchases_tab_title),
        HOW_IT_WORKS(1, R.string.how_it_work_tab_title)
    }
}
