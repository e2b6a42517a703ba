/*
 * Shows the outcome of a card replacement request as one Compose screen picked from the view
 * model's state, and wires that screen's buttons to navigation, phone dialing and view-model
 * events. StaticResultContainer collects viewState with lifecycle awareness, so each new state
 * recomposes into exactly one result screen. The screen's callbacks then either close the flow
 * (pop the back stack or finish the host activity) or leave it for another activity. newInstance
 * packs the card, result type, change flow and entry point into the fragment's arguments under the
 * companion's keys.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.UiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CreditLostStolenSuccessScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CreditSecondaryHolderErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.DamagedCreditSuccessScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.DamagedMaxReplacedErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.DamagedMigrationErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.DamagedNoValidAddressErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.GenericErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.LostStolenCallUsErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.LostStolenNoValidAddressErrorScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.StaticCardUpdateResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StaticCardUpdateResultMvvmFragment : Hilt_StaticCardUpdateResultMvvmFragment() {
    /**
     * Lazily created on first access and scoped to this fragment, so it survives configuration
     * changes along with the fragment.
     */
    val viewModel: StaticCardUpdateResultViewModel by viewModels()
    /**
     * Fixed string equal to the class name, supplied to the base class.
     */
    override val sessionName = "StaticCardUpdateResultMvvmFragment"

    @Inject
    lateinit var cardSettingsOutBound: CardSettingsOutBound

    /**
     * The safe cast means a host that is not a BaseMvpActivity keeps its toolbar untouched.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result screen is shown without the host activity's toolbar
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    /**
     * Hidden again on every start, so the toolbar stays hidden when the user comes back from the
     * dialer or from an activity launched here.
     */
    override fun onStart() {
        super.onStart()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    @Composable
    override fun ComposableContent() {
        StaticResultContainer(viewModel)
    }

    @Composable
    private fun StaticResultContainer(viewModel: StaticCardUpdateResultViewModel) {
        // Collection pauses while the lifecycle is below STARTED, so no state is processed while
        // the fragment is in the background.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        // States that carry data are matched with is; the others are singletons matched by
        // equality.
        when (val state = viewState.value) {
            is StaticResultUiState.LostStolenCreditSuccess -> CreditLostStolenSuccessScreen(
                card = state.card,
                onNextClicked = ::navigateToRecurringPayment,
                onCloseClicked = ::finishLostStolenFlow,
            )

            is StaticResultUiState.LostStolenErrorAndCallUs -> LostStolenCallUsErrorScreen(
                card = state.card,
                entryPoint = state.entryPoint,
                onClose = ::onCloseClicked,
                onCallUsClicked = ::onCallUsClicked,
                onLockCard = ::onLockCardClicked
            )

            is StaticResultUiState.LostStolenSecondaryHolderError -> CreditSecondaryHolderErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )

            // Like the lost/stolen success, this finishes the whole host activity instead of
            // popping only this fragment.
            StaticResultUiState.DamageCreditSuccess -> DamagedCreditSuccessScreen(
                onCloseClicked = ::finishLostStolenFlow
            )

            StaticResultUiState.DamagedGenericError -> GenericErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )

            StaticResultUiState.DamagedMigrationError -> DamagedMigrationErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )

            StaticResultUiState.DamageMaxReplacedError -> DamagedMaxReplacedErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )

            StaticResultUiState.LostStolenNoValidAddressError -> LostStolenNoValidAddressErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )

            StaticResultUiState.DamagedNoValidAddressError -> DamagedNoValidAddressErrorScreen(
                onClose = ::onCloseClicked, onCallUsClicked = ::onCallUsClicked
            )
        }
    }

    /**
     * Does nothing when the fragment is detached and activity is null.
     */
    private fun finishLostStolenFlow() = activity?.finish()

    /**
     * Only the card's number hash is passed on.
     */
    private fun navigateToRecurringPayment(card: Card) {
        val cardNumberHash = card.numberHash
        // The entry point is fully qualified because the imported EntryPoint is the card-settings
        // type, not the recurring-payments one.
        val intent = cardSettingsOutBound.createRecurringPaymentIntent(
            cardNumberHash = cardNumberHash,
            entryPoint = com.fenletra.netbank.navigation.recurringpayments.EntryPoint.LOST_AND_STOLEN
        )
        startActivity(intent)
    }

    private fun onCallUsClicked() {
        // Dialing starts before the view model hears of the tap, so the event is sent even though
        // the user is leaving the app.
        dialNumber(BaseResources.string.call_number)
        viewModel.onUiEvent(UiEvent.CallUsAction)
    }

    private fun onCloseClicked() {
        // popBackStack is asynchronous, so the event below is still delivered while this fragment
        // is attached.
        parentFragmentManager.popBackStack()
        viewModel.onUiEvent(UiEvent.CloseAction)
    }

    /**
     * The entryPoint received here is the one the LostStolenErrorAndCallUs state handed to its
     * screen.
     */
    private fun onLockCardClicked(card: Card, entryPoint: EntryPoint) {
        viewModel.onUiEvent(UiEvent.LockCardAction)
        // finish only marks the activity as finishing, so the fragment is still attached when
        // startActivity runs just below.
        activity?.finish()
        val intent = cardSettingsOutBound.createTempLockIntent(
            card = card,
            entryPoint = entryPoint
        )
        startActivity(intent)
    }

    companion object {
        /**
         * Argument keys; each one must match the key used wherever the bundle is read back.
         */
        private const val RESULT_TYPE = "changeResult_type"
        private const val REPLACE_CHANGE_FLOW = "ReplaceChangeFlow"
        private const val CARD = "card"
        private const val ENTRY_POINT = "entryPoint"

        /**
         * Builds the fragment with its arguments set before it is attached; the entry point goes
         * in as a Serializable while the other three values go in as Parcelables.
         */
        fun newInstance(
            card: Card,
            cardReplaceResult: CardReplaceResultType,
            changeFlow: CardSettingsChangeFlow,
            entryPoint: EntryPoint
        ) = StaticCardUpdateResultMvvmFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CARD, card)
                putParcelable(RESULT_TYPE, cardReplaceResult)
                putParcelable(REPLACE_CHANGE_FLOW, changeFlow)
                putSerializable(ENTRY_POINT, entryPoint)
            }
        }

    }
}
