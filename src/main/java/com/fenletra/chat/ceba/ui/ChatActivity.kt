/*
 * Runs the chat screen: a list of bot, agent and user messages above a text input, with the chat
 * driven by a presenter in a passive-view style. The presenter and ChatManager hold the
 * conversation state, history and unshown messages, and call back into the view methods here to
 * add or remove messages, switch the input between free text and numeric PIN or card-digit modes,
 * and show pickers, bottom sheets, dialogs and the upgrade screen. User actions flow the other
 * way: send, guided responses, feedback, retries and picker results are passed to the presenter
 * along with the conversation id read from ChatManager. Many view changes are posted with short
 * delays so they run after layout, keyboard or scroll work has settled. The adapter is created
 * only once the chat starts or history is shown, so most view callbacks assume it already exists.
 */
package com.fenletra.chat.ceba.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.chat.ceba.ui.accountselector.CebaAccountSelectorBottomSheetFragment
import com.fenletra.chat.ceba.ui.cardactivation.ChatCardActivatedSuccessActivity
import com.fenletra.chat.ceba.ui.listpicker.ChatListPickerActivity
import com.fenletra.chat.ceba.ui.listpicker.GenericListPickerActivity
import com.fenletra.chat.ceba.ui.statementselector.CebaStatementSelectorBottomSheetFragment
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorTracker
import com.fenletra.chat.ceba.ui.view.AccountSelectorModalBottomSheetFragment
import com.fenletra.chat.ceba.ui.view.DateSelectorBottomSheetFragment
import com.fenletra.chat.transactionselector.ui.transactionselector.SelectedTransactionsBottomSheetFragment
import com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorActivity
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.clear
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarTheme
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.navigation.AsyncMessageNav
import com.fenletra.netbank.navigation.ConversationHubNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ActivityChatBinding
import com.fenletra.netbank.ui.ceba.databinding.CebaUpgradeMessageBinding
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.SSOActionListener
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.widgets.AnimUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.domain.Account as DomainAccount
import com.fenletra.netbank.ui.base.R as BaseR

