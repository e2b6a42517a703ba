/*
 * Builds a row of account cards inside a guided-response container for one chat message. Each bind
 * resets the holder, clears the container and scrolls it back to the start. It then reads the
 * first attachment and inflates one card per account selector, filling in the name, account
 * number, available and balance amounts and a pictogram. Every card gets the attachment's first
 * action and a labelled accessibility click action. Only after all cards are added is the
 * container passed to animateGuidedResponses.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.ceba.databinding.ChatAccountSelectorCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatGuidedResponseContainerBinding
import androidx.appcompat.content.res.AppCompatResources

class AccountSelectorCardViewHolder(
    private val viewBinding: ChatGuidedResponseContainerBinding,
    private val layoutInflater: LayoutInflater,
    private val animateGuidedResponses: (buttonContainer: View) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Set back to false at the start of every bind in setAccountSelectorCardViewHolder.
     */
    private var selected = false

    private fun adjustButtonPadding(cardLayout: ConstraintLayout) {
        // The cast relies on the card being inflated against chatGuidedResponseButtonContainer, so
        // it gets that parent's layout params. If that parent were not a LinearLayout, this line
        // would throw ClassCastException.
        val layoutParams = cardLayout.layoutParams as LinearLayout.LayoutParams
        // Converts the dp constant into pixels, so at a density of 2.0, 16 dp becomes 32 px; toInt
        // truncates any fraction.
        layoutParams.leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            GUIDED_RESPONSE_LEFT_PADDING,
            viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics
        ).toInt()
    }

    /**
     * When Currency.fromCode yields null for the code, the amount is formatted as AUD; the amount
     * string is passed to ChatUtils unchanged.
     */
    private fun getAmount(currency: String, amount: String) =
        ChatUtils.getFormattedAmount(
            Currency.fromCode(currency) ?: Currency.AUD,
            amount
        )

    private fun getImageResourceId(imageName: String): Int {
        // The strings are compared exactly, so "homeLoanImage" gives the home pictogram, and any
        // other value, including an empty one, gives the generic accounts pictogram.
        return when (imageName) {
            CREDIT_CARD_IMAGE -> R.drawable.pictogram_cards48
            HOME_LOAN_IMAGE -> R.drawable.pictogram_home48
            PERSONAL_LOAN_IMAGE -> R.drawable.pictogram_standard_vehicle64
            SAVINGS_ACCOUNT_IMAGE -> R.drawable.pictogram_savings48
            else -> R.drawable.pictogram_accounts48
        }
    }

    /**
     * Keeps the default node info from super and adds an ACTION_CLICK entry labelled with the
     * select-account string; if the text lookup yields null, no extra action is added.
     */
    private fun setAccessibilityDeligate(actionCard: ChatAccountSelectorCardBinding) {
        ViewCompat.setAccessibilityDelegate(
            actionCard.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    host.resources?.getText(com.fenletra.netbank.ui.ceba.R.string.chat_accessibility_select_account)
                        ?.let {
                            // Label the click action announced for the card
                            info.addAction(
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                                    it
                                )
                            )
                        }
                }
            }
        )
    }

    private fun setActions(
        attachment: Attachment,
        chatMessages: List<ChatMessageDto>,
        eventListener: ChatEventListener
    ) {
        // Fires once per call, before any card is built, so it also fires when the attachment has
        // no selectors.
        eventListener.onOnboardingCardShown()
        // If content, apiModel or actionSelector is null, no cards are added; otherwise cards are
        // appended in list order, and index 0 is the only one that gets the extra left margin.
        attachment.content?.apiModel?.actionSelector?.forEachIndexed { i, actionSelector ->
            val actionCard =
                ChatAccountSelectorCardBinding.inflate(
                    layoutInflater,
                    viewBinding.chatGuidedResponseButtonContainer,
                    false
                )
            // Apply the below margin only for the first card
            if (i == 0) {
                attachment.let {
                    adjustButtonPadding(actionCard.root)
                }
            }

            actionCard.cardHeading.text = actionSelector.displayAccountName
            actionCard.cardSubHeading.text = actionSelector.formattedAccountNumber

            // Missing amounts are shown as a formatted zero instead of being left blank.
            setAvailableAndBalanceAmountValue(actionSelector, actionCard)

            val imageName = actionSelector.imageName
            actionCard.accountImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    viewBinding.root.context,
                    getImageResourceId(imageName)
                )
            )

            // Every card uses the first action of the attachment; when actions is null or empty,
            // this block attaches nothing to the card.
            attachment.content?.actions?.getOrNull(0)?.let { action ->
                c.C(actionCard.root) { _: View ->
                    val contentDescription = viewBinding.root.context.getString(
                        com.fenletra.netbank.ui.ceba.R.string.account_selector_selected_account_message,
                        actionSelector.displayAccountName,
                        actionSelector.displayAmountLabelText,
                        getAmount(actionSelector.displayAmountCurrencyCode,
                            actionSelector.displayAmount)
                    )
                    // chatMessages.size is read only when the lambda runs, so the index reflects
                    // the list at that moment; an empty list gives -1.
                    eventListener.onActionSelected(
                        action,
                        actionSelector,
                        contentDescription,
                        chatMessages.size - 1
                    )
                }
            }
            // The delegate is set before the card joins the container, so the card is already
            // labelled when it becomes visible.
            setAccessibilityDeligate(actionCard)
            viewBinding.chatGuidedResponseButtonContainer.addView(actionCard.root)
        }
    }

    private fun setAvailableAndBalanceAmountValue(
        actionSelector: ActionSelector,
        actionCard: ChatAccountSelectorCardBinding
    ) {
        // For example, a null availableFunds with code "AUD" is formatted from "0.0" in that
        // currency.
        if (actionSelector.availableFunds != null) {
            actionCard.availableAmount.text =
                getAmount(
                    actionSelector.availableBalanceCurrencyCode, actionSelector.availableFunds
                )
        } else {
            actionCard.availableAmount.text =
                getAmount(
                    actionSelector.availableBalanceCurrencyCode,
                    "0.0"
                )
        }

        if (actionSelector.balance != null) {
            actionCard.balanceAmount.text =
                getAmount(
                    actionSelector.accountBalanceCurrencyCode, actionSelector.balance
                )
        } else {
            actionCard.balanceAmount.text =
                getAmount(
                    actionSelector.accountBalanceCurrencyCode, "0.0"
                )
        }
    }

    /**
     * Public entry point for each bind; the steps below must run before setActions so that a
     * recycled holder starts empty and enabled.
     */
    fun setAccountSelectorCardViewHolder(
        chatMessageDto: ChatMessageDto,
        chatMessages: List<ChatMessageDto>,
        eventListener: ChatEventListener
    ) {
        selected = false

        // Without this, rebinding a recycled holder would add the new cards after the old ones.
        viewBinding.chatGuidedResponseButtonContainer.removeAllViews()
        viewBinding.chatGuidedResponseButtonContainer.isEnabled = true
        viewBinding.chatGuidedResponseButtonContainer.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        viewBinding.scrollView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // Scrolls back to the start so a recycled holder does not keep an earlier scroll position.
        viewBinding.scrollView.scrollTo(0, 0)

        // Only the first attachment is used; when attachments is null, no cards are built and no
        // animation runs.
        chatMessageDto.chatMessage.attachments?.get(0)?.let {
            setActions(it, chatMessages, eventListener)
            // Runs after setActions so the animation sees the newly added cards.
            animateGuidedResponses(viewBinding.chatGuidedResponseButtonContainer)
        }
    }

    companion object {
        private const val GUIDED_RESPONSE_LEFT_PADDING = 16f
    }
}

//UI IMAGE ASSETS
private const val CREDIT_CARD_IMAGE = "creditCardImage"
/**
 * These strings are matched against ActionSelector.imageName in getImageResourceId.
 */
private const val PERSONAL_LOAN_IMAGE = "personalLoanImage"
private const val HOME_LOAN_IMAGE = "homeLoanImage"
private const val SAVINGS_ACCOUNT_IMAGE = "savingsAccountImage"
