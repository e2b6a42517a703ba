/*
 * Runs the damaged-card replacement screen as the view half of CardDamagedPresenter: the fragment
 * forwards lifecycle and user input to the presenter, and the presenter calls back the show/update
 * methods. newInstance packs the card and entry point into arguments, onCreate hands the card to
 * the presenter, and onViewCreated starts the presenter's loads. Callbacks either rewrite the
 * bound address views or swap the parent's master_fragment_placeholder for a result fragment.
 * Address change and step-up screens are started for a result and resume the flow in
 * onActivityResult, while dialog choices come back through onDialogActionClicked, matched by the
 * companion's IDs.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.LostStolenFragmentCardReplacementBinding
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedView
import com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the damaged card replacement screen
 */
@AndroidEntryPoint
class CardDamagedFragment : Hilt_CardDamagedFragment<CardDamagedView, CardDamagedPresenter>(),
    DialogHandler,
    CardDamagedView {

    /**
     * Field injection fills this before createPresenter is asked for it, so it must not be read in
     * a constructor or property initialiser.
     */
    @Inject
    lateinit var cardDamagedPresenter: CardDamagedPresenter

    private var viewBinding: LostStolenFragmentCardReplacementBinding by viewBinding()

    /**
     * Request codes are matched in onActivityResult and dialog/action IDs in
     * onDialogActionClicked, so each must stay distinct within its group or a result would be
     * routed to the wrong branch.
     */
    companion object {

        // Extra key under which the address screen returns its AddressRequest; onActivityResult
        // reads it back with this exact name.
        const val NEW_ADDRESS = "newAddress"
        const val UPDATE_CARD_ADDRESS = "updateCardAddress"
        const val ADDRESS_REQUEST_CODE = 4097
        const val BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE = 4098
        const val STEP_UP_REQUEST_CODE = 4099
        const val CALL_US_DIALOG_ID = 8196
        const val OVERSEAS_ADDRESS_DIALOG_ID = 8193
        const val OVERSEAS_ADDRESS_OK_ACTION_ID = 8194
        const val OVERSEAS_ADDRESS_REPLACE_ACTION_ID = 8195
        const val CALL_US_AUSTRALIAN_OK_ACTION_ID = 8199
        const val CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID = 8200
        const val CALL_US_OVERSEAS_OK_ACTION_ID = 8197
        const val CALL_US_OVERSEAS_CANCEL_DIALOG_ID = 8198
        // Argument key shared by newInstance and onCreate; renaming one side makes onCreate's
        // requireNotNull throw.
        const val CARD = "card"

        // The "entryPoint" literal here must match the key read in entryPoint(), otherwise every
        // result screen falls back to WALLET.
        fun newInstance(card: Card, entryPoint: EntryPoint): CardDamagedFragment {
            val fragment = CardDamagedFragment()
            val args = Bundle()
            args.putParcelable(CARD, card)
            args.putSerializable("entryPoint", entryPoint)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the injected instance as the base class's presenter, which every presenter call in
     * this fragment goes through.
     */
    override fun createPresenter() = cardDamagedPresenter

    /**
     * Runs after onCreate, so presenter.card is already set when these three presenter calls
     * start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewVisible()
        presenter.getCardDetail()
        presenter.getConfirmCopyFromAEM()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely, leaving the screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS_REQUEST_CODE -> {
                    // A missing intent or missing NEW_ADDRESS extra gives null, and the update is
                    // then skipped silently.
                    val address = data?.let {
                        IntentCompat.getParcelableExtra(it, NEW_ADDRESS, AddressRequest::class.java)
                    }
                    address?.let { a -> presenter.onAddressUpdated(a) }
                }
                // Both step-up paths end the same way: once the user passes the check, the
                // replacement request is retried through onDamagedCardClick.
                BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE,
                STEP_UP_REQUEST_CODE -> presenter.onDamagedCardClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalStateException when arguments exist but lack a card; with
        // no arguments at all, presenter.card is left unset.
        arguments?.let {
            presenter.card = requireNotNull(BundleCompat.getParcelable(it, CARD, Card::class.java))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View {
        viewBinding = LostStolenFragmentCardReplacementBinding.inflate(inflater, parent, false)
        return viewBinding.root
    }

    /**
     * Wires up the address actions only in the primary-holder layout; isOverseasAddress is not
     * read here.
     */
    override fun showConfirmAddressViewForPrimaryCardHolder(mailingAddress: MailingAddress, isOverseasAddress:Boolean) {
        viewBinding?.apply {
            confirmAddressText.text = mailingAddress?.getFormatedMailingAddress()

            com.appdynamics.eumagent.runtime.c.C(updateAddressCard) {
                presenter.onUpdateAddressClicked()
            }

            com.appdynamics.eumagent.runtime.c.C(confirmAddressButton) {
               // A biometric step-up is required only for fingerprint logins that have a mail
               // address set; its result re-enters through onActivityResult. Every other case
               // submits the replacement straight away.
               if (uiAppComponent.authTools.isFingerprintLogin() && presenter.mailAddress != null) {
                    startActivityForResult(uiAppComponent.stepUpNav.createBiometricStepUpIntent(),BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE)
                } else {
                    presenter.onDamagedCardClick()
                }
            }
        }
    }

    /**
     * Secondary holders get only the address text and a changed subtitle; no update or confirm
     * actions are attached in this path.
     */
    override fun showConfirmAddressViewForSecondaryCardHolder(mailingAddress: MailingAddress) {
        viewBinding?.apply {
            confirmAddressText.text = mailingAddress?.getFormatedMailingAddress()
            confirmAddressTextSubtitle.visibility = View.GONE
            confirmAddressSubTitle.text =
                getString(CardSettingsResources.string.card_settings_replace_card_address_blurb_ach)
        }
    }



    override fun updateAddressText(addressText: String) {
        viewBinding?.apply {
            confirmAddressText.text = addressText
        }
    }

    override fun showAddressInfoTitle() {
        viewBinding?.apply {
            confirmAddressTitle.setText(CardSettingsResources.string.card_settings_replace_card_address_title)
        }
    }

    /**
     * requireNotNull throws if the confirm copy has not loaded. A null card falls back to the
     * presenter's card.
     */
    override fun showDigitalCardResultView(
        tokensStatus: TokenStatusResponse,
        replaceCardConfirmCopy: ReplaceCardConfirmCopy?,
        card: Card?
    ) {
        val tokenizedCardResultFragment = TokenisedCardUpdateResultFragment.newInstance(
            tokensStatus, requireNotNull(replaceCardConfirmCopy), CardSettingsChangeFlow.DAMAGE, card ?: presenter.card, entryPoint = entryPoint()
        )
        changeContentFragment(tokenizedCardResultFragment)
    }

    /**
     * Pops this fragment's back-stack entry before swapping content, so Back from the result
     * screen does not return to the completed form.
     */
    override fun showLegacyReplaceCardSuccessfulView() {
        popupCurrentFragment()
        changeContentFragment(
            StaticCardUpdateResultFragment.newInstance(presenter.card,
                CardReplaceResultType.REPLACE_CARD_SUCCESS, CardSettingsChangeFlow.DAMAGE, entryPoint = entryPoint())
        )
    }

    /**
     * Uses the same pop-then-replace order as the legacy success view; the failure and blocked
     * views below replace without popping, so Back can still reach this screen.
     */
    override fun showLostDamagedResultView(lostDamagedContent: LostDamagedContent, lostDamagedType: LostDamagedType) {
        popupCurrentFragment()
        changeContentFragment(CardLostDamagedResultFragment.newInstance(lostDamagedContent, lostDamagedType, entryPoint()))
    }

    override fun showReplacementsMaxedOutView() {
        changeContentFragment(
            StaticCardUpdateResultFragment.newInstance(
                presenter.card, 
                CardReplaceResultType.REPLACEMENT_MAXED, 
                CardSettingsChangeFlow.DAMAGE, entryPoint = entryPoint())
        )
    }

    override fun showReplaceCardFailureView() {
        changeContentFragment(
            StaticCardUpdateResultFragment.newInstance(
                presenter.card,
                CardReplaceResultType.GENERIC_ERROR,
                CardSettingsChangeFlow.DAMAGE,
                entryPoint = entryPoint()
            )
        )
    }

    override fun showEmptyAddress() {
        changeContentFragment(
            StaticCardUpdateResultFragment.newInstance(
                presenter.card, 
                CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS, 
                CardSettingsChangeFlow.DAMAGE, 
                entryPoint = entryPoint()
            )
        )
    }

    override fun showReplacementInMigrationView() {
        changeContentFragment(
            StaticCardUpdateResultFragment.newInstance(
                presenter.card, 
                CardReplaceResultType.REPLACEMENT_MIGRATION, 
                CardSettingsChangeFlow.DAMAGE, 
                entryPoint = entryPoint())
        )
    }

    /**
     * The UPDATE_CARD_ADDRESS extra is added to the intent the address navigator returns. The
     * chosen address comes back under ADDRESS_REQUEST_CODE.
     */
    override fun showNewAddressInputView() {
        startActivityForResult(uiAppComponent.addressChangeNav.changeAddressIntent().also {
            it.putExtra(UPDATE_CARD_ADDRESS, "")
        }, ADDRESS_REQUEST_CODE)
    }

    /**
     * A Netcode step-up whose success re-runs onDamagedCardClick through STEP_UP_REQUEST_CODE.
     */
    override fun showUnsafeActionDetectedView() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), STEP_UP_REQUEST_CODE)
    }

    // Replaces the content of the replace card fragment container with the given fragment
    private fun changeContentFragment(fragment: Fragment) {
        // commit() is asynchronous, so the new fragment is not in place until the transaction
        // executes; it is not added to the back stack.
        parentFragmentManager.beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .commit()
    }

    // Entry point passed in the arguments, defaulting to the wallet journey
    private fun entryPoint() =
        arguments?.let {
            // API 33 has the typed getSerializable; older versions need the unchecked cast. A
            // missing bundle, or a missing or null value, yields EntryPoint.WALLET, which only
            // happens for instances built without newInstance.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("entryPoint", EntryPoint::class.java)
            } else {
                it.getSerializable("entryPoint") as EntryPoint?
            }
        } ?: EntryPoint.WALLET


    private fun popupCurrentFragment() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the entry named after this
        // class together with every entry above it. If no such entry exists, nothing is popped.
        parentFragmentManager.popBackStack(CardDamagedFragment::class.java.name, 1)
    }

    /**
     * Chooses between two disclaimer strings and makes the text visible, since the layout may
     * start with it hidden.
     */
    override fun showAdditionalCardholderDisclaimer(hasAdditionalCardHolder: Boolean) {
        viewBinding?.apply {
            val disclaimerTextResource = if (hasAdditionalCardHolder) {
                CardSettingsResources.string.card_settings_replace_card_address_disclaimer_pch_with_ach
            } else {
                CardSettingsResources.string.card_settings_replace_card_address_disclaimer_pch
            }
            confirmAddressDisclaimerText.visibility = View.VISIBLE
            confirmAddressDisclaimerText.text = getString(disclaimerTextResource)
        }
    }

    /**
     * This and the overseas variant share CALL_US_DIALOG_ID. Only the action IDs tell them apart,
     * and that decides which number is dialled.
     */
    override fun updateDomesticAddressNotAvailable() {
        val title = getString(CardSettingsResources.string.card_settings_update_address_call_us_title)
        val message = getString(CardSettingsResources.string.card_settings_update_address_call_us_message_domestic)

        DialogActions.newInstance(
            CALL_US_DIALOG_ID, null, title, title, message, message, 0,
            arrayListOf(
                DialogAction(CALL_US_AUSTRALIAN_OK_ACTION_ID, label = getString(BaseResources.string.btn_call),
                    actionType = DialogAction.ActionType.NONE),
                DialogAction(CALL_US_AUSTRALIAN_CANCEL_DIALOG_ID, label = getString(BaseResources.string.btn_cancel),
                    actionType = DialogAction.ActionType.CANCEL)
            )
        ).show(this)
    }

    override fun updateOverseasAddressNotAvailable() {
        val title = getString(CardSettingsResources.string.card_settings_update_address_call_us_title)
        val message = getString(CardSettingsResources.string.card_settings_update_address_call_us_message_overseas)

        DialogActions.newInstance(
            CALL_US_DIALOG_ID, null, title, title, message, message, 0,
            arrayListOf(
                DialogAction(CALL_US_OVERSEAS_OK_ACTION_ID, label = getString(BaseResources.string.btn_call),
                    actionType = DialogAction.ActionType.NONE),
                DialogAction(CALL_US_OVERSEAS_CANCEL_DIALOG_ID, label = getString(BaseResources.string.btn_cancel),
                    actionType = DialogAction.ActionType.CANCEL)
            )
        ).show(this)
    }

    /**
     * The second action carries the "replace" ID but a cancel label and CANCEL type. Any action
     * other than OK reports false to the presenter.
     */
    override fun showOverseasAddressFeeDialog() {
        val okAction = DialogAction(OVERSEAS_ADDRESS_OK_ACTION_ID, label = getString(BaseResources.string.btn_okay),
            actionType = DialogAction.ActionType.NONE)
        val replaceAction = DialogAction(OVERSEAS_ADDRESS_REPLACE_ACTION_ID, label = getString(BaseResources.string.btn_cancel),
            actionType = DialogAction.ActionType.CANCEL)
        val title = getString(CardSettingsResources.string.card_settings_update_address_overseas_title)
        val message = getString(CardSettingsResources.string.card_settings_update_address_overseas_message)

        DialogActions.newInstance(
            OVERSEAS_ADDRESS_DIALOG_ID, null, title, title, message, null,
            R.drawable.pictogram_cards64, arrayListOf(
                okAction,
                replaceAction
            )
        ).show(this)
    }

    /**
     * For the overseas-fee dialog, OK reports true and every other action reports false. In the
     * call-us dialog only the two OK actions dial; cancel IDs and unknown dialogs fall through
     * with no effect.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when(dialogId) {
            OVERSEAS_ADDRESS_DIALOG_ID -> {
                if(actionId  == OVERSEAS_ADDRESS_OK_ACTION_ID) {
                    presenter.overseasAddressFeeDialogClicked(true)
                } else {
                    presenter.overseasAddressFeeDialogClicked(false)
                }
            }
            CALL_US_DIALOG_ID -> {
                when(actionId) {
                    // The domestic number comes from the base resources, while the overseas number
                    // comes from card-settings resources.
                    CALL_US_AUSTRALIAN_OK_ACTION_ID -> this.dialNumber(BaseResources.string.call_number)
                    CALL_US_OVERSEAS_OK_ACTION_ID -> this.dialNumber(CardSettingsResources.string.call_number_overseas)
                }
            }
        }
    }

}