//region class
@AndroidEntryPoint
class ChatActivity :
    Hilt_ChatActivity<ChatView, ChatPresenter>(),
    ChatView,
    SSOActionListener,
    ChatAdapter.OnMessageErrorClickListener, ChatAdapter.GenericSelectorViewListener,
    ICebaStatementSelectorCallBack,
    ICebaStatementSelectorTracker {

  /**
   * Inflated on first access with no locking, which is enough because the binding is only touched
   * from the main thread, starting with setContentView in onCreate.
   */
  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityChatBinding.inflate(layoutInflater)
  }
  /**
   * Holds the last statement sheet shown so that showStatementSelector can skip a second load
   * while it is visible and showStatementErrorView can reach it; it is replaced each time
   * openStatementSelectorBottomSheet runs.
   */
  private var statementSelectorBottomSheet: CebaStatementSelectorBottomSheetFragment? = null

  /**
   * Read from ChatManager on every access, so the send-button and masking logic always sees the
   * current state rather than a copy taken when the screen opened.
   */
  private val chatState: ChatState
    get() = chatManager.chatState

  private val conversationIdFromStorage
    get() = chatManager.conversationId

  /**
   * Announces the newest message through TalkBack when history is restored, picking the
   * first-message template when that message starts a group and the received-message template
   * otherwise; an empty adapter announces nothing.
   */
  private fun resumeChatAccessibility() {
    val lastIndex = chatAdapter.itemCount
    if(lastIndex > 0) {
      val latestMessage = chatAdapter.getChatMessagesList()[lastIndex-1];
      val textBody = latestMessage.chatMessage.text
      if(latestMessage.isFirstMessageInGroup) {
        val accessibilityText = getString(
            R.string.chat_accessibility_text_chat_first_message,
            textBody
        )
        AccessibilityUtils.queueEvent(this, accessibilityText, AccessibilityEvent.TYPE_ANNOUNCEMENT)
      } else {
        val accessibilityText = getString(
            R.string.chat_accessibility_text_received_message,
            textBody
        )
        AccessibilityUtils.queueEvent(this, accessibilityText, AccessibilityEvent.TYPE_ANNOUNCEMENT)
      }
    }
  }

  /**
   * The whole list is redrawn because the presenter does not say which rows changed; the
   * isInitialized check stops a call that arrives before the adapter is built from throwing.
   */
  @SuppressLint("NotifyDataSetChanged")
  override fun notifyDataChange() {
    if (::chatAdapter.isInitialized) {
      chatAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Slides the tapped thumb to the right, hides the other thumb and reports feedback only when the
   * slide ends, so the presenter never sees feedback whose animation was cut short. The target X
   * is container width minus two icon widths, e.g. a 300px container with 40px icons moves the
   * icon to x = 220. The tapped icon is disabled first so a second tap cannot start another
   * animation or send feedback twice.
   */
  private fun animateFeedback(clickedImage: ImageView, otherImage: ImageView, container: View,
      rotate: Boolean, positiveFeedback: Boolean) {
    clickedImage.setClickable(false)
    clickedImage.setEnabled(false)
    otherImage.visibility = View.INVISIBLE
    val animY = ObjectAnimator.ofFloat(clickedImage, "X",
        (container.width - (clickedImage.width * 2)).toFloat())
    animY.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        if (rotate) {
          clickedImage.rotation = 180f
        }
        otherImage.visibility = View.GONE
        container.requestLayout()
        presenter.onFeedbackGiven(positiveFeedback)
      }
    })

    animY.start()
  }

  /**
   * Positive feedback moves the thumbs-up icon without rotating it.
   */
  internal fun onPositiveFeedbackClick(thumbsUp: ImageView, thumbsDown: ImageView, container: View) {
    animateFeedback(thumbsUp, thumbsDown, container, false, true)
  }

  /**
   * Negative feedback moves the thumbs-down icon and flips it 180 degrees once it arrives.
   */
  internal fun onNegativeFeedbackClick(thumbsUp: ImageView, thumbsDown: ImageView, container: View) {
    animateFeedback(thumbsDown, thumbsUp, container, true, false)
  }

  private fun chatWelcomeMessageAccessibility() {
    var headerData = getString(R.string.chat_accessibility_text_open_chat)
    var messageData = ""

    chatAdapter.getChatMessagesList().forEach {
      if (it.isConversationCreated) {
        headerData = it.chatMessage.from?.description ?: return@forEach
      } else {
        messageData += " " + it.chatMessage.text
      }
    }

    val welcomeMsgAccessibility = getString(R.string.chat_accessibility_text_chat_first_message,
        messageData)
    AccessibilityUtils.queueEvent(this, headerData, AccessibilityEvent.TYPE_ANNOUNCEMENT)
    AccessibilityUtils.queueEvent(this, welcomeMsgAccessibility,
        AccessibilityEvent.TYPE_ANNOUNCEMENT)
  }

  private fun onCancelLiveAgentClicked() {
    presenter.onLiveAgentCancelClicked()
  }

  /**
   * Wires the three fixed buttons; the input's text listener and the menu are set up separately in
   * onCreate and onCreateOptionsMenu.
   */
  private fun setupButtons() {
    viewBinding.cancelConnectingLiveAgent.setOnClickListener { onCancelLiveAgentClicked() }
    viewBinding.sendMessageButton.setOnClickListener { onSendButtonClicked() }
    viewBinding.cancelButton.setOnClickListener { onCancelButtonClicked() }
  }

  /**
   * Matches status bar icons to the current day or night resources and paints the bar with the
   * theme background so it blends with the toolbar.
   */
  private fun setupStatusBar() {
    window?.setStatusBarTheme(resources.isUsingNightModeResources())
    window?.statusBarColor = ContextCompat.getColor(this, HoneycombR.color.background)
  }

  /**
   * Takes the trimmed input length and shows how many of the 110 characters remain once 20 or
   * fewer are left, turning the count critical-red at 10 or fewer. TalkBack hears an announcement
   * only at exactly 20, 10 and 0 left, so typing past a threshold does not repeat it. Example: 95
   * characters leave 15, shown in normal text colour with no announcement; 100 leave 10, shown red
   * and announced.
   */
  private fun setRemainingCharacters(messageLength: Int) {
    val remainingChar = ChatActivity.CHAT_MAX_INPUT - messageLength
    when (remainingChar) {
      0     -> {
        viewBinding.messageCharacterLimitText.announceForAccessibility(
            getString(R.string.chat_accessibility_zero_characters_left))
      }
      CHAT_ALERT_THRESHOLD_RED -> {
        viewBinding.messageCharacterLimitText.announceForAccessibility(
            getString(R.string.chat_accessibility_ten_characters_left))
      }
      CHAT_ALERT_THRESHOLD -> {
        viewBinding.messageCharacterLimitText.announceForAccessibility(
            getString(R.string.chat_accessibility_twenty_characters_left))
      }
    }

    // The colour is reset to normal before the red check so that deleting text below the red
    // threshold restores the normal colour.
    if (remainingChar <= CHAT_ALERT_THRESHOLD) {
      viewBinding.messageCharacterLimitText.visibility = View.VISIBLE
      viewBinding.messageCharacterLimitText.text = remainingChar.toString()
      viewBinding.messageCharacterLimitText.setTextColor(
          ContextCompat.getColor(this, HoneycombR.color.text))
      if (remainingChar <= CHAT_ALERT_THRESHOLD_RED) {
        viewBinding.messageCharacterLimitText.setTextColor(
            ContextCompat.getColor(this, HoneycombR.color.textCritical))
      }
    } else {
      viewBinding.messageCharacterLimitText.visibility = View.GONE
    }
  }

  override fun updateLiveAgentDetails(liveAgentName: String) {
    viewBinding.chatToolbarTitle.text = liveAgentName
    viewBinding.chatToolbarIcon.setImageDrawable(
        AppCompatResources.getDrawable(this, R.drawable.ic_agent_toolbar))
  }

  /**
   * Sets up the message list once in onCreate; the adapter is attached later when the chat starts
   * or history is shown.
   */
  private fun setupRecyclerView() {
    val linearLayoutManager = LinearLayoutManager(this)
    // Stacking from the end keeps a short conversation anchored to the bottom, next to the input,
    // rather than to the top.
    linearLayoutManager.stackFromEnd = true
    viewBinding.chatRecyclerView.layoutManager = linearLayoutManager
    viewBinding.chatRecyclerView.applyEdgeToEdgePadding()

    // While lockRecyclerViewScroll is set, drag moves are intercepted and dropped so the user
    // cannot scroll, while taps still reach the message views.
    viewBinding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return lockRecyclerViewScroll && e.action == MotionEvent.ACTION_MOVE
      }

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
    // With the UI uplift on, the list only takes the height of its content; otherwise it fills its
    // parent.
    viewBinding.chatRecyclerView.layoutParams.height = if (chatSwitch.isCebaUIUpliftEnabled) {
      RecyclerView.LayoutParams.WRAP_CONTENT
    } else {
      RecyclerView.LayoutParams.MATCH_PARENT
    }

  }

  /**
   * Records the disabled state too, so updateChatSendButton does not think the button is still
   * enabled and skip a later change.
   */
  private fun disableSendButton() {
    setSendButtonStatus(false)
    isButtonCurrentlyEnabled = false
  }

  /**
   * Enables the button only when the input holds something other than spaces, so a numeric mode
   * with valid length still keeps send off for blank input.
   */
  private fun enableSendButtonIfRequired() {
    if (viewBinding.messageText.text.toString().trim { it == ' ' }.isNotEmpty()) {
      setSendButtonStatus(true)
    }
  }

  /**
   * Switches the input area over to the click-to-call panel. Send is disabled first, the two panel
   * buttons are wired to the presenter, and after 300 ms the keyboard is hidden and the cancel
   * link is hidden so it can reappear once the panel has slid in.
   */
  override fun enableClickToCall() {
    disableSendButton()
    viewBinding.chatClickToCallView.chatClickToCallButton.setOnClickListener {
      presenter.onClickToCallClicked(this.conversationIdFromStorage)
    }
    viewBinding.chatClickToCallView.chatClickToCallCancel.setOnClickListener {
      presenter.onClickToCallCancelClicked()
    }
    val chatClickToCallCancel = viewBinding.chatClickToCallView.chatClickToCallCancel
    // The cancel text stays invisible rather than gone so it keeps its space while the layout
    // transition runs.
    chatClickToCallCancel.postDelayed({
      hideSoftKeyboard()
      chatClickToCallCancel.visibility = View.INVISIBLE
      startClickToCallAnimation()
    }, 300)
  }

  /**
   * Runs the click-to-call reveal in two timed steps: after 300 ms the container gets an appearing
   * transition, the input row is removed and the panel is shown, and after 600 ms the cancel link
   * is made visible. Called from enableClickToCall after its own 300 ms delay, so the panel
   * appears about 600 ms and the cancel link about 900 ms after click-to-call is enabled.
   */
  private fun startClickToCallAnimation() {
    viewBinding.chatClickToCallViewGroup.postDelayed({
      viewBinding.chatContainer.layoutTransition = LayoutTransition()
      viewBinding.chatContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

      /*first hide message text box hint, divider and button before click to call button
        to avoid abrupt layout transition*/
      updateChatInputTextViewVisibility(View.GONE)

      /* make click to call view group visible to initiate layout transition for
       bottom nav bar and input text view*/
      viewBinding.chatClickToCallViewGroup.visibility = View.VISIBLE

      scrollMessagesToPosition()
    }, 300)

    // show the "cancel" text once the click to call view group is in place
    viewBinding.chatClickToCallView.chatClickToCallCancel.postDelayed({
      viewBinding.chatClickToCallView.chatClickToCallCancel.visibility = View.VISIBLE
    }, 600)
  }

  /**
   * The 600 ms wait lines up with the reveal timing in startClickToCallAnimation, so removal does
   * not overlap an animation still in progress.
   */
  override fun removeClickToCallViewWithDelay() {
    viewBinding.chatClickToCallViewGroup.postDelayed({
      removeClickToCallView()
    }, 600)
  }

  /**
   * Does nothing unless the panel is showing. The input row is hidden together with the panel and
   * only restored on the next short post, so both changes are applied as separate layout passes.
   */
  override fun removeClickToCallView() {
    if(viewBinding.chatClickToCallViewGroup.visibility == View.VISIBLE) {
      viewBinding.chatClickToCallViewGroup.visibility = View.GONE
      updateChatInputTextViewVisibility(View.GONE)
      // The 10 ms delay lets the panel's removal lay out before the input row comes back.
      viewBinding.chatClickToCallViewGroup.postDelayed({
        updateChatInputTextViewVisibility(View.VISIBLE)
      }, 10)
    }
  }

  /**
   * Shows or hides the four views of the text input row together, so they never end up half
   * visible.
   */
  private fun updateChatInputTextViewVisibility(visibility: Int) {
    viewBinding.sendMessageButton.visibility = visibility
    viewBinding.messageCharacterLimitText.visibility = visibility
    viewBinding.messageText.visibility = visibility
    viewBinding.enterMessageDivider.visibility = visibility
  }

  /**
   * We need to delay the "typingDots" action otherwise the
   * recyclerview won't scroll all the way to the bottom
   */
  override fun addCebaTypingDots(chatMessageDto: ChatMessageDto) {
    // After 300 ms the dots are added, marked as a continuation of the group unless the DTO starts
    // a group, and the list is scrolled.
    viewBinding.chatRecyclerView.postDelayed({
      chatAdapter.addMessage(
          chatMessageDto, chatMessageDto.isFirstMessageInGroup.not())
      scrollMessagesToPosition()
    }, 300)
    // Runs 100 ms after the dots are added so the new row has a view holder that can take focus;
    // if it is not laid out yet the null checks skip the focus request.
    viewBinding.chatRecyclerView.postDelayed({
      // have to use trick to have Talkback to announce the top message
      viewBinding.chatRecyclerView
          .findViewHolderForLayoutPosition(chatAdapter.itemCount - 1)
          ?.itemView
          ?.requestFocus()
    }, 400)
  }

  /**
   * Adds the message straight away. When it starts a group, accessibility focus moves to the last
   * row after 300 ms, once the row is bound.
   */
  override fun addMessageAndScrollToLastPosition(chatMessageDto: ChatMessageDto) {
    if (chatMessageDto.isFirstMessageInGroup) {
      viewBinding.chatRecyclerView.postDelayed({
        // move the accessibility focus to the newest message
        viewBinding.chatRecyclerView
            .findViewHolderForLayoutPosition(chatAdapter.itemCount - 1)
            ?.itemView
            ?.requestFocus()
      }, 300)
    }
    chatAdapter.addMessage(chatMessageDto, !chatMessageDto.isFirstMessageInGroup)
    scrollMessagesToPosition()
  }

  /**
   * The check runs after 300 ms, when the delay ends, so if the typing dot is no longer the last
   * history entry by then, nothing is removed.
   */
  override fun removeCebaTypingDots() {
    viewBinding.chatRecyclerView.postDelayed({
      if (chatManager.chatMessageHistory.isNotEmpty() &&
          chatManager.chatMessageHistory.last().isTypingDot()) {
        removeLastMessage()
      }
    }, 300)
  }

  /**
   * Scrolls to the newest row once the user has sent anything; before that it stays at the top so
   * the welcome messages are read from their start.
   */
  private fun scrollMessagesToPosition() {
    if(chatAdapter.anyConsumerMessage()) {
      viewBinding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    } else {
      viewBinding.chatRecyclerView.scrollToPosition(0)
    }
  }

  /**
   * Stores the list and adds it without clearing anything, returning the adapter position of the
   * last row, which callers such as onOnboardingGuidedCardSelected pass to the presenter as the
   * message position.
   */
  override fun showMessage(chatMessageDtos: List<ChatMessageDto>, showTypingAnimation: Boolean): Int {
    this.chatMessageDtos = chatMessageDtos
    addMessagesToRecyclerView(chatMessageDtos, showTypingAnimation)
    return chatAdapter.itemCount - 1
  }

  override fun addStaticRetryInfoInApiError() {
    chatPresenter.addRetryInfoInApiError(this)
  }

  /**
   * Removes the last message straight away when the last history entry is a typing dot;
   * removeCebaTypingDots is the delayed form of the same check.
   */
  override fun removeLastMessageIfTypingDot() {
    if (chatManager.chatMessageHistory.isNotEmpty() &&
        chatManager.chatMessageHistory.last().isTypingDot()) {
      removeLastMessage()
    }
  }

  internal fun addMessages(chatMessageDtoList: List<ChatMessageDto>) {
    chatAdapter.addMessages(chatMessageDtoList)
    scrollMessagesToPosition()
  }

  /**
   * The conversation-hub badge only exists once the menu has been created, so both lookups are
   * null-safe. The badge content description is set only when the badge shows and is left as is
   * when it hides.
   */
  override fun showUnreadMessageNotification(isVisible: Boolean) {
    notificationDot?.let {
      it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
    if (notificationDot?.visibility == View.VISIBLE) {
      enterConversationHub?.contentDescription = resources
          .getString(R.string.chat_accessibility_conversation_hub_badge)
    }
  }

  /**
   * Reads the account from the first attachment's API model; without an account no statement list
   * is requested and no sheet opens.
   */
  private fun callGetStatementListApi(chatMessageDto: ChatMessageDto) {
    val account =
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel?.account
    if (account != null) {
      chatPresenter.getCebaStatementListData(account)
    }
  }

  /**
   * Adds messages that ChatManager kept back, then clears them so they are shown once. A pending
   * list whose first entry is a card-activation success is not added here and stays stored. An
   * empty list is skipped and also left in place, while a null list passes the size check but is
   * skipped by the let.
   */
  override fun showUnshownMessages(showTypingAnimation: Boolean) {
    if ((chatManager.unshownChatMessages == null)
        || (chatManager.unshownChatMessages?.firstOrNull()?.isCardActivationSuccess() != true) ) {
      val unShownMessage = chatManager.unshownChatMessages
      if (unShownMessage?.size != 0) {
        chatManager.unshownChatMessages?.let {
          addMessagesToRecyclerView(it.toList(), showTypingAnimation)
          chatManager.unshownChatMessages = null
        }
      }
    }
  }

  /**
   * Clears any guided response that the new messages would override and any retry card before
   * adding. With the typing animation requested, the list is handed to the presenter instead of
   * being added directly.
   */
  private fun addMessagesToRecyclerView(chatMessageDtoList: List<ChatMessageDto>, showTypingAnimation: Boolean = false) {
    chatAdapter.removeLastMessageIfOverridingGuidedResponse()
    removeRetryUI()
    if (showTypingAnimation) {
      presenter.showTypingAnimationBeforeAddingMessages(chatMessageDtoList)
    } else {
      addMessages(chatMessageDtoList)
    }
  }

  /**
   * Called by the presenter when a new chat starts: builds the adapter on the initial messages,
   * then sets the toolbar title from the chat state.
   */
  override fun onInitialiseChatSuccessful(chatDtoList: MutableList<ChatMessageDto>) {
    setupChatRecyclerView(chatDtoList)
    setupChatToolbar()
  }

  internal fun startConnectingToLiveAgent() {
    presenter.startConnectingToLiveAgent(this.conversationIdFromStorage)
  }

  /**
   * Builds the adapter with this activity's handlers for every message action, attaches it,
   * scrolls and then queues the opening TalkBack announcements. Any later view call that uses
   * chatAdapter relies on this or showChatHistory having run, since an unset lateinit property
   * throws.
   */
  private fun setupChatRecyclerView(chatDtoList: MutableList<ChatMessageDto>) {
    chatAdapter = ChatAdapter(
        chatDtoList, presenter,
        this,
        ::onTermsAndConditionPdfClicked,
        ::onShowTermsAndCondition,
        ::startConnectingToLiveAgent,
        ::showListPicker,
        ::onPositiveFeedbackClick,
        ::onNegativeFeedbackClick,
        presenter::requestStepUp,
        ::onBackToCebaAnimationFinished,
        ::onAccountLinkClicked,
        ::onRetryClicked,
        ::onShowDialogOnRetryExceed,
        chatAnalytics, chatSwitch, this, chatManager)
    viewBinding.chatRecyclerView.adapter = chatAdapter
    scrollMessagesToPosition()
    chatWelcomeMessageAccessibility()
  }

  /**
   * Rebuilds the adapter from ChatManager's stored history when returning to an existing chat. The
   * list starts fully transparent so it is not seen jumping while rows lay out; on the first
   * layout pass it waits 300 ms, fades in over 400 ms and scrolls. Stored unshown messages are
   * added before that first layout.
   */
  override fun showChatHistory() {
    val chatHistory = chatManager.chatMessageHistory
    chatAdapter = ChatAdapter(
        chatHistory, presenter,
        this,
        ::onTermsAndConditionPdfClicked,
        ::onShowTermsAndCondition,
        ::startConnectingToLiveAgent,
        ::showListPicker,
        ::onPositiveFeedbackClick,
        ::onNegativeFeedbackClick,
        presenter::requestStepUp,
        ::onBackToCebaAnimationFinished,
        ::onAccountLinkClicked,
        ::onRetryClicked,
        ::onShowDialogOnRetryExceed,
        chatAnalytics, chatSwitch, this, chatManager)
    // Transparent until the fade-in below runs.
    viewBinding.chatRecyclerView.alpha = 0.0f
    viewBinding.chatRecyclerView.adapter = chatAdapter
    showUnshownMessages()
    // The listener removes itself on its first call, so the fade and scroll run once per history
    // load rather than on every later layout.
    viewBinding.chatRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            viewBinding.chatRecyclerView
                .postDelayed({
                  viewBinding.chatRecyclerView.animate()
                      .alpha(1.0f)
                      .setDuration(400)
                  scrollMessagesToPosition()
                }, 300)
            viewBinding.chatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        })

    resumeChatAccessibility()
  }

  /**
   * Restores the free-text input after a PIN or card-digit entry: normal keyboard, 110-character
   * limit, at most 5 lines, text hint and no cancel button. It is posted so it runs after any
   * pending input changes on the main thread.
   */
  override fun updateNormalStateUi() {
    viewBinding.messageText.post {
      viewBinding.messageText.clearFocus()
      viewBinding.cancelButton.visibility = View.GONE
      viewBinding.messageText.inputType =
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
      // Replacing the filters also drops the letter-or-digit filter that showNumericKeyboard adds.
      viewBinding.messageText.filters = arrayOf(InputFilter.LengthFilter(ChatActivity.MAX_MESSAGE_LENGTH))
      viewBinding.messageText.maxLines = ChatActivity.MAX_LINES
      viewBinding.messageText.isLongClickable = false
      viewBinding.messageText.setHint(R.string.message_text_hint)
      viewBinding.messageText.requestFocus()
      scrollMessagesToPosition()
    }
  }

  override fun activityRequiresAuthentication() = true

  /**
   * Hides the keyboard and the input row and offers a cancel button while a live agent is being
   * connected.
   */
  override fun showConnectingToLiveAgent() {
    hideKeyboard()
    viewBinding.cancelConnectingLiveAgent.isEnabled = true
    viewBinding.cancelConnectingLiveAgent.visibility = View.VISIBLE
    viewBinding.messageText.visibility = View.INVISIBLE
    viewBinding.sendMessageButton.visibility = View.INVISIBLE
  }

  /**
   * Shows a local message from the automated agent without any network call; showMessage adds it
   * with no typing animation.
   */
  override fun showConnectingToLiveAgentError() {
    val endpoint =
        ConversationEndpoint(ConversationEndpointType.AUTOMATED_AGENT)
    val message =
        getString(R.string.connecting_to_live_agent_error_message)
    val chatMessage = ChatMessage(
        from = endpoint, text = message)
    showMessage(listOf(ChatMessageDto(chatMessage)), false)
  }

  override fun showConnectedToLiveAgent(
      onLiveAgentConnectedAnimationFinished: () -> Unit, liveAgentName: String) {
    updateLiveAgentDetails(liveAgentName)
    viewBinding.cancelConnectingLiveAgent.isEnabled = false
    chatAdapter.showConnectedToLiveAgent(onLiveAgentConnectedAnimationFinished, liveAgentName)
  }

  /**
   * Drops the adapter's last row and brings the input row back once connecting has ended.
   */
  override fun hideConnectingUi() {
    chatAdapter.removeLastMessage()
    viewBinding.cancelConnectingLiveAgent.visibility = View.INVISIBLE
    updateChatInputTextViewVisibility(View.VISIBLE)
  }

  override fun hideLiveAgentCancel() {
    viewBinding.cancelConnectingLiveAgent.visibility = View.INVISIBLE
  }

  internal fun onCancelButtonClicked() {
    presenter.onCancelAction()
    viewBinding.messageText.clear()
  }

  /**
   * Builds a call intent from the stored phone number and PIN using the formatted string resource,
   * so dialNumber(phone, pin) must have stored both first or the lateinit fields throw.
   */
  private fun dialNumber() {
    openExternalApp(Intent(Intent.ACTION_CALL).setData(
        Uri.parse(String.format(getString(R.string.chat_click_to_call_intent),
            clickdToCallPhone, clickToCallPin))), true)
  }

  /**
   * Only the phone-call request code is handled. getOrNull(0) treats an empty result array, which
   * can happen when the request is interrupted, as not granted.
   */
  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == ChatActivity.PERMISSIONS_PHONE_CALL &&
        grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
      dialNumber()
    }
  }

  /**
   * The toolbar shows the live agent's name when ChatManager is in the connected live-agent state,
   * and the bot title in every other state.
   */
  private fun setupChatToolbar() {
    chatManager.chatState.let {
      updateToolbarTitle(
          when (it) {
            is ChatState.ConnectedLiveAgent -> {
              chatManager.liveAgentName
            }
            else -> {
              getString(R.string.avatar_toolbar_title_bot)
            }
          })
    }
  }

  override fun updateAgentName(name: String) {
    updateToolbarTitle(name)
  }

  /**
   * The accessibility description is chosen by comparing the shown name with the bot title string,
   * so a name equal to that string gets the bot description.
   */
  private fun updateToolbarTitle(name: String) {
    viewBinding.chatToolbarTitle.text = name

    if (name == getString(R.string.avatar_toolbar_title_bot)) {
      viewBinding.chatToolbarTitle.contentDescription = getString(R.string.chat_ceba_content_description)
    } else {
      viewBinding.chatToolbarTitle.contentDescription =
          getString(R.string.chat_agent_content_description, name)
    }
  }

  /**
   * Posting via the list view lets the keyboard hide after the given delay without a separate
   * handler.
   */
  override fun hideSoftKeyboard(delayMills: Long) {
    viewBinding.chatRecyclerView.postDelayed(this::hideKeyboard, delayMills)
  }

  fun onSendButtonClicked() {
    removeRetryUI()
    sendMessage(viewBinding.messageText.text.toString(), chatState)
  }

  override fun showInputTextView(){
    updateChatInputTextViewVisibility(View.VISIBLE)
  }

  /**
   * Uses the supplied message when there is one, else builds a plain user message from the text.
   * Messages sent in either PIN state are marked masked so the digits are not shown. The input is
   * cleared and send disabled right after handing the message to the presenter.
   */
  override fun sendMessage(
      message: String,
      state: ChatState,
      defaultChatMessage: ChatMessage?) {
    val userMessage = defaultChatMessage ?: createUserChatMessage(message)
    chatAdapter.removeLastMessageIfOverridingGuidedResponse()
    val chatMessage = ChatMessageDto(
        userMessage, isMask = state is ChatState.RequestCardPinFirst ||
          state is ChatState.RequestCardPinSecond)
    presenter.onSendMessage(chatMessage, conversationIdFromStorage)
    viewBinding.messageText.setText("")
    setSendButtonStatus(false)
  }

  private fun createUserChatMessage(message: String): ChatMessage {
    return ChatMessage(
        from = ConversationEndpoint(ConversationEndpointType.USER),
        type = ActivityType.MESSAGE,
        text = message
    )
  }

  /**
   * Marks the chosen option in the list straight away, before the presenter sends it, so the user
   * sees the choice at once; the option text falls back to an empty string when missing.
   */
  override fun onGuidedResponseSelected(guidedResponse: Option, position: Int) {
    val message = ChatMessage(
        from = ConversationEndpoint(ConversationEndpointType.USER),
        text = guidedResponse.text.orEmpty(),
        type = ActivityType.INVOKE,
        name = ChatMessage.MessageName.SELECT_OPTION.value,
        value = guidedResponse.id)
    chatAdapter.setGuidedResponse(message, position, false)
    scrollMessagesToPosition()
    presenter.onSendGuidedResponse(message, position, conversationIdFromStorage)
  }

  /**
   * A null list of next messages adds nothing; otherwise the follow-up messages are added, with
   * typing dots when requested.
   */
  override fun onGuidedResponseSelectionSuccess(chatMessage: ChatMessage, position: Int,
      nextMessages: List<ChatMessageDto>?, showTypingDots: Boolean) {
    this.chatMessageDtos = nextMessages
    nextMessages?.let { addMessagesToRecyclerView(it, showTypingDots) }
  }

  /**
   * Calls setGuidedResponse again with its flag set to true so the adapter can show the selection
   * as failed at the same position.
   */
  override fun onGuidedResponseSelectionFailed(
      chatMessage: ChatMessage, position: Int) {
    chatAdapter.setGuidedResponse(chatMessage, position, true)
    scrollMessagesToPosition()
  }

  /**
   * Swaps between the enabled and disabled send icons together with the enabled flag; it does not
   * update isButtonCurrentlyEnabled, which callers track themselves.
   */
  private fun setSendButtonStatus(isEnable: Boolean) {
    viewBinding.sendMessageButton.isEnabled = isEnable
    val drawable = if (isEnable)
      R.drawable.ic_chat_send
    else
      R.drawable.ic_chat_send_disabled
    viewBinding.sendMessageButton.setImageDrawable(
        VectorDrawableCompat.create(resources, drawable, null))
  }

  internal fun onShowDialogOnRetryExceed() {
    chatPresenter.triggerDialogWhenRetryExceeds()
  }

  /**
   * Flags the DTO in place and redraws only that row so the adapter can show the error.
   */
  override fun onSendMessageFailed(chatMessageDto: ChatMessageDto, position: Int) {
    chatMessageDto.isSendFailed = true
    chatAdapter.notifyItemChanged(position)
  }

  /**
   * With storeMessage set, replies are kept in ChatManager: under the Galaxy switch they are shown
   * straight away without typing dots, otherwise they wait for showChatHistory to pick them up.
   * Without storeMessage they are added at once with the typing animation.
   */
  override fun onSendEventSuccess(chatMessageDtos: List<ChatMessageDto>, storeMessage: Boolean) {
    val showTypingAnimation = !chatSwitch.isCebaGalaxyFeaturesEnabled
    if (storeMessage) {
      chatManager.unshownChatMessages = chatMessageDtos.toMutableList()
      if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
        showUnshownMessages(showTypingAnimation)
      }
    } else {
      addMessagesToRecyclerView(chatMessageDtos, true)
    }
  }

  /**
   * Each edit re-evaluates the send button and the remaining-character counter; trimming
   * whitespace means spaces do not count toward the limit shown.
   */
  private fun addMessageTextChangedListener() {
    viewBinding.messageText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        updateChatSendButton()
        val messageLength = s.toString().trim { it <= ' ' }.length
        setRemainingCharacters(messageLength)
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
  }

  /**
   * Decides the send button from, in order: waiting for a reply always disables it; the card-digit
   * state needs exactly 4 characters; the PIN states need 4 to 12; otherwise it follows whether
   * the trimmed text is non-empty. In the last case the button is only touched when the state
   * actually changes, which avoids reloading the icon on every keystroke.
   */
  override fun updateChatSendButton() {
    if (presenter.isWaitingForResponseMessages) {
      if (isButtonCurrentlyEnabled) {
        disableSendButton()
      }
      return
    }
    val messageLength = viewBinding.messageText.text.toString().trim { it <= ' ' }.length
    val hasContent = messageLength > 0
    when {
      // Example: "123" disables send, "1234" enables it if the text is not blank.
      chatState is ChatState.RequestLastFourCardDigit -> {
        updateSendButtonForLast4Digit(messageLength)
      }
      chatState is ChatState.RequestCardPinFirst
          || chatState is ChatState.RequestCardPinSecond -> {
        updateSendButtonForPin(messageLength)
      }
      isButtonCurrentlyEnabled != hasContent -> {
        setSendButtonStatus(hasContent)
        isButtonCurrentlyEnabled = hasContent
      }
    }
  }

  /**
   * Enables send only for lengths in the inclusive range 4 to 12, e.g. 3 or 13 characters disable
   * it and 6 characters may enable it.
   */
  private fun updateSendButtonForPin(messageLength: Int) {
    if (messageLength < ChatActivity.MIN_CARD_PIN_LENGTH || messageLength > ChatActivity.MAX_CARD_PIN_LENGTH) {
      disableSendButton()
    } else {
      enableSendButtonIfRequired()
    }
  }

  /**
   * Exactly 4 characters are required; any other length disables send.
   */
  private fun updateSendButtonForLast4Digit(messageLength: Int) {
    if (messageLength != ChatActivity.LAST_4_DIGIT_LENGTH) {
      disableSendButton()
    } else {
      enableSendButtonIfRequired()
    }
  }

  override fun showDownloadingMessage() {
    Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT)
      .show()
  }

  /**
   * The retry is only sent when the adapter actually removed the message, so a second tap on a
   * message already gone does not send the retry again.
   */
  internal fun onRetryClicked(chatMessageDto: ChatMessageDto) {
    val removed = chatAdapter.removeMessage(chatMessageDto)
    if (removed) {
      chatAnalytics.trackTryAgainClickInteraction(chatManager.conversationId)
      presenter.sendRetryMessageAction(chatMessageDto.chatMessage, resources.getString(R.string.try_again))
    }
  }

  /**
   * The read grant lets the PDF viewer open a content URI owned by this app.
   */
  private fun getPdfIntent(path: Uri): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(path, "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return intent
  }

  override fun openPdf(path: Uri) {
    val pdfIntent = Intent.createChooser(getPdfIntent(path), getString(R.string.chat_open_file))
    startActivity(pdfIntent)
  }

  override fun showNoPdfViewerFound() {
    Toast.makeText(this, resources.getString(R.string.chat_install_pdf_viewer),
        Toast.LENGTH_SHORT).show()
  }

  override fun openExternalLink(url: String) {
    uiDeepLink.openDeepLink(this, url)
  }

  internal fun onTermsAndConditionPdfClicked() = presenter.onTermsAndConditionPdfClicked()

  override fun onStatementClick(account: Account, statement: CebaStatement) {
    chatPresenter.showStatementPdf(account, statement)
  }

  override fun removeLastMessage(refresh: Boolean) {
    chatAdapter.removeLastMessage(refresh)
  }

  override fun removeLastMessageIfGuidedResponse() {
    chatAdapter.removeLastMessageIfOverridingGuidedResponse()
  }

  override fun removeGuidedActionSelector() {
    chatAdapter.removeGuidedActionSelector(true)
  }

  override fun removeRetryUI() {
    if(chatManager.chatMessageHistory.isNotEmpty()
        && chatManager.chatMessageHistory.last().chatMessage.isPartialOrEmptyResponse()) {
      removeLastMessage()
      chatManager.retryCardCount = 0
    }
  }

  override fun removeMessage(messageDto: ChatMessageDto) {
    chatAdapter.removeMessage(messageDto)
  }

  override fun getLastMessage(): ChatMessage? =  chatManager.lastChatMessage

  /**
   * Opens the generic list picker only when the first attachment has a non-empty category list;
   * the question and multi-select flag may be null. The result returns under request code 200.
   */
  override fun showGenericListPickerBottomSheet(chatMessageDto: ChatMessageDto) {
    val adaptiveCard = chatMessageDto.chatMessage.attachments?.get(0)
    val question = adaptiveCard?.content?.apiModel?.question
    val isMultiSelect = adaptiveCard?.content?.apiModel?.multipleSelect
    adaptiveCard?.content?.apiModel?.categories?.let {
      if (it.isNotEmpty()) {
        val intent = Intent(this, GenericListPickerActivity::class.java)
        intent.putParcelableArrayListExtra("EXTRA_CHAT_LIST_PICKER_ITEMS",
            ArrayList(it))
        intent.putExtra("EXTRA_GENERIC_LIST_PICKER_QUESTION", question)
        intent.putExtra("EXTRA_GENERIC_LIST_PICKER_MULTISELECT", isMultiSelect)
        startActivityForResult(intent, 200)
      }
    }
  }

  /**
   * Hides the keyboard and opens the list picker with no transition animation; its result comes
   * back under request code 100.
   */
  internal fun showListPicker(listPickerOptions: List<ListPickerNode>) {
    hideSoftKeyboard()
    val intent = Intent(this, ChatListPickerActivity::class.java)
    intent.putParcelableArrayListExtra("EXTRA_CHAT_LIST_PICKER_ITEMS", ArrayList(listPickerOptions))
    startActivityForResult(intent, 100)
    overridePendingTransition(0, 0)
  }

  /**
   * Like onGuidedResponseSelected, the selection is drawn in the list before the presenter sends
   * it.
   */
  override fun onGuidedActionSelected(position: Int, chatMessage: ChatMessage) {
    chatAdapter.setGuidedResponse(chatMessage, position, false)
    scrollMessagesToPosition()
    presenter.onSendGuidedActionResponse(
        chatMessage, position, conversationIdFromStorage)
  }

  override fun removeLastContextualGuidedActions() {
    if (::chatAdapter.isInitialized) chatAdapter.removeLastMessageIfContextualGuidedActions()
  }

  override fun onSSOLinkWithStepUpClicked(url: String) {
    ssoLinkStepUpUrl = url
    uiDeepLink.openDeepLink(this, url, true)
  }

  /**
   * Shows the chosen card as a local message and sends it using the adapter position that
   * showMessage returns.
   */
  override fun onOnboardingGuidedCardSelected(chatMessage: ChatMessage) {
    val guidedResponse = ChatMessageDto(chatMessage)
    val messageIndex = showMessage(listOf(guidedResponse), false)
    presenter.onSendGuidedActionResponse(
        chatMessage, messageIndex, conversationIdFromStorage)
  }

  /**
   * Opens the app's notification settings, passing the package under both the plain extra keys and
   * the Settings constant so the settings screen can read either form.
   */
  override fun openDeviceNotificationSettings() {
    chatAnalytics.trackCebaNotificationReminderClicked()
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    startActivity(intent)
  }

  override fun showAccount(account: DomainAccount) {
    startActivity(statementsNav.createStatementsIntent(account))
  }

  override fun removeCreateAsyncConversationLoading() {
    chatAdapter.removeLastMessageIfAsyncLoader()
  }

  internal fun onShowTermsAndCondition() {
    presenter.onShowTermsAndCondition()
  }

  internal fun onAccountLinkClicked(chatMessage: ChatMessage, account: Account) {
    presenter.onAccountLinkClicked(chatMessage, account)
  }

  override fun showAsyncMessageView() {
    chatAnalytics.trackOpenAsyncFromCeba()
    startActivityForResult(asyncMessNav.createAsyncMessageIntent(null), ASYNC_VIEW_REQUEST_CODE)
  }

  /**
   * The card-activated screen returns under request code 1000, which makes onActivityResult tell
   * the presenter the animation has finished.
   */
  override fun showCardActivatedSuccess() {
    hideSoftKeyboard()
    viewBinding.chatRecyclerView.postDelayed({
      startActivityForResult(Intent(this, ChatCardActivatedSuccessActivity::class.java),
          1000)
      overridePendingTransition(0, 0)
    }, 180) // keyboard hide animation delay
  }

  internal fun onBackToCebaAnimationFinished() {
    presenter.onBackToCebaAnimationFinished()
  }

  /**
   * Hands the conversation id back to the caller with an OK result before closing.
   */
  override fun sendTabChatNavigationClosed(conversationId: String) {
    setResult(Activity.RESULT_OK, Intent().putExtra("conversationId", conversationId))
    finish()
  }

  override fun closeActivity() {
    finish()
  }

  override fun onChatFailed() {
    viewBinding.chatRecyclerView.post {
      val title = getString(R.string.chat_bot_not_available_error_title)
      val message = getString(R.string.chat_bot_not_available_error_message)
      showErrorDialog(title, message) {
        finish()
      }
    }
  }

  /**
   * Shows the dialog only when the retry count equals the limit exactly. It logs with a new
   * Throwable to record a stack trace, and the dialog's close action clears ChatManager before
   * finishing the screen.
   */
  override fun showDialogWhenRetryExceeds() {
    if (chatManager.retryCardCount == chatManager.retryLimitCount) {
      Timber.tag("Chat").e(Throwable(),
          getString(R.string.partial_response_retry_count) + " " + chatManager.retryCardCount)
      viewBinding.chatRecyclerView.post {
        val title = getString(R.string.retry_error_title)
        val message = getString(R.string.retry_exceed_info)
        showErrorDialog(title, message) {
          chatManager.clear()
          finish()
        }
      }
    }
  }

  /**
   * Insets are applied first, then the feature switch and authentication are checked, each leaving
   * early; only after both pass are the toolbar, input, list and presenter set up.
   */
  @SuppressLint("InflateParams")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()

    setContentView(viewBinding.root)
    // Pads the root with the system-bar and keyboard insets so the input stays above the keyboard,
    // and consumes them so children do not pad again.
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
      val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
      view.setPadding(view.paddingLeft, systemInsets.top, view.paddingRight, systemInsets.bottom)
      WindowInsetsCompat.CONSUMED
    }

    // With chat switched off the error dialog is shown and its close action finishes the screen.
    if (!chatSwitch.isChatEnabled) {
      onChatFailed()
      return
    }

    // Unauthenticated users are sent to login with this screen's intent passed to
    // createLoginIntent, and this screen closes.
    if (!authTools.userIsAuthenticated()) {
      startActivity(loginNav.createLoginIntent(intent))
      finish()
      return
    }

    setupToolbar()

    setupStatusBar()
    setToolbarTitle()
    setupButtons()
    if (!chatSwitch.isCebaUIUpliftEnabled) {
      viewBinding.chatToolbarIcon.visibility = View.GONE
    }
    setSendButtonStatus(false)
    addMessageTextChangedListener()
    setupRecyclerView()
    setupChatToolbar()
    // The layout manager and text listener are already in place when the presenter starts, so its
    // callbacks can add messages. A missing data URI is passed as Uri.EMPTY rather than null.
    presenter.onCreate(intent.getBooleanExtra(ChatActivity.CONTEXTUAL_CHAT, false),
        intent?.data ?: Uri.EMPTY)
    if (!chatSwitch.isCebaUIUpliftEnabled) {
      setupCebaIconAnimation()
    }

    // Losing focus always hides the soft keyboard, so clearFocus calls such as the one in
    // updateNormalStateUi also dismiss it.
    viewBinding.messageText.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(viewBinding.messageText.windowToken, 0)
      }
    }
  }

  /**
   * The menu is only inflated when the conversation hub is enabled. The badge view is looked up
   * before asking the presenter about unread messages, so a badge update has a view to change. The
   * hub click reports whether the badge was showing at that moment.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (presenter.isConversationHubEnabled) {
      menuInflater.inflate(R.menu.chat_menu, menu)
      notificationDot = menu.findItem(R.id.actionChat).actionView
          ?.findViewById<ImageView>(R.id.notificationBadge)
      presenter.checkForUnreadMessage()
      enterConversationHub = menu.findItem(R.id.actionChat).actionView
          ?.findViewById<ImageView>(R.id.enterConversationHub)
      enterConversationHub?.setOnClickListener {
        presenter.onConversationHubClicked(notificationDot?.visibility == View.VISIBLE)
        startActivity(conversationHubNav.createConversationHubIntent())
      }
    }
    return true
  }

  /**
   * Only delete and retry act; the cancel button just closes the dialog.
   */
  override fun onErrorMessageClick(messageDto: ChatMessageDto) {
    DialogUtils.showThreeButtonDialog(this, 0, getString(R.string.chat_error_failed_to_send_message),
        R.string.chat_retry, BaseR.string.delete, BaseR.string.btn_cancel,
        DialogInterface.OnClickListener { _, which ->
          when (which) {
            DialogInterface.BUTTON_NEGATIVE -> presenter.onDeleteFailedMessage(messageDto)
            DialogInterface.BUTTON_POSITIVE -> presenter.onRetryFailedMessage(messageDto)
          }
        }, null).setCancelable(true)
  }

  /**
   * Used only without the UI uplift: on every scroll, the toolbar icon is hidden while the top
   * visible row holds the compose view and shown when it does not.
   */
  private fun setupCebaIconAnimation() {
    viewBinding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // getChildAt(0) is the topmost laid-out row, not adapter position 0.
        val view = viewBinding.chatRecyclerView.getChildAt(0)
        if((view?.findViewById<View>(R.id.chat_compose_view) as? ComposeView) == null) {
          showCebaIcon()
        } else {
          hideCebaIcon()
        }
      }
    })
  }

  private fun setToolbarTitle() {
    supportActionBar?.let {
      it.setDisplayShowTitleEnabled(false)
      AccessibilityUtils.setNavigateUpContentDescription(this, R.string.chat_accessibility_text_close_chat)
    }
  }

  override fun setCebaToolbarIcon() {
    viewBinding.chatToolbarIcon.setImageDrawable(AppCompatResources
        .getDrawable(this, R.drawable.ic_ceba_toolbar))
  }

  override fun openCebaSparklesView(conversationId: String) {
    val params = Uri.Builder().appendQueryParameter("conversationId", conversationId).build()
    startActivity(genAiNav.createGenAiDisputeIntent(this, params))
    finish()
  }

  /**
   * Returns early when already visible so repeated scroll events do not restart the scale-up
   * animation.
   */
  private fun showCebaIcon() {
    if(viewBinding.chatToolbarIcon.visibility == View.VISIBLE) {
      return
    }
    val animScaleUp = AnimationUtils.loadAnimation(this, R.anim.fade_in_from_bottom_overshoot)
    viewBinding.chatToolbarIcon.startAnimation(animScaleUp)
    viewBinding.chatToolbarIcon.visibility = View.VISIBLE
  }

  /**
   * Skips when the icon is already gone or a fade-out is still running, so scroll events during
   * the fade do not restart it. When the fade ends the icon is removed and the title's left margin
   * is set to zero so it moves into the freed space.
   */
  private fun hideCebaIcon() {
    if(viewBinding.chatToolbarIcon.visibility == View.GONE) {
      return;
    }
    if(fadeDown != null && fadeDown!!.hasStarted() && fadeDown?.hasEnded() == false) {
      return;
    }
    fadeDown = AnimationUtils.loadAnimation(this, R.anim.chat_fade_out_to_bottom)
    fadeDown!!.setAnimationListener(object: AnimUtils.AnimationCallback() {
      override fun onAnimationEnd() {
        viewBinding.chatToolbarIcon.visibility = View.GONE
        val layoutParams = viewBinding.chatToolbarTitle.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        viewBinding.chatToolbarTitle.layoutParams = layoutParams
      }
    })
    viewBinding.chatToolbarIcon.startAnimation(fadeDown)
  }

  override fun openSelectedTransactionsBottomSheet(selectedTransactions: List<TransactionItem>) {
    SelectedTransactionsBottomSheetFragment.getInstance(selectedTransactions)
        .show(supportFragmentManager, null)
  }

  override fun showLastFourCardDigitKeyboard() {
    showNumericKeyboard(
        LAST_4_DIGIT_LENGTH,
        R.string.hint_enter_card_last_four_digits,
        InputType.TYPE_CLASS_NUMBER
    )
  }

  override fun showCardPinKeyboard(chatState: ChatState) {
    showNumericKeyboard(
        MAX_CARD_PIN_LENGTH,
        if (chatState is ChatState.RequestCardPinFirst) R.string.hint_enter_card_pin
          else R.string.hint_re_enter_card_pin ,
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    )
  }

  /**
   * Switches the input into a numeric mode after pending main-thread work: clears the text, sets
   * the keyboard type and length limit, shows the hint and cancel button, then focuses and opens
   * the keyboard.
   */
  private fun showNumericKeyboard(maxLength: Int, hint: Int, inputType: Int) {
    viewBinding.messageText.post {
      viewBinding.messageText.clear()
      viewBinding.messageText.inputType = inputType
      // The length filter runs first, then the second filter keeps or drops each inserted chunk
      // whole: " 1" is kept with its space, while "-" or a space on its own is rejected.
      viewBinding.messageText.filters = arrayOf(
          InputFilter.LengthFilter(maxLength),
          // accept the input only if it contains at least one letter or digit
          InputFilter { source, start, end, _, _, _ ->
            if ((start until end).any { Character.isLetterOrDigit(source[it]) }) null else ""
          }
      )
      viewBinding.messageText.isLongClickable = false
      viewBinding.messageText.setHint(hint)
      viewBinding.messageText.requestFocus()
      viewBinding.cancelButton.visibility = View.VISIBLE
      showKeyboard(viewBinding.messageText)
    }
  }

  /**
   * The presenter is told first, with the upgrade-message switch and package details it needs,
   * before the default back handling closes the screen.
   */
  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    presenter.onBackClicked(chatSwitch.isCebaNewUpgradeMessageEnabled,
        packageName,
        packageManager)
    super.onBackPressed()
  }

  /**
   * Result arrives under request code 500 and is handled in handleTransactionSelectorResult.
   */
  override fun showTransactions(
      account: DomainAccount, maxSelection: Int, numberOfDays: Int) {
    startActivityForResult(TransactionSelectorActivity.createIntent(this,
        account, maxSelection, numberOfDays), 500)
  }

  /**
   * Everything comes from the first attachment; missing actions become an empty list, while
   * missing account, limits or day count are passed on as null for the presenter to handle.
   */
  override fun showTransactionSelector(
      chatMessageDto: ChatMessageDto, cardDisplayPosition: Int) {
    val actionSelectorList = chatMessageDto.chatMessage
        .attachments?.get(0)?.content?.actions
    val apiModel = chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel
    val account = apiModel?.account
    val maxSelection = apiModel?.displayCriteria?.maxSelection
    val numberOfDays = apiModel?.displayCriteria?.numberOfDays
    presenter.showTransactionsForSelectedAccount(account,
        actionSelectorList.orEmpty(), maxSelection, numberOfDays, cardDisplayPosition)
  }

  override fun showTransactionSelectorActionSelectedMessage(
      position: Int, displayMessage: ChatMessage): Int {
    return showMessage(
        listOf(ChatMessageDto(displayMessage)), false)
  }

  /**
   * Any missing attachment or any of the three date criteria fails the whole chat through the
   * error dialog instead of opening a sheet that could not be filled.
   */
  override fun showDateSelectorBottomSheet(chatMessageDto: ChatMessageDto) {
    val attachment = chatMessageDto.chatMessage.attachments?.get(0)
    val dateCriteria = attachment?.content?.apiModel?.dateCriteria
    if (attachment == null || listOf(
            dateCriteria?.selectionType,
            dateCriteria?.dateTypeMinSelection,
            dateCriteria?.dateTypeMaxSelection
        ).any { it == null }
    ) {
      onChatFailed()
    } else {
      DateSelectorBottomSheetFragment.getInstance(attachment)
          .show(supportFragmentManager, null)
    }
  }

  /**
   * Under the Galaxy switch the divider is not added and the list only scrolls; otherwise it is
   * added and the list scrolls to it.
   */
  override fun showContextualDividerMessage(chatMessageDto: ChatMessageDto) {
    chatAdapter.removeLastMessageIfOverridingGuidedResponse()
    if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
      scrollMessagesToPosition()
    } else {
      addMessageAndScrollToLastPosition(chatMessageDto)
    }
  }

  /**
   * Each text falls back to its default string when null. "Not now" records the interaction and
   * closes the screen, and its button role is announced through the accessibility delegate.
   */
  private fun setUpgradeMessageAndSecondaryAction(
      upgradeMessageBinding: CebaUpgradeMessageBinding, upgradeMessageTitle: String?,
      secondaryActionName: String?, upgradeMessageDescription: String?) {
    upgradeMessageBinding.upgradeMessageDescriptionText.text = upgradeMessageDescription ?:
    resources.getString(R.string.upgrade_message_description)
    upgradeMessageBinding.upgradeMessageTitleText.text = upgradeMessageTitle ?:
    resources.getString(R.string.upgrade_message_title)
    upgradeMessageBinding.upgradeMessageNotNow.text = secondaryActionName ?:
    resources.getString(R.string.upgrade_message_not_now)
    upgradeMessageBinding.upgradeMessageNotNow.setOnClickListener {
      chatAnalytics.trackInteractionUpgradeMessage("not-now-upgrade")
      finish()
    }

    setAccessibilityDelegateItemView(upgradeMessageBinding.upgradeMessageNotNow)
  }

  private fun setAccessibilityDelegateItemView(view: View) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
      override fun onInitializeAccessibilityNodeInfo(
          host: View,
          info: AccessibilityNodeInfoCompat
      ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.roleDescription = getString(BaseR.string.button_label)
      }
    })
  }

  /**
   * The update button opens the given store link through the deep-link handler, falling back to a
   * fixed store address when none is supplied; the close icon records the interaction and
   * finishes.
   */
  private fun setPrimaryAction(
      upgradeMessageBinding: CebaUpgradeMessageBinding,
      playStoreUri: String?,
      primaryActionName: String?
  ) {
    upgradeMessageBinding.upgradeMessageUpdateNowButton.text =
        primaryActionName
            ?: resources.getString(R.string.upgrade_message_update_now)
    upgradeMessageBinding.upgradeMessageUpdateNowButton.setOnClickListener {
      chatAnalytics.trackInteractionUpgradeMessage("update-now")
      uiDeepLink.openDeepLink(
          this,
          playStoreUri ?: "https://play.google.com/store/apps/details?id=com.fenletra.netbank&hl=en_AU"
      )
    }

    upgradeMessageBinding.cancelIcon.setOnClickListener {
      chatAnalytics.trackInteractionUpgradeMessage("close-icon-upgrade")
      finish()
    }
  }

  /**
   * Adds the upgrade panel on top of the screen and hides the whole chat layout, so no chat
   * controls remain usable while it shows.
   */
  private fun initUpgradeMessageView(
      playStoreUri: String?,
      primaryActionName: String?,
      upgradeMessageTitle: String?,
      secondaryActionName: String?,
      upgradeMessageDescription: String?
  ) {

    val upgradeMessageBinding =
      CebaUpgradeMessageBinding.inflate(layoutInflater)

    setPrimaryAction(upgradeMessageBinding, playStoreUri, primaryActionName)

    setUpgradeMessageAndSecondaryAction(upgradeMessageBinding, upgradeMessageTitle,
        secondaryActionName, upgradeMessageDescription)

    viewBinding.upgradeMessageContainer.addView(upgradeMessageBinding.root)
    viewBinding.chatLayout.visibility = View.GONE
    chatAnalytics.trackInteractionUpgradeMessage("show-upgrade-native")
  }

  override fun showUpgradeMessage(
      playStoreUri: String?,
      primaryActionName: String?,
      upgradeMessageTitle: String?,
      secondaryActionName: String?,
      upgradeMessageDescription: String?
  ) {
    initUpgradeMessageView(playStoreUri, primaryActionName,
        upgradeMessageTitle, secondaryActionName, upgradeMessageDescription)
  }

  /**
   * Logs the jump URL and returns false.
   */
  override fun ssoDone(jumpUrl: String): Boolean {
    Timber.d(jumpUrl)
    return false
  }

  override fun requestBiometricStepUp() {
    startActivityForResult(stepUpNav.createBiometricStepUpIntent(), 1001)
  }

  override fun requestNetcodeStepUp() {
    startActivityForResult(stepUpNav.createNetcodeStepUpIntent(), 1001)
  }

  /**
   * Dispatches by request code: 1001 step-up, 100 list picker, 200 generic list picker, 500
   * transaction selector and 1000 the card-activated screen. Other codes only reach the base
   * class.
   */
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      1001 -> {
       handleStepUpResult(resultCode)
      }
      100 -> {
        handleListPickerResult(resultCode, data)
      }
      200 -> {
        handleGenericListPickerResult(resultCode, data)
      }
      500 -> {
        handleTransactionSelectorResult(resultCode, data)
      }
      1000 -> {
        presenter.onActivateCardSuccessFullScreenAnimated()
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun handleStepUpResult(resultCode: Int) {
    if (resultCode == Activity.RESULT_OK) {
      presenter.onStepUpResult(true)
    } else {
      presenter.onStepUpResult(false)
    }
  }

  /**
   * Cancel is reported; an OK result without data or without the selected node does nothing.
   */
  private fun handleListPickerResult(resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_CANCELED) {
      presenter.onListPickerCancelled()
    } else if (resultCode == Activity.RESULT_OK && data != null) {
      IntentCompat.getParcelableExtra(data, "EXTRA_USER_SELECTED_LIST_PICKER_OPTION",
          ListPickerNode::class.java)?.let {
        presenter.onListPickerOptionSelected(it)
      }
    }
  }

  /**
   * Cancel is reported with no node or values; on OK the multi-select values may be null, but
   * nothing is sent without a selected node.
   */
  private fun handleGenericListPickerResult(resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_CANCELED) {
      presenter.onGenericListPickerSheetClosed(Action.Name.CANCEL, null, null)
    } else if (resultCode == Activity.RESULT_OK && data != null) {
      val userSelectedListPickerOptionValues =
          data.getStringArrayListExtra("EXTRA_USER_SELECTED_LIST_PICKER_OPTION_VALUES")
      IntentCompat.getParcelableExtra(data, "EXTRA_USER_SELECTED_LIST_PICKER_OPTION",
          ListPickerNode::class.java)?.let {
        presenter.onGenericListPickerSheetClosed(
            Action.Name.SELECT_OPTION, it, userSelectedListPickerOptionValues)
      }
    }
  }

  /**
   * The same extra key carries a close-option string on cancel and a list of selected transactions
   * on OK, so the read type depends on the result code. A cancel with no data does nothing.
   */
  private fun handleTransactionSelectorResult(resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_CANCELED && data != null) {
      data.getStringExtra("EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION")?.let { selectedOptionValue ->
        presenter.onTransactionSelectorClosed(selectedOptionValue, null)}
    } else if (resultCode == Activity.RESULT_OK && data != null) {
      IntentCompat.getParcelableArrayListExtra(data,
          "EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION", TransactionItem::class.java)?.let {
        presenter.onTransactionSelectorClosed("Transactions selected", it)
      }
    }
  }

  /**
   * Nothing opens without actions or an attachment. With the statement selector switch on, the
   * newer sheet is shown only if the presenter's wrapper data is not empty; otherwise the older
   * modal sheet gets the raw action list.
   */
  override fun showAccountSelectorBottomSheet(chatMessageDto: ChatMessageDto) {
    val attachmentItemData = chatMessageDto.chatMessage.attachments?.get(0)
    val actionDataList = attachmentItemData?.content?.apiModel?.actionSelector.orEmpty()

    if (actionDataList.isNotEmpty() && attachmentItemData != null) {
      if (chatSwitch.isCebaStatementSelectorEnabled) {
       val cebaActionSelectorData = chatPresenter.getCebaActionSelectorWrapperData(actionDataList)
        if(cebaActionSelectorData.isNotEmpty()) {
          CebaAccountSelectorBottomSheetFragment.getInstance(attachmentItemData,
              cebaActionSelectorData).show(supportFragmentManager, null)
        }
      } else {
        AccountSelectorModalBottomSheetFragment.getInstance(attachmentItemData,
            actionDataList.toMutableList()).show(supportFragmentManager, null)
      }
    }
  }

  override fun showAccountSelectorActionSelectedMessage(
      position: Int, displayMessage: ChatMessage, requestMessage: ChatMessage) {
    showMessage(listOf(ChatMessageDto(displayMessage)), false)
    presenter.onSendGuidedActionResponse(requestMessage, position,
        conversationIdFromStorage)
  }

  /**
   * Requests statements unless a sheet already exists and is visible, so a repeated tap while it
   * is open does not load the list twice.
   */
  override fun showStatementSelector(chatMessageDto: ChatMessageDto) {
      statementSelectorBottomSheet?.let {
        if(!it.isVisible) {
          callGetStatementListApi(chatMessageDto)
        }
      } ?: callGetStatementListApi(chatMessageDto)
  }

  /**
   * This activity is passed as both the selection callback and the tracker, which receive the
   * statement click, close and tracking events below.
   */
  override fun openStatementSelectorBottomSheet(
      cebaStatementSelectorWrapperModel: List<CebaStatementSelectorWrapperModel>) {
    statementSelectorBottomSheet =
        CebaStatementSelectorBottomSheetFragment.getInstance(cebaStatementSelectorWrapperModel)
    statementSelectorBottomSheet?.let {
      it.setListeners(this, this)
      it.show(supportFragmentManager, null)
    }
    chatPresenter.trackStatementSelectorBottomSheetPageState()
  }

  override fun onStatementSelectorCloseButtonClick() {
    chatPresenter.onStatementSelectorCancelled()
  }

  override fun showStatementErrorView(statementDate: String) {
    statementSelectorBottomSheet?.showStatementErrorView(
        statementDate,
        getString(R.string.can_not_show_pdf),
        getString(R.string.go_back)
    )
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return super.onTouchEvent(event)
  }

  override fun onStart() {
    super.onStart()
    presenter.checkLiveAgentChatState()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onViewResume()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }

  override fun trackStatementSelectorPageLoad() {
    chatPresenter.trackStatementPdfViewErrorPage()
  }

  override fun trackStatementSelectorDragDown() {
    chatPresenter.trackStatementDragDownInteraction()
  }

  override fun trackStatementTryAgainButtonClick() {
    chatPresenter.trackStatementErrorTryAgainInteraction()
  }

  /**
   * Stores the number and PIN before any permission request, because on grant the call is placed
   * from onRequestPermissionsResult using these fields.
   */
  override fun dialNumber(phoneNumber: String, pin: String) {
    clickdToCallPhone = phoneNumber
    clickToCallPin = pin
    if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE),
          ChatActivity.PERMISSIONS_PHONE_CALL)
    } else {
      dialNumber()
    }
  }

  override fun isNotificationTurnedOn() = NotificationManagerCompat.from(this).areNotificationsEnabled()

  /**
   * True only when one of the activities resolving a VIEW intent for the URI belongs to this app's
   * own package.
   */
  override fun isDeepLinkSupported(uri: String): Boolean {
    val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    return packageManager.queryIntentActivitiesCompat(deepLinkIntent, 0)
        .map { it.activityInfo.packageName }
        .contains(this.packageName)
  }

  override fun createPresenter(): ChatPresenter = chatPresenter

  /**
   * Holds the last SSO link opened with step-up; it is only assigned in
   * onSSOLinkWithStepUpClicked.
   */
  private lateinit var ssoLinkStepUpUrl: String

  @Inject
  internal lateinit var chatPresenter: ChatPresenter

  @Inject
  internal lateinit var loginNav: LoginNav

  @Inject
  internal lateinit var asyncMessNav: AsyncMessageNav

  @Inject
  internal lateinit var stepUpNav: StepUpNav

  @Inject
  internal lateinit var chatManager: ChatManager

  @Inject
  lateinit var authTools: UiAuthTools

  private var enterConversationHub: ImageView? = null

  @Inject
  internal lateinit var conversationHubNav: ConversationHubNav

  @Inject
  internal lateinit var statementsNav: StatementsNav

  @Inject
  internal lateinit var chatAnalytics: ChatAnalytics

  private var notificationDot: ImageView? = null

  @Inject
  lateinit var chatSwitch: ChatSwitch

  @Inject
  internal lateinit var genAiNav: GenAiNav

  /**
   * Last batch passed to showMessage or received after a guided response; null when no follow-up
   * messages came back.
   */
  private var chatMessageDtos: List<ChatMessageDto>? = null
  private lateinit var chatAdapter: ChatAdapter
  private var fadeDown: Animation? = null
  /**
   * Mirrors the send button's enabled state so updateChatSendButton can skip redundant updates.
   */
  private var isButtonCurrentlyEnabled = false
  private lateinit var clickdToCallPhone: String
  private lateinit var clickToCallPin: String
  private var isFinishedDisplayingMessages = true
  /**
   * Read by the touch listener in setupRecyclerView; set by the presenter through
   * setRecyclerViewScrollLock.
   */
  private var lockRecyclerViewScroll = false

  override fun setFinishedDisplayingMessagesFlag(isFinished: Boolean) {
    isFinishedDisplayingMessages = isFinished
  }

  override fun setRecyclerViewScrollLock(lock: Boolean) {
    lockRecyclerViewScroll = lock
  }

  companion object {
    const val PERMISSIONS_PHONE_CALL = 1001
    fun createIntent(context: Context) = Intent(context, ChatActivity::class.java)
    const val CONTEXTUAL_CHAT = "transactionDetailsContextualChat"
    /**
     * Inclusive PIN length range checked by updateSendButtonForPin; the maximum also caps PIN
     * input in showCardPinKeyboard.
     */
    const val MIN_CARD_PIN_LENGTH = 4
    const val MAX_CARD_PIN_LENGTH = 12
    const val LAST_4_DIGIT_LENGTH = 4
    const val ASYNC_VIEW_REQUEST_CODE = 1002
    /**
     * The counter limit and the input length filter share the value 110, so the remaining count
     * reaches 0 exactly when the filter stops input.
     */
    private const val CHAT_MAX_INPUT = 110
    private const val MAX_MESSAGE_LENGTH = 110
    const val MAX_LINES = 5
    /**
     * Remaining-character levels: the counter appears at 20 left and turns critical-red at 10
     * left.
     */
    private const val CHAT_ALERT_THRESHOLD = 20
    private const val CHAT_ALERT_THRESHOLD_RED = 10
    private const val CHAT_ALERT_THRESHOLD_EXHAUSTED = 0
  }
}
//endregion class
