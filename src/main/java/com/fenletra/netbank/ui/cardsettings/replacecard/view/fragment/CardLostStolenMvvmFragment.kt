/*
 * Drives the lost-or-stolen card flow: it draws the confirm-address Compose screen from the view
 * model's state and turns that state's dialog and navigation events into dialogs, activity
 * launches and fragment swaps. State flows from viewModel.viewState into ComposableContent, then
 * into handleViewState. The user's answers flow back to the view model as UiEvents, from screen
 * callbacks, dialog actions and the two activity results. After each navigation event the fragment
 * sends ResetNavigationEvent, and after a dialog closes it sends ResetDialogEvent, so the same
 * event is not acted on again. Each result screen is shown by popping this fragment's named
 * back-stack entry and then replacing the parent's master placeholder.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract
import com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CreditConfirmAddressScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CreditCardResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardLostStolenViewModel
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Implements DialogHandler so that dialogs shown with show(this) report their button presses and
 * dismissals back to onDialogActionClicked and onDialogDismissed.
 */
@AndroidEntryPoint
class CardLostStolenMvvmFragment :
    Hilt_CardLostStolenMvvmFragment(),
    DialogHandler {

    /**
     * Builds the intents for the NetCode step-up, the biometric step-up and the change-address
     * screens.
     */
    @Inject
    lateinit var cardSettingsOutBound: CardSettingsOutBound

    override val sessionName: String = "CardLostStolenMvvmFragment"

    /**
     * Scoped to this fragment through viewModels(), so state and pending events survive
     * configuration changes.
     */
    internal val viewModel: CardLostStolenViewModel by viewModels()

    /**
     * Registered as a property initializer, so it is in place before the fragment starts, as the
     * Activity Result API needs. UpdateAddressText is sent only when the result is RESULT_OK and
     * carries an AddressRequest under NEW_ADDRESS. A cancelled result or a missing extra leaves
     * the state unchanged.
     */
    private val startNewAddressForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val address = result.data?.let {
                    IntentCompat.getParcelableExtra(it, NEW_ADDRESS, AddressRequest::class.java)
                }
                address?.let {
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.UpdateAddressText(it))
                }
            }
        }

    /**
     * A successful step-up sends ValidateStepUpAndCancelCard, the same event as the confirm
     * button, so the view model checks step-up again before cancelling. Any result other than
     * RESULT_OK is ignored.
     */
    private val startStepUpForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onUiEvent(CardLostStolenContract.UiEvent.ValidateStepUpAndCancelCard)
            }
        }

    /**
     * Replaces whatever is in the parent's placeholder without calling addToBackStack. The result
     * screen therefore takes this fragment's place rather than stacking above it.
     */
    private fun changeContentFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment).commit()
    }

    @Composable
    override fun ComposableContent() {
        // collectAsState recomposes this function on every new UiState, and each recomposition
        // runs handleViewState again.
        val viewState = viewModel.viewState.collectAsState().value
        handleViewState(viewState)

        // Each screen callback maps to one UiEvent, except close, which pops the parent back stack
        // directly.
        CreditConfirmAddressScreen(
            viewState,
            onConfirmAddressClicked = { viewModel.onUiEvent(CardLostStolenContract.UiEvent.ValidateStepUpAndCancelCard) },
            onUpdateAddressClicked = { viewModel.onUiEvent(CardLostStolenContract.UiEvent.ValidateUpdateAddress) },
            onResetGeneralErrorDialog = { viewModel.onUiEvent(CardLostStolenContract.UiEvent.ResetDialogEvent) },
            onClose = { parentFragmentManager.popBackStack() }
        )
    }

    @Composable
    private fun handleViewState(viewState: CardLostStolenContract.UiState) {
        // A dialog event is handled once each time it changes, after composition. Navigation
        // events run on every recomposition.
        val dialogEvent = viewState.dialogEvent
        // Because the effect is keyed on the event value, an equal event arriving twice in a row
        // does not relaunch it. The view model must pass through another value, such as Reset,
        // before the same dialog can show again.
        LaunchedEffect(dialogEvent) { handleDialogEvent(dialogEvent) }
        // Runs in the composition body, not in an effect. It therefore depends on the reset sent
        // at the end of handleNavigationEvent to avoid navigating twice.
        handleNavigationEvent(viewState.navigationEvent)
    }

    private fun handleDialogEvent(dialogEvent: CardLostStolenContract.DialogEvent) {
        when (dialogEvent) {
            is CardLostStolenContract.DialogEvent.ShowAddressNotAvailable -> {
                showAddressNotAvailable(dialogEvent.isOverseas)
            }
            CardLostStolenContract.DialogEvent.ShowCancelCardConfirmDialog -> {
                showCancelCardConfirmDialog()
            }

            CardLostStolenContract.DialogEvent.ShowOverseasAddressFeeDialog -> {
                showOverseasAddressFeeDialog()
            }
            CardLostStolenContract.DialogEvent.ShowNotAvailable -> {
                showNotAvailable()
            }
            // This fragment shows nothing for these two events.
            CardLostStolenContract.DialogEvent.ShowGenericError,
            CardLostStolenContract.DialogEvent.Reset -> {
                // no-op
            }
        }
    }

    private fun handleNavigationEvent(navigationEvent: CardLostStolenContract.NavigationEvent) {
        when (navigationEvent) {
            CardLostStolenContract.NavigationEvent.NavigateToBiometricStepUp -> {
                navigateToBiometricStepUp()
            }
            is CardLostStolenContract.NavigationEvent.NavigateToUnsafeActionDetectedView -> {
                navigateToUnsafeActionDetectedView()
            }
            is CardLostStolenContract.NavigationEvent.NavigateToEmptyAddressView -> {
                navigateToEmptyAddress(navigationEvent.card, navigationEvent.entryPoint)
            }
            is CardLostStolenContract.NavigationEvent.NavigateToCancelCardFailureView -> {
                navigateToCancelCardFailureView(navigationEvent.card, navigationEvent.entryPoint)
            }
            is CardLostStolenContract.NavigationEvent.NavigateToNewAddressInputView -> {
                navigateToNewAddressInput()
            }
            is CardLostStolenContract.NavigationEvent.NavigateToDigitalCardResultView -> {
                navigateToDigitalCardResultView(
                    navigationEvent.tokenStatus,
                    navigationEvent.replaceCardConfirmCopy,
                    navigationEvent.card,
                    navigationEvent.tokenisableCardResponse,
                    navigationEvent.entryPoint
                )
            }
            is CardLostStolenContract.NavigationEvent.NavigateToCreditCardResultView -> {
                navigateToCreditCardResultView(
                    navigationEvent.card,
                    navigationEvent.entryPoint
                )
            }
            is CardLostStolenContract.NavigationEvent.NavigateToLostDamagedResultView -> {
                navigateToLostDamagedResultView(
                    navigationEvent.lostDamagedType,
                    navigationEvent.lostDamagedContent,
                    navigationEvent.entryPoint
                )
            }
            is CardLostStolenContract.NavigationEvent.Reset -> {
                // no op
            }
        }
        // Sent after every branch, including Reset. As a result, every recomposition that reaches
        // this point sends one ResetNavigationEvent.
        viewModel.onUiEvent(CardLostStolenContract.UiEvent.ResetNavigationEvent)
    }

    /**
     * Both step-up routes launch through startStepUpForResult, so a successful NetCode or
     * biometric step-up has the same follow-up.
     */
    private fun navigateToUnsafeActionDetectedView() {
        startStepUpForResult.launch(cardSettingsOutBound.createNetCodeStepUpIntent())
    }

    private fun navigateToBiometricStepUp() {
        startStepUpForResult.launch(cardSettingsOutBound.createBiometricStepUpIntent())
    }

    /**
     * Shows the static result screen with CANCEL_CARD_NO_VALID_ADDRESS for the LOSTORSTOLEN flow.
     */
    private fun navigateToEmptyAddress(card: Card, entryPoint: EntryPoint) {
        popFragment(CardLostStolenMvvmFragment::class)
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS,
                CardSettingsChangeFlow.LOSTORSTOLEN,
                entryPoint
            )
        )
    }

    /**
     * Same pop-and-replace as navigateToEmptyAddress, but with the CANCEL_CARD_CALLUS result type.
     */
    private fun navigateToCancelCardFailureView(card: Card, entryPoint: EntryPoint) {
        popFragment(CardLostStolenMvvmFragment::class)
        changeContentFragment(
            StaticCardUpdateResultMvvmFragment.newInstance(
                card,
                CardReplaceResultType.CANCEL_CARD_CALLUS,
                CardSettingsChangeFlow.LOSTORSTOLEN,
                entryPoint
            )
        )
    }

    private fun navigateToCreditCardResultView(card: Card, entryPoint: EntryPoint) {
        popFragment(CardLostStolenMvvmFragment::class)
        changeContentFragment(
            CreditCardResultFragment.newInstance(
                card, entryPoint
            )
        )
    }

    // Pops the back stack up to and including the entry named after the given fragment class
    private fun popFragment(fragmentClass: KClass<out Fragment>) {
        // The pop is asynchronous. It is queued before the replace transaction in
        // changeContentFragment, so it runs first. If no back-stack entry has this class name,
        // nothing is popped.
        parentFragmentManager.popBackStack(
            fragmentClass.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * tokenisableCardResponse may be null and is passed through unchanged to the tokenised result
     * screen.
     */
    private fun navigateToDigitalCardResultView(
        tokensStatus: TokenStatusResponse,
        replaceCardConfirmCopy: ReplaceCardConfirmCopy,
        card: Card,
        tokenisableCardResponse: TokenisableCardResponse?,
        entryPoint: EntryPoint
    ) {
        popFragment(CardLostStolenMvvmFragment::class)
        changeContentFragment(
            TokenisedCardUpdateResultFragment.newInstance(
                tokensStatus,
                replaceCardConfirmCopy,
                CardSettingsChangeFlow.LOSTORSTOLEN,
                card,
                tokenisableCardResponse,
                entryPoint
            )
        )
    }

    private fun navigateToLostDamagedResultView(
        lostDamagedType: LostDamagedType,
        lostDamagedContent: LostDamagedContent,
        entryPoint: EntryPoint
    ) {
        popFragment(CardLostStolenMvvmFragment::class)
        changeContentFragment(
            CardLostDamagedResultFragment.newInstance(
                lostDamagedContent,
                lostDamagedType,
                entryPoint
            )
        )
    }

    private fun navigateToNewAddressInput() {
        val intent = cardSettingsOutBound.createChangeAddressIntent()
        // Adds the UPDATE_CARD_ADDRESS key before launching. The chosen address comes back through
        // startNewAddressForResult.
        intent.putExtra(UPDATE_CARD_ADDRESS, "")
        startNewAddressForResult.launch(intent)
    }

    /**
     * Uses separate action ids for the overseas and domestic variants. This lets
     * onDialogActionClicked choose which number to dial from the action id alone, without keeping
     * isOverseas.
     */
    private fun showAddressNotAvailable(isOverseas: Boolean) {
        val dialogTitle =
            getString(CardSettingsResources.string.card_settings_update_address_call_us_title)
        val dialogMessage = getString(
            if (isOverseas) CardSettingsResources.string.card_settings_update_address_call_us_message_overseas
            else CardSettingsResources.string.card_settings_update_address_call_us_message_domestic
        )

        // ActionType NONE is used for the call button, while the cancel button uses CANCEL.
        val callUsAction = DialogAction(
            id = if (isOverseas) CALL_US_OVERSEAS_OK_ACTION_ID else CALL_US_AUSTRALIAN_OK_ACTION_ID,
            label = getString(BaseResources.string.btn_call),
            actionType = DialogAction.ActionType.NONE
        )
        // Uses the CALL_US_*_CANCEL_DIALOG_ID constants as action ids. Neither matches a branch in
        // onDialogActionClicked, so pressing cancel only resets the dialog event.
        val cancelCta = DialogAction(
            id = if (isOverseas) CALL_US_OVERSEAS_CANCEL_DIALOG_ID else CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID,
            label = getString(BaseResources.string.btn_cancel),
            actionType = DialogAction.ActionType.CANCEL
        )

        DialogActions.newInstance(
            CALL_US_DIALOG_ID,
            null,
            dialogTitle,
            dialogTitle,
            dialogMessage,
            dialogMessage,
            0,
            arrayListOf(callUsAction, cancelCta)
        ).show(this)
    }

    /**
     * "Yes" is a DISMISS action and "No" is a CANCEL action. The answer itself reaches the view
     * model through the action id in onDialogActionClicked.
     */
    private fun showCancelCardConfirmDialog() {
        val yesAction = DialogAction(
            id = CONFIRM_CANCEL_YES_ACTION_ID,
            label = getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_yes),
            actionType = DialogAction.ActionType.DISMISS
        )
        val noAction = DialogAction(
            id = CONFIRM_CANCEL_CANCEL_ACTION_ID,
            label = getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_no),
            actionType = DialogAction.ActionType.CANCEL
        )

        val wantToCancelTitle =
            getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_title)
        DialogActions.newInstance(
            dialogId = CONFIRM_CANCEL_DIALOG_ID,
            title = wantToCancelTitle,
            titleContentDescription = wantToCancelTitle,
            pictogram = 0,
            actions = arrayListOf(yesAction, noAction)
        ).show(this)
    }

    /**
     * The fee is accepted only by the OK action. Every other action id counts as declining in
     * onDialogActionClicked.
     */
    private fun showOverseasAddressFeeDialog() {
        val okCta = DialogAction(
            id = OVERSEAS_ADDRESS_OK_ACTION_ID,
            label = getString(BaseResources.string.btn_okay),
            actionType = DialogAction.ActionType.DISMISS
        )
        val cancelCta = DialogAction(
            id = OVERSEAS_ADDRESS_CANCEL_ACTION_ID,
            label = getString(BaseResources.string.btn_cancel),
            actionType = DialogAction.ActionType.CANCEL
        )

        val dialogTitle =
            getString(CardSettingsResources.string.card_settings_update_address_overseas_title)
        val dialogMessage =
            getString(CardSettingsResources.string.card_settings_update_address_overseas_message)

        DialogActions.newInstance(
            dialogId = OVERSEAS_ADDRESS_DIALOG_ID,
            title = dialogTitle,
            titleContentDescription = dialogTitle,
            description = dialogMessage,
            pictogram = R.drawable.pictogram_cards64,
            actions = arrayListOf(okCta, cancelCta)
        ).show(this)
    }

    /**
     * Dispatches first on the dialog id and then on the action id. Only the call-us branch resets
     * the dialog event here. The other two dialogs send their answer, and the reset comes from
     * onDialogDismissed.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            CALL_US_DIALOG_ID -> {
                viewModel.onUiEvent(CardLostStolenContract.UiEvent.ResetDialogEvent)
                when (actionId) {
                    // The domestic number comes from the base resources and the overseas number
                    // from the card-settings resources.
                    CALL_US_AUSTRALIAN_OK_ACTION_ID -> dialNumber(
                        BaseResources.string.call_number
                    )

                    CALL_US_OVERSEAS_OK_ACTION_ID -> dialNumber(
                        CardSettingsResources.string.call_number_overseas
                    )
                }
            }

            OVERSEAS_ADDRESS_DIALOG_ID -> {
                // Any action other than OK, including cancel, sends false.
                if (actionId == OVERSEAS_ADDRESS_OK_ACTION_ID) {
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.OverseasAddressFeeAction(true))
                } else {
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.OverseasAddressFeeAction(false))
                }
            }

            CONFIRM_CANCEL_DIALOG_ID -> {
                // Any action other than yes, including no, sends false.
                if (actionId == CONFIRM_CANCEL_YES_ACTION_ID) {
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.ConfirmDialogAction(true))
                } else {
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.ConfirmDialogAction(false))
                }
            }
        }
    }

    /**
     * Uses a plain AlertDialog rather than DialogActions, so its button never reaches
     * onDialogActionClicked. The OK button therefore resets the dialog event itself. If the
     * fragment has no context, nothing is shown and the event stays set.
     */
    private fun showNotAvailable() {
        context?.let {
            AlertDialog.Builder(it, R.style.DialogTheme)
                .setMessage(CardSettingsResources.string.card_cancelled_failed_10to6)
                .setPositiveButton(BaseResources.string.btn_okay) { dialog, _ ->
                    viewModel.onUiEvent(CardLostStolenContract.UiEvent.ResetDialogEvent)
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Adds nothing to the superclass call and sends no reset.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogDismissed(dialogId, dialogBundle)
        // Clearing the dialog event after a dismissal lets the same dialog event trigger
        // LaunchedEffect again later.
        viewModel.onUiEvent(CardLostStolenContract.UiEvent.ResetDialogEvent)
    }

    override fun onStart() {
        // Hides the host toolbar while this screen is started, but only when the host is a
        // BaseMvpActivity.
        super.onStart()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    override fun onStop() {
        // Shows the toolbar again when the fragment stops, balancing onStart.
        super.onStop()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.VISIBLE
    }

    /**
     * Dialog ids and action ids share the range 8193 to 8209, and all eleven values are distinct.
     * This keeps a dialog id from being mistaken for an action id in onDialogActionClicked.
     */
    companion object {
        /**
         * The intent extra key the address result is read from in startNewAddressForResult.
         */
        const val NEW_ADDRESS = "newAddress"
        /**
         * The argument key that newInstance stores the card under.
         */
        const val CARD = "card"
        const val UPDATE_CARD_ADDRESS = "updateCardAddress"

        const val CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID = 8200
        const val CALL_US_AUSTRALIAN_OK_ACTION_ID = 8199
        const val CALL_US_OVERSEAS_CANCEL_DIALOG_ID = 8198
        const val CALL_US_OVERSEAS_OK_ACTION_ID = 8197

        const val OVERSEAS_ADDRESS_DIALOG_ID = 8193
        const val OVERSEAS_ADDRESS_OK_ACTION_ID = 8194
        const val OVERSEAS_ADDRESS_CANCEL_ACTION_ID = 8195

        const val CALL_US_DIALOG_ID = 8196
        const val CONFIRM_CANCEL_DIALOG_ID = 8201

        const val CONFIRM_CANCEL_YES_ACTION_ID = 8208
        const val CONFIRM_CANCEL_CANCEL_ACTION_ID = 8209


        /**
         * Stores the card under CARD and the entry point under the literal key "entryPoint". Any
         * code that reads these arguments must use the same keys.
         */
        fun newInstance(
            card: Card,
            entryPoint: EntryPoint
        ): CardLostStolenMvvmFragment =
            CardLostStolenMvvmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CARD, card)
                    putSerializable("entryPoint", entryPoint)
                }
            }

    }


}
