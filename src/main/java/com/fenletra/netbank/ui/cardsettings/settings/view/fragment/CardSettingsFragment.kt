/*
 * Shows one card's settings in a RecyclerView and turns taps, dialog answers and child screen
 * results into presenter calls. The presenter drives the screen back through the CardSettingsView
 * methods: list updates go to the adapter, and other updates open static or outcome pages,
 * replacement fragments, child activities or dialogs. Arguments must come from createInstance.
 * onViewCreated hands them to presenter.onViewVisible, and every onResume calls onScreenResume.
 * Activities started for a result report through request codes in onActivityResult. Dialogs report
 * through onDialogActionClicked, keyed by dialog id and action id, with a bundle where a flow
 * needs carried state.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.TempCardLockFlowContent
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingsData
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint as RecurringPaymentsEntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentCardSettingsBinding
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardDamagedMvvmFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardLostStolenMvvmFragment
import com.fenletra.netbank.ui.cardsettings.replacecard.view.CreditLostStolenAwarenessFragment
import com.fenletra.netbank.ui.cardsettings.setpin.view.activity.CardSettingSetPinActivity
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsPresenter
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import com.fenletra.netbank.ui.cardsettings.settings.view.CardsCallback
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardSecurityLockActivity
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.TransactionLimitActivity
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.YouthCardControlActivity
import com.fenletra.netbank.ui.cardsettings.settings.view.adapter.CardSettingsAdapter
import com.fenletra.netbank.ui.cardsettings.settings.view.viewholders.SettingsBaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Request codes for startForResult. onActivityResult maps each code to a presenter callback, so
 * the six values must stay distinct from one another.
 */
private const val REQUEST_SECURITY_LOCK = 1
private const val REQUEST_NET_CODE_STEP_UP = 2
private const val REQUEST_BIOMETRIC_STEP_UP = 3
private const val REQUEST_PARENTAL_CONTROL = 4
private const val REQUEST_CREDIT_LIMIT = 5
private const val REQUEST_SPENDING_CAP_ONBOARDING = 6

/**
 * Ids for the dialogs built in this class. The when in onDialogActionClicked picks its branch by
 * dialog id, so these must not clash with the other dialog ids it matches.
 */
private const val DIALOG_CONFIRM_CANCEL_LOST_STOLEN = 30
private const val DIALOG_CONFIRM_CANCEL_PRIMARY_HOLDERS_CARD = 31
private const val DIALOG_CARD_SENT_PRIMARY_HOLDER_ADDRESS = 32
private const val DIALOG_OVERSEAS_EXTRA_CHARGE = 33
private const val DIALOG_LIMIT_UPDATED = 34
private const val DIALOG_SPENDING_CAP_UNAVAILABLE = 35
/**
 * Action ids shared by every alert and confirmation built here. One action id means different
 * things under different dialog ids. For example, DIALOG_ACTION_CONFIRM under
 * DIALOG_CONFIRM_CANCEL_LOST_STOLEN confirms the cancellation, but under
 * DIALOG_CONFIRM_CANCEL_PRIMARY_HOLDERS_CARD it confirms cancelling for the ACH too.
 */
private const val DIALOG_ACTION_CONFIRM = 301
private const val DIALOG_ACTION_DECLINE = 302
/**
 * Bundle key for the overseas charge dialog. It records which replacement flow opened the dialog,
 * so the answer handler can continue that same flow.
 */
private const val IS_LOST_STOLEN = "isLostStolen"

/**
 * The card settings list of one card: the presenter loads the card and its settings, and this
 * screen shows them and opens the screens and dialogs the presenter asks for.
 */
