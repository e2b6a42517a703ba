/*
 * Shows the actions available for one card and turns taps and view-model events into screens,
 * dialogs and spinners. The card and optional provisioning data travel as bundle arguments written
 * by newInstance and read by the view-model factory the first time viewModel is touched. Adapter
 * taps are sent to the view model as intentions. It answers with a ShowActions state that rebuilds
 * the list, or with events that handleEvent maps to navigation. Card activation is the only flow
 * launched for a result; success is passed up as the "activationResult" fragment result. Dialog
 * button choices come back through onDialogActionClicked.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.navigation.AwardsHubNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.api.cardsmodernisation.CardSettingsNavigation
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListEvent
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListIntention
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListViewState
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardActionListViewModel
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardActionListViewModelFactory
import com.fenletra.netbank.ui.cards.databinding.FragmentCardActionListBinding
import com.fenletra.netbank.ui.cards.navigation.CardOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The adapter is given this fragment as its behaviour, so the CardActionListBehaviour overrides
 * below receive the list taps. onDialogActionClicked receives dialog button clicks, and the
 * progress, error and link helpers called below come from the implemented interfaces.
 */
@AndroidEntryPoint
class CardActionListFragment : Hilt_CardActionListFragment<CardActionListViewState, CardActionListEvent, Intention, CardActionListViewModel>(),
    CardActionListBehaviour,
    CommonDialogs,
    DialogHandler,
    Deeplinking {

    /**
     * Read only inside the viewModels lambda, so viewModel must not be touched before Hilt has
     * injected the fragment.
     */
    @Inject
    lateinit var viewModelFactory: CardActionListViewModelFactory

    @Inject
    lateinit var cardSettingsNav: CardSettingsNavigation

    /**
     * Builds most targets here: settings, lock, lost or stolen reports, locate screens, renewal,
     * credit limit and legacy activation.
     */
    @Inject
    lateinit var cardNav: CardsNav

    /**
     * Used only for the legacy awards path; the current awards path goes through cardOutboundNav.
     */
    @Inject
    lateinit var awardsHubNav: AwardsHubNav

    @Inject
    lateinit var cardActivationNav: CardActivationNav

    @Inject
    lateinit var tokenisationNav: TokenisationNav

    @Inject
    lateinit var cardOutboundNav: CardOutbound

    /**
     * Assigned in onCreateView. handleViewState writes the adapter through it, so states must only
     * arrive once the view exists.
     */
    private var viewBinding by viewBinding<FragmentCardActionListBinding>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the activity result API requires. A cancelled or failed activation sends no fragment
     * result at all.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The bundle is empty, so listeners learn only that activation succeeded, not which
            // card was activated.
            setFragmentResult("activationResult", Bundle())
        }
    }

    /**
     * Lazy, so arguments are read on first access. A missing "domainCard" makes requireNotNull
     * throw IllegalArgumentException. The keys must match the ones written in newInstance.
     */
    override val viewModel: CardActionListViewModel by viewModels {
        CardActionListViewModel.Factory(
            factory = viewModelFactory,
            card = requireNotNull(
                arguments?.let { BundleCompat.getParcelable(it, "domainCard", Card::class.java) }
            ),
            tokenisableAccount = arguments?.let {
                // Optional: this is null when the key is absent or newInstance was given no
                // provisioning data.
                BundleCompat.getParcelable(it, "TokenisableAccount", CardCarouselProvisioningData::class.java)
            }
        )
    }

    /**
     * Only ShowActions changes the screen, and any other state is ignored. Each ShowActions builds
     * a fresh adapter, so the whole list is replaced rather than updated in place.
     */
    override fun handleViewState(viewState: CardActionListViewState) {
        when (viewState) {
            is CardActionListViewState.ShowActions -> {
                viewBinding.cardActionList.adapter = CardActionListAdapter(
                    actionList = viewState.actions,
                    behaviour = this,
                )
            }
            else -> {}
        }
    }

    /**
     * Each event maps to exactly one action: starting an activity, showing a dialog, toggling the
     * spinner or opening a link. Only ActivateCard waits for a result.
     */
    override fun handleEvent(event: CardActionListEvent) {
        when (event) {
            is CardActionListEvent.GoToExperienceCardSettings -> {
                // The Uri has no scheme or path, only the query. For example, cardDeviceId "abc"
                // builds "?cardDeviceId=abc", with the value percent-encoded when needed.
                val queryParams = Uri.Builder().appendQueryParameter(
                    "cardDeviceId",
                    event.cardDeviceId
                ).build()
                // requireContext throws if the event arrives while the fragment is detached.
                startActivity(cardSettingsNav.createCardSettingsIntent(requireContext(), queryParams))
            }

            is CardActionListEvent.GoToLegacyCardSettings -> startActivity(cardNav.createLegacySettingsIntent(event.cardId))

            is CardActionListEvent.GoToCardSettings -> startActivity(cardNav.createCardSettingsIntent(
                cardId = event.cardId,
                entryPoint = EntryPoint.WALLET,
                isActive = event.isActive,
            ))
            is CardActionListEvent.LockCardTemporarily -> startActivity(cardNav.createCardSettingsIntent(
                cardId = event.cardId,
                entryPoint = EntryPoint.WALLET,
                cardSettingsAction = CardSettingsAction.LockTemporarily,
            ))
            is CardActionListEvent.LockStepPayCardTemporarily -> showLockStepPayFlow(event.cardId)

            is CardActionListEvent.ReportCardLostStolenDamaged -> startActivity(cardNav.createCardSettingsIntent(
                cardId = event.cardId,
                entryPoint = EntryPoint.ACCOUNTS,
                cardSettingsAction = CardSettingsAction.ReportLostStolenDamage,
            ))
            is CardActionListEvent.LocateDebitCard -> showLocateDebitCard(event.aemContent)
            is CardActionListEvent.LocateCreditCard -> showLocateCreditCard(event.aemContent)
            is CardActionListEvent.LegacyActivateCard -> navigateToLegacyActivateCard(event.card)
            is CardActionListEvent.ActivateCard -> navigateToActivateCard(event.launchMode)
            is CardActionListEvent.ActivateStepPayCard -> showStepPayActivationFlow(event.card)
            is CardActionListEvent.GoToStepPayCardSettings -> showStepPayCardSettings(event.cardId)
            is CardActionListEvent.ShowSpinner -> showProgress()
            is CardActionListEvent.HideSpinner -> hideProgress()
            is CardActionListEvent.RenewCard -> navigateToRenewCard(event.cardId)
            is CardActionListEvent.AddToWallet -> addToWallet(event.provisioningData)
            is CardActionListEvent.AddToWalletLegacy -> addToWallet()
            is CardActionListEvent.ViewAwards -> navigateToViewAwards(event.accountNumber)
            is CardActionListEvent.LegacyViewAwards -> navigateToLegacyViewAwards(event.accountNumber)
            is CardActionListEvent.ShowError -> showError()
            is CardActionListEvent.ShowReceivedCardDialog -> showReceivedCardDialog(event)
            is CardActionListEvent.ShowCardlessActivationDialog -> showCardlessActivationDialog(event)
            is CardActionListEvent.ShowManageCreditLimit -> showManageCreditLimit(event.accountNumber)
            is CardActionListEvent.SwitchDebitCard -> {
                // The link is the fixed deep link passed in by onSwitchDebitCardClicked and
                // carried back on the event.
                openLink(fragment = this, url = event.linkUrl)
            }
        }
    }

    /**
     * The layout manager is set here once, so each adapter created later in handleViewState only
     * needs to be swapped in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCardActionListBinding.inflate(inflater, container, false)
        viewBinding.cardActionList.layoutManager = LinearLayoutManager(context)
        return viewBinding.root
    }

    /**
     * Only the intention is sent. The view model was built with the card, and the event it emits
     * comes back through handleEvent.
     */
    override fun onActivateCardClicked(card: Card) {
        viewModel.onIntention(CardActionListIntention.ActivateCard)
    }

    /**
     * Unlike the other taps, this skips the view model and opens the onboarding flow directly,
     * just as the ActivateStepPayCard event does.
     */
    override fun onActivateDigitalCardClicked(card: Card) {
        showStepPayActivationFlow(card)
    }

    override fun onManageCreditLimitClicked() {
        viewModel.onIntention(CardActionListIntention.ManageCreditLimit)
    }

    override fun onGoToCardSettingsClicked() {
        viewModel.onIntention(CardActionListIntention.CardSettings)
    }

    override fun onLockCardClicked() {
        viewModel.onIntention(CardActionListIntention.LockCardTemporarily)
    }

    override fun onLostStolenClicked() {
        viewModel.onIntention(CardActionListIntention.ReportCardLostStolenDamaged)
    }

    /**
     * The deep link is fixed here rather than in the view model, and it returns in the
     * SwitchDebitCard event for openLink.
     */
    override fun onSwitchDebitCardClicked() {
        viewModel.onIntention(
            CardActionListIntention.SwitchDebitCard(
                linkUrl = "netbank://netbank/dp2app/retail/netbank/upgradedowngrade"
            )
        )
    }

    override fun onWhereIsMyCardClicked() {
        viewModel.onIntention(CardActionListIntention.LocateCard)
    }

    override fun onRenewCardClicked() {
        viewModel.onIntention(CardActionListIntention.RenewCard)
    }

    override fun onAddToWalletClicked(tokenisableCardResponse: TokenisableCardResponse) {
        viewModel.onIntention(CardActionListIntention.AddToWallet)
    }

    override fun onViewAwardsClicked() {
        viewModel.onIntention(CardActionListIntention.ViewAwards)
    }

    private fun showManageCreditLimit(accountNumber: String) {
        startActivity(cardNav.createManageCreditLimitIntent(accountNumber))
    }

    /**
     * A null argument selects the no-argument tokenisation intent. AddToWalletLegacy relies on
     * that default, and AddToWallet passes its provisioning data.
     */
    private fun addToWallet(provisioningData: TokenisableCardResponse? = null) {
        startActivity(
            provisioningData?.let {
                tokenisationNav.createTokenisationIntent(it)
            } ?: tokenisationNav.createTokenisationIntent()
        )
    }

    /**
     * Uses the buy-now-pay-later settings screen with the temporary lock action preselected,
     * instead of the standard card settings lock.
     */
    private fun showLockStepPayFlow(cardId: Int) {
        startActivity(cardNav.createBuyNowPayLaterCardSettingsIntent(
            cardId = cardId,
            action = CardSettingsAction.LockTemporarily,
        ))
    }

    /**
     * Both the title and the description must resolve. If the content or either value is null,
     * nothing opens and no error is shown.
     */
    private fun showLocateCreditCard(aemContent: LocateCardContent?) {
        val creditCardValues = aemContent?.getCreditCardValues(requireContext())
        val cardTitle = creditCardValues?.pageTitleCreditCard
        val cardSteps = creditCardValues?.descriptionCreditCard
        if (cardTitle != null && cardSteps != null) {
            val intent = cardNav.createTrackCardDetailsIntent(
                title = cardTitle,
                description = cardSteps,
            )
            startActivity(intent)
        }
    }

    /**
     * Same rule as the credit card path, but it also forwards the debit-only cardless cash link,
     * which may be null.
     */
    private fun showLocateDebitCard(aemContent: LocateCardContent?) {
        val debitCardValues = aemContent?.getDebitCardValues(requireContext())
        val cardTitle = debitCardValues?.pageTitleDebitCard
        val cardSteps = debitCardValues?.descriptionDebitCard
        if (cardTitle != null && cardSteps != null) {
            val intent = cardNav.createTrackCardDetailsIntent(
                title = cardTitle,
                description = cardSteps,
                cardlessCashLink = debitCardValues?.cardlessCashLinkDebitCard,
            )
            startActivity(intent)
        }
    }

    /**
     * No action is passed, so the settings screen opens without a preselected action.
     */
    private fun showStepPayCardSettings(cardId: Int) {
        startActivity(cardNav.createBuyNowPayLaterCardSettingsIntent(
            cardId = cardId,
        ))
    }

    /**
     * The onboarding screen is keyed by the linked account's number rather than by the card id.
     */
    private fun showStepPayActivationFlow(card: Card) {
        val accountNumber = card.linkedAccount.accountNumber
        startActivity(cardOutboundNav.createBuyNowPayLaterOnboardingCardViewIntent(accountNumber))
    }

    /**
     * Goes through startForResult so that RESULT_OK can raise "activationResult". The legacy
     * activation below uses plain startActivity and reports nothing back.
     */
    private fun navigateToActivateCard(launchMode: CardActivationLaunchMode) {
        val intent = cardActivationNav.createIntent(launchMode)
        startForResult.launch(intent)
    }

    /**
     * The secondary-card flag comes from card.hasAdditionalHolder().
     */
    private fun navigateToLegacyActivateCard(card: Card) {
        startActivity(
            cardNav.createLegacyActivateCardIntent(
                cardId = card.id,
                hasSecondaryCard = card.hasAdditionalHolder(),
            )
        )
    }

    /**
     * Renewal is keyed by card id alone.
     */
    private fun navigateToRenewCard(cardId: Int) {
        val intent = cardNav.createTmcRenewCardIntent(cardId)
        startActivity(intent)
    }

    /**
     * The current awards path uses cardOutboundNav, while the legacy path below uses awardsHubNav.
     * Both take the account number.
     */
    private fun navigateToViewAwards(accountNumber: String) {
        startActivity(cardOutboundNav.createAwardsHubIntent(accountNumber))
    }

    private fun navigateToLegacyViewAwards(accountNumber: String) {
        startActivity(awardsHubNav.createAwardsHubIntent(accountNumber))
    }

    /**
     * Yes carries the event's availableId and No its unavailableId. The tap returns through
     * onDialogActionClicked as the action id.
     */
    private fun showReceivedCardDialog(event: CardActionListEvent.ShowReceivedCardDialog) {
        DialogActions.newInstance(
            title = getString(CardsResources.string.card_activation_confirm_dialog_title),
            actions = arrayListOf(
                DialogAction(
                    id = event.availableId,
                    label = getString(BaseResources.string.btn_yes)
                ),
                DialogAction(
                    id = event.unavailableId,
                    label = getString(BaseResources.string.btn_no)
                )
            ),
        ).show(this)
    }

    /**
     * Button labels come from the event when it provides them and fall back to the string
     * resources when they are null. The ids still come from the event either way.
     */
    private fun showCardlessActivationDialog(event: CardActionListEvent.ShowCardlessActivationDialog) {
        DialogActions.newInstance(
            title = getString(CardsResources.string.card_less_activation_dialog_title),
            actions = arrayListOf(
                DialogAction(
                    id = event.unavailableId,
                    label = event.cardUnavailable ?: getString(
                        CardsResources.string.card_less_activation_dialog_card_arrived
                    )
                ),
                DialogAction(
                    id = event.availableId,
                    label = event.cardAvailable ?: getString(
                        CardsResources.string.card_less_activation_dialog_card_not_arrived
                    )
                ),
            ),
        ).show(this)
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // The same handler serves both the received-card and cardless-activation dialogs, and
        // dialogId is ignored. The chosen button's actionId, which is the event's availableId or
        // unavailableId, is passed on as the activation action id. Each dialog therefore has to use ids that
        // the view model can tell apart.
        viewModel.onIntention(CardActionListIntention.ActivateDebitCard(actionId = actionId))
    }

    /**
     * Any ShowError event shows the same generic alert and carries no details from the event.
     */
    private fun showError() {
        showGenericErrorAlertDialog(fragment = this)
    }

    /**
     * Paired with hideProgress through the ShowSpinner and HideSpinner events. The view model must
     * send HideSpinner, or the dialog stays on screen.
     */
    private fun showProgress() {
        forceShowProgressDialog(fragment = this)
    }

    private fun hideProgress() {
        hideProgressDialog(fragment = this)
    }

    /**
     * Use this to create the fragment, because viewModel needs the "domainCard" argument it
     * writes.
     */
    companion object {
        @JvmStatic
        fun newInstance(card: Card, cardProvisioningData: CardCarouselProvisioningData? = null) =
            CardActionListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("domainCard", card)
                    // A null provisioning value is stored under the key and is read back as null
                    // by the view-model factory.
                    putParcelable("TokenisableAccount", cardProvisioningData)
                }
            }
    }
}
