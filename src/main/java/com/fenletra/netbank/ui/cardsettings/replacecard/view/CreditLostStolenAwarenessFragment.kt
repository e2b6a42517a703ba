/*
 * Hosts the Compose screen for a lost or stolen credit card and turns the screen's callbacks into
 * fragment navigation or dialogs. The screen receives the view model and seven lambdas. Each
 * lambda either replaces the content of R.id.master_fragment_placeholder with an address, call-us
 * or result page, or shows a dialog. Dialog clicks and dismissals come back through the
 * DialogHandler overrides, which map dialog and action ids to CreditUiEvent values for the view
 * model. The card and entry point are stored in the arguments bundle by newInstance and are read
 * back on every use.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditUiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CreditLostStolenAwarenessScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardLostStolenMvvmFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.showOverseasAddressFeeDialog
import com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.StaticCardUpdateResultMvvmFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CreditCardResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CreditLostStolenAwarenessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * AWARENESS PAGE UI of CREDIT CARD LOST OR STOLEN
 */
class CreditLostStolenAwarenessFragment : Hilt_CreditLostStolenAwarenessFragment(), DialogHandler {


    override val sessionName = "CreditLostStolenAwareness"

    /**
     * Scoped to this fragment, so the same view model instance lives across recompositions and
     * configuration changes of this fragment.
     */
    val viewModel by viewModels<CreditLostStolenAwarenessViewModel>()

    @Composable
    private fun AwarenessContainer(model: CreditLostStolenAwarenessViewModel) {
        // The lambdas are passed by position, so their order must match the parameters of
        // CreditLostStolenAwarenessScreen. The close callback pops the back stack first and then
        // sends OnCloseClicked.
        CreditLostStolenAwarenessScreen(model, {
            parentFragmentManager.popBackStack()
            model.onUiEvent(CreditUiEvent.OnCloseClicked)
        }, {
            showOverseasAddressFeeDialog()
        }, {
            showCancelCardConfirmDialog()
        }, {
            showConfirmAddressPage()
        }, {
            showCallusPage()
        }, {
            showCancelCardSuccessful()
        }
        ) { showEmptyAddressView() }
    }

