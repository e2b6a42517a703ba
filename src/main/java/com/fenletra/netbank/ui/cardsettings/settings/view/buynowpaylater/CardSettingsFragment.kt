/*
 * Shows and manages one card's settings: the card visual, its details, copying the number,
 * changing the PIN, locking and unlocking, and drill-downs to regular payments and digital
 * wallets. onViewCreated reads either a card ID (with an optional action) or an account number
 * hash from the arguments and passes it to the presenter. From then on the presenter drives the
 * screen through the CardSettingsView methods. Lock and unlock confirmations come back through
 * DialogHandler with the card hash carried in the dialog bundle. Success pages are delegated to
 * the host activity through CardSettingsCallback, which is set only while the fragment is
 * attached.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import com.fenletra.accounts.details.ui.api.customview.CardVisualDetailsView
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.BuyNowPayLaterFragmentCardSettingsBinding
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsPresenter
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardLockResultFragment
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.declineViewCardDetailsDialog
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.scamDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val DIALOG_CONFIRM_UNLOCK = 1
private const val DIALOG_CONFIRM_LOCK = 2
private const val DIALOG_ACTION_UNLOCK = 3
private const val DIALOG_ACTION_LOCK = 4
private const val DIALOG_ACTION_CANCEL = 5
private const val DIALOG_CARD_HASH_KEY = "DialogCardHashKey"

/**
 * Selected card defined by a card ID, managed on this page
 */
