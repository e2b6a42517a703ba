/*
 * Runs an async messaging conversation screen that passes lifecycle events and user input to
 * AsyncMessagePresenter and draws whatever the presenter sends back through the AsyncMessageView
 * methods. onCreate first hands the intent's conversation id and help-page flag to the presenter.
 * If the user is not authenticated, it relaunches itself through an authentication check.
 * Otherwise it sets up the toolbar, inset margins and message list, then calls presenter.onCreate.
 * Items reach AsyncMessageAdapter through showMessages and addItem. As rows attach, newly seen
 * agent messages are marked read and their ids are reported back to the presenter. Typed messages
 * arrive through an Rx subscription held in disposables between window attach and detach.
 */
package com.fenletra.chat.asyncmessaging.ui

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessageStatus
import com.fenletra.chat.ceba.data.asyncmessage.model.OriginatorRole
import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.navigation.ConversationHubNav
import com.fenletra.netbank.ui.asyncmessage.databinding.ActivityAsyncMessageBinding
import com.fenletra.netbank.ui.asyncmessage.R as AsyncMessageResources
import com.fenletra.netbank.ui.base.R as BaseResources
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val HELP_DEEPLINK = "example.app.phone://help?type=home"

private const val FEEDBACK_LINK_DELAY = 1200L

class AsyncMessageActivity : Hilt_AsyncMessageActivity<AsyncMessageView, AsyncMessagePresenter>(), AsyncMessageView {

    @Inject
    lateinit var asyncMessagePresenter: AsyncMessagePresenter

    @Inject
    lateinit var conversationHubNav: ConversationHubNav

    @Inject
    lateinit var chatMessageNav: ChatMessageNav

    @Inject
    lateinit var asyncAnalytics: AsyncAnalytics

    private val disposables = CompositeDisposable()

    /**
     * The five callbacks send feedback, legal and disclaimer events from list rows back into this
     * activity, which logs analytics and, for feedback, forwards to the presenter.
     */
    private val messageAdapter =
        AsyncMessageAdapter(
            ::onPositiveFeedbackSelected,
            ::onNegativeFeedbackSelected,
            ::onFeedbackShown,
            ::onLegalClicked,
            ::onDisclaimerLinkClick,
        )

    /**
     * Furthest adapter position already checked for read marking; it only moves forward. For
     * example, last visible 7 checks 0..7 and stores 7, then last visible 9 checks 7..9.
     */
    private var latestExaminedPosition = 0

    /**
     * Inflated on first access, normally setContentView in onCreate; NONE skips locking, and every
     * access here comes from UI callbacks.
     */
    private val viewBinding: ActivityAsyncMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAsyncMessageBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * The presenter is the Hilt-injected instance, so it exists once injection has run.
     */
    override fun createPresenter(): AsyncMessagePresenter = asyncMessagePresenter