    /**
     * Returns WALLET when there are no arguments or no "entryPoint" value. On API 33 and later the
     * typed getSerializable is used; older versions use the untyped call with a nullable cast.
     */
    private fun entryPoint(): EntryPoint {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("entryPoint", EntryPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("entryPoint") as EntryPoint?
            }?.let {
                return it
            }
        }
        return EntryPoint.WALLET
    }

    /**
     * The toolbar is hidden here and again in onStart, because onStop makes it visible when the
     * fragment stops and later comes back.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    companion object {
        /**
         * The bundle keys "cardObject" and "entryPoint" must match the keys read by cardObject and
         * entryPoint().
         */
        fun newInstance(card: Card, entryPoint: EntryPoint): CreditLostStolenAwarenessFragment {
            val instance = CreditLostStolenAwarenessFragment()

            val bundle = Bundle()
            bundle.putParcelable("cardObject", card)
            bundle.putSerializable("entryPoint", entryPoint)
            instance.arguments = bundle

            return instance
        }
    }

    private fun showCallusPage() {
        val transaction = parentFragmentManager.beginTransaction()

        // Added to the back stack, so pressing back from the call-us page returns to this screen.
        transaction.replace(
            R.id.master_fragment_placeholder,
            StaticCardUpdateResultMvvmFragment.newInstance(
                cardObject,
                CardReplaceResultType.CANCEL_CARD_CALLUS,
                CardSettingsChangeFlow.LOSTORSTOLEN,
                entryPoint()
            )
        ).addToBackStack(StaticCardUpdateResultMvvmFragment::class.java.name).commit()
    }

    /**
     * Dialog id 6001 and action ids 6002 and 6003 must match the ids handled in
     * onDialogActionClicked. The yes button uses the DISMISS type and the no button uses CANCEL.
     */
    private fun showCancelCardConfirmDialog() {

        val action0 = DialogAction(
            6002,
            label = getString(R.string.cancel_card_dialog_want_to_cancel_card_yes),
            actionType = DialogAction.ActionType.DISMISS
        )

        val action1 = DialogAction(
            6003,
            label = getString(R.string.cancel_card_dialog_want_to_cancel_card_no),
            actionType = DialogAction.ActionType.CANCEL
        )
        val title = getString(R.string.cancel_card_dialog_want_to_cancel_card_title)
        val instance = DialogActions.newInstance(
            6001,
            null,
            title,
            title,
            null,
            null,
            0,
            arrayListOf(action0, action1)
        )
        // Shown with this fragment as the target, so the DialogHandler callbacks below receive its
        // results.
        instance.show(this)

    }

    override fun onStart() {
        super.onStart()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    override fun onStop() {
        // Makes the toolbar visible again for whichever screen follows this one.
        super.onStop()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.VISIBLE
    }

    private fun showCancelCardSuccessful() {
        val transaction = parentFragmentManager.beginTransaction()
        val fragment = CreditCardResultFragment.newInstance(
            cardObject,
            entryPoint()
        )

        // Unlike the other navigations, this replace is not added to the back stack, so pressing
        // back from the result page does not return to this screen.
        transaction.replace(
            R.id.master_fragment_placeholder,
            fragment,
        ).commit()
    }

    private fun showConfirmAddressPage() {
        val transaction = parentFragmentManager.beginTransaction()

        transaction.replace(
            R.id.master_fragment_placeholder,
            CardLostStolenMvvmFragment.newInstance(
                cardObject, entryPoint()
            )
        ).addToBackStack(CardLostStolenMvvmFragment::class.java.name).commit()
    }

    private fun showEmptyAddressView() {

        val transaction = parentFragmentManager.beginTransaction()

        // Uses the same call-us result fragment as showCallusPage, but with the
        // CANCEL_CARD_NO_VALID_ADDRESS result type.
        transaction.replace(
            R.id.master_fragment_placeholder,
            StaticCardUpdateResultMvvmFragment.newInstance(
                cardObject,
                CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS,
                CardSettingsChangeFlow.LOSTORSTOLEN,
                entryPoint()
            )
        ).addToBackStack(StaticCardUpdateResultMvvmFragment::class.java.name).commit()

    }

    /**
     * Reads the card from the arguments on each access. requireNotNull throws
     * IllegalArgumentException when the arguments or the card are missing, so a fragment not built
     * through newInstance fails here.
     */
    private val cardObject: Card
        get() {
            return requireNotNull(arguments?.let { BundleCompat.getParcelable(it, "cardObject", Card::class.java) })
        }

    private fun showOverseasAddressFeeDialog() {
        // Calls the extension function explicitly on this, because this private method has the
        // same name.
        this.showOverseasAddressFeeDialog(true)
    }

    @Composable
    override fun ComposableContent() {
        AwarenessContainer(viewModel)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Dialog 5000 sends the overseas-fee events and dialog 6001 sends the cancellation events.
        // Any other dialog id or action id is ignored.
        when (dialogId) {
            5000 -> {
                when (actionId) {
                    5002 -> { // OK Clicked
                        viewModel.onUiEvent(CreditUiEvent.OverseasAddressOKClicked)
                    }

                    5003 -> { // Cancel Clicked
                        viewModel.onUiEvent(CreditUiEvent.ResetOverseasFeeDialog)
                    }
                }
            }
            6001 -> {
                when (actionId) {
                    6002 -> { // OK Clicked
                        viewModel.onUiEvent(CreditUiEvent.ConfirmLostStolenOKClicked)
                    }

                    6003 -> { // Cancel Clicked
                        viewModel.onUiEvent(CreditUiEvent.ResetConfirmCancellationDialog)
                    }
                }
            }
        }
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogDismissed(dialogId, dialogBundle)
        // Dismissing either dialog sends ResetDialog after the base handling. This is separate
        // from the click-specific reset events above.
        when (dialogId) {
            5000 -> {
                viewModel.onUiEvent(CreditUiEvent.ResetDialog)
            }
            6001 -> {
                viewModel.onUiEvent(CreditUiEvent.ResetDialog)
            }
        }
    }
}
