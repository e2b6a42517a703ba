/*
 * Runs one card flow: replacing a damaged card, or cancelling a lost or stolen one, chosen by the
 * arguments set in newInstance. onCreate reads those arguments and registers observers on
 * ReplaceCardViewModel. onActivityCreated then asks for the card details, and each observer sends
 * its response to a show... method that picks the next screen or dialog. Confirming the address
 * may first update it, and may require a biometric or netcode step-up. Step-up, biometric and
 * address-change results come back through onActivityResult, keyed by the request codes in the
 * companion. Every final outcome replaces this fragment with CardReplacementResultFragment in
 * fragment_container.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.CardAddressUpdateResponse
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.CardSettingsResult
import com.fenletra.helix.services.cardsettings.ReplaceDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.helix.services.cardsettings.ValidationCode
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.dialogs.ErrorDialog
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.navigation.AddressChangeNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.legacycardsettings.R.id
import com.fenletra.netbank.ui.legacycardsettings.R.string
import com.fenletra.netbank.ui.legacycardsettings.analytics.CardsAnalyticsTags
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentCardReplacementBinding
import com.fenletra.netbank.ui.legacycardsettings.loststolen.data.ReplaceCardViewModel
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.UiAuthTools
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fields address, isOverseasAddress and fullScreenProgressDialog are shared state across
 * callbacks. They carry a choice made on one screen, such as a picked address, into later dialogs
 * and activity results.
 */
@AndroidEntryPoint
class CardReplacementFragment : Hilt_CardReplacementFragment() {

    /**
     * The request codes tell apart the results that reach onActivityResult. The string keys name
     * the argument and intent extras.
     */
    companion object {

        /**
         * After a RESULT_OK, this code retries the pending replace or cancel call that was
         * answered with isUnsafeActionDetected.
         */
        const val STEP_UP_REQUEST_CODE = 4098

        /**
         * onActivityResult sends a RESULT_OK under this code to onTapUpdateAddress.
         */
        const val BIOMETRIC_STEP_UP_REQUEST_CODE = 1002

        /**
         * Used when the user is not yet stepped up and confirms an address. A RESULT_OK continues
         * into onTapConfirmAddress.
         */
        const val STEP_UP_FOR_ADDRESS_REQUEST_CODE = 4100

        /**
         * Used for biometric step-up when the user logs in with a fingerprint and a new address
         * has been picked. A RESULT_OK continues into onTapConfirmAddress.
         */
        const val BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE = 4099

        /**
         * Result code of the change-address screen. onNewAddress reads the NEW_ADDRESS extra from
         * it.
         */
        const val ADDRESS_REQUEST_CODE = 4097

        const val CARD = "card"

        const val CARD_ACCOUNT = "account"

        /**
         * Argument key for the flow switch: true selects cancel (lost or stolen), and false
         * selects replace (damaged).
         */
        const val CANCEL_CARD = "cancelCard"

        /**
         * Extra put on the change-address intent. The value is an empty string.
         */
        const val UPDATE_CARD_ADDRESS = "updateCardAddress"

        const val NEW_ADDRESS = "newAddress"

        /**
         * showAddressUpdateResult checks for either of these error codes. Either one shows the
         * call-us dialog instead of the generic error dialog.
         */
        const val ADDRESS_TIME_ERROR = "MAU-B001"

        const val ADDRESS_GENERIC_ERROR = "MAU-E001"

        /**
         * onResume changes the action bar background only when the font scale is strictly above
         * this value.
         */
        const val FONT_SCALE_THRESHOLD = 1f

        /**
         * Passed as the action to CardReplacementResultFragment, together with success and
         * no-valid-address results.
         */
        const val ACTION_REPLACE = "replace"

        const val ACTION_CANCEL = "cancel"

        /**
         * Creates replacement fragment instance
         *
         * @param card card, not nullable
         * @param isCancelCard is it the cancel card flow
         * @param account [Account] object, nullable
         */
        fun newInstance(card: Card, isCancelCard: Boolean, account: Account?): Fragment {
            // All three values go into the fragment's arguments. onCreate needs the card to be
            // present, while the account may be null.
            val fragment = CardReplacementFragment()
            fragment.arguments = Bundle(1).apply {
                putSerializable(CARD, card)
                putBoolean(CANCEL_CARD, isCancelCard)
                putParcelable(CARD_ACCOUNT, account)
            }
            return fragment
        }
    }

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var addressChangeNav: AddressChangeNav

