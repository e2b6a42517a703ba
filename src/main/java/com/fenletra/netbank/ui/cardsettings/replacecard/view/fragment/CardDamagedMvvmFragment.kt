/*
 * Runs the damaged-card replacement screen, where the user confirms or changes the delivery
 * address and then reports the card as damaged. Each UiState from CardDamagedViewModel is drawn in
 * handleViewState, and clicks, dialog actions and activity results go back as UiEvents. Pending
 * dialog and navigation events travel inside the state. The fragment clears them again with
 * ResetDialogEvent or ResetNavigationEvent so they are not replayed. Two result launchers bring
 * back the new address and the outcome of the step-up check, and feed both into the same event
 * path.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.honeycomb.R as DesignSystemResources
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.LostStolenFragmentCardReplacementBinding
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardDamagedContract
import com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressItem
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardDamagedViewModel
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected field when the fragment attaches, so cardSettingsOutBound can be used
 * from the view callbacks onward.
 */
@AndroidEntryPoint
class CardDamagedMvvmFragment :
    Hilt_CardDamagedMvvmFragment<CardDamagedContract.UiState, BaseUiEvent, CardDamagedViewModel>(),
    DialogHandler {
    /**
     * Builds the intents for the change-address and step-up activities launched by
     * navigateToNewAddressInput and navigateToUnsafeActionDetected.
     */
    @Inject
    lateinit var cardSettingsOutBound: CardSettingsOutBound

    /**
     * Scoped to this fragment, so the same view model and its state survive a configuration change
     * while the fragment stays in the back stack.
     */
    override val viewModel by viewModels<CardDamagedViewModel>()

    /**
     * Assigned in onCreateView, so handleViewState, the show* helpers and setupListeners all
     * expect the view to exist already.
     */
    private var viewBinding: LostStolenFragmentCardReplacementBinding by viewBinding()

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires.
     * On RESULT_OK the AddressRequest stored under NEW_ADDRESS is sent as UpdateAddressText. A
     * cancelled result, or one without that extra, changes nothing.
     */
    private val startNewAddressForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultAddress = result.data?.let {
                // IntentCompat covers the platform API differences for typed parcelable extras and
                // returns null if the extra is missing or has another type.
                IntentCompat.getParcelableExtra(it, NEW_ADDRESS, AddressRequest::class.java)
            }
            resultAddress?.let {
                viewModel.onUiEvent(CardDamagedContract.UiEvent.UpdateAddressText(it))
            }
        }
    }

    /**
     * Only a RESULT_OK from the step-up activity sends ReportDamagedCard again. Any other result
     * leaves the screen as it was, so the user can press confirm once more.
     */
    private val startStepUpForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onUiEvent(CardDamagedContract.UiEvent.ReportDamagedCard)
        }
    }

    /**
     * Each part of the state is applied on its own, so one state can update text, toggle progress,
     * show a dialog and navigate all in one pass.
     */
    override fun handleViewState(viewState: CardDamagedContract.UiState) {
        // The disclaimer is shown only when the state carries one. A null value leaves the current
        // text and visibility as they are.
        if (viewState.addressDisclaimer != null) {
            with(viewState.addressDisclaimer) {
                showAddressDisclaimer(hasAdditionalCardHolder)
            }
        }

        // Called for every state, so the progress dialog follows showProgress exactly.
        if (viewState.showProgress) {
            showProgressDialog(this)
        } else {
            hideProgressDialog(this)
        }

        // The title is only ever set here, never cleared, so a later false value keeps whatever
        // text is already displayed.
        if (viewState.showAddressInfoTitle) {
            viewBinding.confirmAddressTitle.setText(
                CardSettingsResources.string.card_settings_replace_card_address_title
            )
        }
        // A null address keeps the previously shown text instead of blanking it.
        viewState.address?.let { handleAddress(it) }
        // Reset means nothing is pending. Skipping it stops the same dialog from opening again on
        // every later state.
        if (viewState.dialogEvent != CardDamagedContract.DialogEvent.Reset) {
            handleDialogEvent(viewState.dialogEvent)
        }
        // The navigation handler sends ResetNavigationEvent itself, so the next state normally
        // arrives with Reset here.
        if (viewState.navigationEvent != CardDamagedContract.NavigationEvent.Reset) {
            handleNavigationEvent(viewState.navigationEvent)
        }
    }

    private fun handleAddress(addressItem: AddressItem) {
        viewBinding.confirmAddressText.setText(addressItem.addressText)
    }

    /**
     * Each dialog is cleared by its own route. The generic error resets in its dismiss callback.
     * The call-us dialog resets in onDialogActionClicked. The overseas fee dialog reports its
     * choice through OverseasAddressFeeAction.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun handleDialogEvent(dialogEvent: CardDamagedContract.DialogEvent) {
        when (dialogEvent) {
            is CardDamagedContract.DialogEvent.ShowAddressNotAvailable -> showAddressNotAvailable(dialogEvent.isOverseas)
            CardDamagedContract.DialogEvent.ShowGenericError -> showGenericErrorDialog {
                viewModel.onUiEvent(CardDamagedContract.UiEvent.ResetDialogEvent)
            }
            CardDamagedContract.DialogEvent.ShowOverseasAddressFeeDialog -> showOverseasAddressFeeDialog()
            CardDamagedContract.DialogEvent.Reset -> Unit
        }
    }

    /**
     * The when covers every NavigationEvent subtype, so adding a subtype forces a new branch here.
     */
    private fun handleNavigationEvent(navigationEvent: CardDamagedContract.NavigationEvent) {
        when (navigationEvent) {
            is CardDamagedContract.NavigationEvent.NavigateToDamagedCardFailure -> {
                navigateToDamagedCardFailure(navigationEvent.card, navigationEvent.entryPoint)
            }
            is CardDamagedContract.NavigationEvent.NavigateToDigitalCardResult -> {
                navigateToDigitalCardResult(
                    navigationEvent.card,
                    navigationEvent.tokenStatus,
                    navigationEvent.replaceCardConfirmCopy,
                    navigationEvent.entryPoint
                )
            }

            is CardDamagedContract.NavigationEvent.NavigateToEmptyAddress -> navigateToEmptyAddress(
                navigationEvent.card,
                navigationEvent.entryPoint
            )

            is CardDamagedContract.NavigationEvent.NavigateToLegacySuccess -> navigateToLegacySuccess(
                navigationEvent.card,
                navigationEvent.entryPoint
            )

            is CardDamagedContract.NavigationEvent.NavigateToLostDamagedResult -> navigateToLostDamagedResult(
                navigationEvent.lostDamagedType,
                navigationEvent.lostDamagedContent,
                navigationEvent.entryPoint
            )

            is CardDamagedContract.NavigationEvent.NavigateToNewAddressInput -> navigateToNewAddressInput()
            is CardDamagedContract.NavigationEvent.NavigateToReplacementInMigration -> navigateToReplacementInMigration(
                navigationEvent.card,
                navigationEvent.entryPoint
            )

            is CardDamagedContract.NavigationEvent.NavigateToReplacementMaxedOut -> navigateToReplacementMaxedOut(
                navigationEvent.card,
                navigationEvent.entryPoint
            )

            is CardDamagedContract.NavigationEvent.NavigateToUnsafeActionDetected -> navigateToUnsafeActionDetected()
            is CardDamagedContract.NavigationEvent.Reset -> Unit
        }
        // Sent after every branch, Reset included, so a navigation event is acted on once and is
        // not repeated when the state is delivered again.
        viewModel.onUiEvent(CardDamagedContract.UiEvent.ResetNavigationEvent)
    }

    /**
     * Shows the generic-error result without calling popFragment first, unlike the digital,
     * legacy-success and lost/damaged result paths.
     */
    private fun navigateToDamagedCardFailure(card: Card, entryPoint: EntryPoint) {
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.GENERIC_ERROR,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint
            )
        )
    }

    /**
     * Used when the token status is known; that status and the confirmation copy are passed on to
     * TokenisedCardUpdateResultFragment.
     */
    private fun navigateToDigitalCardResult(
        card: Card,
        tokenStatus: TokenStatusResponse,
        replaceCardConfirmCopy: ReplaceCardConfirmCopy,
        entryPoint: EntryPoint
    ) {
        // popFragment runs for this class before the result screen is shown, the same order as the
        // two other success-style paths.
        popFragment(CardDamagedMvvmFragment::class)
        changeContentFragment(
            TokenisedCardUpdateResultFragment.newInstance(
                tokenStatus,
                replaceCardConfirmCopy,
                CardSettingsChangeFlow.DAMAGE,
                card,
                entryPoint = entryPoint
            )
        )
    }

    /**
     * Reports through CANCEL_CARD_NO_VALID_ADDRESS that no usable address is on file, without
     * asking the user for one.
     */
    private fun navigateToEmptyAddress(card: Card, entryPoint: EntryPoint) {
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint
            )
        )
    }

    /**
     * Legacy success uses the static result screen with REPLACE_CARD_SUCCESS instead of the
     * tokenised one.
     */
    private fun navigateToLegacySuccess(card: Card, entryPoint: EntryPoint) {
        popFragment(CardDamagedMvvmFragment::class)
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.REPLACE_CARD_SUCCESS,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint
            )
        )
    }

    /**
     * CardLostDamagedResultFragment takes content first and type second, the reverse of this
     * method's parameter order.
     */
    private fun navigateToLostDamagedResult(
        lostDamagedType: LostDamagedType,
        lostDamagedContent: LostDamagedContent,
        entryPoint: EntryPoint
    ) {
        popFragment(CardDamagedMvvmFragment::class)
        changeContentFragment(
            CardLostDamagedResultFragment.newInstance(
                lostDamagedContent,
                lostDamagedType,
                entryPoint
            )
        )
    }

    /**
     * The chosen address comes back through startNewAddressForResult, where it is read under
     * NEW_ADDRESS.
     */
    private fun navigateToNewAddressInput() {
        val intent = cardSettingsOutBound.createChangeAddressIntent()
        intent.putExtra(UPDATE_CARD_ADDRESS, "")
        startNewAddressForResult.launch(intent)
    }

    /**
     * Both the migration and maxed-out cases reuse the static result screen and differ only in
     * CardReplaceResultType.
     */
    private fun navigateToReplacementInMigration(card: Card, entryPoint: EntryPoint) {
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.REPLACEMENT_MIGRATION,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint
            )
        )
    }

    private fun navigateToReplacementMaxedOut(card: Card, entryPoint: EntryPoint) {
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.REPLACEMENT_MAXED,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint
            )
        )
    }

    /**
     * The step-up result is handled in startStepUpForResult, which sends the report again on
     * success.
     */
    private fun navigateToUnsafeActionDetected() {
        startStepUpForResult.launch(cardSettingsOutBound.createNetCodeStepUpIntent())
    }

    /**
     * The dialog and action ids must all be distinct, because onDialogActionClicked tells dialogs
     * and buttons apart only by these integers.
     */
    companion object {
        const val NEW_ADDRESS = "newAddress"
        const val UPDATE_CARD_ADDRESS = "updateCardAddress"
        /**
         * Argument key for the card. The entry point is stored under the literal key "entryPoint"
         * in newInstance, not under a constant.
         */
        const val CARD = "card"

        const val OVERSEAS_ADDRESS_DIALOG_ID = 8193
        const val OVERSEAS_ADDRESS_OK_ACTION_ID = 8194
        const val OVERSEAS_ADDRESS_REPLACE_ACTION_ID = 8195

        /**
         * The call-us dialog has separate overseas and domestic action ids, so the click handler
         * knows which number to dial.
         */
        const val CALL_US_DIALOG_ID = 8196
        const val CALL_US_OVERSEAS_OK_ACTION_ID = 8197
        const val CALL_US_OVERSEAS_CANCEL_DIALOG_ID = 8198
        const val CALL_US_AUSTRALIAN_OK_ACTION_ID = 8199
        const val CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID = 8200

        /**
         * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so Card
         * must be one of the supported types, such as Parcelable or Serializable.
         */
        fun newInstance(
            card: Card,
            entryPoint: EntryPoint
        ): CardDamagedMvvmFragment = CardDamagedMvvmFragment().also {
            val bundle = bundleOf(CARD to card)
            it.arguments = bundle.apply {
                // EntryPoint is written as a Serializable in the same bundle that holds the card.
                putSerializable("entryPoint", entryPoint)
            }
        }
    }

    /**
     * Picks the variant of the message that also mentions an additional cardholder when the state
     * reports one.
     */
    private fun showAddressDisclaimer(hasAdditionalCardHolder: Boolean) {
        val message = if (hasAdditionalCardHolder) {
            CardSettingsResources.string.card_settings_replace_card_address_disclaimer_pch_with_ach
        } else {
            CardSettingsResources.string.card_settings_replace_card_address_disclaimer_pch
        }

        viewBinding.confirmAddressDisclaimerText.run {
            visibility = VISIBLE
            text = getString(message)
        }
    }

    /**
     * isOverseas picks both the message and the action ids. For example, true gives
     * CALL_US_OVERSEAS_OK_ACTION_ID, which makes onDialogActionClicked dial call_number_overseas.
     */
    private fun showAddressNotAvailable(isOverseas: Boolean) {
        val title = getString(CardSettingsResources.string.card_settings_update_address_call_us_title)

        val body = if (isOverseas) {
            CardSettingsResources.string.card_settings_update_address_call_us_message_overseas
        } else {
            CardSettingsResources.string.card_settings_update_address_call_us_message_domestic
        }

        val okAction = DialogAction(
            id = if (isOverseas) {
                CALL_US_OVERSEAS_OK_ACTION_ID
            } else {
                CALL_US_AUSTRALIAN_OK_ACTION_ID
            },
            label = getString(BaseResources.string.btn_call),
            actionType = DialogAction.ActionType.NONE
        )

        // The cancel ids are not matched in onDialogActionClicked, so cancelling only resets the
        // dialog event.
        val cancel = DialogAction(
            id = if (isOverseas) {
                CALL_US_OVERSEAS_CANCEL_DIALOG_ID
            } else {
                CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID
            },
            label = getString(BaseResources.string.btn_cancel),
            actionType = DialogAction.ActionType.CANCEL
        )

        // The same resolved string is used as the description and as its content description for
        // accessibility.
        val message = getString(body)

        DialogActions.newInstance(
            dialogId = CALL_US_DIALOG_ID,
            null,
            title = title,
            titleContentDescription = title,
            description = message,
            descriptionContentDescription = message,
            pictogram = 0,
            actions = arrayListOf(okAction, cancel)
        ).show(this)
    }

    /**
     * Both buttons report back to the view model. onDialogActionClicked maps the OK id to
     * isConfirmButton true and every other action to false.
     */
    private fun showOverseasAddressFeeDialog() {
        val ok = DialogAction(
            id = OVERSEAS_ADDRESS_OK_ACTION_ID,
            label = getString(BaseResources.string.btn_okay),
            actionType = DialogAction.ActionType.NONE
        )

        val cancel = DialogAction(
            id = OVERSEAS_ADDRESS_REPLACE_ACTION_ID,
            label = getString(BaseResources.string.btn_cancel),
            actionType = DialogAction.ActionType.CANCEL
        )

        val title = getString(CardSettingsResources.string.card_settings_update_address_overseas_title)

        DialogActions.newInstance(
            dialogId = OVERSEAS_ADDRESS_DIALOG_ID,
            null,
            title = title,
            titleContentDescription = title,
            description = getString(CardSettingsResources.string.card_settings_update_address_overseas_message),
            descriptionContentDescription = null,
            pictogram = DesignSystemResources.drawable.pictogram_cards64,
            actions = arrayListOf(ok, cancel)
        ).show(this)
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = LostStolenFragmentCardReplacementBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Listeners are set only after the binding exists, which onCreateView guarantees.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Changing the address goes through ValidateUpdateAddress instead of opening the address
     * screen directly, so the view model decides which navigation or dialog follows.
     */
    private fun setupListeners() {
        with(viewBinding) {
            updateAddressCard.setOnClickListener {
                viewModel.onUiEvent(CardDamagedContract.UiEvent.ValidateUpdateAddress)
            }

            confirmAddressButton.setOnClickListener {
                viewModel.onUiEvent(CardDamagedContract.UiEvent.ReportDamagedCard)
            }
        }
    }

    /**
     * Dialog ids other than the two handled here are ignored.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            OVERSEAS_ADDRESS_DIALOG_ID -> {
                // Any action other than OK, including OVERSEAS_ADDRESS_REPLACE_ACTION_ID, counts
                // as a decline.
                if (actionId == OVERSEAS_ADDRESS_OK_ACTION_ID) {
                    viewModel.onUiEvent(CardDamagedContract.UiEvent.OverseasAddressFeeAction(isConfirmButton = true))
                } else {
                    viewModel.onUiEvent(CardDamagedContract.UiEvent.OverseasAddressFeeAction(isConfirmButton = false))
                }
            }
            CALL_US_DIALOG_ID -> {
                // The dialog event is reset before dialing, so the call-us dialog does not reopen
                // on the next state whichever button was pressed.
                viewModel.onUiEvent(CardDamagedContract.UiEvent.ResetDialogEvent)
                when (actionId) {
                    CALL_US_OVERSEAS_OK_ACTION_ID -> {
                        dialNumber(CardSettingsResources.string.call_number_overseas)
                    }
                    CALL_US_AUSTRALIAN_OK_ACTION_ID -> {
                        dialNumber(BaseResources.string.call_number)
                    }
                }
            }
        }
    }
}
