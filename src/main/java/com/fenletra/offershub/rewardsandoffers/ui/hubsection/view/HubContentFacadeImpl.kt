/*
 * Renders the rewards-and-offers hub as a lazy list of enabled sections under a header, driven by
 * the UiState that RewardsAndOffersViewModel exposes. HubComposable collects that state, derives
 * loading, empty, error and count flags from it, and hands effects, dialogs and navigation events
 * to helper composables that act on them and then send reset events back to the view model. The
 * state's isLumenEnabled flag picks between the Lumen spinner and dialog and the host's legacy
 * progress and error callbacks. An invisible bottom item keyed by bottomIndicator is watched while
 * scrolling to ask the host for more content. The sections list can be reordered in place by
 * sortSections before rendering.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection

/**
 * The confirmation screen is opened through the navigateToActivationConfirmation callback, so the
 * caller decides how it is launched. sections is mutable so that sortSections can replace it.
 */
internal class HubContentFacadeImpl constructor(
    val shouldShowFullScreenErr: Boolean,
    val isInTab: Boolean,
    override var sections: List<ShoppingHubSection>,
    val navigateToActivationConfirmation: (
        context: Context,
        activationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        detailsToUA: ActivatedOfferDetails,
    ) -> Unit,
) : HubContentFacade {

    /**
     * The isLumenEnabled parameter only affects list semantics and section dividers; effects and
     * dialogs follow state.isLumenEnabled instead, so the two flags may differ.
     */
    @Composable
    override fun HubComposable(
        topContent: @Composable (activatedDealsCount: Int) -> Unit,
        bottomIndicator: String,
        isLumenEnabled: Boolean,
        showGenericErrorAlertDialog: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        onRefreshOffers: () -> Unit,
        onBottomReached: () -> Unit,
    ) {
        val context = LocalContext.current
        val haptic = LocalHapticFeedback.current

        // ViewModel scoped to the current ViewModelStoreOwner
        val rewardsAndOffersViewModel: RewardsAndOffersViewModel = viewModel()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // updates that arrive in the background appear on return.
        val state = rewardsAndOffersViewModel.viewState.collectAsStateWithLifecycle().value

        // The read state is a plain value, not a State, so these derived values are recomputed
        // because remember is keyed on rewardsOffersState.
        val isLoading by remember(state.rewardsOffersState) {
            derivedStateOf {
                state.rewardsOffersState is RewardsAndOffersContract.RewardsOffersState.Loading
            }
        }

        val isEmpty by remember(state.rewardsOffersState) {
            derivedStateOf {
                state.rewardsOffersState is RewardsAndOffersContract.RewardsOffersState.Empty
            }
        }
        // Only Loaded and Empty carry a count; for example, an Empty state with 3 activated offers
        // passes 3 to the header, while Loading or Error passes 0.
        val activatedOffersCount by remember(state.rewardsOffersState) {
            derivedStateOf {
                when (val offersState = state.rewardsOffersState) {
                    is RewardsAndOffersContract.RewardsOffersState.Loaded ->
                        offersState.activatedOffersCount

                    is RewardsAndOffersContract.RewardsOffersState.Empty ->
                        offersState.activatedOffersCount

                    else -> 0
                }
            }
        }
        val isErrorExists by remember(state.rewardsOffersState) {
            derivedStateOf {
                state.rewardsOffersState is RewardsAndOffersContract.RewardsOffersState.Error
            }
        }

        // Only RESULT_OK refreshes, telling both the host and the view model; a cancelled or other
        // result leaves the offers as they are.
        val activationConfirmationFlow = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefreshOffers()
                rewardsAndOffersViewModel.onUiEvent(RewardsAndOffersContract.UiEvent.RefreshOffers)
            }
        }

        // The Lumen path draws its own spinner and dialog; the legacy path delegates them to the
        // host's callbacks.
        if (state.isLumenEnabled) {
            Effect(state.effect)
            Dialog(state.dialogEvent, rewardsAndOffersViewModel::onUiEvent)
        } else {
            LegacyEffect(state.effect, showProgressDialog, hideProgressDialog)
            legacyDialog(state.dialogEvent, showGenericErrorAlertDialog, rewardsAndOffersViewModel::onUiEvent)
        }

        Navigation(
            state,
            haptic,
            context,
            activationConfirmationFlow,
            rewardsAndOffersViewModel::onUiEvent,
        )

        val listState = rememberLazyListState()

        // Observe bottom visibility while scrolling using derivedStateOf
        val shouldTriggerLoadMore by remember {
            // This is true only while the user is actively scrolling and the bottom sentinel item
            // is laid out, so a list that fits on screen without scrolling never requests more.
            derivedStateOf {
                listState.isScrollInProgress &&
                    listState.layoutInfo.visibleItemsInfo.any { it.key == bottomIndicator }
            }
        }

        // Trigger pagination once when bottom becomes visible
        if (shouldTriggerLoadMore) {
            // The effect enters composition when the flag turns true and leaves when it turns
            // false, so onBottomReached fires once per visit; a second scroll that brings the
            // sentinel back into view fires it again.
            LaunchedEffect(Unit) {
                onBottomReached()
            }
        }

        val loadingOffersMessage = stringResource(R.string.loading_offers)
        // Conditionally apply semantics only for Lumen loading state
        val conditionalModifier = if (isLumenEnabled && isLoading) {
            // clearAndSetSemantics replaces the list's child semantics, so a screen reader
            // announces only the loading message while Lumen content is loading.
            Modifier.clearAndSetSemantics { contentDescription = loadingOffersMessage }
        } else {
            Modifier
        }
        val rewardsAndOffersModifier = Modifier
            .testTag("ShoppingHubList")
            .then(conditionalModifier)

        // Inside a tab no inset padding is added; standalone, the list is padded by the navigation
        // bar insets so its last items are not hidden behind the system bar.
        val contentPadding = if (isInTab) {
            PaddingValues(0.dp)
        } else {
            WindowInsets.navigationBars.asPaddingValues()
        }

        LazyColumn(
            modifier = rewardsAndOffersModifier,
            state = listState,
            contentPadding = contentPadding,
        ) {
            // The header is hidden only when an error exists and the full-screen error flag is
            // set; in every other case it shows and receives the activated offers count.
            if (!isErrorExists || !shouldShowFullScreenErr) {
                item {
                    topContent(activatedOffersCount)
                }
            }

            // The sentinel item after the sections uses bottomIndicator as its key, which is what
            // the load-more check above looks for.
            val enabledSections = getEnabledSections()
            itemsIndexed(enabledSections) { index, section ->
                val baseModifier = Modifier

                // With three enabled sections, indices 0 and 1 give true and index 2 gives false,
                // so the flag passed below is false for the last section, and for all sections
                // when Lumen is off or the state is Empty.
                val isNotLastItem = index != getEnabledSections().lastIndex

                val finalModifier = baseModifier.lazyListItemPosition(index)

                section.SectionContent(
                    finalModifier,
                    isLumenEnabled && !isEmpty && isNotLastItem,
                    showGenericErrorAlertDialog,
                    {},
                    {},
                    onRefreshOffers,
                )
            }
            // Bottom item observed for pagination
            item(key = bottomIndicator) { /* Scroll listener item */ }
        }
    }

    /**
     * Keyed on the effect, so the callback runs once per change of value; the same effect emitted
     * again without a change does not run it again.
     */
    @Composable
    fun LegacyEffect(
        effect: RewardsAndOffersContract.Effect,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
    ) {
        LaunchedEffect(key1 = effect) {
            when (effect) {
                RewardsAndOffersContract.Effect.LoadingIndicator -> showProgressDialog()
                RewardsAndOffersContract.Effect.DismissIndicator -> hideProgressDialog()
                RewardsAndOffersContract.Effect.None -> Unit
            }
        }
    }

    @Composable
    @Suppress("UndocumentedPublicFunction")
    private fun Effect(effect: RewardsAndOffersContract.Effect) {
        // DismissIndicator and None both hide the spinner; only LoadingIndicator shows it.
        SpinnerFullScreenModal(
            isVisible = when (effect) {
                is RewardsAndOffersContract.Effect.LoadingIndicator -> true
                else -> false
            },
            null,
        )
    }

    @Composable
    @Suppress("NotKDoc")
    private fun Navigation(
        state: RewardsAndOffersContract.UiState,
        haptic: HapticFeedback,
        context: Context,
        activationConfirmationFlow: ManagedActivityResultLauncher<Intent, ActivityResult>,
        onUiEvent: (event: RewardsAndOffersContract.UiEvent) -> Unit,
    ) {
        // The effect runs when navigationEvent changes; each handled branch sends
        // ResetNavigationEvent afterwards so the view model can clear the event it has just acted
        // on.
        LaunchedEffect(key1 = state.navigationEvent) {
            when (val event = state.navigationEvent) {
                is RewardsAndOffersContract.NavigationEvent.NavigateToConfirmation -> {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    val rewardItem = event.rewardItem
                    // Enum fields are passed by name; redemptionChannel may be null and so may its
                    // name, tileSubCopy is always null, and the three metadata fields are null
                    // when metadata is absent.
                    navigateToActivationConfirmation(
                        context,
                        activationConfirmationFlow,
                        ActivatedOfferDetails(
                            event.offerPosition,
                            rewardItem.headline,
                            rewardItem.template.name,
                            rewardItem.imageUrl,
                            rewardItem.merchantLogoUrl,
                            rewardItem.offerId,
                            rewardItem.decisionId,
                            rewardItem.merchantName,
                            rewardItem.offerSource,
                            rewardItem.offerType.name,
                            rewardItem.redemptionChannel?.name,
                            rewardItem.daysRemaining,
                            rewardItem.endDate,
                            rewardItem.shopUrl,
                            tileSubCopy = null,
                            // Add metadata from rewardItem
                            location = rewardItem.metadata?.location,
                            offerCampaign = rewardItem.metadata?.offerCampaign,
                            contentReference = rewardItem.metadata?.contentReference,
                        ),
                    )

                    onUiEvent(RewardsAndOffersContract.UiEvent.ResetNavigationEvent)
                }

                is RewardsAndOffersContract.NavigationEvent.OpenIntent -> {
                    // The intent is started directly from the composition's context.
                    context.startActivity(event.intent)
                    onUiEvent(RewardsAndOffersContract.UiEvent.ResetNavigationEvent)
                }

                is RewardsAndOffersContract.NavigationEvent.OpenLink -> {
                    (context.findActivity() as? BaseMvpActivity<*, *>)?.openLink(event.target)
                    // The link opens only when the context resolves to a BaseMvpActivity;
                    // otherwise nothing opens, but the reset is still sent.
                    onUiEvent(RewardsAndOffersContract.UiEvent.ResetNavigationEvent)
                }

                is RewardsAndOffersContract.NavigationEvent.None -> Unit
            }
        }
    }

    @Composable
    private fun Dialog(
        dialogEvent: RewardsAndOffersContract.DialogEvent,
        onUiEvent: (event: RewardsAndOffersContract.UiEvent.ResetDialogEvent) -> Unit,
    ) {
        // The dialog stays in composition as long as the event is GenericErrorDialog; both outside
        // dismissal and the OK button send ResetDialogEvent, which is the only way it closes here.
        when (dialogEvent) {
            RewardsAndOffersContract.DialogEvent.GenericErrorDialog -> {
                val onDismiss = { onUiEvent(RewardsAndOffersContract.UiEvent.ResetDialogEvent) }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    affirmativeAction = AlertDialogAction(
                        stringResource(BaseR.string.btn_okay),
                        action = onDismiss,
                    ),
                    heading = stringResource(BaseR.string.generic_error_alert_dialog_title),
                    description = stringResource(BaseR.string.generic_error_alert_dialog_message),
                    affirmativeButtonStyle = ButtonStyle.Primary,
                )
            }

            RewardsAndOffersContract.DialogEvent.None -> Unit
        }
    }

    /**
     * Filtering runs on every call and keeps the order of sections, so calling sortSections first
     * decides the order in which the list shows them.
     */
    private fun getEnabledSections(): List<ShoppingHubSection> = sections.filter { it.enabled }

    @Suppress("NotKDoc")
    private fun legacyDialog(
        dialogEvent: RewardsAndOffersContract.DialogEvent,
        showGenericErrorAlertDialog: () -> Unit,
        onUiEvent: (event: RewardsAndOffersContract.UiEvent) -> Unit,
    ) {
        // Not composable, so it runs on each recomposition of HubComposable; it asks the host to
        // show its dialog and immediately reports the event as handled.
        when (dialogEvent) {
            RewardsAndOffersContract.DialogEvent.GenericErrorDialog -> {
                showGenericErrorAlertDialog()
                onUiEvent(RewardsAndOffersContract.UiEvent.ResetDialogEvent)
            }

            RewardsAndOffersContract.DialogEvent.None -> {
                // No Dialog to show
            }
        }
    }

    override fun sortSections() {
        // sortedBy is stable, so sections with equal positions keep their current relative order,
        // and a new list replaces the old one instead of sorting it in place.
        this.sections = sections.sortedBy { it.position }
    }
}