    @Inject
    lateinit var authTools: UiAuthTools

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set only in onCreate from the arguments. A fragment created without arguments leaves it
     * uninitialized, and the next line of onCreate would then fail.
     */
    private lateinit var card: Card

    private lateinit var viewModel: ReplaceCardViewModel

    private var viewBinding: FragmentCardReplacementBinding by viewBinding()

    /**
     * Holds the address picked on the change-address screen. Null means the existing mailing
     * address is kept, and a confirm skips the address update.
     */
    private var address: AddressRequest? = null

    private var isCancelCard = false

    /**
     * Set from the mailingAddress in the lost or damaged details response. It decides three
     * things: whether the fee dialog appears, whether address editing is blocked, and which
     * call-us texts are used.
     */
    private var isOverseasAddress = false

    /**
     * Only the most recent spinner is kept. hideProgressIndicator dismisses just this one, so
     * callers hide before showing a new spinner.
     */
    private var fullScreenProgressDialog: CommonDialog? = null

    /**
     * The value is fixed on first read. Reads come from the analytics and result methods, all of
     * which run after onCreate has set isCancelCard.
     */
    private val typeTag by lazy {
        if (isCancelCard) {
            "cancelcard"
        } else {
            "replacecard"
        }
    }

    /**
     * Read again from the arguments on each access, so it is never cached. It is null when no
     * account was passed.
     */
    private val account: Account?
        get() = arguments?.let { BundleCompat.getParcelable(it, CARD_ACCOUNT, Account::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes newInstance stored a Card under CARD.
            card = it.getSerializable(CARD) as Card // it's not nullable
            isCancelCard = it.getBoolean(CANCEL_CARD, false)
        }

        // The view model is scoped to this fragment. The card is copied into it before any request
        // runs.
        viewModel = ViewModelProvider(this).get(ReplaceCardViewModel::class.java)
        viewModel.card = card
        // The observers are registered here, before onActivityCreated starts the detail requests.
        // Each response therefore has a handler when it arrives.
        updateUi()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCardReplacementBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Casts the activity to AppCompatActivity, so the host must be one. With the default scale
        // of 1.0 nothing changes.
        if (resources.configuration.fontScale > FONT_SCALE_THRESHOLD) {
            (activity as AppCompatActivity).supportActionBar
                    ?.setBackgroundDrawable(
                            ColorDrawable(
                                    resources.getColor(R.color.background, null)
                            )
                    )
        }
    }

    private fun showProgressIndicator(message: String) {
        // Replaces the field without dismissing an earlier dialog. Callers that may already have a
        // spinner up call hideProgressIndicator first.
        fullScreenProgressDialog = DialogUtils.showFullScreenProgressSpinner(
                activity,
                message
        )
    }