@AndroidEntryPoint
class CardSettingsFragment :
    Hilt_CardSettingsFragment<CardSettingsView, CardSettingsPresenter>(),
    CardSettingsView,
    DialogHandler,
    SettingsBaseViewHolder.CardSettingsBehaviour {

    /**
     * Filled by Hilt field injection. createPresenter returns this instance, so the base class's
     * presenter and this field are the same object.
     */
    @Inject
    lateinit var cardSettingsPresenter: CardSettingsPresenter

    /**
     * Used only to build the intent for the digital wallet review screen.
     */
    @Inject
    lateinit var cardSettingsOutBound: CardSettingsOutBound

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that reads it uses safe calls, so it
     * does nothing while no view exists.
     */
    private var viewBinding: FragmentCardSettingsBinding? = null

    /**
     * Built once per fragment instance rather than per view, so it survives view recreation. It
     * receives this fragment as its CardSettingsBehaviour and calls the on...Clicked methods near
     * the end of the class.
     */
    private val adapter = CardSettingsAdapter(this)

    /**
     * Looked up again on each use. It is null when the host activity does not implement
     * CardsCallback, and then the static and outcome pages are not shown.
     */
    private val callback: CardsCallback? get() = activity as? CardsCallback

    /**
     * Falls back to WALLET when the argument is missing or null. The value is passed on to each
     * replacement screen opened through showFragment.
     */
    @Suppress("DEPRECATION")
    private val entryPoint: EntryPoint
        get() = arguments?.getSerializable(ENTRY_POINT) as EntryPoint? ?: EntryPoint.WALLET

    override fun createPresenter(): CardSettingsPresenter = cardSettingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        val binding = FragmentCardSettingsBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from createInstance. Missing keys fall back as follows: CARD_ID to 0 (the getInt
        // default), ACTION, ACCOUNT_NUMBER and PRODUCT_CODE to null, and IS_ACTIVE to true.
        val arguments = requireArguments()
        presenter.onViewVisible(
            arguments.getInt(CARD_ID),
            arguments.getSerializable(ACTION) as CardSettingsAction?,
            arguments.getString(ACCOUNT_NUMBER),
            arguments.getString(PRODUCT_CODE),
            arguments.getSerializable(IS_ACTIVE) as Boolean? ?: true
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any child activity or fragment, whether
        // or not that screen was started for a result.
        presenter.onScreenResume()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that it does not keep the old view tree alive
        // after the view is destroyed. setupView then becomes a no-op until the next onCreateView.
        viewBinding = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens report nothing to the presenter. Unknown request codes
        // also fall through the when without effect.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The returned lock type is null when the extra is absent, and it is passed on as is.
            // Results from the transaction limit screen also arrive in this branch, because that
            // screen uses the same request code.
            REQUEST_SECURITY_LOCK -> presenter.onSecurityLocksUpdated(data?.getStringExtra(CardSecurityLockFragment.CARD_LOCK_TYPE))
            REQUEST_NET_CODE_STEP_UP -> presenter.onNetCodeStepUpDone()
            REQUEST_BIOMETRIC_STEP_UP -> presenter.onBiometricStepUpToSeeLimitDone()
            REQUEST_PARENTAL_CONTROL -> presenter.onParentalControlUpdated()
            REQUEST_CREDIT_LIMIT -> presenter.onCreditLimitChanged()
            REQUEST_SPENDING_CAP_ONBOARDING -> presenter.onSpendLimitOnBoardingFinished()
        }
    }

    @Suppress("DEPRECATION")
    private fun startForResult(intent: Intent, requestCode: Int) = startActivityForResult(intent, requestCode)

    private fun showFragment(fragment: androidx.fragment.app.Fragment) {
        // Replaces the content of the master placeholder in the parent fragment manager, so the
        // new screen takes this screen's place. The back stack entry, named after the fragment's
        // class, brings this screen back on Back.
        parentFragmentManager.beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .addToBackStack(fragment::class.java.canonicalName)
            .commit()
    }

    private fun showStaticPage(title: Int, description: Int) {
        // Resolves both string resources here, so the host callback receives plain text.
        callback?.showStaticOutcomePage(getString(title), getString(description), null)
    }

    private fun showAlert(dialogId: Int, title: String, message: String, bundle: Bundle? = null) {
        // The alert's only button reports DIALOG_ACTION_CONFIRM, together with the given dialogId
        // and bundle, to onDialogActionClicked.
        DialogAlert.newInstance(
            dialogId = dialogId,
            dialogBundle = bundle,
            title = title,
            message = message,
            dismissiveAction = DialogAction(id = DIALOG_ACTION_CONFIRM, label = getString(BaseResources.string.btn_okay))
        ).show(this)
    }

    private fun showConfirmation(dialogId: Int, title: String, confirm: String, decline: String, bundle: Bundle? = null) {
        // isCancelable is false, so Back and outside taps do not close the dialog. The user has to
        // pick confirm or decline, and that choice reaches onDialogActionClicked.
        DialogConfirmation.newInstance(
            dialogId = dialogId,
            dialogBundle = bundle,
            title = title,
            confirmationAction = DialogAction(id = DIALOG_ACTION_CONFIRM, label = confirm),
            cancellationAction = DialogAction(id = DIALOG_ACTION_DECLINE, label = decline)
        ).apply { isCancelable = false }.show(this)
    }

    override fun setupView() {
        // The safe call makes this a no-op when no view is bound.
        viewBinding?.recyclerViewSettings?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CardSettingsFragment.adapter
        }
    }

    override fun setupCardSettings(cardSettingLists: CardSettingsData) = adapter.showCardSettings(cardSettingLists)

    override fun updateItem(item: CardSettingListItem) = adapter.updateItem(item)

    /**
     * Visual items go through the same adapter update as every other item.
     */
    override fun updateVisualItem(item: CardSettingListItem) = adapter.updateItem(item)

    override fun addCardVisualItem(cardVisualItem: CardSettingListItem.CardVisual) = adapter.addCardVisualItem(cardVisualItem)

    override fun addInactiveCardVisualItem() = adapter.addInactiveCardVisualItem()

    override fun confirmLimitIncrease(newLimit: String) = confirmLimitIncreaseDialog(newLimit)

    override fun confirmLimitDecrease(newLimit: String) = confirmLimitDecreaseDialog(newLimit)

    override fun showLockingProgress() =
        showProgressDialog(getString(CardSettingsResources.string.card_settings_lock_card_locking_message))

    override fun showUnlockingProgress() =
        showProgressDialog(getString(CardSettingsResources.string.card_settings_lock_card_unlocking_message))

    override fun showContactsActivity() = launchContactsActivity()

    override fun showSmsActivity() = launchSmsActivity()

    /**
     * The static pages in this group ignore the card they receive and show only fixed title and
     * subtitle strings through the host callback.
     */
    override fun showCancelCardCallusPage(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_cancel_card_call_us_title,
        CardSettingsResources.string.card_settings_cancel_card_callus_message
    )

    /**
     * The damaged, lost/stolen and credit lost/stolen awareness screens each take the card and the
     * entry point from the arguments, and replace this screen through showFragment.
     */
    override fun showCardDamagedPage(card: Card) = showFragment(CardDamagedMvvmFragment.newInstance(card, entryPoint))

    override fun showCardLostStolenPage(card: Card) = showFragment(CardLostStolenMvvmFragment.newInstance(card, entryPoint))

    override fun showUpliftedCreditLostStolenFlow(card: Card) =
        showFragment(CreditLostStolenAwarenessFragment.newInstance(card, entryPoint))

    /**
     * Started without a result. The presenter only learns of the return from the PIN screen
     * through onScreenResume.
     */
    override fun showChangePinActivity(accountNumber: String, cardId: Int) =
        startActivity(CardSettingSetPinActivity.createIntent(requireContext(), accountNumber, cardId))

    override fun showReplacementsMaxedOutView(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_replacement_maxed_title,
        CardSettingsResources.string.card_settings_replacement_maxed_subtitle
    )

    override fun showReplacementInMigrationView(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_replacement_migration_title,
        CardSettingsResources.string.card_settings_replacement_migration_subtitle
    )

    override fun showReplaceCardFailureView(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_update_failure_title,
        CardSettingsResources.string.card_settings_update_failure_subtitle
    )

    override fun showLegacyReplaceCardSuccessfulView(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_replace_card_success_title,
        CardSettingsResources.string.card_settings_replace_card_success_subtitle
    )

    override fun showCancelCardSuccessfulForSecondaryCardholder(card: Card) = showStaticPage(
        CardSettingsResources.string.card_settings_success_title,
        CardSettingsResources.string.card_settings_cancel_card_success_debit_card_subtitle
    )

    /**
     * The dismiss lambda finishes the host activity, so this error ends the whole screen.
     * activity?. skips the call when the fragment is already detached.
     */
    override fun showFatalErrorDialog() = showErrorDialog(null, getString(BaseResources.string.generic_error_message)) {
        activity?.finish()
    }

    /**
     * Sends the item back to the adapter so the lock switch again shows the state the presenter
     * holds.
     */
    override fun setLockSwitchBack(lockListItem: CardSettingListItem.TempLock) = adapter.updateItem(lockListItem)

    /**
     * The unlock outcome always uses the default strings and never asks for the scam dialog,
     * unlike the lock outcome in showCardLockSuccess.
     */
    override fun showCardUnLockSuccess(salesProductId: String, hasACH: Boolean) {
        callback?.showOutcomePage(
            title = getString(CardSettingsResources.string.card_settings_card_unlock_success_title),
            description = getString(CardSettingsResources.string.card_settings_card_unlock_success_subtitle),
            buttonText = getString(BaseResources.string.btn_done),
            lottieResId = CardSettingsResources.raw.buy_now_pay_later_lottie_unlock,
            salesProductId = salesProductId,
            hasACH = hasACH,
            showScamDialog = false
        )
    }

    /**
     * Only the confirm action leads to a presenter call in onDialogActionClicked; declining just
     * closes the dialog.
     */
    override fun showCardSentPrimaryHolderAddressDialog() = showConfirmation(
        DIALOG_CARD_SENT_PRIMARY_HOLDER_ADDRESS,
        getString(CardSettingsResources.string.cancel_card_dialog_send_to_pch),
        getString(CardSettingsResources.string.btn_confirm),
        getString(BaseResources.string.btn_cancel)
    )

    override fun showConfirmLockCard(cardNumberHash: String) = showConfirmLockCardDialog(cardNumberHash)

    override fun showConfirmCancelLostStolenCardDialog() = showConfirmation(
        DIALOG_CONFIRM_CANCEL_LOST_STOLEN,
        getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_title),
        getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_yes),
        getString(CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_no)
    )

    override fun showConfirmCancelPrimaryHoldersCardDialog() = showConfirmation(
        DIALOG_CONFIRM_CANCEL_PRIMARY_HOLDERS_CARD,
        getString(CardSettingsResources.string.card_cancel_dialog_lock_ach_title),
        getString(CardSettingsResources.string.btn_confirm),
        getString(BaseResources.string.btn_cancel)
    )

    override fun showDeclineViewCardDetailsDialog() = declineViewCardDetailsDialog()

    override fun showConfirmLockCardForACHToo(checked: Boolean) = confirmLockCreditCardWithACHDialog(checked)

    override fun showCardLockSuccess(
        salesProductId: String,
        hasACH: Boolean,
        tempCardLockFlowContent: TempCardLockFlowContent?
    ) {
        // Each text falls back to a default string when the content or its field is null. The
        // description uses the ACH field when hasACH is true. For example, with hasACH true and
        // successScreenBodyACH null, the default subtitle is shown even if successScreenBody is
        // set. The scam dialog is requested only when the content has a scamAlertTitle.
        callback?.showOutcomePage(
            title = tempCardLockFlowContent?.successScreenTitle
                ?: getString(CardSettingsResources.string.card_settings_card_lock_success_title),
            description = (if (hasACH) tempCardLockFlowContent?.successScreenBodyACH else tempCardLockFlowContent?.successScreenBody)
                ?: getString(CardSettingsResources.string.card_settings_card_lock_success_subtitle),
            buttonText = tempCardLockFlowContent?.successScreenButtonText ?: getString(BaseResources.string.btn_done),
            lottieResId = CardSettingsResources.raw.buy_now_pay_later_lottie_lock,
            salesProductId = salesProductId,
            hasACH = hasACH,
            showScamDialog = tempCardLockFlowContent?.scamAlertTitle != null
        )
    }

    override fun showContactACHCardLockedDialog() =
        notifyAdditionalCardHolderDialog(getString(CardSettingsResources.string.card_lock_dialog_ach_title))

    override fun showShimmersLoading() = adapter.showShimmersLoading()

    override fun showFullScreenError() = showStaticPage(
        CardSettingsResources.string.card_settings_update_failure_title,
        CardSettingsResources.string.card_settings_update_failure_subtitle
    )

    override fun hideShimmersLoading() = adapter.hideShimmersLoading()

    override fun showShortShimmersLoading() = adapter.showShortShimmersLoading()

    override fun showConfirmUnlockCard(cardNumberHash: String) = showConfirmUnlockCardDialog(cardNumberHash)

    override fun showLostStolenActionDialog() = showDialogLostStolenAction()

    /**
     * A lock together with the additional cardholder reuses the plain lock outcome page with the
     * same arguments.
     */
    override fun showCardLockWithACDSuccess(
        salesProductId: String,
        hasACH: Boolean,
        tempCardLockFlowContent: TempCardLockFlowContent?
    ) = showCardLockSuccess(salesProductId, hasACH, tempCardLockFlowContent)

    /**
     * Unlike the other lock outcomes, this one replaces this screen with a result fragment instead
     * of using the host's outcome page.
     */
    override fun showCardLockWithPCMSuccess(
        cardNumberHash: String,
        hasAdditionalCardHolder: Boolean,
        salesProductId: String,
        cardLockResultContent: CardLockResultContent
    ) = showFragment(
        CardLockResultFragment.newInstance(cardNumberHash, hasAdditionalCardHolder, salesProductId, cardLockResultContent)
    )

    /**
     * Started without a result, with the PERMANENT recurring payments entry point.
     */
    override fun showRegularPaymentsScreen(account: Account, card: Card) = startActivity(
        uiAppComponent.recurringPaymentsNav.createRecurringPaymentsIntent(card.numberHash, account, RecurringPaymentsEntryPoint.PERMANENT)
    )

    /**
     * Single launcher for all lock screens. Every one returns under REQUEST_SECURITY_LOCK, so
     * onActivityResult can tell them apart only by the returned CARD_LOCK_TYPE extra.
     */
    private fun showLockScreen(
        accountNumber: String,
        cardNumberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?,
        hasAdditionalCardHolder: Boolean?
    ) = startForResult(
        CardSecurityLockActivity.createIntent(
            requireContext(), lockType, lockTypeId, cardNumberHash, accountNumber,
            isPrimaryHolder, isCreditCard, hasAdditionalCardHolder
        ),
        REQUEST_SECURITY_LOCK
    )

    override fun showIntPaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?,
        hasAdditionalCardHolder: Boolean?
    ) = showLockScreen(accountNumber, numberHash, lockType, lockTypeId, isPrimaryHolder, isCreditCard, hasAdditionalCardHolder)

    override fun showOnlineIntPaymentsLockScreen(
        accountNumber: String,
        cardNumberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?,
        hasAdditionalCardHolder: Boolean?
    ) = showLockScreen(accountNumber, cardNumberHash, lockType, lockTypeId, isPrimaryHolder, isCreditCard, hasAdditionalCardHolder)

    /**
     * This view method has no hasAdditionalCardHolder parameter, so the lock screen always
     * receives true for it.
     */
    override fun showOnlinePaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?
    ) = showLockScreen(accountNumber, numberHash, lockType, lockTypeId, isPrimaryHolder, isCreditCard, true)

    override fun showContactlessPaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?,
        hasAdditionalCardHolder: Boolean?
    ) = showLockScreen(accountNumber, numberHash, lockType, lockTypeId, isPrimaryHolder, isCreditCard, hasAdditionalCardHolder)

    /**
     * The same applies here: the ATM cash advance lock screen always receives true for
     * hasAdditionalCardHolder.
     */
    override fun showATMCashAdvancesLockScreen(
        accountNumber: String,
        cardNumberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean?,
        isCreditCard: Boolean?
    ) = showLockScreen(accountNumber, cardNumberHash, lockType, lockTypeId, isPrimaryHolder, isCreditCard, true)

    /**
     * Loading customer data reuses the short shimmer.
     */
    override fun notifyCustomerDataLoading() = showShortShimmersLoading()

    override fun showNetCodeStepUpActivity() =
        startForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), REQUEST_NET_CODE_STEP_UP)

    override fun showBiometricStepUpActivity() =
        startForResult(uiAppComponent.stepUpNav.createBiometricStepUpIntent(), REQUEST_BIOMETRIC_STEP_UP)

    /**
     * Shares the security lock request code, so an OK result from the transaction limit screen is
     * handled by onSecurityLocksUpdated, with whatever CARD_LOCK_TYPE extra that screen returns.
     */
    override fun showTransactionLimitScreen(cardId: Int, salesProductId: String) =
        startForResult(TransactionLimitActivity.createIntent(requireContext(), cardId, salesProductId), REQUEST_SECURITY_LOCK)

    override fun showParentalControlScreen(cardId: Int, isLocked: Boolean) =
        startForResult(YouthCardControlActivity.createIntent(requireContext(), cardId, isLocked), REQUEST_PARENTAL_CONTROL)

    /**
     * The flow flag travels in the dialog bundle because the answer comes back through
     * onDialogActionClicked, which reads it from there. For example, isLostStolen true leads on to
     * the lost/stolen cancel confirmation.
     */
    override fun showOverseasExtraChargeDialog(isLostStolen: Boolean) = showConfirmation(
        DIALOG_OVERSEAS_EXTRA_CHARGE,
        getString(CardSettingsResources.string.card_settings_update_address_overseas_title),
        getString(BaseResources.string.btn_okay),
        getString(BaseResources.string.btn_cancel),
        Bundle().apply { putBoolean(IS_LOST_STOLEN, isLostStolen) }
    )

    override fun showReviewDigitalWallets(cardNumberHash: String, hasAdditionalCardHolder: Boolean) =
        startActivity(cardSettingsOutBound.createDeleteTokenIntent(requireContext(), cardNumberHash, hasAdditionalCardHolder))

    /**
     * The credit limit and spending cap screens share REQUEST_CREDIT_LIMIT, so both end in
     * presenter.onCreditLimitChanged.
     */
    override fun showCreditLimitScreen(accountNumber: String, creditLimit: CreditLimitChange) = startForResult(
        uiAppComponent.creditLimitChangeNav.createCreditLimitChangeIntent(accountNumber, creditLimit),
        REQUEST_CREDIT_LIMIT
    )

    /**
     * For secondary cardholders, both the credit limit request and the spending cap request ignore
     * salesProductId and show only the unsupported alert.
     */
    override fun showCreditLimitForSCHolderScreen(salesProductId: String) = showSpendingCapUnsupportedScreen()

    override fun showSpendingCapScreen(accountNumber: String, creditLimit: CreditLimitChange) = startForResult(
        uiAppComponent.spendLimitNav.createSpendLimitIntent(accountNumber, creditLimit, true),
        REQUEST_CREDIT_LIMIT
    )

    override fun showSpendingCapForSCHolderScreen(salesProductId: String) = showSpendingCapUnsupportedScreen()

    override fun showSpendingCapOnboardingScreen() = startForResult(
        uiAppComponent.spendLimitOnBoardingNav.createSpendLimitOnBoardingIntent(),
        REQUEST_SPENDING_CAP_ONBOARDING
    )

    /**
     * onDialogActionClicked has no branch for this dialog id, so closing the alert triggers
     * nothing further. The same holds for DIALOG_LIMIT_UPDATED.
     */
    override fun showSpendingCapUnsupportedScreen() = showAlert(
        DIALOG_SPENDING_CAP_UNAVAILABLE,
        getString(CardSettingsResources.string.spending_cap),
        getString(CardSettingsResources.string.unable_to_show_spending_cap)
    )

    override fun showDebitCardLimitsDialog(options: ArrayList<String>, position: Int) =
        showDialogDebitCardLimits(options, position)

    override fun showCreditCardLimitsDialog(options: ArrayList<String>, position: Int) =
        showDialogCreditCardLimits(options, position)

    override fun showSuccessfulLimitUpdateDialog(newLimit: String, salesProductId: String, hasACH: Boolean) = showAlert(
        DIALOG_LIMIT_UPDATED,
        getString(CardSettingsResources.string.card_withdrawal_limits_title),
        Format.formatCurrencyNoDecimals(newLimit.toDouble())
    )

    /**
     * Handles every dialog answer. The outer when picks the dialog by id, and the inner check
     * picks the action. Dialog ids that are not listed are ignored, and so are unknown action ids
     * within a listed dialog.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (dialogId) {
            DIALOG_LOST_STOLEN_DAMAGED -> when (actionId) {
                DIALOG_LOST_STOLEN_ACTION -> presenter.onCardLostStolenClicked()
                DIALOG_DAMAGED_ACTION -> presenter.onCardDamagedClicked()
            }
            // Only a confirmed selection is forwarded. The position comes from the dialog bundle
            // and is null if the bundle is missing.
            LIMIT_PICKER_DIALOG -> if (actionId == DialogPicker.SELECTION_CONFIRMED_ACTION_ID) {
                presenter.onWithdrawalLimitSelected(dialogBundle?.getInt(DialogPicker.SELECTED_OPTION_POSITION_KEY))
            }
            // Both withdrawal limit confirmations share one branch. The new limit is read from the
            // dialog bundle, and nothing is sent if it is absent.
            DIALOG_CONFIRM_INCREASE_WITHDRAWAL_LIMIT, DIALOG_CONFIRM_DECREASE_WITHDRAWAL_LIMIT ->
                if (actionId == DIALOG_ACTION_CONFIRM_WITHDRAWAL_LIMIT_UPDATE) {
                    dialogBundle?.getString(DIALOG_LIMIT_NEW)?.let { presenter.onConfirmSaveLimit(it) }
                }
            // The lock and unlock confirmations share the cancel action id, but each routes it to
            // its own cancel callback on the presenter.
            DIALOG_CONFIRM_LOCK -> when (actionId) {
                DIALOG_ACTION_LOCK -> presenter.onConfirmLockUnlockCard(true)
                DIALOG_ACTION_CANCEL_LOCK -> presenter.onCancelLockCard()
            }
            DIALOG_CONFIRM_UNLOCK -> when (actionId) {
                DIALOG_ACTION_UNLOCK -> presenter.onConfirmLockUnlockCard(false)
                DIALOG_ACTION_CANCEL_LOCK -> presenter.onCancelUnlockCard()
            }
            CONFIRM_LOCK_CREDIT_CARD_WITH_ACH -> when (actionId) {
                CONFIRM_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID -> presenter.onConfirmLockCardWithACH()
                CANCEL_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID -> presenter.onCancelLockCard()
            }
            CONTACT_ACH_DIALOG -> when (actionId) {
                ACTION_DIALOG_SMS_ID -> presenter.onNotifyACHBySmsClicked()
                ACTION_DIALOG_CALL_ID -> presenter.onNotifyACHByCallClicked()
                ACTION_DIALOG_LATER_ID -> presenter.onNotifyACHLaterClicked()
            }
            // These two dialogs forward any action, whatever its id.
            DECLINE_VIEW_CARD_DETAILS_DIALOG -> presenter.onDeclineViewCardDetailsOkClicked()
            CVC_DIALOG -> presenter.onCvcTooltipDismissed()
            DIALOG_CONFIRM_CANCEL_LOST_STOLEN -> when (actionId) {
                DIALOG_ACTION_CONFIRM -> presenter.onCancelLostStolenCardConfirmed()
                DIALOG_ACTION_DECLINE -> presenter.onCancelLostStolenCardCancelled()
            }
            DIALOG_CONFIRM_CANCEL_PRIMARY_HOLDERS_CARD -> when (actionId) {
                DIALOG_ACTION_CONFIRM -> presenter.onConfirmCancelForACHToo()
                DIALOG_ACTION_DECLINE -> presenter.onDeclineCancelForACHToo()
            }
            // Declining this dialog leads to no presenter call.
            DIALOG_CARD_SENT_PRIMARY_HOLDER_ADDRESS -> if (actionId == DIALOG_ACTION_CONFIRM) presenter.onConfirmSendCardToPCH()
            DIALOG_OVERSEAS_EXTRA_CHARGE -> {
                // A missing bundle defaults to the lost/stolen flow. Both answers are tracked, and
                // only confirm continues. For example, with isLostStolen false and confirm, DAMAGE
                // is tracked with true and then confirmReplaceDamagedCard runs; with decline, only
                // the tracking call happens.
                val isLostStolen = dialogBundle?.getBoolean(IS_LOST_STOLEN) ?: true
                val confirmed = actionId == DIALOG_ACTION_CONFIRM
                presenter.trackOverseasFeesDialog(
                    confirmed,
                    if (isLostStolen) CardSettingsChangeFlow.LOSTORSTOLEN else CardSettingsChangeFlow.DAMAGE
                )
                if (confirmed) {
                    // Lost/stolen needs a second confirmation before the card is cancelled, while
                    // a damaged card goes straight to the presenter.
                    if (isLostStolen) showConfirmCancelLostStolenCardDialog() else presenter.confirmReplaceDamagedCard()
                }
            }
        }
    }

    /**
     * The adapter callbacks from here on only forward to the presenter. It answers through the
     * view methods above.
     */
    override fun onLostStolenClicked() = presenter.onLostStolenActionsRequested()

    override fun doOnShowInAppCredentialsClicked() = presenter.onShowInAppCredentialsClicked()

    override fun doOnHideInAppCredentialsClicked() = presenter.onHideInAppCredentialsClicked()

    override fun onCopyCardNumberClicked() {
        // When the presenter returns null, nothing is copied. The number is used as both the clip
        // label and the clip text.
        presenter.onCopyCardNumberClicked()?.let { cardNumber ->
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(cardNumber, cardNumber))
        }
    }

    override fun onCvcTooltipClicked() {
        // The presenter is told before the alert appears. The alert's button then comes back as
        // CVC_DIALOG, which calls onCvcTooltipDismissed.
        presenter.onCvcTooltipDisplayed()
        showAlert(
            CVC_DIALOG,
            getString(CardSettingsResources.string.cvc_modal_title),
            getString(CardSettingsResources.string.cvc_modal_message)
        )
    }

    override fun onTransactionLimitClicked() = presenter.onTransactionLimitRequested()

    override fun onOnlineIntPaymentsClicked() = presenter.onOnlineIntPaymentsLockRequested()

    override fun onOnlinePaymentsClicked() = presenter.onOnlinePaymentsLockRequested()

    override fun onInternationalPaymentsClicked() = presenter.onInternationalPaymentsLockRequested()

    override fun onChangePinClicked() = presenter.onChangePinRequested()

    override fun onCreditLimitClicked() = presenter.onCreditLimitRequested()

    override fun onDailyLimitClicked() = presenter.onDailyLimitClicked()

    override fun onGamblingLockClicked() = presenter.updateGamblingLock()

    /**
     * The adapter passes the current card access lock state, and it is forwarded unchanged.
     */
    override fun onParentalControlClicked(isCardAccessLocked: Boolean) = presenter.onParentalControlRequested(isCardAccessLocked)

    override fun onSpendingCapClicked() = presenter.onSpendingCapRequested()

    /**
     * The switch's new value is forwarded as is. The switch shows the presenter's state again only
     * when the presenter calls setLockSwitchBack or updateItem.
     */
    override fun onTempLockSwitchValueChanges(isChecked: Boolean) = presenter.onCardLockClicked(isChecked)

    override fun onContactlessPaymentsClicked() = presenter.onContactlessPaymentsLockRequested()

    override fun onATMCashAdvancesClicked() = presenter.onATMCashAdvancesLockRequested()

    override fun onAddAdditionalCardHolderClicked() = presenter.onAddAdditionalCardHolderClicked()

    override fun onRegularPaymentsClicked() = presenter.onRegularPaymentsRequested()

    override fun onReviewDigitalWalletsClicked() = presenter.onReviewDigitalWallets()

    companion object {
        // The argument keys are private to this class, so only createInstance writes them with the
        // keys onViewCreated reads.
        private const val CARD_ID = "cardId"
        private const val ENTRY_POINT = "entryPoint"
        private const val ACTION = "action"
        private const val ACCOUNT_NUMBER = "accountNumber"
        private const val PRODUCT_CODE = "productCode"
        private const val IS_ACTIVE = "isActive"

        fun createInstance(
            cardId: Int,
            entryPoint: EntryPoint,
            action: CardSettingsAction?,
            accountNumber: String?,
            productCode: String?,
            isCardActive: Boolean?
        ): CardSettingsFragment = CardSettingsFragment().apply {
            // IS_ACTIVE is stored as a Serializable so a null value survives and onViewCreated
            // turns it into true. The action may also be null.
            arguments = Bundle().apply {
                putInt(CARD_ID, cardId)
                putSerializable(ENTRY_POINT, entryPoint)
                putSerializable(ACTION, action)
                putString(ACCOUNT_NUMBER, accountNumber)
                putString(PRODUCT_CODE, productCode)
                putSerializable(IS_ACTIVE, isCardActive)
            }
        }
    }
}
