/*
 * Drives the screen for cancelling a lost or stolen card. The presenter decides each step, and
 * this fragment carries it out through the CardLostStolenView calls. It shows the mailing address,
 * starts the address-change and step-up activities, and shows the confirm, fee and call-us
 * dialogs. Activity results and dialog actions are passed back to the presenter. The card must be
 * in the arguments, because onCreate hands it to the presenter before onViewCreated starts the
 * presenter. Each final outcome replaces this screen in master_fragment_placeholder with a result
 * fragment, or shows an error dialog.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogAction.ActionType
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.dialogs.ErrorDialog
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.LostStolenFragmentCardReplacementBinding
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenView
import com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import androidx.annotation.CallSuper
import javax.inject.Inject

/**
 * The generated Hilt base class supplies the view and presenter wiring, and this class also
 * receives dialog button clicks as a DialogHandler.
 */
class CardLostStolenFragment :
    Hilt_CardLostStolenFragment<CardLostStolenView, CardLostStolenPresenter>(), DialogHandler,
    CardLostStolenView {
    private var viewBinding: LostStolenFragmentCardReplacementBinding by viewBinding()
    @Inject
    lateinit var cardLostStolenPresenter: CardLostStolenPresenter

    /**
     * Request codes tell activity results apart in onActivityResult. Dialog and action ids tell
     * dialog callbacks apart in onDialogActionClicked.
     */
    companion object {
        const val CARD = "card"
        const val STEP_UP_REQUEST_CODE = 4099
        const val ADDRESS_REQUEST_CODE = 4097
        const val BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE = 4098
        const val NEW_ADDRESS = "newAddress"
        const val CALL_US_DIALOG_ID = 8196
        /**
         * The call-us ids are derived from 8196. Overseas OK is 8197 and overseas cancel is 8198.
         * Australian OK is 8199 and Australian cancel is 8200.
         */
        const val CALL_US_OVERSEAS_OK_ACTION_ID = CALL_US_DIALOG_ID + 1
        const val CALL_US_OVERSEAS_CANCEL_DIALOG_ID = CALL_US_DIALOG_ID + 2
        const val CALL_US_AUSTRALIAN_OK_ACTION_ID = CALL_US_OVERSEAS_CANCEL_DIALOG_ID + 1
        const val CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID = CALL_US_OVERSEAS_CANCEL_DIALOG_ID + 2
        const val OVERSEAS_ADDRESS_DIALOG_ID = 8193
        /**
         * The overseas dialog is 8193, its OK action is 8194 and its cancel action is 8195.
         */
        const val OVERSEAS_ADDRESS_CANCEL_ACTION_ID = OVERSEAS_ADDRESS_DIALOG_ID + 2
        const val OVERSEAS_ADDRESS_OK_ACTION_ID = OVERSEAS_ADDRESS_DIALOG_ID + 1
        const val CONFIRM_CANCEL_DIALOG_ID = 8201
        /**
         * The confirm dialog is 8201, yes is 8201 + 7 = 8208, and its cancel action is 8209.
         */
        const val CONFIRM_CANCEL_YES_ACTION_ID = CONFIRM_CANCEL_DIALOG_ID + 7
        const val CONFIRM_CANCEL_CANCEL_ACTION_ID = CONFIRM_CANCEL_YES_ACTION_ID + 1
        const val UPDATE_CARD_ADDRESS = "updateCardAddress"

        /**
         * The card and entry point go into the arguments bundle, so they survive the fragment
         * being recreated. onCreate and entryPoint() read them back under the same keys.
         */
        fun newInstance(card: Card, entryPoint: EntryPoint): CardLostStolenFragment {
            return CardLostStolenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CARD, card)
                    putSerializable("entryPoint", entryPoint)
                }
            }
        }
    }

    /**
     * Create the presenter for this fragment.
     *
     * @return The injected card lost/stolen presenter
     */
    override fun createPresenter(): CardLostStolenPresenter = cardLostStolenPresenter

    /**
     * Android 13 and later use the typed getSerializable overload, and older versions use the
     * untyped call with a cast. If the arguments are null or the key is missing, the result falls
     * back to EntryPoint.WALLET.
     */
    private fun entryPoint(): EntryPoint = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("entryPoint", EntryPoint::class.java)
        } else {
            it.getSerializable("entryPoint") as EntryPoint?
        }
    } ?: EntryPoint.WALLET

    /**
     * Pop the current fragment off the backstack.
     */
    private fun popupCurrentFragment() {
        val tag = CardLostStolenFragment::class.java.name
        // With POP_BACK_STACK_INCLUSIVE, this pops every entry above the one named after this
        // class's fully qualified name, and that entry too.
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets the card here, before onViewCreated calls presenter.onViewCreated.
        // When arguments exist but hold no card, requireNotNull throws IllegalArgumentException.
        // When arguments are null, the card is never set.
        arguments?.let {
            presenter.card = requireNotNull(BundleCompat.getParcelable(it, CARD, Card::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LostStolenFragmentCardReplacementBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun showAddressInfoTitle() {
        viewBinding.confirmAddressTitle
            .setText(CardSettingsResources.string.card_settings_cancel_card_address_title_updated)
    }

    override fun showCancelCardFailureView() {
        // This builds a call-us failure result. Unlike showLostDamagedResultView, it replaces this
        // fragment without popping the back stack first.
        val fragment = StaticCardUpdateResultFragment.newInstance(
            card = presenter.card,
            cardReplaceResult = CardReplaceResultType.CANCEL_CARD_CALLUS,
            changeFlow = CardSettingsChangeFlow.LOSTORSTOLEN,
            entryPoint = entryPoint()
        )

        parentFragmentManager
            .beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .commit()
    }

    /**
     * [CardLostStolenView.showLostDamagedResultView]
     */
    override fun showLostDamagedResultView(
        lostDamagedContent: LostDamagedContent,
        lostDamagedType: LostDamagedType
    ) {
        // The pop runs before the result fragment replaces the container.
        popupCurrentFragment()

        val fragment = CardLostDamagedResultFragment.newInstance(
            lostDamagedContent,
            lostDamagedType,
            entryPoint()
        )

        parentFragmentManager
            .beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .commit()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed activities are ignored, so the presenter hears only about successful
        // results.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS_REQUEST_CODE -> {
                    val newAddressRequest =
                        data?.let { IntentCompat.getParcelableExtra(it, NEW_ADDRESS, AddressRequest::class.java) }

                    // A missing intent or a missing NEW_ADDRESS extra leaves the presenter
                    // untouched.
                    if (null != newAddressRequest) presenter.onAddressUpdated(newAddressRequest)
                }
                // After either the biometric or the netcode step-up succeeds, the cancel request
                // is sent again through onCancelCardClicked.
                BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE,
                STEP_UP_REQUEST_CODE -> {
                    presenter.onCancelCardClicked()
                }
            }
        }
    }

    override fun showConfirmAddressView(mailingAddress: MailingAddress, isOverseasAddress: Boolean) {
        viewBinding.confirmAddressText.text = mailingAddress?.getFormatedMailingAddress()
        viewBinding.updateAddressCard.setOnClickListener {
            presenter.onUpdateAddressClicked()
        }
        viewBinding.confirmAddressButton.setOnClickListener {
            // This takes the biometric step-up only when the user signs in with a fingerprint and
            // the presenter holds a mailing address. The result comes back as
            // BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE, and onActivityResult then calls
            // onCancelCardClicked. In every other case the cancel goes straight to the presenter.
            if (uiAppComponent.authTools.isFingerprintLogin() && presenter.mailAddress != null) {
                startActivityForResult(
                    uiAppComponent.stepUpNav.createBiometricStepUpIntent(),
                    BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE
                )
            } else {
                presenter.onCancelCardClicked()
            }
        }
    }

    override fun updateAddressText(addressText: String) {
        viewBinding.confirmAddressText.text = addressText
    }

    override fun showNewAddressInputView() {
        val intent = uiAppComponent.addressChangeNav.changeAddressIntent()
        // The address-change screen receives an UPDATE_CARD_ADDRESS extra. The new address returns
        // under NEW_ADDRESS with ADDRESS_REQUEST_CODE.
        intent.putExtra(UPDATE_CARD_ADDRESS, "")
        startActivityForResult(intent, ADDRESS_REQUEST_CODE)
    }

    /**
     * The user's choice returns through onDialogActionClicked under OVERSEAS_ADDRESS_DIALOG_ID. OK
     * uses ActionType.NONE and cancel uses ActionType.CANCEL.
     */
    override fun showOverseasAddressFeeDialog() {
        val okButton =
            DialogAction(
                id = OVERSEAS_ADDRESS_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay),
                actionType = ActionType.NONE
            )
        val cancelButton =
            DialogAction(
                id = OVERSEAS_ADDRESS_CANCEL_ACTION_ID,
                label = getString(BaseResources.string.btn_cancel),
                actionType = ActionType.CANCEL
            )
        val title =
            getString(
                CardSettingsResources.string.card_settings_update_address_overseas_title
            )
        DialogActions.newInstance(
            OVERSEAS_ADDRESS_DIALOG_ID,
            null,
            title,
            title,
            getString(
                CardSettingsResources.string.card_settings_update_address_overseas_message
            ),
            null,
            R.drawable.pictogram_cards64,
            arrayListOf(okButton, cancelButton)
        ).show(this)
    }

    override fun showCancelCardConfirmDialog() {
        val confirmDialogTitleId =
            CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_title
        // The yes button uses ActionType.DISMISS and the no button uses ActionType.CANCEL. This
        // dialog has no message, and it passes 0 where the fee dialog passes a pictogram.
        val yesButton = DialogAction(
            id = CONFIRM_CANCEL_YES_ACTION_ID,
            label = getString(
                CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_yes
            ),
            actionType = ActionType.DISMISS
        )
        val noButton = DialogAction(
            id = CONFIRM_CANCEL_CANCEL_ACTION_ID,
            label = getString(
                CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_no
            ),
            actionType = ActionType.CANCEL
        )

        val title = getString(confirmDialogTitleId)

        DialogActions.newInstance(
            CONFIRM_CANCEL_DIALOG_ID,
            null,
            title,
            title,
            null,
            null,
            0,
            arrayListOf(yesButton, noButton)
        ).show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            // Only the OK action counts as accepting. Every other action id for this dialog,
            // including cancel, reports false.
            OVERSEAS_ADDRESS_DIALOG_ID -> {
                if (actionId == OVERSEAS_ADDRESS_OK_ACTION_ID) {
                    presenter.overseasAddressFeeDialogClicked(true)
                } else {
                    presenter.overseasAddressFeeDialogClicked(false)
                }
            }

            // The overseas and domestic call-us dialogs share CALL_US_DIALOG_ID and differ only in
            // their OK action ids. Each OK id picks the matching number resource for dialNumber.
            // The cancel ids 8198 and 8200 match neither branch, so nothing happens.
            CALL_US_DIALOG_ID -> {
                if (actionId == CALL_US_OVERSEAS_OK_ACTION_ID) {
                    dialNumber(CardSettingsResources.string.call_number_overseas)
                } else if (actionId == CALL_US_AUSTRALIAN_OK_ACTION_ID) {
                    dialNumber(BaseResources.string.call_number)
                }
            }
            CONFIRM_CANCEL_DIALOG_ID -> {
                // Only the yes action reports true. The cancel action, or any other id, reports
                // false.
                if (actionId == CONFIRM_CANCEL_YES_ACTION_ID) {
                    presenter.confirmDialogClicked(true)
                } else {
                    presenter.confirmDialogClicked(false)
                }
            }
        }
    }

    override fun updateOverseasAddressNotAvailable() {
        val title =
            getString(
                CardSettingsResources.string
                    .card_settings_update_address_call_us_title
            )
        val message = getString(
            CardSettingsResources.string.card_settings_update_address_call_us_message_overseas
        )
        // Title and message are each passed twice. The call button's id (8197) makes
        // onDialogActionClicked use the overseas number.
        DialogActions.newInstance(
            CALL_US_DIALOG_ID,
            null,
            title,
            title,
            message,
            message,
            0,
            arrayListOf(
                DialogAction(
                    id = CALL_US_OVERSEAS_OK_ACTION_ID,
                    label = getString(BaseResources.string.btn_call),
                    actionType = ActionType.NONE
                ),
                DialogAction(
                    id = CALL_US_OVERSEAS_CANCEL_DIALOG_ID,
                    label = getString(BaseResources.string.btn_cancel),
                    actionType = ActionType.CANCEL
                )
            )
        ).show(this)
    }

    override fun updateDomesticAddressNotAvailable() {
        val title =
            getString(
                CardSettingsResources.string
                    .card_settings_update_address_call_us_title
            )
        val message = getString(
            CardSettingsResources.string.card_settings_update_address_call_us_message_domestic
        )
        // This matches the overseas dialog except for the domestic message and the Australian
        // action ids. A tap on call (8199) makes onDialogActionClicked use
        // BaseResources.string.call_number.
        DialogActions.newInstance(
            CALL_US_DIALOG_ID,
            null,
            title,
            title,
            message,
            message,
            0,
            arrayListOf(
                DialogAction(
                    id = CALL_US_AUSTRALIAN_OK_ACTION_ID,
                    label = getString(BaseResources.string.btn_call),
                    actionType = ActionType.NONE
                ),
                DialogAction(
                    id = CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID,
                    label = getString(BaseResources.string.btn_cancel),
                    actionType = ActionType.CANCEL
                )
            )
        ).show(this)
    }

    override fun showUnsafeActionDetectedView() {
        // This starts the netcode step-up. On RESULT_OK with STEP_UP_REQUEST_CODE,
        // onActivityResult retries the cancel through onCancelCardClicked.
        startActivityForResult(
            uiAppComponent.stepUpNav.createNetcodeStepUpIntent(),
            STEP_UP_REQUEST_CODE
        )
    }

    override fun showEmptyAddress() {
        // This result marks the cancel as stopped because no valid address was found. Like the
        // call-us failure, it replaces this screen without popping the back stack.
        val fragment = StaticCardUpdateResultFragment.newInstance(
            card = presenter.card,
            cardReplaceResult = CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS,
            changeFlow = CardSettingsChangeFlow.LOSTORSTOLEN,
            entryPoint = entryPoint()
        )

        parentFragmentManager
            .beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .commit()
    }

    override fun lostStolenNotAvailableView() {
        // This shows an error dialog on the hosting activity and leaves this screen in place.
        ErrorDialog.newInstance(
            getString(BaseResources.string.friendly_error_title),
            getString(CardSettingsResources.string.card_cancelled_failed_10to6)
        ).show(activity, null)
    }
}
