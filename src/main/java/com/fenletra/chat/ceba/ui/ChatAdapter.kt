/*
 * Renders a chat conversation in a RecyclerView from a mutable list of ChatMessageDto that the
 * caller hands in and that this adapter edits in place. getItemViewType sorts each message into a
 * ViewType ordinal, using display flags first, then the sender, then message predicates and
 * feature switches. onCreateViewHolder turns that ordinal back into a holder. onBindViewHolder
 * first handles the types that only trigger presenter or callback actions, then sets spacing and
 * grouped bubble shapes from neighbouring items before binding content. The add, remove and set
 * methods change the list and send matching notify calls, so that neighbours whose bubble shape
 * depends on the change are rebound.
 */
package com.fenletra.chat.ceba.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAccountGenericSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountLink
import com.fenletra.chat.ceba.business.chat.isAccountSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountTransactionSelectorActions
import com.fenletra.chat.ceba.business.chat.isCardDetailResponse
import com.fenletra.chat.ceba.business.chat.isContextualChatStaterActions
import com.fenletra.chat.ceba.business.chat.isCreateAsyncConversation
import com.fenletra.chat.ceba.business.chat.isDateSelector
import com.fenletra.chat.ceba.business.chat.isEnterFirstPinResponse
import com.fenletra.chat.ceba.business.chat.isEnterSecondPinResponse
import com.fenletra.chat.ceba.business.chat.isEscalationAssistedChat
import com.fenletra.chat.ceba.business.chat.isEscalationVoiceCallResponse
import com.fenletra.chat.ceba.business.chat.isGenericListPicker
import com.fenletra.chat.ceba.business.chat.isGuidedActions
import com.fenletra.chat.ceba.business.chat.isGuidedResponse
import com.fenletra.chat.ceba.business.chat.isHardshipRepaymentAction
import com.fenletra.chat.ceba.business.chat.isHardshipRepaymentFrequency
import com.fenletra.chat.ceba.business.chat.isLastFourDigitResponse
import com.fenletra.chat.ceba.business.chat.isLiveAgentEndedResponse
import com.fenletra.chat.ceba.business.chat.isListPicker
import com.fenletra.chat.ceba.business.chat.isMerchantDetailsResponse
import com.fenletra.chat.ceba.business.chat.isOnboardingActions
import com.fenletra.chat.ceba.business.chat.isOnboardingMessage
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.isRichContentExternalLinkResponse
import com.fenletra.chat.ceba.business.chat.isRichContentInternalLinkResponse
import com.fenletra.chat.ceba.business.chat.isRichContentPhoneResponse
import com.fenletra.chat.ceba.business.chat.isRichContentResponse
import com.fenletra.chat.ceba.business.chat.isRichContentUpgradeResponse
import com.fenletra.chat.ceba.business.chat.isStatementSelectorActions
import com.fenletra.chat.ceba.business.chat.isStepUpResponse
import com.fenletra.chat.ceba.business.chat.isTransactionDetailsResponse
import com.fenletra.chat.ceba.business.chat.isTransactionDisputeReasons
import com.fenletra.chat.ceba.business.chat.isTransactionPaymentProviders
import com.fenletra.chat.ceba.business.chat.isVoiceCallEscalationStarted
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.ChatActivityView
import com.fenletra.chat.ceba.ui.viewholder.AccountLinkViewHolder
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorCardViewHolder
import com.fenletra.chat.ceba.ui.viewholder.CardActivatedViewHolder
import com.fenletra.chat.ceba.ui.viewholder.ConnectToLiveAgentViewHolder
import com.fenletra.chat.ceba.ui.viewholder.ContextualChatDividerViewHolder
import com.fenletra.chat.ceba.ui.viewholder.CreateAsyncConversationViewHolder
import com.fenletra.chat.ceba.ui.viewholder.GenericSelectorViewHolder
import com.fenletra.chat.ceba.ui.viewholder.OnboardingCardsViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TermsAndConditionViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TransactionDetailsCardViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TransactionDisputeReasonsCardViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TransactionMerchantDetailsCardViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TransactionPaymentProvidersCardViewHolder
import com.fenletra.chat.ceba.ui.viewholder.TransferBackToCebaViewHolder
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ChatAccountLinksBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatActivityContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatBubbleReceiveBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatBubbleSendBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatBubbleUpgradeBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatCardActivationSuccessBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatContextualSpaceItemViewBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatDateBubbleBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatGenericSelectorBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatGuidedResponseContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatItemBackToCebaBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatLiveChatConnectingBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatLiveChatTermsAndConditionBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatPhysicalCardContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatResponseFeedbackContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatRichContentContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatTransactionDetailsCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatTransactionMerchentDetailsCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatTypingAnimationContainerBinding
import com.fenletra.netbank.ui.ceba.databinding.ItemCreateAsyncConversationBinding
import com.fenletra.netbank.ui.ceba.databinding.SelectedTransactionsCardBinding
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import kotlin.math.roundToInt

/**
 * chatMessages is kept by reference and changed directly by the add, remove and set methods, so
 * the caller's list and the adapter's view of it always match. Every change goes through these
 * methods so that the right notify call goes with it. The function parameters are callbacks that
 * bound items invoke. chatSwitch flags are read on every bind and every getItemViewType call, so a
 * switch that changes at runtime can change how an existing item is classified.
 */