@AndroidEntryPoint
class CardSettingsFragment :
    Hilt_CardSettingsFragment<CardSettingsView, CardSettingsPresenter>(),
    CardSettingsView,
    DialogHandler {
    /**
     * Returned from createPresenter, so the base class's presenter is this injected instance.
     */
    @Inject lateinit var buyNowPayLaterCardSettingsPresenter: CardSettingsPresenter

    @Inject lateinit var cardSettingsOutBound: CardSettingsOutBound

    /**
     * Set in onAttach only when the host implements the callback, and cleared in onDetach. The
     * success methods do nothing while it is null.
     */
    private var callback: CardSettingsCallback? = null
    /**
     * Cleared in onDestroyView. Every view method reaches the binding through a safe call, so
     * presenter calls that arrive after the view is gone have no effect.
     */
    private var viewBinding: BuyNowPayLaterFragmentCardSettingsBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Restores the copy tile's normal icon and label after the "copied" confirmation. It is posted
     * on the main looper because it touches views.
     */
    private val runnable = Runnable {
        viewBinding?.buyNowPayLaterCopyCard?.iconResId = R.drawable.buy_now_pay_later_copy
        viewBinding?.buyNowPayLaterCopyCard?.label =
            getString(R.string.buy_now_pay_later_settings_copy_card_number)
    }

    companion object {
        private const val CARD_ID = "cardId"
        private const val ACTION = "action"
        private const val ACCOUNT_NUMBER_HASH = "accountNumberHash"
        private const val COPY_CARD_DELAY = 5000L

        /**
         * The action travels in the arguments and is removed again in onViewCreated once it has
         * been handed to the presenter.
         */
        fun newInstance(
            cardId: Int,
            action: CardSettingsAction? = null,
        ): CardSettingsFragment = CardSettingsFragment().apply {
            val bundle = Bundle()
            bundle.putInt(CARD_ID, cardId)
            bundle.putSerializable(ACTION, action)
            arguments = bundle
        }

        fun newInstance(accountNumberHash: String): CardSettingsFragment = CardSettingsFragment().apply {
            val bundle = Bundle()
            bundle.putString(ACCOUNT_NUMBER_HASH, accountNumberHash)
            arguments = bundle
        }
    }

    override fun createPresenter(): CardSettingsPresenter = buyNowPayLaterCardSettingsPresenter

    /**
     * Called by the host after the success page closes. It sends a focus accessibility event to
     * whichever lock switch is visible, so focus lands on the control the user just changed.
     */
    fun onReturnFromCardSettingsSuccessFragment() {
        viewBinding?.also {
            if (it.buyNowPayLaterLockCardSwitchLocked.isVisible) {
                it.buyNowPayLaterLockCardSwitchLocked.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            } else {
                it.buyNowPayLaterLockCardSwitchUnlocked.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BuyNowPayLaterFragmentCardSettingsBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because the binding was assigned on the line
        // before.
        return viewBinding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Click listeners and accessibility are set up before the presenter starts, so the
        // presenter's first view calls find tiles that are already wired.
        super.onViewCreated(view, savedInstanceState)
        setupRegularPaymentsDrillDownTile()
        setupDigitalWalletsDrilldownTile()
        setupCopyCardDrillDownTile()
        setupChangePinDrillDownTile()
        setupAccessibility()
        presenter.initSecureWindow()
        // Bundle.getInt returns 0 for a missing key, so a hash-only fragment reads cardId 0 and
        // falls through to the hash branch. The value is null only when there are no arguments at
        // all.
        val cardId: Int? = arguments?.getInt(CARD_ID)
        val action: CardSettingsAction? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ACTION, CardSettingsAction::class.java)
            } else {
                // Pre-API-33 path uses the untyped getSerializable and casts the result.
                args.getSerializable(ACTION) as CardSettingsAction?
            }
        }
        val accountNumberHash: String? = arguments?.getString(ACCOUNT_NUMBER_HASH)
        if (cardId != null && cardId > 0) {
            presenter.onViewCreate(cardId, action)
        } else if (accountNumberHash != null) {
            presenter.onViewCreate(accountNumberHash)
        } else {
            // With no usable identifier, the error dialog is shown with closePage true, so its
            // callback finishes the host activity.
            showError(true)
        }
        // Arguments outlive the view. The action is removed so that when the view is recreated,
        // for example when this fragment returns from the back stack after
        // showCardLockWithPcmSuccess, the action is not passed to the presenter a second time.
        arguments?.remove(ACTION)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, not when just its
        // view goes away.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? CardSettingsCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    private fun setupAccessibility() {
        viewBinding?.regularPaymentsTitle?.setCompatAccessibilityHeader(true)
    }

    private fun setupRegularPaymentsDrillDownTile() {
        viewBinding?.regularPaymentsTile?.setBackgroundResource(R.drawable.buy_now_pay_later_regular_payments_background)
        viewBinding?.regularPaymentsTile?.setOnClickListener { presenter.onRegularPaymentsTapped() }
    }

    private fun setupDigitalWalletsDrilldownTile() {
        viewBinding?.reviewDigitalWalletsTile?.setBackgroundResource(
            R.drawable.buy_now_pay_later_regular_payments_background,
        )
        viewBinding?.reviewDigitalWalletsTile?.setOnClickListener { presenter.onReviewDigitalWalletsTapped() }
    }

    /**
     * The clipboard is written only when the service really is a ClipboardManager. The tile still
     * switches to the "copied" label and icon either way.
     */
    private fun setupCopyCardDrillDownTile() {
        viewBinding?.buyNowPayLaterCopyCard?.setOnClickListener {
            val cardNumber = presenter.onCopyCardTapped()
            val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE)
            if (clipboardManager is ClipboardManager) {
                val clipData = ClipData.newPlainText("label", cardNumber)
                clipboardManager.setPrimaryClip(clipData)
            }

            val message = getString(R.string.buy_now_pay_later_settings_copied_to_clipboard)
            viewBinding?.buyNowPayLaterCopyCard?.label = message
            viewBinding?.buyNowPayLaterCopyCard?.iconResId = R.drawable.buy_now_pay_later_copy_success
            // Removing any pending reset before posting restarts the 5000 ms window. For example,
            // taps at 0 s and 3 s reset the tile at 8 s instead of 5 s.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, COPY_CARD_DELAY)

            // Announce read onScreenContent when tapping copy button
            activity?.let {
                AccessibilityUtils.queueEvent(
                    it,
                    message,
                    AccessibilityEvent.TYPE_ANNOUNCEMENT,
                )
            }
        }
    }

    private fun setupChangePinDrillDownTile() {
        viewBinding?.buyNowPayLaterChangePin?.setOnClickListener { presenter.onChangePinTapped() }
    }

    override fun showCopyCardNumberTile(shouldShow: Boolean) {
        viewBinding?.buyNowPayLaterCopyCard?.show(shouldShow)
    }

    override fun showChangePinTile(shouldShow: Boolean) {
        viewBinding?.buyNowPayLaterChangePin?.show(shouldShow)
    }

    override fun showLockingProgress() {
        showProgressDialog(getString(R.string.buy_now_pay_later_settings_card_locking_card))
    }

    override fun showUnlockingProgress() {
        showProgressDialog(getString(R.string.buy_now_pay_later_settings_card_unlocking_card))
    }

    /**
     * Opens the digital wallets (delete token) flow for this card through the outbound navigation.
     */
    override fun showReviewDigitalWallets(
        cardNumberHash: String,
        hasAdditionalCardHolder: Boolean,
    ) {
        startActivity(
            cardSettingsOutBound.createDeleteTokenIntent(
                requireContext(),
                cardNumberHash,
                hasAdditionalCardHolder,
            ),
        )
    }

    override fun showRegularPayments(
        cardNumberHash: String,
        account: Account,
    ) {
        startActivity(
            uiAppComponent.recurringPaymentsNav.createRecurringPaymentsIntent(
                cardNumberHash,
                account,
                EntryPoint.PERMANENT,
            ),
        )
    }

    override fun showBuyNowPayLaterSetChangePinFlow(accountNumber: String) {
        startActivity(
            uiAppComponent.setPinNav.createSetPinIntent(accountNumber),
        )
    }

    fun showScamDialog() {
        presenter.onScamDialogRequested()
    }

    /**
     * checkNotNull throws IllegalStateException if tempCardLockFlow or any of its four scam alert
     * texts is null, so the presenter must pass fully loaded content.
     */
    override fun showScamDialog(flowsContent: CardSettingsFlowsContent) {
        scamDialog(
            checkNotNull(flowsContent.tempCardLockFlow?.scamAlertTitle),
            checkNotNull(flowsContent.tempCardLockFlow?.scamAlertBody),
            checkNotNull(flowsContent.tempCardLockFlow?.scamAlertPrimaryButtonText),
            checkNotNull(flowsContent.tempCardLockFlow?.scamAlertSecondaryButtonText),
        )
    }

    override fun launchScamURL(scamURL: String) {
        openLink(scamURL)
    }

    override fun showDeclineViewCardDetailsDialog() {
        declineViewCardDetailsDialog()
    }

    override fun showRegularPaymentsTile() {
        viewBinding?.regularPaymentsTitle?.visibility = View.VISIBLE
        viewBinding?.regularPaymentsTile?.visibility = View.VISIBLE
    }

    /**
     * Reuses the regular payments header with a card connections title and shows both the regular
     * payments and digital wallets tiles, with the divider between them.
     */
    override fun showCardConnectionsTile() {
        viewBinding?.regularPaymentsTitle?.text =
            getString(R.string.card_connections_title)
        viewBinding?.regularPaymentsTitle?.visibility = View.VISIBLE
        viewBinding?.reviewDigitalWalletsTile?.visibility = View.VISIBLE
        viewBinding?.cardConnectionsDivider?.visibility = View.VISIBLE
        viewBinding?.regularPaymentsTile?.visibility = View.VISIBLE
    }

    /**
     * The details listener forwards "show" and "hide" taps to the presenter. The presenter then
     * calls showCardDetailsProgress, showCardDetails or hideCardDetails on this view.
     */
    override fun showCardImage(
        cardVisualDataItem: CardVisualDataItem,
        nickName: String?,
        formattedCardNumber: String?,
    ) {
        viewBinding?.buyNowPayLaterCardVisual?.setCardVisualItem(
            cardVisualDataItem,
            null,
            nickName,
            formattedCardNumber,
            object : CardVisualDetailsView.CardVisualDetailsListener {
                override fun onShowDetailsClicked() {
                    presenter.fetchCardDetails()
                }

                override fun onHideDetailsClicked() {
                    presenter.hideCardDetails()
                }
            },
        )
    }

    override fun showCardDetails(
        expiry: String,
        cvc: String,
    ) {
        viewBinding?.buyNowPayLaterCardVisual?.setCardDetails(
            expiry,
            cvc,
        )
    }

    /**
     * The dialog callback finishes the activity only when closePage is true. Otherwise the dialog
     * just closes and the page stays.
     */
    override fun showError(closePage: Boolean) {
        showErrorDialog(
            null,
            getString(BaseResources.string.generic_error_message),
        ) {
            if (closePage) activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancel the pending copy-card reset and restore the tile right away
        // when the fragment leaves the foreground.
        handler.removeCallbacks(runnable)
        // Resets the copy tile right away, so leaving while "copied" is showing does not keep that
        // state after the pending reset was cancelled above.
        viewBinding?.buyNowPayLaterCopyCard?.iconResId = R.drawable.buy_now_pay_later_copy
        viewBinding?.buyNowPayLaterCopyCard?.label =
            getString(R.string.buy_now_pay_later_settings_copy_card_number)
    }

    override fun hideCardDetails() {
        viewBinding?.buyNowPayLaterCardVisual?.resetCardDetails()
    }

    override fun showCardDetailsProgress() {
        viewBinding?.buyNowPayLaterCardVisual?.showProgressCardDetails()
    }

    override fun showConfirmUnlockCard(cardNumberHash: String) {
        // The card hash rides in the dialog bundle under "DialogCardHashKey";
        // onDialogActionClicked and onDialogDismissed read it back to know which card to act on.
        val bundle = Bundle().apply { putString("DialogCardHashKey", cardNumberHash) }
        // Dialog 1 confirms an unlock: action 3 unlocks, action 5 cancels
        DialogConfirmation
            .newInstance(
                dialogId = 1,
                dialogBundle = bundle,
                title = getString(R.string.buy_now_pay_later_settings_card_confirm_unlock_title),
                confirmationAction =
                    DialogAction(
                        3,
                        label = getString(R.string.buy_now_pay_later_settings_card_confirm_unlock_option),
                    ),
                cancellationAction =
                    DialogAction(
                        5,
                        label = getString(BaseResources.string.btn_cancel),
                    ),
            ).show(this)
    }

    override fun showConfirmLockCard(cardNumberHash: String) {
        // Uses the same bundle key as the unlock dialog. The dialog ID, not the bundle, tells the
        // handlers whether this was a lock or an unlock.
        val bundle = Bundle().apply { putString("DialogCardHashKey", cardNumberHash) }
        // Dialog 2 confirms a lock: action 4 locks, action 5 cancels
        DialogConfirmation
            .newInstance(
                dialogId = 2,
                dialogBundle = bundle,
                title = getString(R.string.buy_now_pay_later_settings_card_confirm_lock_title),
                confirmationAction =
                    DialogAction(
                        4,
                        label = getString(R.string.buy_now_pay_later_settings_card_confirm_lock_option),
                    ),
                cancellationAction =
                    DialogAction(
                        5,
                        label = getString(BaseResources.string.btn_cancel),
                    ),
            ).show(this)
    }

    /**
     * While locked, the copy and change PIN tiles are hidden and only the checked "locked" switch
     * is shown. A tap passes the switch's current checked state to the presenter.
     */
    override fun showCardLocked(cardNumberHash: String) {
        viewBinding?.buyNowPayLaterCopyCard?.hide()
        viewBinding?.buyNowPayLaterChangePin?.hide()
        viewBinding?.buyNowPayLaterLockCardSwitchUnlocked?.hide()
        viewBinding?.buyNowPayLaterLockCardSwitchLocked?.apply {
            show()
            isLoading = false
            setChecked(true)
            setOnClickListener { presenter.onCardLockTapped(cardNumberHash, isChecked()) }
        }
        viewBinding?.buyNowPayLaterCardVisual?.setCardLock()
    }

    /**
     * Only the copy tile is made visible again here; change PIN visibility stays under
     * showChangePinTile.
     */
    override fun showCardUnlocked(cardNumberHash: String) {
        viewBinding?.buyNowPayLaterCopyCard?.visibility = View.VISIBLE
        viewBinding?.buyNowPayLaterLockCardSwitchLocked?.hide()
        viewBinding?.buyNowPayLaterLockCardSwitchUnlocked?.apply {
            show()
            isLoading = false
            setChecked(false)
            setOnClickListener { presenter.onCardLockTapped(cardNumberHash, isChecked()) }
        }
        viewBinding?.buyNowPayLaterCardVisual?.resetCardLock()
    }

    /**
     * The scam and declined-details dialogs are matched by ID alone. The lock and unlock outcomes
     * need the card hash from the bundle, so without that hash they are skipped.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {
            // Declined view of card details
            178 -> {
                presenter.onDeclineViewCardDetailsOkClicked()
            }

            // Scam call alert: 1777 reports, 1778 cancels
            177 -> {
                when (actionId) {
                    1777 -> presenter.onReportScamClicked()
                    1778 -> presenter.onCancelReportScamClicked()
                }
            }
        }
        dialogBundle?.let { bundle ->
            bundle.getString("DialogCardHashKey")?.let { cardNumberHash ->
                when {
                    dialogId == 2 &&
                        actionId == 4 -> {
                        presenter.onConfirmLockUnlockCard(cardNumberHash, true)
                    }

                    dialogId == 1 &&
                        actionId == 3 -> {
                        presenter.onConfirmLockUnlockCard(cardNumberHash, false)
                    }

                    // A cancel on either dialog passes true for the unlock dialog (ID 1) and false
                    // for the lock dialog (ID 2). For example, cancelling the lock dialog calls
                    // onCancelLockUnlockCard(hash, false).
                    actionId == 5 -> {
                        presenter.onCancelLockUnlockCard(cardNumberHash, dialogId == 1)
                    }
                }
            }
        }
    }

    /**
     * A dismissal is treated like a cancel, with the same flag mapping: dialog 1 gives true and
     * dialog 2 gives false.
     */
    override fun onDialogDismissed(
        dialogId: Int,
        dialogBundle: Bundle?,
    ) {
        dialogBundle?.let { bundle ->
            bundle.getString("DialogCardHashKey")?.let { cardNumberHash ->
                when (dialogId) {
                    1 -> {
                        presenter.onCancelLockUnlockCard(cardNumberHash, true)
                    }

                    2 -> {
                        presenter.onCancelLockUnlockCard(cardNumberHash, false)
                    }
                }
            }
        }
    }

    override fun showCustomerName(customerName: String) {
        viewBinding?.buyNowPayLaterCardVisual?.setCustomerName(customerName)
    }

    override fun hideCustomerName() {
        viewBinding?.buyNowPayLaterCardVisual?.hideCustomerName()
    }

    override fun secureWindow() {
        // FLAG_SECURE stops the window's content from appearing in screenshots and on non-secure
        // displays while card data is on screen.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun unsecureWindow() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Locks by simulating a tap on the visible "unlocked" switch, so it goes through the listener
     * set in showCardUnlocked. The hash argument is not used here, and nothing happens while that
     * switch is hidden.
     */
    override fun lockCard(cardNumberHash: String) {
        viewBinding?.buyNowPayLaterLockCardSwitchUnlocked?.let {
            if (it.isVisible) {
                it.performClick()
            }
        }
    }

    override fun showCardUnLockSuccess(salesProductId: String) {
        callback?.apply {
            showSuccessPage(
                title = getString(R.string.buy_now_pay_later_settings_card_confirm_unlock_success_title),
                body = getString(R.string.buy_now_pay_later_settings_card_confirm_unlock_success_description),
                buttonText = getString(BaseResources.string.btn_done),
                lottieResId = R.raw.buy_now_pay_later_lottie_unlock,
                salesProductId = salesProductId,
            )
        }
    }

    override fun showCardLockSuccess(
        salesProductId: String,
        content: CardSettingsFlowsContent,
    ) {
        // Only the title is required; checkNotNull throws if it is missing. The body and button
        // text may be null and are passed on as null.
        callback?.apply {
            showSuccessPage(
                title = checkNotNull(content.tempCardLockFlow?.successScreenTitle),
                body = content.tempCardLockFlow?.successScreenBody,
                buttonText = content.tempCardLockFlow?.successScreenButtonText,
                lottieResId = R.raw.buy_now_pay_later_lottie_lock,
                salesProductId = salesProductId,
            )
        }
    }

    override fun showCardLockSuccessHardcoded(salesProductId: String) {
        callback?.apply {
            showSuccessPage(
                title = getString(R.string.buy_now_pay_later_settings_card_confirm_lock_success_title),
                body = getString(R.string.buy_now_pay_later_settings_card_confirm_lock_success_description),
                buttonText = getString(BaseResources.string.btn_done),
                lottieResId = R.raw.buy_now_pay_later_lottie_lock,
                salesProductId = salesProductId,
            )
        }
    }

    /**
     * Replaces this fragment in the shared placeholder and adds the change to the back stack, so
     * Back returns here and onViewCreated runs again on the new view.
     */
    override fun showCardLockWithPcmSuccess(
        cardNumberHash: String,
        salesProductId: String,
        cardLockResultContent: CardLockResultContent,
    ) {
        val fragment =
            CardLockResultFragment.newInstance(cardNumberHash, false, salesProductId, cardLockResultContent)

        parentFragmentManager
            .beginTransaction()
            .replace(R.id.master_fragment_placeholder, fragment)
            .addToBackStack(CardLockResultFragment::class.java.canonicalName)
            .commit()
    }
}