    private fun hideProgressIndicator() {
        fullScreenProgressDialog?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // start processes
        val spinnerMessage = getString(string.card_settings_retrieving_card_detail_spinner_message)
        // The spinner stays up until showLostCardDetails or showDamagedCardDetails hides it.
        showProgressIndicator(spinnerMessage)

        // Each branch starts the matching request by card hash. It also records the change flow on
        // the view model for the later calls.
        if (isCancelCard) {
            viewModel.getLostCardDetails(card.cardNumberHash)
            viewModel.changeFlow = CardSettingsChangeFlow.LOSTORSTOLEN
        } else {
            viewModel.getDamagedCardDetails(card.cardNumberHash)
            viewModel.changeFlow = CardSettingsChangeFlow.DAMAGE
        }
        viewModel.getConfirmCopy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled step-up leaves the screen as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                STEP_UP_REQUEST_CODE -> {
                    if (isCancelCard) {
                        cancelLostCard()
                    } else {
                        replaceDamagedCard()
                    }
                }
                // Reopens the address edit check, including the Amex and overseas call-us paths.
                BIOMETRIC_STEP_UP_REQUEST_CODE -> onTapUpdateAddress()

                ADDRESS_REQUEST_CODE -> onNewAddress(data)

                // Both address step-up codes resume at the same point, just after a successful
                // step-up.
                BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE -> onTapConfirmAddress()

                STEP_UP_FOR_ADDRESS_REQUEST_CODE -> onTapConfirmAddress()
            }
        }
    }

    private fun onNewAddress(data: Intent?) {
        trackInteraction(
                "confirmation",
                "edit-card-address-predictive-selected"
        )

        // Without data or the NEW_ADDRESS extra, the address becomes null. A later confirm then
        // skips the address update and goes straight to replace or cancel.
        address = data?.let {
            IntentCompat.getParcelableExtra(
                    it,
                    NEW_ADDRESS,
                    AddressRequest::class.java
            )
        }
        viewBinding.confirmAddressText.setText(address.toString())
    }

    private fun showLostCardDetails(response: RetrieveLostCardResponse) {
        hideProgressIndicator()
        val mailingAddress = response.mailingAddress
        // A null mailing address counts as not overseas. It also ends the flow just below.
        isOverseasAddress = mailingAddress?.isOverseasAddress() ?: false
        // A missing address opens the no-valid-address result and ends this flow.
        if (mailingAddress == null) {
            showNoValidAddressError(ACTION_CANCEL)
            return
        }

        // When lost or stolen cancellation is not available, the flow ends in an error dialog
        // instead of the confirm view.
        if (response.isLostAndStolenAvailable) {
            viewBinding.confirmAddressTitle.setText(
                    string.card_settings_cancel_card_address_title
            )
            showConfirmAddressView(mailingAddress)
        } else {
            val errorMsg = getString(string.card_cancelled_failed_10to6)
            showErrorDialog(errorMsg)
        }
    }

    private fun showDamagedCardDetails(response: RetrieveDamagedCardResponse) {
        hideProgressIndicator()

        // response
        val validationCode = response.validationCode
        val mailingAddress = response.mailingAddress
        // The local address below hides the field of the same name. It is only the formatted text
        // used for the empty check.
        isOverseasAddress = mailingAddress?.isOverseasAddress() ?: false

        val address = mailingAddress?.formatedMailingAddress
        // Both null and empty formatted text lead to the no-valid-address result. For example, a
        // response with no mailingAddress gives null here.
        if (address.isNullOrEmpty()) {
            showNoValidAddressError(ACTION_REPLACE)
            return
        }

        // validation code
        when (validationCode) {

            // Only the empty validation code goes on to the confirm view. The other two codes
            // shown end in a result screen.
            ValidationCode.MAX_REPLACEMENTS_REACHED -> showReplacementsMaxedOutView()

            ValidationCode.CARD_IN_MIGRATION -> showReplacementInMigrationView()

            ValidationCode.EMPTY ->
                // show confirmation view
                showConfirmAddressView(mailingAddress)
        }
    }

    private fun showReplacementInMigrationView() {
        showResultView(CardSettingsResult.REPLACEMENT_MIGRATION, "")
    }

    private fun showReplacementsMaxedOutView() {
        showResultView(CardSettingsResult.REPLACEMENT_MAXED, "")
    }

    private fun showNoValidAddressError(action: String) {
        showResultView(CardSettingsResult.NO_VALID_ADDRESS, action)
    }

    private fun showConfirmAddressView(mailingAddress: MailingAddress?) {
        // Secondary cardholders see the address with a different blurb. Their branch attaches no
        // tap handlers, while the primary branch wires edit and confirm.
        if (card.isSecondaryCreditCardHolder) {
            showConfirmAddressViewForSecondaryCardHolder(mailingAddress)
        } else {
            showConfirmAddressViewForPrimaryCardHolder(mailingAddress)
        }
    }

    private fun showConfirmAddressViewForSecondaryCardHolder(mailingAddress: MailingAddress?) {
        viewBinding.confirmAddressText.setText(mailingAddress?.formatedMailingAddress)
        viewBinding.confirmAddressTextSubtitle.visibility = View.GONE
        viewBinding.confirmAddressSubTitle.text = getString(
                string.card_settings_replace_card_address_blurb_ach
        )
    }

    private fun showConfirmAddressViewForPrimaryCardHolder(mailingAddress: MailingAddress?) {
        // The page is tracked only for primary cardholders, because only this path shows the
        // interactive confirm screen.
        trackPageName("confirmation")

        viewBinding.confirmAddressText.setText(mailingAddress?.formatedMailingAddress)
        // Tapping the address card opens editing, or the call-us dialog for Amex or overseas
        // cards. The button starts the confirm sequence.
        viewBinding.confirmAddressCard.setOnClickListener { onTapUpdateAddress() }
        viewBinding.confirmAddressButton.setOnClickListener { onTapConfirm() }
        showDisclaimer()
    }

    private fun onTapConfirm() {
        // Overseas addresses get the fee dialog first. Its OK button goes directly to
        // onTapConfirmAddress. Domestic addresses go through the step-up check.
        if (isOverseasAddress) {
            showOverseasAddressFeeDialog()
        } else {
            onTapConfirmAddressCheckForStepUp()
        }
    }

    private fun showOverseasAddressFeeDialog() {
        trackPageName("card-address-overseas-fee")
        DialogUtils.showTwoButtonWithLargeIcon(
                this,
                getString(string.card_settings_update_address_overseas_title),
                getString(string.card_settings_update_address_overseas_message),
                R.drawable.pictogram_cards64, R.string.honeycomb_cta_ok, BaseR.string.btn_cancel,
                { dialog: DialogInterface, which: Int ->
                    when (which) {
                        // OK continues the confirm sequence and then records the tap. Cancel only
                        // dismisses the dialog, so the user stays on the confirm view.
                        DialogInterface.BUTTON_POSITIVE -> {
                            onTapConfirmAddress()
                            trackInteraction(
                                    "card-address-overseas-fee",
                                    "ok"
                            )
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                            trackInteraction(
                                    "card-address-overseas-fee",
                                    "cancel"
                            )
                        }
                    }
                }, null
        )
    }

    private fun onTapConfirmAddressCheckForStepUp() {
        // Biometric step-up is used only for fingerprint logins that have picked a new address.
        // Otherwise a netcode step-up runs when the user is not stepped up, and a stepped-up user
        // continues at once.
        if (authTools.isFingerprintLogin() && address != null) {
            startActivityForResult(
                    stepUpNav.createBiometricStepUpIntent(),
                    BIOMETRIC_STEP_UP_FOR_ADDRESS_REQUEST_CODE
            )
        } else {
            if (!authTools.userIsSteppedUp()) {
                startActivityForResult(
                        stepUpNav.createNetcodeStepUpIntent(),
                        STEP_UP_FOR_ADDRESS_REQUEST_CODE
                )
            } else {
                onTapConfirmAddress()
            }
        }
    }

    /* In the cancel card flow it asks for confirmation first.
    * Otherwise it calls updateAddress() if a new address was picked, else replaceDamagedCard()
    */
    private fun onTapConfirmAddress() {
        trackInteraction(
                "confirmation",
                "confirm-card-address"
        )
        // Cancel needs the confirm-cancel dialogs before any request is sent. Replace acts at
        // once, updating the address first when one was picked.
        if (isCancelCard) {
            showConfirmCancelCard()
        } else {
            if (address != null) {
                updateAddress()
            } else {
                replaceDamagedCard()
            }
        }
    }

    private fun onTapUpdateAddress() {
        // Change address for amex card is not supported.
        if (card.isAmexCard || isOverseasAddress) {
            if (card.isAmexCard) {
                trackPageName(
                        "unable-to-update"
                )
            } else {
                trackPageName(
                        "card-address-overseas"
                )
            }
            showCallUsDialog()
            return
        }
        trackInteraction(
                "confirmation",
                "edit-card-address"
        )
        // Navigate to change address screen
        val intent: Intent = addressChangeNav.changeAddressIntent()
        // The result comes back under ADDRESS_REQUEST_CODE and is read by onNewAddress.
        intent.putExtra(UPDATE_CARD_ADDRESS, "")
        // Navigate with activity for result as we need to retrieve new address
        startActivityForResult(intent, ADDRESS_REQUEST_CODE)
    }

    private fun showConfirmCancelCard() {
        // Single cardholders go straight to the final confirmation. Other cards first see the
        // additional-cardholder notice.
        if (card.isSingleCardHolder) {
            // Show confirm cancel dialog directly.
            showConfirmCancelDialog()
        } else {
            // Show additional cardholder cancel dialog.
            showCancelCardAdditionalCardholderDialog()
        }
    }

    private fun showCancelCardAdditionalCardholderDialog() {
        // The notice text depends on whether this is the primary holder. Any card that is not
        // primary gets the secondary text.
        val dialogMessage = if (card.isPrimaryCreditCardHolder) {
            getString(string.card_settings_additional_cardholder_information_pch)
        } else {
            // secondary_credit_card_holder
            getString(string.card_settings_additional_cardholder_information_sch)
        }
        DialogUtils.showTwoButtonWithLargeIcon(
                this,
                dialogMessage,
                null,
                R.drawable.icon_message_alert64,
                R.string.honeycomb_cta_i_understand,
                BaseR.string.btn_cancel,
                { dialog: DialogInterface, which: Int ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            trackInteraction(
                                    "confirmation",
                                    "confirm"
                            )
                            // Secondary holders get one more notice before the final confirmation,
                            // so cancelling takes three dialogs in total. Primary holders go
                            // straight to it.
                            if (card.isSecondaryCreditCardHolder) {
                                showSendsToPrimaryCardholderDialog()
                            } else {
                                showConfirmCancelDialog()
                            }
                        }

                        DialogInterface.BUTTON_NEGATIVE -> {
                            trackInteraction(
                                    "confirmation",
                                    "back"
                            )
                            dialog.dismiss()
                        }
                    }
                },
                null
        )
    }

    // Sends to primary cardholder
    private fun showSendsToPrimaryCardholderDialog() {
        DialogUtils.showTwoButtonWithLargeIcon(
                this,
                getString(string.cancel_card_dialog_send_to_pch),
                null,
                R.drawable.icon_message_alert64,
                R.string.honeycomb_cta_i_understand, BaseR.string.btn_cancel,
                { dialog: DialogInterface, which: Int ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            showConfirmCancelDialog()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                        }
                    }
                },
                null
        )
    }

    // Show confirm cancel card dialog
    private fun showConfirmCancelDialog() {
        // Yes leads to cancelCard. No only tracks the tap and hides any spinner.
        DialogUtils.showTwoButtonDialog(
                activity,
                getString(string.cancel_card_dialog_want_to_cancel_card_title),
                null,
                BaseR.string.btn_yes, BaseR.string.btn_cancel,
                { dialog: DialogInterface, which: Int ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            trackInteraction(
                                    "confirmation",
                                    "final-confirmation-yes"
                            )
                            cancelCard()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            trackInteraction(
                                    "confirmation",
                                    "final-confirmation-no"
                            )
                            hideProgressIndicator()
                        }
                    }
                },
                null
        )
    }

    private fun cancelCard() {
        hideProgressIndicator()
        // With a picked address, the update runs first. showAddressUpdateResult then calls
        // cancelLostCard when the update succeeds.
        if (address != null) {
            updateAddress()
        } else {
            cancelLostCard()
        }
    }

    private fun updateAddress() {
        val spinnerMessage = getString(
                string.card_settings_address_update_spinner_message
        )
        showProgressIndicator(spinnerMessage)
        // The response arrives through the updateAddress observer, which hands it to
        // showAddressUpdateResult.
        viewModel.updateCardAddress(card, address)
    }

    private fun updateUi() {
        // The details and address-update observers skip null values. The replace and cancel
        // observers below pass null on, and their result methods turn null into GENERIC_ERROR.
        viewModel.damagedCard.observe(
                this,
                { response ->
                    response?.let {
                        // it's not null
                        showDamagedCardDetails(it)
                    }
                }
        )

        viewModel.lostCard.observe(
                this,
                { response ->
                    response?.let {
                        // it's not null
                        showLostCardDetails(it)
                    }
                }
        )

        viewModel.updateAddress.observe(
                this,
                { response ->
                    response?.let {
                        // it's not null
                        showAddressUpdateResult(it)
                    }
                }
        )

        viewModel.replaceCard.observe(
                this,
                {
                    showReplaceCardResult(it)
                }
        )

        viewModel.cancelCard.observe(
                this,
                {
                    showCancelCardResult(it)
                }
        )

        // When this flag is true, the last replace or cancel value is shown again, even if that
        // value is null, which leads to the generic error result.
        viewModel.replaceCardError.observe(this,
                {
                    if (it) {
                        tokenSatusUnknown()
                    }
                }
        )
    }

    private fun tokenSatusUnknown() {
        // Show the latest result of the current flow, either cancel card or replace card
        if (isCancelCard) {
            // Only the stored value of the active flow is read, so the other flow's LiveData is
            // ignored here.
            showCancelCardResult(viewModel.cancelCard.value)
        } else {
            showReplaceCardResult(viewModel.replaceCard.value)
        }
    }

    private fun showResultView(cardSettingsResult: CardSettingsResult, action: String) {
        // Bundles the outcome with the state shared by this fragment: the overseas flag, the card,
        // typeTag and the account.
        val fragment = CardReplacementResultFragment.newInstance(
                cardSettingsResult,
                action,
                isOverseasAddress,
                card,
                typeTag,
                account
        )
        // If the fragment is no longer attached to an activity, nothing is shown.
        activity?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager.beginTransaction().replace(
                    com.fenletra.netbank.ui.legacycardsettings.R.id.fragment_container,
                    fragment
            ).commit()
        }
    }

    private fun showAddressUpdateResult(response: CardAddressUpdateResponse) {
        when {
            // Comparing with true treats a null isAddressUpdated as not updated. On success the
            // spinner stays up while the next request shows its own spinner.
            response.isAddressUpdated == true -> {
                trackInteraction("confirmation",
                        "card-address-update-success")
                // check further process as per flow (i.e cancel card or order new card)
                if (isCancelCard) {
                    cancelLostCard()
                } else {
                    replaceDamagedCard()
                }
            }

            (response.errorCode != null &&
                    response.errorCode == ADDRESS_TIME_ERROR) ||
                    response.errorCode == ADDRESS_GENERIC_ERROR -> {
                // This branch is taken only when errorCode equals ADDRESS_TIME_ERROR or
                // ADDRESS_GENERIC_ERROR. A null or other code falls to the generic error dialog.
                hideProgressIndicator()
                trackInteraction("confirmation",
                        "card-address-update-fail")

                trackPageName("downtime")
                showCallUsDialog()
            }
            else -> {
                trackInteraction(
                        "confirmation",
                        "card-address-update-fail"
                )

                hideProgressIndicator()
                // show general error in Dialog
                showErrorDialog(getString(BaseR.string.failed_server_response))
            }
        }
    }

    private fun replaceDamagedCard() {
        // Hiding first dismisses any spinner left from updateAddress or the details call before a
        // new one takes the field.
        hideProgressIndicator()
        val spinnerMessage = getString(string.card_settings_replace_card_spinner_message)
        showProgressIndicator(spinnerMessage)
        viewModel.replaceDamagedCard(card.cardNumberHash)
    }

    private fun showReplaceCardResult(response: ReplaceDamagedCardResponse?) {
        hideProgressIndicator()
        // The up button is turned off before any outcome. This includes the step-up path below.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // check if step-up is needed
        if (response != null &&
                response.isUnsafeActionDetected
        ) {
            // The step-up is started and no result view is shown; a RESULT_OK then retries
            // replaceDamagedCard() under STEP_UP_REQUEST_CODE.
            startActivityForResult(
                    stepUpNav.createNetcodeStepUpIntent(), STEP_UP_REQUEST_CODE
            )
            return
        }

        // show success screen
        if (response != null &&
                response.replaceDamagedCardSuccess
        ) {
            // A null response or a false success flag ends in GENERIC_ERROR with an empty action.
            showResultView(CardSettingsResult.REPLACE_CARD, ACTION_REPLACE)
        } else {
            // General error
            showResultView(
                    CardSettingsResult.GENERIC_ERROR,
                    ""
            )
        }
    }

    private fun cancelLostCard() {
        // Hides first for the same reason as replaceDamagedCard. The request can follow an address
        // update that left its spinner up.
        hideProgressIndicator()
        val spinnerMessage = getString(string.card_settings_cancel_card_spinner_message)
        showProgressIndicator(spinnerMessage)
        viewModel.cancelLostCard(card.cardNumberHash)
    }

    private fun showCancelCardResult(response: CancelLostCardResponse?) {
        // Mirrors showReplaceCardResult but uses the cancel outcomes: unsafe action starts
        // step-up, success shows CANCEL_CARD, and anything else, null included, shows
        // GENERIC_ERROR.
        hideProgressIndicator()
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // check if step-up is needed
        if (response != null &&
                response.isUnsafeActionDetected
        ) {
            // As with replacement, only step-up is triggered here; a RESULT_OK from step-up
            // retries cancelLostCard().
            startActivityForResult(
                    stepUpNav.createNetcodeStepUpIntent(),
                    STEP_UP_REQUEST_CODE
            )
            return
        }

        // show success screen
        if (response != null &&
                response.cancelLostCardSuccess
        ) {
            showResultView(CardSettingsResult.CANCEL_CARD, ACTION_CANCEL)
        } else {
            // General error
            showResultView(
                    CardSettingsResult.GENERIC_ERROR,
                    ""
            )
        }
    }

    private fun showErrorDialog(msg: String) {
        // Hides the spinner so the error dialog is not shown over it.
        hideProgressIndicator()
        ErrorDialog.newInstance(getString(BaseR.string.friendly_error_title), msg)
                .show(activity, null)
    }

    private fun showCallUsDialog() {
        val message: Int
        val number: Int
        // The overseas flag picks both the message and the phone-number string. Overseas uses this
        // module's resources, while domestic uses the base module's number.
        if (isOverseasAddress) {
            message = string.card_settings_update_address_call_us_message_overseas
            number = string.call_number_overseas
        } else {
            message = string.card_settings_update_address_call_us_message_domestic
            number = BaseR.string.call_number
        }
        DialogUtils.showCallUsStackedDialog(
                activity, 0,
                string.card_settings_update_address_call_us_title,
                message,
                number
        )
    }

    private fun showDisclaimer() {
        // The disclaimer is shown only to primary holders of a credit card. Its text depends on
        // whether there is an additional holder. Every other card has it hidden.
        if (card.isCreditCard) {
            if (card.isPrimaryCreditCardHolder) {
                viewBinding.confirmAddressDisclaimerText.show()
                val messageId =
                        if (card.hasAdditionalCreditCardholder()) {
                            string.card_settings_replace_card_address_disclaimer_pch_with_ach
                        } else {
                            string.card_settings_replace_card_address_disclaimer_pch
                        }
                viewBinding.confirmAddressDisclaimerText.setText(getString(messageId))
                return
            }
        }
        viewBinding.confirmAddressDisclaimerText.hide()
    }

    private fun trackPageName(pageName: String) {
        // Page and interaction events share the same section and subsection. The subsection comes
        // from the card and typeTag, so cancel and replace are told apart.
        analytics.trackPage(
                TrackPageDto.Builder()
                        .section("cards-accounts")
                        .subSection(
                                CardsAnalyticsTags
                                        .getCardReplacementSubSectionTag(
                                                card.toDomainCard(),
                                                typeTag
                                        )
                        )
                        .pageName(pageName)
                        .build()
        )
    }

    private fun trackInteraction(pageName: String, interaction: String) {
        // Like trackPageName, but with an interaction name added on the same page.
        analytics.trackInteraction(
                TrackInteractionDto.Builder()
                        .section("cards-accounts")
                        .subSection(
                                CardsAnalyticsTags
                                        .getCardReplacementSubSectionTag(
                                                card.toDomainCard(),
                                                typeTag
                                        )
                        )
                        .pageName(pageName)
                        .interaction(interaction)
                        .build()
        )
    }
}