class ChatAdapter(
    private val chatMessages: MutableList<ChatMessageDto>,
    private val chatPresenter: ChatPresenter,
    private val errorClickListener: OnMessageErrorClickListener,
    private val onTermsAndConditionPdfClicked: () -> Unit,
    private val onShowTermsAndConditions: () -> Unit,
    private val startConnectingToLiveAgent: () -> Unit,
    private val showListPicker: (List<ListPickerNode>) -> Unit,
    private val positiveFeedbackCallback: (positive: ImageView, negative: ImageView, source: View) -> Unit,
    private val negativeFeedbackCallback: (positive: ImageView, negative: ImageView, source: View) -> Unit,
    private val showStepUp: () -> Unit,
    private val onBackToCebaAnimationFinished: () -> Unit,
    private val onAccountLinkClicked: (ChatMessage, Account) -> Unit,
    private val onRetryClicked: ((ChatMessageDto) -> Unit),
    private val onShowDialogOnRetryExceed: (() -> Unit),
    private val chatAnalytics: ChatAnalytics,
    private val chatSwitch: ChatSwitch,
    private val genericSelectorViewListener: GenericSelectorViewListener,
    private val chatManager: ChatManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Measured in dp and converted to pixels with TypedValue.applyDimension against the button
         * container's display metrics. This value becomes the left margin of guided buttons.
         */
        const val GUIDED_RESPONSE_LEFT_PADDING = 16f
        /**
         * Bottom margin in dp between stacked guided buttons. It is applied only when the
         * guided-response uplift switch is on.
         */
        const val GUIDED_RESPONSE_BOTTOM_PADDING = 8f
        /**
         * Width cap in dp for guided buttons. It is applied only when the uplift switch is on.
         */
        const val GUIDED_RESPONSE_MAX_WIDTH = 280f
        /**
         * Width threshold in dp. Above it, a guided button's text is aligned to the start instead
         * of keeping its default gravity.
         */
        const val GUIDED_RESPONSE_MIN_WIDTH = 120f
        /**
         * Code point turned into a one-character string with Character.toChars. Each character of
         * a masked sent message is replaced with that string.
         */
        const val MASK_UNICODE = 9679
        /**
         * Delay in milliseconds before the guided-button slide-in animation starts.
         */
        const val ANIMATION_START_OFFSET = 400
        /**
         * Tension passed to OvershootInterpolator, which controls how far the slide-in overshoots
         * before it settles.
         */
        const val OVERSHOOT_INTERPOLATOR_TENSION = 0.9f
        /**
         * Matched with startsWith, so both "http" and "https" links count as external. Such links
         * get the long-press copy action.
         */
        private const val EXTERNAL_DEEPLINK = "http"
    }

    /**
     * Each constant's ordinal is the int that getItemViewType returns. onCreateViewHolder and
     * onBindViewHolder turn it back into a constant by ordinal, so adding or reordering entries
     * stays consistent within one run. isResponseType controls the top gap between a sent message
     * and a response. shouldAddBottomSpacing set to false removes the extra bottom margin that the
     * last displayable item would otherwise get.
     */
    enum class ViewType(val isResponseType: Boolean, val shouldAddBottomSpacing: Boolean = true) {
        VIEW_TYPE_AVATAR(false),
        VIEW_TYPE_RECEIVE_MESSAGE(true),
        VIEW_TYPE_RECEIVE_MESSAGE_GUIDED(true),
        VIEW_TYPE_RECEIVE_MESSAGE_RICH_CONTENT(true),
        VIEW_TYPE_RECEIVE_LIST_PICKER(true),
        VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE(true),
        VIEW_TYPE_SEND_MESSAGE(false),
        VIEW_TYPE_TRANSACTION_SELECTED_MESSAGE(false),
        VIEW_TYPE_TYPING_ANIMATION(true),
        VIEW_TYPE_RECEIVE_MESSAGE_FEEDBACK(false),
        VIEW_TYPE_RECEIVE_REQUEST_LAST_FOUR_CARD_DIGIT(false),
        VIEW_TYPE_RECEIVE_CARD_DETAIL(true),
        VIEW_TYPE_RECEIVE_CARD_ACTIVATED_SUCCESS(true),
        VIEW_TYPE_RECEIVE_CONNECTING_TO_LIVE_AGENT(false),
        VIEW_TYPE_RECEIVE_TERMS_AND_CONDITION(false),
        VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_FIRST(false),
        VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_SECOND(false),
        VIEW_TYPE_ESCALATION_VOICE_CALL(false),
        VIEW_TYPE_ESCALATION_VOICE_CALL_STARTED(false),
        VIEW_TYPE_TRANSACTION_DETAILS(true),
        VIEW_TYPE_TRANSACTION_MERCHANT_DETAILS(true),
        VIEW_TYPE_TRANSACTION_PAYMENT_PROVIDERS(true),
        VIEW_TYPE_TRANSACTION_DISPUTE_REASONS(true),
        VIEW_TYPE_GUIDED_ACTIONS(true),
        VIEW_TYPE_LIVE_AGENT_ENDED(true, false),
        VIEW_TYPE_STEP_UP(true),
        VIEW_TYPE_CREATE_ASYNC_CONVERSATION(true),
        VIEW_TYPE_CONTEXTUAL_DIVIDER(true),
        VIEW_TYPE_CHAT_ONBOARDING(true),
        VIEW_TYPE_ACCOUNT_SELECTOR(true, false),
        VIEW_TYPE_PARTIAL_RESPONSE_RETRY(true, false),
        VIEW_TYPE_ACCOUNT_LINKS(true),
        VIEW_TYPE_HARDSHIP_REPAYMENT(true),
        VIEW_TYPE_GENERIC_SELECTOR(true, false),
        VIEW_TYPE_SEND_DATE_MESSAGE(false),
    }

    /**
     * Set during bind to the ConnectToLiveAgentViewHolder of a connecting-to-agent item.
     * showConnectedToLiveAgent reports the connection through it. It stays null until such an item
     * is bound.
     */
    var connectionStateListener: ConnectionStateListener? = null
    /**
     * Set to true when an account selector or generic selector item is bound.
     * removeGuidedActionSelector searches for a selector only while this is true, unless the
     * caller asks for a history search, and it resets the flag after a removal.
     */
    var isGuidedActionSelectorVisible = false
    /**
     * Captured in onAttachedToRecyclerView. The guided-button animation uses it to scroll to the
     * newest item.
     */
    private var mRecylerView: RecyclerView? = null

    /**
     * Receives requests that open bottom sheets for selectors. The adapter hands it to
     * GenericSelectorViewHolder and calls openSelectedTransactionsBottomSheet itself when a sent
     * selected-transactions card is tapped.
     */
    interface GenericSelectorViewListener {
        fun showAccountSelectorBottomSheet(chatMessageDto: ChatMessageDto)
        fun showTransactionSelector(chatMessageDto: ChatMessageDto, cardDisplayPosition: Int)
        fun showStatementSelector(chatMessageDto: ChatMessageDto)
        fun openSelectedTransactionsBottomSheet(selectedTransactions: List<TransactionItem>)
        fun showDateSelectorBottomSheet(chatMessageDto: ChatMessageDto)
        fun showGenericListPickerBottomSheet(chatMessageDto: ChatMessageDto)
    }

    /**
     * Uses the slide-up animation only when the uplift switch is on and the caller is animating
     * guided-response buttons. Account selector buttons and guided buttons with the switch off get
     * the slide-in-left animation.
     */
    private fun getRequiredAnimationForStackedButtons(isAnimationForGuidedResponse: Boolean): Int =
        if (chatSwitch.isCebaGuidedResponseButtonUpliftEnable && isAnimationForGuidedResponse)
            com.fenletra.netbank.ui.base.R.anim.slide_in_up
        else
            com.fenletra.netbank.ui.base.R.anim.slide_in_left_animation

    /**
     * Loads a fresh Animation for each call and sets an overshoot interpolator and a start offset
     * of 400 ms. When the uplift switch is on, it can also scroll the list so that newly added
     * guided buttons come into view.
     */
    private fun animateGuidedResponses(view: View, isAnimationForGuidedResponse: Boolean = false) {
        val slideInAnimation = AnimationUtils.loadAnimation(
            view.context,
            getRequiredAnimationForStackedButtons(isAnimationForGuidedResponse),
        ).apply {
            interpolator = OvershootInterpolator(OVERSHOOT_INTERPOLATOR_TENSION)
            startOffset = ANIMATION_START_OFFSET.toLong()
        }
        // Posting defers the start until the view has gone through its current layout pass.
        // Starting straight after binding could run the animation on a view that is not yet laid
        // out.
        view.post {
            view.startAnimation(slideInAnimation)
        }
        // The scroll happens only once the conversation holds at least one USER message, so
        // buttons shown before the user has said anything do not move the list.
        if (anyConsumerMessage() && isAnimationForGuidedResponse && chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
            mRecylerView?.let {
                // After 300 ms, the item count is read when the runnable runs, not when it is
                // posted, so the scroll targets whatever item is last at that moment.
                view.postDelayed({
                    // bring the newly added buttons into view
                    mRecylerView?.scrollToPosition(itemCount - 1)
                }, 300)
            }
        }
    }

    /**
     * Returns an empty string for an account whose status is exactly "Closed". Otherwise it
     * formats availableFunds, with null treated as an empty string, in the currency named by the
     * balance currency code. If Currency.fromCode finds no match, it falls back to Currency.AUD.
     * The result is shown on the selected-account card and read in its accessibility text.
     */
    private fun getAmountBalance(actionSelector: ActionSelector): String {
        val availableBalance = when {
            actionSelector.status != "Closed" -> {
                val currency = Currency.fromCode(actionSelector.availableBalanceCurrencyCode) ?: Currency.AUD
                val availableFunds = actionSelector.availableFunds ?: ""
                ChatUtils.getFormattedAmount(currency, availableFunds)
            }

            else -> {
                ""
            }
        }
        return availableBalance
    }

    /**
     * Wraps a bare, uninflated View. It is used for view types that show nothing and only trigger
     * presenter or callback actions when bound.
     */
    inner class ReceiveIntentResponseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ReceiveMessageViewHolder(private val viewBinding: ChatBubbleReceiveBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Goes through updateBackgroundResourceWithRetainedPadding, so the new grouped-bubble
         * background does not replace the text view's padding.
         */
        fun setBubbleBackground(receiveBackgroundResId: Int) {
            updateBackgroundResourceWithRetainedPadding(viewBinding.messageTextReceive, receiveBackgroundResId)
        }

        /**
         * Renders the received text as HTML in the bubble. It gives screen readers the plain-text
         * form of the same text, wrapped in a localised first-message template and passed through
         * setContentDescription.
         */
        fun setMessage(messageDTO: ChatMessageDto) {
            viewBinding.messageTextReceive.apply {
                // A null text becomes an empty string, which gives an empty bubble rather than a
                // failure.
                val msgText = messageDTO.chatMessage.text.orEmpty().removeLastParagraphTag()
                this@ChatAdapter.showReceiveMessage(this, msgText)
                // Converting the parsed HTML back to a String removes the markup, so screen
                // readers do not read tags aloud.
                val message = Html.fromHtml(msgText, Html.FROM_HTML_MODE_LEGACY).toString()
                ViewCompat.setAccessibilityDelegate(this, MessageAccessibilityDelegate())
                this@ChatAdapter.setContentDescription(
                    view = this,
                    description = context.getString(R.string.chat_accessibility_text_chat_first_message, message)
                )
            }
        }

        /**
         * Removes the trailing closing paragraph tag and, if it was present, the first opening one.
         */
        private fun String.removeLastParagraphTag(): String {
            val lastParagraphCloseTag = "</p>"
            val firstParagraphOpening = "<p>"
            // Example: "<p>Hi</p>" becomes "Hi". "<p>a</p><p>b</p>" becomes "a</p><p>b", because
            // only the final closing tag and the first opening tag are removed. "Hi <p>x" is left
            // unchanged because it has no trailing "</p>".
            val messageString = this.removeSuffix(lastParagraphCloseTag)
            return if (messageString != this) {
                val openingIndex = messageString.indexOf(firstParagraphOpening)
                if (openingIndex < 0) {
                    messageString
                } else {
                    messageString.removeRange(openingIndex, openingIndex + firstParagraphOpening.length).toString()
                }
            } else {
                messageString
            }
        }
    }

    /**
     * Serves both the guided-response and guided-actions view types. It builds one button per
     * option and one per action inside the same container and reports the first tap to the
     * presenter.
     */
    inner class ReceiveGuidedResponseMessageViewHolder(
        private val viewBinding: ChatGuidedResponseContainerBinding,
        private val layoutInflater: LayoutInflater,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Makes sure at most one option or action is reported per bind, even if several buttons
         * are tapped quickly. setGuidedResponses resets it because holders are recycled.
         */
        private var selected = false

        private fun adjustButtonPadding(guidedContentButton: Button) {
            // The cast holds because the buttons are inflated with the button container as the
            // layout root, which gives them the container's LinearLayout params.
            val params = guidedContentButton.layoutParams as LinearLayout.LayoutParams
            val leftMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                GUIDED_RESPONSE_LEFT_PADDING,
                viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics,
            ).toInt()
            params.leftMargin = leftMarginPx
            // With the uplift switch on, the buttons are stacked vertically, and this bottom
            // margin separates them.
            if (chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
                params.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    GUIDED_RESPONSE_BOTTOM_PADDING,
                    viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics,
                ).toInt()
            }
        }

        /**
         * Does nothing with the uplift switch off. With it on, the button is capped at 280 dp.
         * After layout, text alignment is switched to start for buttons wider than 120 dp, so that
         * long, wrapping labels read naturally.
         */
        private fun setButtonMaxWidthWithAlignment(guidedContentButton: Button) {
            if (chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
                val maxWidthPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    GUIDED_RESPONSE_MAX_WIDTH,
                    viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics,
                ).toInt()
                guidedContentButton.maxWidth = maxWidthPx
                // The measured width is only known after layout, so the check runs in a posted
                // runnable rather than straight away.
                guidedContentButton.post {
                    if (isButtonWidthMoreThanMinWidth(guidedContentButton)) {
                        guidedContentButton.gravity = Gravity.START
                    }
                }
            }
        }

        private fun isButtonWidthMoreThanMinWidth(guidedContentButton: Button): Boolean {
            val minWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                GUIDED_RESPONSE_MIN_WIDTH,
                viewBinding.chatGuidedResponseButtonContainer.context.resources.displayMetrics,
            )
            // The dp threshold is converted to pixels and rounded. For example, on a density of
            // 2.625, 120 dp is 315 px, so a button measured at 400 px is aligned to the start.
            return guidedContentButton.measuredWidthAndState > minWidthPx.roundToInt()
        }

        /**
         * Adds one button for each option of the attachment's content. The first button always
         * gets the margins, and every button gets them when the uplift switch is on. No buttons
         * are added when content or options are null.
         */
        private fun setOptionButtons(attachment: Attachment, messages: MutableList<ChatMessageDto>) {
            with(viewBinding.chatGuidedResponseButtonContainer) {
                attachment.content?.options?.forEachIndexed { idx, option ->
                    (layoutInflater.inflate(R.layout.chat_guided_response_button, this@with, false) as Button).apply {
                        // Without the uplift switch, the buttons sit side by side, so only the
                        // first one needs the leading margin.
                        if (idx == 0 || chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
                            adjustButtonPadding(this)
                        }
                        text = option.text
                        option.text?.let {
                            this@ChatAdapter.setContentDescription(this, it)
                        }
                        ViewCompat.setAccessibilityDelegate(this, GuidedResponseAccessibilityDelegate())
                        setButtonMaxWidthWithAlignment(this)
                        // A tap marks the container disabled and, on the first tap since the last
                        // bind, sends the option to the presenter.
                        setOnClickListener {
                            this@with.isEnabled = false
                            if (!selected) {
                                selected = true
                                // messages.size - 1 is read when the tap happens, so the presenter
                                // gets the index that is last at that moment, not the index of
                                // this item.
                                chatPresenter.onGuidedResponseSelected(option, messages.size - 1)
                            }
                        }
                        addView(this)
                    }
                }
            }
        }

        /**
         * Works like setOptionButtons but for actions. The actions are appended after any option
         * buttons in the same container. A button's label and description are set only when the
         * action has a displayName. These buttons do not get the guided accessibility delegate.
         */
        private fun setActionButtons(attachment: Attachment, chatMessages: MutableList<ChatMessageDto>) {
            with(viewBinding.chatGuidedResponseButtonContainer) {
                attachment.content?.actions?.forEachIndexed { idx, action ->
                    (layoutInflater.inflate(R.layout.chat_guided_response_button, this@with, false) as Button).apply {
                        if (idx == 0 || chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
                            adjustButtonPadding(this)
                        }
                        setButtonMaxWidthWithAlignment(this)
                        action.displayName?.let { name ->
                            text = action.displayName
                            this@ChatAdapter.setContentDescription(this, name)
                        }
                        setOnClickListener {
                            this@with.isEnabled = false
                            if (!selected) {
                                selected = true
                                // The same selected flag is shared with the option buttons, so one
                                // tap on either kind of button blocks both kinds until the next
                                // bind.
                                chatPresenter.onGuidedActionSelected(action, chatMessages.size - 1)
                            }
                        }
                        addView(this)
                    }
                }
            }
        }

        /**
         * Rebuilds the button set from scratch on every bind. Recycled holders may still hold
         * buttons from another message, so removeAllViews must run before the new buttons are
         * added. The hardship repayment-frequency message also disables the presenter's send
         * button.
         */
        fun setGuidedResponses(chatMessageDto: ChatMessageDto, chatMessages: MutableList<ChatMessageDto>) {
            if (chatMessageDto.chatMessage.isHardshipRepaymentFrequency()) {
                chatPresenter.disableSendMessageButton()
            }
            selected = false
            viewBinding.chatGuidedResponseButtonContainer.run {
                removeAllViews()
                if (chatSwitch.isCebaGuidedResponseButtonUpliftEnable) {
                    this.orientation = LinearLayout.VERTICAL
                }
                // Resets state that a previous tap left behind on this recycled container: enabled
                // again, accessible again, and scrolled back to the start.
                isEnabled = true
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                viewBinding.scrollView.apply {
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    scrollTo(0, 0)
                }
                // Only the first attachment is used. A non-null attachment list is expected to
                // hold at least one entry, because get(0) is called on it. The animation runs only
                // when an attachment exists.
                chatMessageDto.chatMessage.attachments?.get(0)?.let { attachment ->
                    setOptionButtons(attachment, chatMessages)
                    setActionButtons(attachment, chatMessages)
                    animateGuidedResponses(this, true)
                }
            }
        }
    }

    /**
     * Wires the thumbs-up and thumbs-down icons once, when the holder is created. Each tap passes
     * both icons and the whole item view to the matching callback, so the caller can update both
     * icons together and knows which row was tapped.
     */
    inner class ReceiveFeedbackMessageViewHolder(
        private val viewBinding: ChatResponseFeedbackContainerBinding,
        private val positiveFeedbackCallback: (positive: ImageView, negative: ImageView, source: View) -> Unit,
        private val negativeFeedbackCallback: (positive: ImageView, negative: ImageView, source: View) -> Unit,
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.positiveFeedback.setOnClickListener { onPositiveFeedbackClick() }
            viewBinding.negativeFeedback.setOnClickListener { onNegativeFeedbackClick() }
        }

        fun onNegativeFeedbackClick() {
            negativeFeedbackCallback(
                viewBinding.positiveFeedback,
                viewBinding.negativeFeedback,
                itemView
            )
        }

        fun onPositiveFeedbackClick() {
            positiveFeedbackCallback(
                viewBinding.positiveFeedback,
                viewBinding.negativeFeedback,
                itemView
            )
        }
    }

    /**
     * Shows a sent selected-transactions message as a card. handleSendMessage fills the heading
     * with the count text and attaches a tap action that opens the selected-transactions sheet
     * when the message carries transactions.
     */
    inner class SelectedTransactionsMessageViewHolder(private val viewBinding: SelectedTransactionsCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun setSendMessage(chatMessageDto: ChatMessageDto) {
            viewBinding.run {
                handleSendMessage(
                    chatMessageDto,
                    cardHeading,
                    messageSendError,
                    chatBubbleSelectedTransactions,
                )
            }
        }
    }

    inner class SendMessageViewHolder(private val viewBinding: ChatBubbleSendBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun setBubbleBackground(sendBackgroundResId: Int) {
            updateBackgroundResourceWithRetainedPadding(viewBinding.messageTextSend, sendBackgroundResId)
        }

        /**
         * When the chat manager enables selected-account cards and the message carries an
         * accountSelected, the text view is hidden and a composed account card is shown. Otherwise
         * the plain text path runs. Each path hides the other path's view, because holders are
         * recycled between both kinds of message.
         */
        fun setMessage(chatMessageDto: ChatMessageDto) {
            val selectedCard = chatMessageDto.accountSelected
            if (chatManager.isDisplaySelectedAccountCard && selectedCard != null) {
                viewBinding.apply {
                    messageTextSend.visibility = View.GONE
                    handleSelectedAccountCardView(
                        chatMessageDto,
                        viewBinding.paymentCardView,
                        viewBinding.messageSendError,
                        viewBinding.chatBubbleSendContainer,
                        viewBinding.root.context,
                        selectedCard,
                    )
                }
            } else {
                setSendMessage(chatMessageDto)
            }
        }

        fun setSendMessage(chatMessageDto: ChatMessageDto) = viewBinding.run {
            // Hides any account card left over from an earlier bind of this recycled holder before
            // showing the text.
            paymentCardView.visibility = View.GONE
            handleSendMessage(chatMessageDto, messageTextSend, messageSendError, chatBubbleSendContainer)
        }
    }

    inner class SendDateViewHolder(private val viewBinding: ChatDateBubbleBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun setSendMessage(chatMessageDto: ChatMessageDto) {
            viewBinding.run {
                handleSendMessage(
                    chatMessageDto,
                    dateCardBody,
                    messageSendError,
                    chatBubbleSelectedDate
                )
                // handleSendMessage always calls setOnClickListener on this container, even with a
                // null listener, and that makes a View clickable. Setting isClickable to false
                // afterwards keeps the date bubble non-interactive, so this line must stay after
                // that call.
                chatBubbleSelectedDate.isClickable = false
            }
        }
    }

    inner class TypingAnimationViewHolder(private val viewBinding: ChatTypingAnimationContainerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The content description names the live agent when a non-blank name is set, and otherwise
         * uses the bot's toolbar title. The dots image's drawable must implement Animatable,
         * because it is cast and started on every bind.
         */
        fun setTypingDots(chatMessageDto: ChatMessageDto) = viewBinding.typingDots.run {
            contentDescription = itemView.context.getString(
                R.string.chat_typing_status_content_description,
                chatMessageDto.liveAgentName?.takeIf { it.isNotBlank() }
                    ?: itemView.context.getString(R.string.avatar_toolbar_title_bot)
            )
            ((drawable) as Animatable).start()
        }
    }

    inner class ReceiveUpgradeMessageViewHolder(private val viewBinding: ChatBubbleUpgradeBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Assigned only when bindView finds a non-empty download link. It is read only in the
         * click listener, and bindView makes the root clickable only in the branch that assigns
         * it.
         */
        lateinit var url: String
        private var isAppTriggeredUpgrade = false

        init {
            // Records which analytics event applies, depending on whether the app or the backend
            // triggered the upgrade, and then opens the URL with an ACTION_VIEW intent.
            viewBinding.root.setOnClickListener {
                if (isAppTriggeredUpgrade) {
                    chatAnalytics.trackAppTriggeredUpgradeMessageClicked()
                } else {
                    chatAnalytics.trackBackendTriggeredUpgradeMessageClicked()
                }
                ContextCompat.startActivity(
                    viewBinding.root.context,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    null
                )
            }
        }

        fun setBubbleBackground(receiveBackgroundResId: Int) {
            viewBinding.chatBubbleUpgradeContainer.run {
                setBackgroundResource(receiveBackgroundResId)
            }
        }

        /**
         * An empty actions list leaves the bubble as it was. An empty or missing link makes the
         * bubble non-clickable.
         */
        fun bindView(chatMessageDto: ChatMessageDto) {
            val content = chatMessageDto.chatMessage.attachments?.get(0)?.content
            if (content?.actions?.isEmpty() == true) return
            // The first action's model is read as a map. Title, message and link are looked up by
            // string keys and cast to CharSequence, so a missing key or a missing model gives
            // null.
            val model = content?.actions?.get(0)?.model
            if (content != null) {
                // The flag is updated only when content is present, so a message with no content
                // keeps the value from this holder's previous bind.
                isAppTriggeredUpgrade = content.isAppTriggeredUpgrade
            }
            with(viewBinding) {
                title.text = model?.get("upgradeTitle") as CharSequence?
                link.text = model?.get("upgradeMessage") as CharSequence?
                val urlText = model?.get("appDownloadLink") as CharSequence?
                if (urlText.isNullOrEmpty()) {
                    root.isClickable = false
                } else {
                    root.isClickable = true
                    url = urlText.toString()
                }
                // The spoken text joins the title and the message and adds a trailing "link" word,
                // so screen readers announce the bubble as a link.
                root.contentDescription = viewBinding.run {
                    "${model?.get("upgradeTitle")}. ${model?.get("upgradeMessage")} link"
                }
            }
        }
    }

    inner class ReceiveRichContentMessageViewHolder(private val viewBinding: ChatRichContentContainerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun setBubbleBackground(receiveBackgroundResId: Int) {
            viewBinding.messageRichContentLink.run {
                updateBackgroundResourceWithRetainedPadding(this, receiveBackgroundResId)
            }
        }

        /**
         * Taps are handed to the presenter with the raw link, and the presenter decides how to
         * open it.
         */
        private fun getClickListener(link: String) = View.OnClickListener {
            chatPresenter.onLinkClicked(link)
        }

        /*
        * isPhoneLink marks a phone number link, which is copied with a phone label on long press.
        * */
        private fun setIconAndClickListener(
            link: String,
            icon: Drawable?,
            isPhoneLink: Boolean = false,
        ) {
            // the icon is always the end drawable
            setRichContentIcon(viewBinding.messageRichContentLink, icon)
            viewBinding.messageRichContentLink.setOnClickListener(
                getClickListener(link)
            )
            // Only links starting with "http" and phone links get the copy action. The clip label
            // and the toast text come from the phone strings or the link strings, depending on
            // isPhoneLink.
            if (link.startsWith(EXTERNAL_DEEPLINK) || (isPhoneLink)) {
                viewBinding.messageRichContentLink.setOnLongClickListener {
                    val context = itemView.context
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val phoneString = context.getString(R.string.clipboard_phone_label)
                    val linkString = context.getString(R.string.clipboard_link_label)
                    clipboard.setPrimaryClip(ClipData.newPlainText(if (isPhoneLink) phoneString else linkString, link))
                    Toast.makeText(context, if (isPhoneLink) context.getString(R.string.phone_copied) else context.getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
                    // Returning true consumes the long press, so it does not also fire the tap
                    // listener.
                    true
                }
            }
        }

        /**
         * Shows the first attachment's text as a link. Nothing is changed when the attachment has
         * no url. The phone, internal and external predicates are checked in that order and the
         * first match picks the icon and the spoken template. When none match, only the
         * internal-link spoken template is applied, and the icon and listeners stay as they were.
         */
        fun setRichContentResponse(chatMessageDto: ChatMessageDto) {
            val chatMessage = chatMessageDto.chatMessage
            chatMessage.attachments?.get(0)?.content?.run {
                url?.let { url ->
                    viewBinding.messageRichContentLink.text = text
                    val accessibilityMessageId = when {
                        chatMessage.isRichContentPhoneResponse() -> {
                            setIconAndClickListener(
                                link = url,
                                icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_chat_phone),
                                isPhoneLink = true
                            )

                            R.string.chat_accessibility_text_received_message_phone_link
                        }

                        chatMessage.isRichContentInternalLinkResponse() -> {
                            setIconAndClickListener(
                                link = url,
                                icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_chat_hyperlink_internal)
                            )

                            R.string.chat_accessibility_text_received_message_internal_link
                        }

                        chatMessage.isRichContentExternalLinkResponse() -> {
                            setIconAndClickListener(
                                link = url,
                                icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_chat_hyperlink_external)
                            )

                            R.string.chat_accessibility_text_received_message_external_link
                        }

                        else -> R.string.chat_accessibility_text_received_message_internal_link
                    }
                    this@ChatAdapter.setContentDescription(
                        viewBinding.messageRichContentLink,
                        viewBinding.messageRichContentLink.context.getString(accessibilityMessageId, text)
                    )
                }
            }
        }
    }

    fun interface OnMessageErrorClickListener {
        fun onErrorMessageClick(messageDto: ChatMessageDto)
    }

    inner class CardDigitsViewHolder(private val viewBinding: ChatPhysicalCardContainerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bindView(chatMessageDto: ChatMessageDto) {
            // getOrNull keeps an empty attachment list from failing, and any missing level gives a
            // null apiModel.
            val apiModel: ApiModel? = chatMessageDto.chatMessage.attachments?.getOrNull(0)?.content?.apiModel
            val context = itemView.context
            // The default logo stays unless a product code is present. In that case the card
            // network logo replaces it.
            @DrawableRes var logo = com.fenletra.netbank.ui.base.R.drawable.ic_logo_fenletra
            val productCode = apiModel?.productCode
            if (productCode != null) {
                // Builds a spoken form that lists each card character followed by a space, for
                // example "…. 1 2 3 4 ", so a screen reader reads the digits one by one instead of
                // as one large number.
                with(StringBuilder()) {
                    apiModel?.cardNumber?.forEach {
                        append(it)
                        append(" ")
                    }
                    viewBinding.chatBubbleReceiveContainer.contentDescription = "${productCode.contentDescription}. $this"
                }
                logo =
                    when (productCode) {
                        ApiModel.ProductCode.MASTERCARD -> com.fenletra.honeycomb.R.drawable.logo_mastercard40
                        ApiModel.ProductCode.VISA -> com.fenletra.honeycomb.R.drawable.logo_visa48
                    }
            }

            viewBinding.cardLogo.setImageDrawable(AppCompatResources.getDrawable(context, logo))
            // Formats the card number as groups of four. Each character is followed by a
            // non-breaking space except the last one, and each group starts with two spaces. For
            // example, "12345678" becomes two spaces, then 1, 2, 3 and 4 joined by non-breaking
            // spaces, then a non-breaking space and two spaces, then 5 to 8 in the same way.
            apiModel?.cardNumber?.let { it ->
                buildString {
                    for (i in it.indices) {
                        val card = if (i % 4 == 0) "  " else ""
                        append(card + it[i])

                        // only append a non-breaking blank space if it is not the last number
                        if (i + 1 < it.length) {
                            append("\u00a0")
                        }
                    }
                }.let {
                    val spannableString = SpannableString(it)
                    if (it.toString().length > 1) {
                        for (charSpace in 1 until it.toString().length step 2) {
                            spannableString.setSpan(
                                ScaleXSpan(1f),
                                charSpace,
                                charSpace + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }

                    viewBinding.cardDigit.run {
                        setText(spannableString, TextView.BufferType.SPANNABLE)
                    }
                    itemView.visibility = View.VISIBLE
                    // Returning here skips the hiding step below. A missing card number hides the
                    // whole item, even when a product code and logo were found.
                    return
                }
            }

            itemView.visibility = View.GONE
        }

        fun setBubbleBackground(receiveBackgroundResId: Int) {
            updateBackgroundResourceWithRetainedPadding(viewBinding.chatBubbleReceiveContainer, receiveBackgroundResId)
        }
    }

    /**
     * Maps an image name from the message data to an account pictogram. Any name not listed,
     * including an empty one, gets GENERIC.
     */
    private fun getImageResourceId(imageName: String): AccountPictogramIdentifier {
        val imageResourceId = when (imageName) {
            "savingsAccountImage" -> {
                AccountPictogramIdentifier.SAVINGS
            }

            "creditCardImage" -> {
                AccountPictogramIdentifier.CARDS
            }

            "homeLoanImage" -> {
                AccountPictogramIdentifier.HOME_LOAN
            }

            "personalLoanImage" -> {
                AccountPictogramIdentifier.PERSONAL_LOAN
            }

            else -> {
                AccountPictogramIdentifier.GENERIC
            }
        }
        return imageResourceId
    }

    /**
     * Returns a listener only when the message carries at least one selected transaction.
     * Otherwise it returns null, and setting null clears a listener left on a recycled container.
     */
    private fun onSelectedTransactionCardClick(chatMessageDto: ChatMessageDto): View.OnClickListener? {
        return chatMessageDto.selectedTransactions?.takeIf { it.isNotEmpty() }?.let { transactions ->
            View.OnClickListener {
                genericSelectorViewListener.openSelectedTransactionsBottomSheet(transactions)
            }
        }
    }

    /**
     * Shared bind step for all sent bubbles. It derives the display text, masks it if needed, and
     * sets the text and its spoken form. It then shows or hides the retry icon with its listeners
     * and wires the container tap for selected transactions.
     */
    private fun handleSendMessage(
        chatMessageDto: ChatMessageDto,
        messageTextView: TextView,
        messageSendFailedImageView: ImageView,
        messageContainer: View
    ) {
        val message = setMessageText(chatMessageDto, messageTextView)
        // The regex "." matches every character except line terminators, so "1234" becomes four
        // copies of the mask character and its length is kept.
        val finalMessage = if (chatMessageDto.isMask) {
            message?.replace(".".toRegex(), String(Character.toChars(MASK_UNICODE)))
        } else {
            message
        }
        messageTextView.text = finalMessage
        messageTextView.visibility = View.VISIBLE

        ViewCompat.setAccessibilityDelegate(messageTextView, SendMessageAccessibilityDelegate())
        // For masked input, the spoken form gives only the number of characters, for example "4",
        // and never the content.
        val textMessage = if (chatMessageDto.isMask) {
            val len = finalMessage?.length?.toString() ?: ""
            messageTextView.context.getString(R.string.chat_accessibility_text_sent_pin, len)
        } else {
            messageTextView.context.getString(R.string.chat_accessibility_text_sent_message, finalMessage)
        }

        messageTextView.contentDescription = textMessage

        // The retry icon and its listeners exist only for failed sends. For successful sends, the
        // listeners are set to null, which clears them on recycled views. The container gets the
        // send-failed accessibility delegate so screen readers announce the retry hint.
        messageSendFailedImageView.run {
            if (chatMessageDto.isSendFailed) {
                messageContainer.setAccessibilityDelegate()
            }
            isVisible = chatMessageDto.isSendFailed
            setOnClickListener(onErrorClickListener(chatMessageDto))
            setOnFocusChangeListener(onFocusChangeListener(chatMessageDto))
        }

        messageContainer.setOnClickListener(onSelectedTransactionCardClick(chatMessageDto))
    }

    /**
     * Replaces every occurrence of one fixed lowercase word, ignoring case, with a spaced and
     * capitalised form before it becomes the content description, so screen readers say it as two
     * words.
     */
    private fun setContentDescription(view: View, description: String) {
        view.contentDescription = description.replace("examplecorp", "Example Corp", true)
    }

    private fun View.setAccessibilityDelegate() =
        ViewCompat.setAccessibilityDelegate(this, SendFailedAccessibilityDelegate())

    private fun setRichContentIcon(textView: TextView, drawable: Drawable?) {
        // The icon always goes in the end slot, and its intrinsic size is used as its bounds. The
        // padding is set after it so the text and icon stay spaced by the dimension resource.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelOffset(R.dimen.chat_rich_content_icon_padding)
    }

    /**
     * Finds the exact instance, using identity rather than equality, scanning from the end down to
     * index 1, so the first item is never removed here. After removal, the item now sitting before
     * the gap is rebound so that its bubble shape can change from grouped to single.
     */
    fun removeMessage(messageDto: ChatMessageDto): Boolean {
        for (i in chatMessages.size - 1 downTo 1) {
            if (messageDto === chatMessages[i]) {
                chatMessages.removeAt(i)
                notifyItemRemoved(i)
                notifyItemChanged(i - 1)
                return true
            }
        }
        return false
    }

    fun setGuidedResponse(chatMessage: ChatMessage, position: Int, isSendFailed: Boolean) {
        // A position past the end is clamped to the last index. For example, with 5 messages and
        // position 7, index 4 is replaced. The list must not be empty.
        val guidedPosition = if (position >= chatMessages.size) {
            chatMessages.size - 1
        } else {
            position
        }
        // Replaces the item with a new USER INVOKE message that copies text, name, data, card
        // fields and model. Because the sender is USER, getItemViewType turns the former guided
        // item into a sent bubble.
        chatMessages[guidedPosition] = ChatMessageDto(
            ChatMessage(
                from = ConversationEndpoint(ConversationEndpointType.USER),
                type = ActivityType.INVOKE,
                text = chatMessage.text,
                name = chatMessage.name,
                data = chatMessage.data,
                cardName = chatMessage.cardName,
                vendorExtensions = chatMessage.vendorExtensions,
                cardActionModel = chatMessage.cardActionModel,
            ),
            isSendFailed = isSendFailed,
        )
        notifyItemChanged(guidedPosition)
    }

    /**
     * Picks the text shown in a sent bubble. Selection actions become transaction-count text.
     * Error and no-transaction actions can fall back to a fixed label. Every other text goes
     * through getMessageTextBasedOnContentName. A null message text gives null.
     */
    private fun setMessageText(
        chatMessageDto: ChatMessageDto,
        messageTextView: TextView,
    ): String? {
        val selectedTransactionSize = chatMessageDto.selectedTransactions?.size ?: 0
        val responseMessage = chatMessageDto.chatMessage.text
        val text = responseMessage?.let {
            when (it) {
                // With the galaxy switch on, only the transaction-selector card gets count text.
                // With it off, every SELECT message does. For example, three selected transactions
                // give the plural string with "3", and exactly one gives the singular string. A
                // null selection counts as 0 and uses the plural string.
                Action.Name.SELECT.value -> {
                    if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
                        when (chatMessageDto.chatMessage.cardName) {
                            Content.ContentName.ACCOUNT_TRANSACTIONSELECTOR_ACTIONS.value -> {
                                if (selectedTransactionSize == 1) {
                                    messageTextView.context.getString(
                                        R.string.single_transaction_selected,
                                    )
                                } else {
                                    messageTextView.context.getString(
                                        R.string.transactions_selected,
                                        selectedTransactionSize.toString(),
                                    )
                                }
                            }

                            else -> {
                                getMessageTextBasedOnContentName(
                                    chatMessageDto.chatMessage,
                                    responseMessage,
                                    responseMessage,
                                )
                            }
                        }
                    } else {
                        if (selectedTransactionSize == 1) {
                            messageTextView.context.getString(
                                R.string.single_transaction_selected,
                            )
                        } else {
                            messageTextView.context.getString(
                                R.string.transactions_selected,
                                selectedTransactionSize.toString(),
                            )
                        }
                    }
                }

                // With the galaxy switch off, or on a transaction-selector card, the fallback
                // label is "Select transaction". getMessageTextBasedOnContentName still overrides
                // it for statement cards.
                Action.Name.ON_ERROR.value, Action.Name.NO_TRANSACTION.value -> {
                    if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
                        when (chatMessageDto.chatMessage.cardName) {
                            Content.ContentName.ACCOUNT_TRANSACTIONSELECTOR_ACTIONS.value -> {
                                getMessageTextBasedOnContentName(
                                    chatMessageDto.chatMessage,
                                    responseMessage,
                                    "Select transaction",
                                )
                            }

                            else -> {
                                getMessageTextBasedOnContentName(
                                    chatMessageDto.chatMessage,
                                    responseMessage,
                                    responseMessage,
                                )
                            }
                        }
                    } else {
                        getMessageTextBasedOnContentName(
                            chatMessageDto.chatMessage,
                            responseMessage,
                            "Select transaction",
                        )
                    }
                }

                else -> {
                    getMessageTextBasedOnContentName(
                        chatMessageDto.chatMessage,
                        responseMessage,
                        responseMessage,
                    )
                }
            }
        }
        return text
    }

    /**
     * Applies only to the statement generic-selector card. There, CANCEL and STATEMENT_NO_DATA
     * show "View statements" and every other action shows an empty string. For all other cards,
     * existingTextMsg is returned unchanged.
     */
    private fun getMessageTextBasedOnContentName(
        chatMessage: ChatMessage,
        actionName: String,
        existingTextMsg: String,
    ): String {
        return if (chatMessage.cardName == Content.ContentName.STATEMENT_GENERICSELECTOR_ACTIONS.value) {
            if (actionName == Action.Name.CANCEL.value || actionName == Action.Name.STATEMENT_NO_DATA.value) {
                "View statements"
            } else {
                ""
            }
        } else {
            existingTextMsg
        }
    }

    private fun showReceiveMessage(messageReceiveTextView: TextView, messageText: String) {
        messageReceiveTextView.run {
            // FROM_HTML_MODE_LEGACY separates block elements with blank lines. The caller strips
            // the outer paragraph tag first so that a single paragraph does not add extra spacing.
            text = Html.fromHtml(messageText, Html.FROM_HTML_MODE_LEGACY)
            visibility = View.VISIBLE
        }
    }

    /**
     * Picks the grouped shape of a received bubble from its neighbours. Example: received bubbles
     * at 3, 4 and 5, with sent messages at 2 and 6. Position 3 has no received item before it and
     * more items after it, so it gets top. Position 4 has received items on both sides, so it gets
     * middle. Position 5 has a received item before and a sent one after, so it gets bottom. The
     * last item in the list, with no received item before it, gets single.
     */
    private fun getReceiveBackgroundResId(
        position: Int,
        itemViewType: Int,
        positionHasAtLeastOnePreviousMessage: Boolean,
        positionHasAtLeastOneMoreMessage: Boolean,
    ): Int {
        val isUpgradeItemViewType = itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE.ordinal
        val receiveBackgroundResId = if (isUpgradeItemViewType) {
            R.drawable.bg_chat_receive_upgrade
        } else {
            R.drawable.bg_chat_receive_single
        }

        // Item types outside the receive-bubble set keep the default shape, and callers ignore the
        // result for them.
        if (!isItemViewTypeAReceiveBubble(itemViewType)) {
            return receiveBackgroundResId
        }

        // positionHasAtLeastOneMoreMessage comes from hasMoreUiMessages, which is true only when a
        // later item exists, so position + 1 is a valid index here.
        val hasMoreMessagesFromSameSender = positionHasAtLeastOneMoreMessage &&
            isItemViewTypeAReceiveBubble(getItemViewType(position + 1))
        val isNotUpgradeType = positionHasAtLeastOneMoreMessage && !isUpgradeItemViewType
        var mutableBackground = if (isNotUpgradeType) R.drawable.bg_chat_receive_top else receiveBackgroundResId

        return if (positionHasAtLeastOnePreviousMessage &&
            isItemViewTypeAReceiveBubble(getItemViewType(position - 1))
        ) {
            mutableBackground = when {
                hasMoreMessagesFromSameSender -> R.drawable.bg_chat_receive_middle
                // Upgrade bubbles use their own drawables and never take the generic top shape
                // when nothing received comes before them.
                isUpgradeItemViewType -> R.drawable.bg_chat_receive_upgrade_bottom
                else -> R.drawable.bg_chat_receive_bottom
            }
            mutableBackground
        } else {
            mutableBackground
        }
    }

    /**
     * Only these four types join a visual run of received bubbles. Guided buttons, cards and other
     * types break a run.
     */
    private fun isItemViewTypeAReceiveBubble(itemViewType: Int): Boolean =
        itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE.ordinal ||
            itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_RICH_CONTENT.ordinal ||
            itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE.ordinal ||
            itemViewType == ViewType.VIEW_TYPE_RECEIVE_CARD_DETAIL.ordinal

    /**
     * Works like the receive version, but only plain sent messages join a run. Each run starts
     * with top, has middle in between and ends with bottom, and a lone sent bubble gets single.
     */
    private fun getSendBackgroundResId(
        position: Int,
        itemViewType: Int,
        positionHasAtLeastOnePreviousMessage: Boolean,
        positionHasAtLeastOneMoreMessage: Boolean,
    ): Int {
        var mutableBackground = R.drawable.bg_chat_send_single
        if (!isItemViewTypeASendBubble(itemViewType)) {
            return mutableBackground
        }

        val hasMoreMessagesFromSameSender = positionHasAtLeastOneMoreMessage &&
            isItemViewTypeASendBubble(getItemViewType(position + 1))

        if (hasMoreMessagesFromSameSender) {
            mutableBackground = R.drawable.bg_chat_send_top
        }

        return if (positionHasAtLeastOnePreviousMessage &&
            isItemViewTypeASendBubble(getItemViewType(position - 1))
        ) {
            if (hasMoreMessagesFromSameSender) {
                R.drawable.bg_chat_send_middle
            } else {
                R.drawable.bg_chat_send_bottom
            }
        } else {
            mutableBackground
        }
    }

    private fun isItemViewTypeASendBubble(itemViewType: Int): Boolean = itemViewType ==
        ViewType.VIEW_TYPE_SEND_MESSAGE.ordinal

    /**
     * setBackgroundResource also applies the drawable's own padding to the view, so the padding is
     * saved first and put back afterwards to keep the bubble's text inset the same across shape
     * changes.
     */
    private fun updateBackgroundResourceWithRetainedPadding(view: View, backgroundResId: Int) {
        val bottom = view.paddingBottom
        val top = view.paddingTop
        val right = view.paddingRight
        val left = view.paddingLeft
        view.setBackgroundResource(backgroundResId)
        view.setPadding(left, top, right, bottom)
    }

    /**
     * Only failed sends get a listener. Returning null for the others clears a listener left on a
     * recycled icon.
     */
    private fun onErrorClickListener(
        chatMessageDto: ChatMessageDto,
    ): View.OnClickListener? {
        return if (chatMessageDto.isSendFailed) {
            View.OnClickListener {
                errorClickListener.onErrorMessageClick(chatMessageDto)
            }
        } else {
            null
        }
    }

    private fun onFocusChangeListener(
        chatMessageDto: ChatMessageDto,
    ): View.OnFocusChangeListener? {
        return if (chatMessageDto.isSendFailed) {
            // The error action also fires when the icon gains focus, for example through keyboard
            // or accessibility focus. Losing focus does nothing.
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    errorClickListener.onErrorMessageClick(chatMessageDto)
                }
            }
        } else {
            null
        }
    }

    private fun onReceiveChatMessageDto(
        chatMessageDto: ChatMessageDto,
    ): ChatMessageDto {
        return chatMessageDto
    }

    /**
     * Fills the composed card and the container's spoken text only when availableFunds is
     * non-null, although the card is made visible either way. The retry icon handling matches
     * handleSendMessage.
     */
    private fun handleSelectedAccountCardView(
        chatMessageDto: ChatMessageDto,
        cardContainer: ComposeView,
        messageSendFailedImageView: ImageView,
        messageContainer: View,
        context: Context,
        actionSelector: ActionSelector,
    ) {
        actionSelector.run {
            availableFunds?.let {
                val availableBalance = getAmountBalance(actionSelector)
                // setContent replaces whatever the recycled ComposeView showed before with this
                // account's card, drawn inside HoneycombTheme.
                cardContainer.setContent {
                    HoneycombTheme {
                        SelectedAccountCardContent(actionSelector, availableBalance)
                    }
                }

                messageContainer.contentDescription = context.getString(
                    R.string.selected_account_card_accessibility,
                    displayAccountName,
                    formattedAccountNumber,
                    availableBalance,
                )
            }
        }

        cardContainer.visibility = View.VISIBLE

        // The selected-card delegate is set first. For a failed send it is then replaced below by
        // the send-failed delegate, because a view holds only one delegate at a time.
        messageContainer.setAccessibilityDelegateForSelectedCard()

        messageSendFailedImageView.run {
            if (chatMessageDto.isSendFailed) {
                messageContainer.setAccessibilityDelegate()
            }
            isVisible = chatMessageDto.isSendFailed
            setOnClickListener(onErrorClickListener(chatMessageDto))
            setOnFocusChangeListener(onFocusChangeListener(chatMessageDto))
        }
    }

    private fun View.setAccessibilityDelegateForSelectedCard() =
        ViewCompat.setAccessibilityDelegate(this, SelectedCardAccessibilityDelegate())

    /**
     * Shows the account name, the account number and the formatted balance in a column. Null name
     * or number fields are shown as empty strings.
     */
    @Composable
    private fun SelectedAccountCardContent(
        actionSelector: ActionSelector,
        availableBalance: String,
    ) {
        Column {
            Text(text = actionSelector.displayAccountName.orEmpty())
            Text(text = actionSelector.formattedAccountNumber.orEmpty())
            Text(text = availableBalance)
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it marks the last message as connected with the
     * agent's name before notifying the listener, so a later rebind sees the DONE state even when
     * no listener is registered.
     */
    fun showConnectedToLiveAgent(
        onLiveAgentConnectedAnimationFinished: () -> Unit,
        liveAgentName: String,
    ) {
        chatMessages.lastOrNull()?.let {
            it.isLiveAgentConnected = ChatMessageDto.LiveAgentConnectionState.DONE
            it.liveAgentName = liveAgentName
            connectionStateListener?.onConnected(onLiveAgentConnectedAnimationFinished, liveAgentName)
        }
    }

    /**
     * Finds the first account, generic-account, transaction or date selector in the list,
     * searching only while a selector is known to be showing or when the caller asks for a history
     * search. A value of -1 means nothing was found or the search was skipped.
     */
    fun removeGuidedActionSelector(searchInMessageHistory: Boolean = false) {
        var accountSelectorContainerPosition = -1

        if (isGuidedActionSelectorVisible || searchInMessageHistory) {
            for (i in 0 until chatMessages.size) {
                val dto = chatMessages[i]
                if (dto.chatMessage.isAccountSelectorActions() ||
                    dto.chatMessage.isAccountGenericSelectorActions() ||
                    dto.chatMessage.isAccountTransactionSelectorActions() ||
                    dto.chatMessage.isDateSelector()
                ) {
                    accountSelectorContainerPosition = i
                    break
                }
            }
        }
        if (accountSelectorContainerPosition > 0) {
            chatMessages.removeAt(accountSelectorContainerPosition)
            notifyItemRemoved(accountSelectorContainerPosition)
            // The flag is cleared only after an actual removal, so a search that finds nothing
            // leaves it set.
            isGuidedActionSelectorVisible = false
        }
    }

    fun addMessage(chatMessageDto: ChatMessageDto, notifyPrevious: Boolean = false) {
        // The insert position is taken before the add, so it equals the new item's index.
        val position = itemCount
        val lastMessage = chatMessages.lastOrNull()
        val selector = lastMessage?.chatMessage?.isAccountSelectorActions() ?: false
        chatMessages.add(chatMessageDto)
        // Rebinding the previous item lets its bubble shape join the new message's run. It is
        // skipped when that item is an account selector, so the selector's buttons are not
        // rebuilt.
        if (notifyPrevious && !selector) {
            notifyItemChanged(position - 1)
        }
        notifyItemInserted(position)
    }

    /**
     * Inserts a batch of messages. The typing indicator, if it is last, stays at the bottom, and
     * the item just before the batch is refreshed so that its shape can group with the new
     * messages.
     */
    fun addMessages(chatMessageDtoList: List<ChatMessageDto>) {
        val lastMessageIndex = itemCount

        // Example: for [A, B, typing] and a batch of [C, D], the index is 2, which gives [A, B, C,
        // D, typing] and a notified range starting at 2 with a count of 2.
        val index =
            if (chatMessages.lastOrNull()?.isShowTypingIndicator == true) itemCount - 1 else lastMessageIndex

        chatMessages.addAll(index, chatMessageDtoList)
        notifyItemRangeInserted(index, chatMessageDtoList.size)
        // Refreshing is skipped when the batch starts with a typing indicator or a card-activation
        // success message, because neither one changes the shape of the item before it.
        if (chatMessageDtoList.firstOrNull()?.isShowTypingIndicator != true &&
            chatMessageDtoList.firstOrNull()?.isCardActivationSuccess() != true
        ) {
            notifyItemChanged(index - 1)
        }
    }

    /**
     * Requires a non-empty list. With refresh set to false, only the list changes, and the caller
     * must send its own notify call before the RecyclerView next reads the data.
     */
    fun removeLastMessage(refresh: Boolean = true) {
        val size = itemCount - 1
        chatMessages.removeAt(size)
        if (refresh) {
            notifyItemRemoved(size)
            notifyItemChanged(size - 1)
        }
    }

    /**
     * True when the last message is one that a new user message should replace: a guided response,
     * a failed send, guided actions or a voice-call escalation prompt. A negative index, meaning
     * an empty list, gives false.
     */
    private fun isGuidedResponseBehaviour(lastMessageIndex: Int): Boolean {
        return lastMessageIndex >= 0 &&
            (
                chatMessages[lastMessageIndex].chatMessage.isGuidedResponse() ||
                    chatMessages[lastMessageIndex].isSendFailed ||
                    chatMessages[lastMessageIndex].chatMessage.isGuidedActions() ||
                    chatMessages[lastMessageIndex].chatMessage.isEscalationVoiceCallResponse()
                )
    }

    // True if any message after the given position is shown inline in the chat.
    private fun hasMoreUiMessages(position: Int): Boolean {
        if (position == chatMessages.size - 1) {
            return false
        }
        // subList gives a view of the items after the position. The last item returns early above
        // because there is nothing after it.
        return chatMessages.subList(position + 1, chatMessages.size).any { it.isDisplayableInlineChatMessage() }
    }

    fun removeLastMessageIfOverridingGuidedResponse() {
        // Runs first because removing a selector can shorten the list. The last index is therefore
        // read afterwards.
        removeGuidedActionSelector()
        val lastMessageIndex = itemCount - 1
        if (isGuidedResponseBehaviour(lastMessageIndex)) {
            chatMessages.removeAt(lastMessageIndex)
            notifyItemRemoved(lastMessageIndex)
            // The presenter is told only when a message was actually removed.
            chatPresenter.onGuidedResponseMessageRemovedFromChatHistory()
        }
    }

    fun removeLastMessageIfAsyncLoader() {
        val lastIndex = itemCount - 1
        // The index check keeps an empty list from failing. Only a trailing async-conversation
        // loader is removed.
        if (lastIndex >= 0 && chatMessages[lastIndex].chatMessage.isCreateAsyncConversation()) {
            chatMessages.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    fun removeLastMessageIfContextualGuidedActions() {
        val lastIndex = itemCount - 1
        // Only a trailing contextual chat-starter actions item is removed. An earlier one is left
        // in place.
        if (lastIndex >= 0 && chatMessages[lastIndex].chatMessage.isContextualChatStaterActions()) {
            chatMessages.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Returns the same list the adapter edits, typed as read-only. Later add and remove calls show
     * through in it.
     */
    fun getChatMessagesList(): List<ChatMessageDto> = chatMessages

    /**
     * Labels the click action of a guided button with its text followed by the lowercased send
     * string, so a screen reader announces the button text together with the send action. The host
     * must be a Button.
     */
    private inner class GuidedResponseAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val accessibilityMessageId = R.string.accessibility_message_phone_send
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    (host as Button).text.toString() + " " + host.context.getString(accessibilityMessageId).lowercase(),
                ),
            )
        }
    }

    /**
     * Adds a focus action labelled with the view's content description, which setMessage sets
     * before this runs.
     */
    private inner class MessageAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_FOCUS,
                    host.contentDescription,
                ),
            )
        }
    }

    /**
     * Labels the focus action with the sent bubble's content description. For masked messages,
     * that description holds only the character count.
     */
    private inner class SendMessageAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_FOCUS,
                    host.contentDescription,
                ),
            )
        }
    }

    /**
     * Replaces the container's click action with one whose label is the trimmed content
     * description followed by the send-failed hint, so the retry option is announced with the
     * message.
     */
    private inner class SendFailedAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val accessibilityMessageId = R.string.accessibility_send_failed_hint
            info.removeAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    host.context.getString(accessibilityMessageId),
                ),
            )
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    host.contentDescription.toString().trim() + " " + host.context.getString(
                        accessibilityMessageId,
                    ),
                ),
            )
        }
    }

    /**
     * Announces the card through its focus action and removes the click action, so a screen reader
     * does not offer the selected-account card as something to tap.
     */
    private inner class SelectedCardAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_FOCUS,
                    host.contentDescription,
                ),
            )
            info.removeAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    "",
                ),
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecylerView = recyclerView
    }

    /**
     * True once any message in the list was sent by the USER endpoint. Messages with a null sender
     * do not count here, although getItemViewType treats them as sent.
     */
    fun anyConsumerMessage() = this.chatMessages.any { it.chatMessage.from?.conversationEndpointType == ConversationEndpointType.USER }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The int must be one that getItemViewType returned. Any other value makes first throw
        // NoSuchElementException.
        return when (ViewType.values().first { it.ordinal == viewType }) {
            // The avatar header and the partial-response retry item share ChatActivityView.
            // onBindViewHolder calls a different render method for each.
            ViewType.VIEW_TYPE_AVATAR -> ChatActivityView(
                ChatActivityContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_RECEIVE_MESSAGE -> {
                val binding =
                    ChatBubbleReceiveBinding.inflate(layoutInflater, parent, false)
                ReceiveMessageViewHolder(binding)
            }

            ViewType.VIEW_TYPE_RECEIVE_MESSAGE_GUIDED -> {
                ReceiveGuidedResponseMessageViewHolder(
                    ChatGuidedResponseContainerBinding.inflate(layoutInflater, parent, false),
                    layoutInflater,
                )
            }

            ViewType.VIEW_TYPE_RECEIVE_MESSAGE_FEEDBACK -> {
                ReceiveFeedbackMessageViewHolder(
                    ChatResponseFeedbackContainerBinding.inflate(layoutInflater, parent, false),
                    positiveFeedbackCallback,
                    negativeFeedbackCallback,
                )
            }

            ViewType.VIEW_TYPE_RECEIVE_MESSAGE_RICH_CONTENT -> ReceiveRichContentMessageViewHolder(
                ChatRichContentContainerBinding.inflate(layoutInflater, parent, false),
            )

            ViewType.VIEW_TYPE_SEND_MESSAGE -> {
                val binding = ChatBubbleSendBinding.inflate(layoutInflater, parent, false)
                SendMessageViewHolder(binding)
            }

            ViewType.VIEW_TYPE_TRANSACTION_SELECTED_MESSAGE -> {
                SelectedTransactionsMessageViewHolder(
                    SelectedTransactionsCardBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }

            ViewType.VIEW_TYPE_TYPING_ANIMATION -> TypingAnimationViewHolder(
                ChatTypingAnimationContainerBinding.inflate(layoutInflater, parent, false),
            )

            // These types display nothing. Their binds only hide the item or trigger presenter or
            // callback actions, so a plain View is enough.
            ViewType.VIEW_TYPE_RECEIVE_REQUEST_LAST_FOUR_CARD_DIGIT,
            ViewType.VIEW_TYPE_RECEIVE_LIST_PICKER,
            ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_FIRST,
            ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_SECOND,
            ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL,
            ViewType.VIEW_TYPE_HARDSHIP_REPAYMENT,
            ViewType.VIEW_TYPE_STEP_UP,
            ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL_STARTED,
            -> ReceiveIntentResponseViewHolder(View(parent.context))

            ViewType.VIEW_TYPE_RECEIVE_TERMS_AND_CONDITION -> TermsAndConditionViewHolder(
                ChatLiveChatTermsAndConditionBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                onTermsAndConditionPdfClicked,
            )

            ViewType.VIEW_TYPE_PARTIAL_RESPONSE_RETRY -> ChatActivityView(
                ChatActivityContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_RECEIVE_CARD_DETAIL -> CardDigitsViewHolder(
                ChatPhysicalCardContainerBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE -> ReceiveUpgradeMessageViewHolder(
                ChatBubbleUpgradeBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_RECEIVE_CONNECTING_TO_LIVE_AGENT -> ConnectToLiveAgentViewHolder(
                ChatLiveChatConnectingBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                onShowTermsAndConditions,
            )

            ViewType.VIEW_TYPE_TRANSACTION_DETAILS -> TransactionDetailsCardViewHolder(
                ChatTransactionDetailsCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                layoutInflater,
            )

            ViewType.VIEW_TYPE_TRANSACTION_MERCHANT_DETAILS -> TransactionMerchantDetailsCardViewHolder(
                ChatTransactionMerchentDetailsCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                layoutInflater,
            )

            ViewType.VIEW_TYPE_TRANSACTION_PAYMENT_PROVIDERS -> TransactionPaymentProvidersCardViewHolder(
                ChatTransactionMerchentDetailsCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                layoutInflater,
            )

            ViewType.VIEW_TYPE_TRANSACTION_DISPUTE_REASONS -> TransactionDisputeReasonsCardViewHolder(
                ChatTransactionMerchentDetailsCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                layoutInflater,
            )

            // Guided actions reuse the guided-response holder and layout. Both bind through
            // setGuidedResponses.
            ViewType.VIEW_TYPE_GUIDED_ACTIONS -> ReceiveGuidedResponseMessageViewHolder(
                ChatGuidedResponseContainerBinding.inflate(layoutInflater, parent, false),
                layoutInflater,
            )

            ViewType.VIEW_TYPE_LIVE_AGENT_ENDED -> TransferBackToCebaViewHolder(
                ChatItemBackToCebaBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_RECEIVE_CARD_ACTIVATED_SUCCESS -> CardActivatedViewHolder(
                ChatCardActivationSuccessBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_CONTEXTUAL_DIVIDER -> ContextualChatDividerViewHolder(
                ChatContextualSpaceItemViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_CREATE_ASYNC_CONVERSATION -> CreateAsyncConversationViewHolder(
                ItemCreateAsyncConversationBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_CHAT_ONBOARDING -> {
                OnboardingCardsViewHolder(
                    ChatGuidedResponseContainerBinding.inflate(layoutInflater, parent, false),
                    layoutInflater,
                )
            }

            // The animation lambda passes no guided flag, so account selector buttons always slide
            // in from the left and never cause the uplift scroll.
            ViewType.VIEW_TYPE_ACCOUNT_SELECTOR -> AccountSelectorCardViewHolder(
                ChatGuidedResponseContainerBinding.inflate(layoutInflater, parent, false),
                layoutInflater,
                { buttonContainer: View -> animateGuidedResponses(buttonContainer) },
            )

            ViewType.VIEW_TYPE_ACCOUNT_LINKS -> AccountLinkViewHolder(
                ChatAccountLinksBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                onAccountLinkClicked,
            )

            ViewType.VIEW_TYPE_GENERIC_SELECTOR -> GenericSelectorViewHolder(
                ChatGenericSelectorBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            ViewType.VIEW_TYPE_SEND_DATE_MESSAGE -> SendDateViewHolder(
                ChatDateBubbleBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )
        }
    }

    override fun getItemCount(): Int = chatMessages.size

    /**
     * The first match wins. The display flags come first, then the sender, then the receive
     * predicates in the order listed, so a message matching two predicates gets the earlier type.
     */
    override fun getItemViewType(position: Int): Int {
        val chatMessageDto = chatMessages[position]
        val chatMessage = chatMessageDto.chatMessage
        val chatMessageFrom = chatMessage.from
        val chatMessageName = chatMessage.name

        return when {
            chatMessageDto.isConversationCreated -> ViewType.VIEW_TYPE_AVATAR.ordinal
            chatMessageDto.isShowTypingIndicator -> ViewType.VIEW_TYPE_TYPING_ANIMATION.ordinal
            chatMessageDto.isTermsAndCondition -> ViewType.VIEW_TYPE_RECEIVE_TERMS_AND_CONDITION.ordinal
            chatMessageDto.isContextDivider -> ViewType.VIEW_TYPE_CONTEXTUAL_DIVIDER.ordinal
            // A null sender is treated as the user. The message name then picks the
            // selected-transactions card, the date bubble or a plain sent bubble.
            chatMessageFrom == null || chatMessageFrom.conversationEndpointType == ConversationEndpointType.USER -> when (chatMessageName) {
                "Account.TransactionSelector.Select" -> ViewType.VIEW_TYPE_TRANSACTION_SELECTED_MESSAGE.ordinal
                "DateSelector.Select" -> ViewType.VIEW_TYPE_SEND_DATE_MESSAGE.ordinal
                else -> ViewType.VIEW_TYPE_SEND_MESSAGE.ordinal
            }

            else -> when {
                chatMessage.isCardDetailResponse() -> ViewType.VIEW_TYPE_RECEIVE_CARD_DETAIL.ordinal
                chatMessage.isEnterFirstPinResponse() -> ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_FIRST.ordinal
                chatMessage.isEnterSecondPinResponse() -> ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_SECOND.ordinal
                chatMessage.isLastFourDigitResponse() -> ViewType.VIEW_TYPE_RECEIVE_REQUEST_LAST_FOUR_CARD_DIGIT.ordinal
                chatMessage.isGuidedResponse() -> ViewType.VIEW_TYPE_RECEIVE_MESSAGE_GUIDED.ordinal
                chatMessage.isRichContentResponse() -> ViewType.VIEW_TYPE_RECEIVE_MESSAGE_RICH_CONTENT.ordinal
                chatMessage.isListPicker() -> ViewType.VIEW_TYPE_RECEIVE_LIST_PICKER.ordinal
                chatMessage.isRichContentUpgradeResponse() -> ViewType.VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE.ordinal
                chatMessage.isEscalationAssistedChat() -> ViewType.VIEW_TYPE_RECEIVE_CONNECTING_TO_LIVE_AGENT.ordinal
                chatMessage.isEscalationVoiceCallResponse() -> ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL.ordinal
                chatMessage.isVoiceCallEscalationStarted() -> ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL_STARTED.ordinal
                chatMessage.isTransactionDetailsResponse() -> ViewType.VIEW_TYPE_TRANSACTION_DETAILS.ordinal
                chatMessage.isMerchantDetailsResponse() -> ViewType.VIEW_TYPE_TRANSACTION_MERCHANT_DETAILS.ordinal
                chatMessage.isTransactionPaymentProviders() -> ViewType.VIEW_TYPE_TRANSACTION_PAYMENT_PROVIDERS.ordinal
                chatMessage.isTransactionDisputeReasons() -> ViewType.VIEW_TYPE_TRANSACTION_DISPUTE_REASONS.ordinal
                chatMessage.isGuidedActions() ||
                    chatMessage.isOnboardingMessage() ||
                    chatMessage.isHardshipRepaymentFrequency()
                -> ViewType.VIEW_TYPE_GUIDED_ACTIONS.ordinal

                // This check reads the DTO rather than the message, and it comes after the
                // guided-actions check, so a message matching both is shown as guided actions.
                chatMessageDto.isCardActivationSuccess() -> ViewType.VIEW_TYPE_RECEIVE_CARD_ACTIVATED_SUCCESS.ordinal
                chatMessage.isLiveAgentEndedResponse() -> ViewType.VIEW_TYPE_LIVE_AGENT_ENDED.ordinal
                chatMessage.isStepUpResponse() -> ViewType.VIEW_TYPE_STEP_UP.ordinal
                chatMessage.isCreateAsyncConversation() -> ViewType.VIEW_TYPE_CREATE_ASYNC_CONVERSATION.ordinal
                chatMessage.isOnboardingActions() -> ViewType.VIEW_TYPE_CHAT_ONBOARDING.ordinal

                (
                    !chatMessage.isAccountSelectorActions() &&
                        (
                            !chatMessage.isAccountGenericSelectorActions() ||
                                chatSwitch.isCebaAccountSelectorEnabled
                            )
                    )
                -> {
                    // Example: a transaction selector with its switch off matches none of these
                    // branches and is shown as a plain received message. With the switch on, it
                    // becomes a generic selector.
                    when {
                        chatMessage.isAccountGenericSelectorActions() && chatSwitch.isCebaAccountSelectorEnabled -> ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal
                        chatMessage.isStatementSelectorActions() -> ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal
                        chatMessage.isAccountTransactionSelectorActions() && chatSwitch.isCebaTransactionSelectorEnabled -> ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal
                        chatMessage.isDateSelector() && chatSwitch.isCebaDateSelectorEnabled -> ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal
                        chatMessage.isGenericListPicker() && chatSwitch.isCebaGenericListPickerEnabled -> ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal
                        chatMessage.isAccountLink() -> ViewType.VIEW_TYPE_ACCOUNT_LINKS.ordinal
                        chatMessage.isHardshipRepaymentAction() -> ViewType.VIEW_TYPE_HARDSHIP_REPAYMENT.ordinal
                        chatMessage.isPartialOrEmptyResponse() && chatSwitch.isCebaGalaxyFeaturesEnabled -> ViewType.VIEW_TYPE_PARTIAL_RESPONSE_RETRY.ordinal
                        else -> ViewType.VIEW_TYPE_RECEIVE_MESSAGE.ordinal
                    }
                }

                else -> ViewType.VIEW_TYPE_ACCOUNT_SELECTOR.ordinal
            }
        }
    }

    /**
     * Binds in three stages. Types that only trigger side effects return early. Then the item's
     * top padding and bottom margin are set from its neighbours. Finally the matching holder is
     * bound, with grouped bubble backgrounds where that applies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatMessageDto = chatMessages[position]
        val itemViewType = getItemViewType(position)
        // Despite the name, this is true when any displayable message comes after this position.
        // The trigger types below use it to fire only while their message is still the latest.
        val hasMessagesFromSameSender = hasMoreUiMessages(position)

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_CARD_ACTIVATED_SUCCESS.ordinal) {
            // The success animation runs once per message. Later binds skip it and also skip the
            // spacing step, because of the early return.
            if (chatMessageDto.shouldAnimate) {
                chatMessageDto.shouldAnimate = false
                if (holder is CardActivatedViewHolder) {
                    holder.onBind(chatPresenter)
                }
            }
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_CREATE_ASYNC_CONVERSATION.ordinal) {
            (holder as? CreateAsyncConversationViewHolder)?.onBind()
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_CONNECTING_TO_LIVE_AGENT.ordinal) {
            val receiveLiveViewHolder = holder as ConnectToLiveAgentViewHolder
            // The most recently bound connecting item becomes the listener that
            // showConnectedToLiveAgent notifies.
            connectionStateListener = receiveLiveViewHolder

            val connectingState = chatMessageDto.isLiveAgentConnected

            // Connecting starts only from the last item while it is still INITIAL. The state is
            // moved to CONNECTING before the callback, so rebinding, for example after scrolling,
            // does not start a second connection.
            if (getChatMessagesList().size - 1 == position && connectingState == ChatMessageDto.LiveAgentConnectionState.INITIAL) {
                chatMessageDto.isLiveAgentConnected = ChatMessageDto.LiveAgentConnectionState.CONNECTING
                startConnectingToLiveAgent()
            }

            receiveLiveViewHolder.onBind(chatMessageDto, chatMessageDto.isLiveAgentConnected)

            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_LIST_PICKER.ordinal) {
            // An older list picker that the user scrolls back to does not reopen the picker,
            // because later messages exist.
            if (!hasMessagesFromSameSender) {
                chatMessageDto.chatMessage.attachments?.firstOrNull()?.content?.apiModel?.categories?.let {
                    showListPicker(it)
                }
            }
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_TERMS_AND_CONDITION.ordinal) return

        // The last-four-digits and PIN requests hide their item and ask the presenter for input
        // only while they are the latest displayable message.
        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_REQUEST_LAST_FOUR_CARD_DIGIT.ordinal) {
            holder.itemView.visibility = View.GONE
            if (!hasMessagesFromSameSender) {
                chatPresenter.onRequestLastFourCardDigit()
            }
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_FIRST.ordinal) {
            holder.itemView.visibility = View.GONE
            if (!hasMessagesFromSameSender) {
                chatPresenter.onRequestCardPinFirst()
            }
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_REQUEST_ENTER_PIN_SECOND.ordinal) {
            holder.itemView.visibility = View.GONE
            if (!hasMessagesFromSameSender) {
                chatPresenter.onRequestCardPinSecond()
            }
            return
        }

        // Unlike the requests above, this has no latest-message check, so the presenter is called
        // each time this item is bound.
        if (itemViewType == ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL.ordinal) {
            holder.itemView.visibility = View.GONE
            chatPresenter.onEscalationVoiceCall()
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_ESCALATION_VOICE_CALL_STARTED.ordinal) {
            holder.itemView.visibility = View.GONE
            chatPresenter.onVoiceCallEscalationStarted()
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_STEP_UP.ordinal) {
            holder.itemView.visibility = View.GONE
            // A per-message flag makes sure the step-up callback runs only once for this message,
            // however often the item is rebound.
            if (!chatMessageDto.isShownStepUp) {
                chatMessageDto.isShownStepUp = true
                showStepUp()
            }
            return
        }

        // Switches the chat into hardship-repayment state only while this message is the latest.
        // The item view itself is not hidden.
        if (itemViewType == ViewType.VIEW_TYPE_HARDSHIP_REPAYMENT.ordinal) {
            if (!hasMessagesFromSameSender) {
                chatPresenter.setChatState(ChatState.HardshipRepayment)
            }
            return
        }

        val resources = holder.itemView.context.resources
        val isMessage = position > 0
        // The typing indicator always uses the alternate gap. The first item uses the normal gap.
        // Otherwise the alternate gap applies where the flow switches between a sent message and a
        // response. Example: a plain sent message after a received message gets the alternate gap,
        // and a received message after the avatar header gets the normal gap, because the avatar
        // type is not a response type.
        val basePadding = if (chatMessageDto.isShowTypingIndicator.not()) {
            if (isMessage) {
                val previousViewType = getItemViewType(position - 1)
                val isResponseTypeCurrentValue =
                    ViewType.values()[itemViewType].isResponseType
                val isResponseTypeLastValue =
                    ViewType.values()[previousViewType].isResponseType
                val isCurrentItemSendAndPreviousIsResponseType =
                    itemViewType == ViewType.VIEW_TYPE_SEND_MESSAGE.ordinal && isResponseTypeLastValue
                val isCurrentItemResponseTypeAndLastItemSend =
                    isResponseTypeCurrentValue && previousViewType == ViewType.VIEW_TYPE_SEND_MESSAGE.ordinal

                if (isCurrentItemSendAndPreviousIsResponseType || isCurrentItemResponseTypeAndLastItemSend) {
                    resources.getDimensionPixelSize(R.dimen.chat_bubble_separator_padding_alternate)
                } else {
                    resources.getDimensionPixelSize(R.dimen.chat_bubble_separator_padding)
                }
            } else {
                resources.getDimensionPixelSize(R.dimen.chat_bubble_separator_padding)
            }
        } else {
            resources.getDimensionPixelSize(R.dimen.chat_bubble_separator_padding_alternate)
        }

        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last displayable item gets the extra spacing2x bottom margin, and only if its
        // type allows it. Live-agent-ended, account selector, partial retry and generic selector
        // items always get 0.
        val bottomMargin = if (!hasMessagesFromSameSender &&
            ViewType.values()[itemViewType].shouldAddBottomSpacing
        ) {
            resources.getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing2x)
        } else {
            0
        }
        // The gap is applied as top padding. This also resets left, right and bottom padding to 0
        // on every bind.
        holder.itemView.setPadding(0, basePadding, 0, 0)

        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomMargin,
        )

        // Computed for every remaining type but used only by the received bubble holders below.
        val receiveBackgroundResId = getReceiveBackgroundResId(
            position,
            itemViewType,
            isMessage,
            hasMessagesFromSameSender,
        )

        if (itemViewType == ViewType.VIEW_TYPE_AVATAR.ordinal) {
            (holder as? ChatActivityView)?.renderFeed(chatMessageDto, chatSwitch)
            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_PARTIAL_RESPONSE_RETRY.ordinal) {
            val viewHolderReceiveMessage = holder as? ChatActivityView
            if (viewHolderReceiveMessage != null) {
                // The send button is disabled while the retry prompt is showing. The retry lambda
                // passes this exact message back to the caller.
                chatPresenter.disableSendMessageButton()
                viewHolderReceiveMessage.renderRetryPartialResponse(
                    chatManager,
                    {
                        onRetryClicked(
                            onReceiveChatMessageDto(chatMessageDto),
                        )
                    },
                    onShowDialogOnRetryExceed,
                )
            }

            return
        }

        if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE.ordinal) {
            val viewHolderReceiveMessage = holder as ReceiveMessageViewHolder
            viewHolderReceiveMessage.setMessage(chatMessageDto)
            viewHolderReceiveMessage.setBubbleBackground(receiveBackgroundResId)
        } else if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_GUIDED.ordinal) {
            val viewHolderReceiveGuidedMessage = holder as ReceiveGuidedResponseMessageViewHolder
            // The live list is passed so that a tap reports the index that is last when the tap
            // happens.
            viewHolderReceiveGuidedMessage.setGuidedResponses(chatMessageDto, chatMessages)
        } else if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_CARD_DETAIL.ordinal) {
            val viewHolderReceiveMessage = holder as CardDigitsViewHolder
            viewHolderReceiveMessage.bindView(chatMessageDto)
            viewHolderReceiveMessage.setBubbleBackground(receiveBackgroundResId)
        } else if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_RICH_CONTENT.ordinal) {
            val viewHolderReceiveRichContentMessage = holder as ReceiveRichContentMessageViewHolder
            viewHolderReceiveRichContentMessage.setRichContentResponse(chatMessageDto)
            viewHolderReceiveRichContentMessage.setBubbleBackground(receiveBackgroundResId)
        } else if (itemViewType == ViewType.VIEW_TYPE_RECEIVE_MESSAGE_UPGRADE.ordinal) {
            val viewHolderReceiveUpgradeMessage = holder as ReceiveUpgradeMessageViewHolder
            viewHolderReceiveUpgradeMessage.bindView(chatMessageDto)
            viewHolderReceiveUpgradeMessage.setBubbleBackground(receiveBackgroundResId)
        } else if (itemViewType == ViewType.VIEW_TYPE_SEND_MESSAGE.ordinal) {
            val viewHolderSendMessage = holder as SendMessageViewHolder
            viewHolderSendMessage.setMessage(chatMessageDto)
            viewHolderSendMessage.setBubbleBackground(
                getSendBackgroundResId(
                    position,
                    itemViewType,
                    isMessage,
                    hasMessagesFromSameSender,
                ),
            )
        } else if (itemViewType == ViewType.VIEW_TYPE_TRANSACTION_SELECTED_MESSAGE.ordinal) {
            val viewHolderSelectedTransactionMessage = holder as SelectedTransactionsMessageViewHolder
            viewHolderSelectedTransactionMessage.setSendMessage(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_TRANSACTION_DETAILS.ordinal) {
            (holder as TransactionDetailsCardViewHolder).bind(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_TRANSACTION_MERCHANT_DETAILS.ordinal) {
            (holder as TransactionMerchantDetailsCardViewHolder).bind(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_TRANSACTION_PAYMENT_PROVIDERS.ordinal) {
            (holder as TransactionPaymentProvidersCardViewHolder).bind(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_TRANSACTION_DISPUTE_REASONS.ordinal) {
            (holder as TransactionDisputeReasonsCardViewHolder).bind(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_GUIDED_ACTIONS.ordinal) {
            val viewHolderReceiveGuidedMessage = holder as ReceiveGuidedResponseMessageViewHolder
            viewHolderReceiveGuidedMessage.setGuidedResponses(chatMessageDto, chatMessages)
        } else if (itemViewType == ViewType.VIEW_TYPE_CHAT_ONBOARDING.ordinal) {
            val viewHolderOnboardingCardsViewHolder = holder as OnboardingCardsViewHolder
            viewHolderOnboardingCardsViewHolder.setOnboardingResponses(
                chatMessageDto,
                chatMessages,
                chatPresenter,
            )
        } else if (itemViewType == ViewType.VIEW_TYPE_ACCOUNT_SELECTOR.ordinal) {
            val accountSelectorHolder = holder as AccountSelectorCardViewHolder
            accountSelectorHolder.setAccountSelectorCardViewHolder(
                chatMessageDto,
                chatMessages,
                chatPresenter,
            )
            // Marks the selector as showing, which removeGuidedActionSelector relies on to find
            // and remove it later.
            isGuidedActionSelectorVisible = true
        } else if (itemViewType == ViewType.VIEW_TYPE_ACCOUNT_LINKS.ordinal) {
            val accountLinkViewHolder = holder as? AccountLinkViewHolder
            accountLinkViewHolder?.onBind(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_LIVE_AGENT_ENDED.ordinal) {
            val backToCebaHolder = holder as TransferBackToCebaViewHolder
            // Passes the current animate flag and then clears it, so the transfer animation plays
            // only on the first bind.
            backToCebaHolder.bind(onBackToCebaAnimationFinished, chatMessageDto.shouldAnimate)
            chatMessageDto.shouldAnimate = false
        } else if (itemViewType == ViewType.VIEW_TYPE_TYPING_ANIMATION.ordinal) {
            val viewHolderTypingAnimation = holder as TypingAnimationViewHolder
            viewHolderTypingAnimation.setTypingDots(chatMessageDto)
        } else if (itemViewType == ViewType.VIEW_TYPE_GENERIC_SELECTOR.ordinal) {
            (holder as? GenericSelectorViewHolder)?.setGenericSelectorView(
                chatMessageDto,
                genericSelectorViewListener,
                chatMessages.size - 1,
            )
            chatPresenter.onOnboardingCardShown()
            isGuidedActionSelectorVisible = true
        } else if (itemViewType == ViewType.VIEW_TYPE_SEND_DATE_MESSAGE.ordinal) {
            (holder as? SendDateViewHolder)?.setSendMessage(chatMessageDto)
        }
    }
}
