/*
 * Shows one debit or credit card in the cards carousel and acts as the passive view for
 * DebitCreditCardPresenter, which decides what to show and calls back the show/hide methods here.
 * newInstance packs the card and credential flag into the arguments. onCreate hands the card to
 * the presenter before onViewCreated asks it to load the card visual, customer name and account
 * funds. Clicks on the card visual widget and on dialog buttons are routed back to the presenter.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.os.BundleCompat

import com.fenletra.accounts.details.ui.api.customview.CardVisualDetailsView
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.carousel.presenter.DebitCreditCardPresenter
import com.fenletra.netbank.ui.cards.carousel.view.DebitCreditCardView
import com.fenletra.netbank.ui.cards.databinding.FragmentCarouselCreditDebitBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebitCreditCardFragment : Hilt_DebitCreditCardFragment<DebitCreditCardView, DebitCreditCardPresenter>(),
    DebitCreditCardView, DialogHandler {

    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate and onViewCreated.
         */
        const val CARD = "card"
        const val CREDENTIALS_ENABLED = "credentialEnabled"
        fun newInstance(card: Card, isCardCredentialEnabled: Boolean): DebitCreditCardFragment {
            val fragment = DebitCreditCardFragment()
            val args = Bundle()
            args.putParcelable(CARD, card)
            args.putBoolean(CREDENTIALS_ENABLED, isCardCredentialEnabled)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var debitCreditCardPresenter: DebitCreditCardPresenter

    /**
     * Hands the Hilt-injected presenter to the generic base class instead of building a new one.
     */
    override fun createPresenter(): DebitCreditCardPresenter {
        return debitCreditCardPresenter
    }

    /**
     * Assigned in onCreateView, so every method that touches the card visual or labels needs the
     * view to exist.
     */
    private var viewbinding: FragmentCarouselCreditDebitBinding by viewBinding()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs in onCreate so the card is set before onViewCreated calls the presenter; if the
            // arguments exist but lack a card, checkNotNull throws IllegalStateException.
            presenter.card = checkNotNull(BundleCompat.getParcelable(it, CARD, Card::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean already returns false for a missing key, so the elvis only covers the case
        // where there are no arguments at all.
        presenter.initCardVisual(arguments?.getBoolean(CREDENTIALS_ENABLED) ?: false)
        presenter.getCustomerName()
        presenter.getAccountNameAndFund()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the background, not only on first
        // display.
        presenter.onScreenVisible()
    }

    /**
     * Copies the number, vibrates for COPY_VIBRATION_MS, shows a snackbar and queues an
     * announcement so screen reader users hear the same confirmation. Without a context the copy
     * and vibration are skipped, but requireView still needs the view to exist.
     */
    override fun copyToClipboard(cardNumber: String) {
        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE)
            // The is check alone already rules out null.
            if (clipboard != null && clipboard is ClipboardManager) {
                clipboard.setPrimaryClip(ClipData.newPlainText(LABEL_CLIPBOARD, cardNumber))
            }
        }
        val copiedText = getString(CardsResources.string.card_carousel_card_number_copied)
        context?.let {
            it.vibrate(COPY_VIBRATION_MS)
        }
        Snackbar.make(requireView(), copiedText, Snackbar.LENGTH_SHORT).show()
        context?.let { AccessibilityUtils.queueEvent(it, copiedText, AccessibilityEvent.TYPE_ANNOUNCEMENT) }
    }

    override fun showCardImage(
        cardVisualDataItem: CardVisualDataItem?,
        nickName: String?,
        formattedCardNumber: String?
    ) {
        // The listener forwards the widget's show, hide and copy clicks to the presenter, which
        // answers through showCardDetails, hideCardDetails or copyToClipboard.
        viewbinding.cardSettingsCardVisual.setCardVisualItem(
            cardVisualDataItem,
            null,
            nickName,
            formattedCardNumber,
            object : CardVisualDetailsView.CardVisualDetailsListener {
                override fun onShowDetailsClicked() {
                    presenter.onShowClicked()
                }

                override fun onHideDetailsClicked() {
                    presenter.onHideClicked()
                }

                override fun onCopyCardNumberClicked() {
                    presenter.onCopyCardNumberClicked()
                }

                override fun onTooltipClicked() {
                    val title = getString(BaseResources.string.cvc_modal_title)
                    val message = getString(BaseResources.string.cvc_modal_message)
                    val actionText = getString(BaseResources.string.btn_okay)
                    // Built without a dialogId, so its OK button is recognised in
                    // onDialogActionClicked only by DIALOG_ACTION_ID.
                    DialogAlert.newInstance(
                        dismissiveAction = DialogAction(
                            id = DIALOG_ACTION_ID,
                            label = actionText
                        ), title = title, message = message
                    ).show(this@DebitCreditCardFragment)
                    presenter.onCvcTooltipDisplayed()
                }
            }
        )
        // Each newly drawn card starts with expiry and CVC hidden, even if they were shown for a
        // previous item.
        viewbinding.cardSettingsCardVisual.resetCardDetails()
    }

    override fun showCardDetails(expiry: String, cvc: String, showTooltip: Boolean) {
        viewbinding.cardSettingsCardVisual.setCardDetails(expiry, cvc, showTooltip = showTooltip)
    }

    override fun hideCardDetails() {
        viewbinding.cardSettingsCardVisual.resetCardDetails()
    }

    override fun showCopyCardNumberIcon() {
        viewbinding.cardSettingsCardVisual.setCopyCardNumber()
    }

    override fun hideCopyCardNumberIcon() {
        viewbinding.cardSettingsCardVisual.hideCopyCardNumber()
    }

    override fun showCardDetailsProgress() {
        viewbinding.cardSettingsCardVisual.showProgressCardDetails()
    }

    override fun showTMCAccountNameAndFund(cardName: String?, numCurrencies: Int) {
        viewbinding.accountName.text = cardName
        // Shows a currency count instead of an amount; for example, 3 currencies passes the string
        // "3" into the format.
        viewbinding.availableFundsAmount.text =
            getString(CardsResources.string.card_available_funds_multiple_currencies, numCurrencies.toString())
    }

    override fun showAccountNameAndFund(cardName: String?, fund: String?) {
        viewbinding.accountName.text = cardName
        viewbinding.availableFundsAmount.text = getString(CardsResources.string.card_available_funds, fund)
    }

    override fun showCustomerName(customerName: String) {
        viewbinding.cardSettingsCardVisual.setCustomerName(customerName)
    }

    /**
     * Null names become an empty string; only the status label differs from showInactiveCardImage.
     */
    override fun showInactiveDigitalCardImage(name: String?) {
        viewbinding.cardSettingsCardVisual.setInactiveCardVisualItem(
            getString(CardsResources.string.ready_to_activate),
            name.orEmpty()
        )
    }

    override fun showInactiveCardImage(name: String?) {
        viewbinding.cardSettingsCardVisual.setInactiveCardVisualItem(
            getString(CardsResources.string.card_on_its_way),
            name.orEmpty()
        )
    }

    override fun showCardVisualErrorState() {
        viewbinding.cardSettingsCardVisual.setErrorStatus()
    }

    override fun showDeclineViewCardDetailsDialog() {
        val title = getString(CardsResources.string.decline_view_card_details_title)
        val message = getString(CardsResources.string.decline_view_card_details_message)
        val actionText = getString(BaseResources.string.btn_okay)
        DialogAlert.newInstance(
            dialogId = DECLINE_VIEW_CARD_DETAILS_DIALOG_ID,
            dismissiveAction = DialogAction(
                id = DECLINE_VIEW_CARD_DETAILS_OK_ID,
                label = actionText
            ),
            title = title,
            message = message
        ).show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // The action id is checked first, so the tooltip's OK (11) matches whatever the dialog id.
        // The decline dialog (id 1, OK 12) is then matched by dialog id alone.
        if (actionId == DIALOG_ACTION_ID) {
            presenter.onCvcTooltipDismissed()
        } else if (dialogId == DECLINE_VIEW_CARD_DETAILS_DIALOG_ID) {
            presenter.onDeclineViewCardDetailsOkClicked()
        }
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        // Cancel and dismiss go only to the DialogHandler defaults, so the presenter's
        // tooltip-dismissed and decline-OK callbacks are not called on these paths.
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogDismissed(dialogId, dialogBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment's view is added by the fragment
        // system.
        viewbinding = FragmentCarouselCreditDebitBinding.inflate(inflater, container, false)
        return viewbinding.root
    }
}