    /**
     * Scrolls to the new last row so an appended item is always brought into view.
     */
    override fun addItem(item: AsyncItem) {
        messageAdapter.addItem(item)
        scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Hides the reminder when notifications are on; otherwise shows it and logs a "shown" event on
     * every call that finds them off.
     */
    override fun checkNotificationSettings() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            viewBinding.asyncNotificationSettings.visibility = View.GONE
        } else {
            asyncAnalytics.trackAsyncNotificationReminderShown()
            viewBinding.asyncNotificationSettings.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    asyncAnalytics.trackAsyncNotificationReminderClicked()
                    // Opens this app's notification settings page
                    val settingsIntent = Intent().apply {
                        // Sets both the app_package/app_uid extras and the provider's
                        // EXTRA_APP_PACKAGE key so the settings screen can identify this app
                        // whichever key it reads.
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", packageName)
                        putExtra("app_uid", applicationInfo.uid)
                        putExtra(
                            "android.provider.extra.APP_PACKAGE",
                            packageName,
                        )
                    }
                    startActivity(settingsIntent)
                }
            }
        }
    }

    override fun destroyView() {
        finish()
    }

    /**
     * False hides the whole input view rather than just disabling send.
     */
    override fun enableTextInput(enable: Boolean) {
        viewBinding.run {
            when (enable) {
                true -> userTextInput.setSendEnabled(true)
                else -> userTextInput.hide()
            }
        }
    }

    override fun navigateToCeba() {
        startActivity(chatMessageNav.navigateToCebaChat(false))
    }

    override fun navigateToConversationHub() {
        startActivity(conversationHubNav.createConversationHubIntent())
    }

    override fun navigateToHelp() {
        // HELP_LINK from the companion is used, opened through the inherited openLink.
        openLink(HELP_LINK)
    }

    @Suppress("UnsafeCallOnNullableType")
    override fun onAttachedToWindow() {
        // Each message emitted by the input view goes to presenter.onUserSendMessage. An error
        // shows a toast, and by Rx rules it also ends the subscription.
        super.onAttachedToWindow()
        disposables.add(
            viewBinding.userTextInput.getUserMessageFlowable().subscribe(
                {
                    presenter!!.onUserSendMessage(it)
                },
                {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                },
            ),
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("UnsafeCallOnNullableType")
    override fun onBackPressed() {
        // The presenter receives the launch intent's data, or Uri.EMPTY when there is none, before
        // the close is logged and the screen is popped.
        presenter!!.onBackPressed(intent?.data ?: Uri.EMPTY)
        asyncAnalytics.trackAsyncClose()
        super.onBackPressed()
    }

    @Suppress("ComplexMethod")
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. Because of that, the toolbar, list, input
        // and feedback container each apply insets themselves below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(viewBinding.root)
        // A missing extra gives conversation id 0 and help page false.
        intent?.let { presenter!!.setConversationId(it.getIntExtra(CONVERSATION_ID_KEY, 0)) }
        intent?.let { presenter!!.setHelpPage(it.getBooleanExtra(HELP_PAGE_KEY, false)) }
        if (uiAuthTools.userIsAuthenticated().not()) {
            // Only the conversation id is carried into the relaunched activity.
            startActivityWithAuthenticationCheck(
                Intent(
                    this,
                    AsyncMessageActivity::class.java,
                ).putExtra(CONVERSATION_ID_KEY, intent?.getIntExtra(CONVERSATION_ID_KEY, 0)),
            )
            // Finishing and returning skips all view setup for this unauthenticated instance.
            finish()
            return
        } else {
            setSupportActionBar(viewBinding.asyncToolbar)
            viewBinding.asyncToolbar.applyEdgeToEdgePadding()
            setStatusBar()
            viewBinding.userTextInput.run {
                // The combined system-bar/IME bottom inset becomes the margin. For example, a 48px
                // nav bar with an 800px keyboard gives 800 + spacing2x. Returning CONSUMED stops
                // children receiving these insets.
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                    val currentInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(),
                    )
                    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = currentInsets.bottom + resources.getDimensionPixelSize(
                            R.dimen.spacing2x,
                        )
                    }
                    WindowInsetsCompat.CONSUMED
                }
            }
            // Send starts disabled until the presenter calls setSendEnabled(true) or
            // enableTextInput(true).
            setSendEnabled(false)
            val navigateUp = resources.getString(BaseResources.string.navigate_up)
            AccessibilityUtils.setNavigateUpContentDescription(this, navigateUp)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The list group stays hidden until showMessages reveals it and hides the spinner.
            viewBinding.asyncValidStateGroup.visibility = View.GONE
            viewBinding.asyncRecyclerView.run {
                layoutManager = LinearLayoutManager(this@AsyncMessageActivity)
                applyEdgeToEdgePadding()
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = messageAdapter
                addOnChildAttachStateChangeListener(
                    object : RecyclerView.OnChildAttachStateChangeListener {
                        override fun onChildViewAttachedToWindow(view: View) {
                            // Posting waits for layout so the last visible position includes the
                            // newly attached row. When nothing is visible, it returns NO_POSITION
                            // (-1), which fails the check below.
                            post {
                                (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                                    // Only positions at or beyond the furthest one already examined
                                    // are processed, so scrolling back up never re-marks messages or
                                    // re-reports them to the presenter.
                                    if (lastVisibleItem >= latestExaminedPosition) {
                                        markAllPreviousMessagesAsRead(
                                            latestExaminedPosition,
                                            lastVisibleItem,
                                        )
                                        latestExaminedPosition = lastVisibleItem
                                    }
                                }
                            }
                        }

                        override fun onChildViewDetachedFromWindow(view: View) = Unit

                        // Marks unread agent messages in the range as read and reports their ids
                        private fun markAllPreviousMessagesAsRead(
                            firstPosition: Int,
                            lastVisiblePosition: Int,
                        ) {
                            (firstPosition..lastVisiblePosition)
                                .mapNotNull {
                                    // Non-message items, such as AsyncHeader, are dropped here.
                                    messageAdapter.items[it] as? AsyncMessage
                                }
                                .mapNotNull {
                                    // Skips the consumer's own messages and any whose status is
                                    // null or already contains the READ value. The status string
                                    // is then changed in place, e.g. "X" becomes "X, " followed by
                                    // the READ value. Later passes over overlapping positions
                                    // therefore skip it.
                                    it
                                        .takeIf { it.originatorRole != OriginatorRole.CONSUMER }
                                        ?.takeIf { it.status?.contains(AsyncMessageStatus.READ.value) == false }
                                        ?.apply { status = "$status, ${AsyncMessageStatus.READ.value}" }
                                }
                                .mapNotNull { it.id?.toInt() }
                                .toList()
                                .let {
                                    // The presenter is only called when at least one message newly
                                    // became read.
                                    if (it.isNotEmpty()) {
                                        (presenter as AsyncMessagePresenter).onAgentMessageVisible(it)
                                    }
                                }
                        }
                    },
                )
                // Called only after the layout manager, adapter and attach listener are set, with
                // the intent data or Uri.EMPTY.
                presenter!!.onCreate(intent?.data ?: Uri.EMPTY)
            }
            viewBinding.run {
                // Tapping the input scrolls to the last item, posted so it runs after the current
                // touch handling.
                userTextInput.setInputTextListener(
                    object : ChatInputTextView.InputTextListener {
                        override fun onClick() {
                            userTextInput.post {
                                viewBinding.asyncRecyclerView.scrollToPosition(messageAdapter.itemCount - 1)
                            }
                        }
                    },
                )
            }
            // Applies the same inset-plus-spacing2x bottom margin rule as the text input.
            viewBinding.asyncFeedbackLinkContainer.run {
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                    val currentInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(),
                    )
                    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = currentInsets.bottom + resources.getDimensionPixelSize(
                            R.dimen.spacing2x,
                        )
                    }
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Dispose stops message forwarding before the window goes away.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from background, so each one is logged as an
        // open.
        presenter!!.onStart()
        asyncAnalytics.trackAsyncOpen()
    }

    override fun onStop() {
        super.onStop()
        presenter!!.onViewStop()
    }

    override fun setSendEnabled(enabled: Boolean) {
        viewBinding.userTextInput.setSendEnabled(enabled)
    }

    override fun showAsyncNotAvailable() {
        viewBinding.asyncLoadingCircle.visibility = View.GONE
        // The callback given to the dialog closes this screen.
        showErrorDialog(
            getString(AsyncMessageResources.string.async_not_available_error_title),
            getString(AsyncMessageResources.string.async_not_available_error_message),
        ) {
            finish()
        }
    }

    /**
     * The click opens the link in a browser right away, but the container only appears after
     * DELAY_FOR_FEEDBACK_LINK (1200 ms). The APPEARING transition is set first so it animates in,
     * then the list scrolls to the end.
     */
    override fun showFeedbackLink(feedbackLink: String) {
        viewBinding.asyncFeedbackLink.setOnClickListener {
            BrowserUtils.launchBrowser(this, feedbackLink)
        }
        viewBinding.asyncMessagingContainer.apply {
            postDelayed({
                layoutTransition = LayoutTransition().also { transition ->
                    transition.enableTransitionType(LayoutTransition.APPEARING)
                }
                viewBinding.asyncFeedbackLinkContainer.visibility = View.VISIBLE
                scrollToPosition(messageAdapter.itemCount - 1)
            }, DELAY_FOR_FEEDBACK_LINK)
        }
    }

    /**
     * With clearPreviousMsgs the adapter's items are replaced, otherwise appended. After layout, a
     * batch containing any consumer message scrolls to the end. A batch of only agent messages
     * scrolls to position 0.
     */
    override fun showMessages(
        items: List<AsyncItem>,
        clearPreviousMsgs: Boolean,
    ) {
        viewBinding.run {
            asyncLoadingCircle.visibility = View.GONE
            asyncValidStateGroup.visibility = View.VISIBLE
            messageAdapter.addItems(items, clearPreviousMsgs)
            asyncRecyclerView.post {
                val hasMessageFromConsumer = items.any {
                    (it as? AsyncMessage)?.originatorRole == OriginatorRole.CONSUMER
                }
                when {
                    hasMessageFromConsumer ->
                        scrollToPosition(messageAdapter.itemCount - 1)
                    else -> scrollToPosition(0)
                }
            }
        }
    }

    private fun setStatusBar() {
        // A black status bar with light appearance turned off gives light status bar icons.
        window.statusBarColor = getColor(R.color.fenletraBlack)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
    }

    override fun showSentFailed(displayMessage: AsyncMessage) {
        messageAdapter.markMessageSentFailed(displayMessage)
    }

    override fun showTitle(title: String) {
        viewBinding.agentName.text = title
    }

    /**
     * Each feedback choice is logged first, then passed to the presenter.
     */
    private fun onPositiveFeedbackSelected() {
        asyncAnalytics.trackPositiveFeedback()
        presenter!!.onPositiveFeedbackSelected()
    }

    private fun onFeedbackShown() {
        asyncAnalytics.trackAsyncFeedbackShown()
    }

    private fun onLegalClicked() {
        asyncAnalytics.trackAsyncTermsAndConditionClick()
    }

    private fun onNegativeFeedbackSelected() {
        asyncAnalytics.trackNegativeFeedback()
        presenter!!.onNegativeFeedbackSelected()
    }

    private fun onDisclaimerLinkClick(url: String) {
        openLink(url)
    }

    private fun scrollToPosition(position: Int) {
        viewBinding.asyncRecyclerView.scrollToPosition(position)
    }

    @VisibleForTesting
    internal companion object {

        /**
         * Delay in milliseconds before showFeedbackLink reveals the link; it is visible to tests
         * through the companion.
         */
        const val DELAY_FOR_FEEDBACK_LINK = 1200L

        private const val HELP_LINK = "cba.fenletra.phone://help?type=home"

        /**
         * Intent extra keys read in onCreate; only CONVERSATION_ID_KEY is forwarded on the
         * authentication relaunch.
         */
        private const val CONVERSATION_ID_KEY = "conversationId"

        private const val HELP_PAGE_KEY = "ishelppage"
    }
}
