/*
 * Shows the conversation list and forwards user actions to ConversationHubPresenter, which answers
 * through the ConversationHubView methods this class implements. onCreate first checks
 * authentication: if the user is not signed in, it relaunches itself through the authentication
 * check and finishes without building any UI. Otherwise it inflates the layout, sets up the
 * toolbar, status bar, list and swipe handling, then passes the intent's deeplink Uri (or
 * Uri.EMPTY) to the presenter. Deletion runs swipe or accessibility action →
 * presenter.onDeleteConversation → removeDeletedConversation or showDeleteConversationFailed.
 * onStart and onStop are forwarded so the presenter can follow the visible lifecycle.
 */
package com.fenletra.chat.conversationhub.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.net.Uri.EMPTY
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.navigation.AsyncMessageNav
import com.fenletra.netbank.ui.conversationhub.R as ConversationHubResources
import com.fenletra.netbank.ui.conversationhub.databinding.ActivityConversationHubBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

internal class ConversationHubActivity :
    Hilt_ConversationHubActivity<ConversationHubView, ConversationHubPresenter>(),
    ConversationHubView {

    @Inject
    lateinit var conversationHubPresenter: ConversationHubPresenter

    @Inject
    lateinit var asyncNav: AsyncMessageNav

    @Inject
    lateinit var genAiNav: GenAiNav

    /**
     * Inflated on first access in onCreate; NONE adds no locking, and every access here happens in
     * UI callbacks.
     */
    private val binding: ActivityConversationHubBinding by lazy(NONE) {
        ActivityConversationHubBinding.inflate(layoutInflater)
    }

    /**
     * Hands the injected presenter to the base class, which exposes it as presenter.
     */
    override fun createPresenter() = conversationHubPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    companion object {
        /**
         * The intent carries no data, so onCreate passes Uri.EMPTY to the presenter.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ConversationHubActivity::class.java)
        }
    }

    /**
     * Adds dividers between rows but reserves no divider space below the last row; the layout
     * manager must already be a LinearLayoutManager, or the cast throws.
     */
    private fun RecyclerView.addItemDecorationWithoutLastDivider() {
        val dividerItemDecoration = object : DividerItemDecoration(
            context,
            (layoutManager as LinearLayoutManager).orientation
        ) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 5 items, the row at adapter position 4 equals itemCount - 1, so its offsets
                // are cleared after super sets them.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.setEmpty()
                }
            }
        }
        addItemDecoration(dividerItemDecoration)
    }

    override fun navigateToAsyncMessage(uri: Uri) {
        startActivity(asyncNav.createAsyncMessageIntentWithDeeplink(uri))
        // Finishing removes the hub from the back stack, so back from the opened screen does not
        // return here.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The presenter is told only after super has handled the back press.
        presenter.onBackButtonPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Protect against unauthenticated calls
        if (uiAuthTools.userIsAuthenticated().not()) {
            startActivityWithAuthenticationCheck(
                Intent(this, ConversationHubActivity::class.java).apply {
                    data = intent?.data ?: EMPTY
                }
            )
            finish()
            return
        }

        // setContentView must run before the toolbar is set up; supportActionBar is read only
        // after setupToolbar, and its ?. calls do nothing if there is no action bar.
        setContentView(binding.root)
        setupToolbar()
        binding.toolbar.applyEdgeToEdgePadding()
        setupStatusBar()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Must come before addItemDecorationWithoutLastDivider, which reads this layout manager's
        // orientation.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecorationWithoutLastDivider()
        // itemTouchHelper is declared lower down but is already set, because property initializers
        // run at construction, before onCreate.
        ItemTouchHelper(itemTouchHelper).attachToRecyclerView(binding.recyclerView)

        // The presenter always gets a non-null Uri: the launch deeplink, or Uri.EMPTY.
        presenter.onViewCreated(intent?.data ?: EMPTY)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * Removes the row only if the current adapter is a ConversationHubAdapter; the accessibility
     * announcement is made either way.
     */
    override fun removeDeletedConversation(position: Int) {
        (binding.recyclerView.adapter as? ConversationHubAdapter)?.deleteItemAt(position)

        val message = getString(
            ConversationHubResources.string.conversation_hub_accessibility_message_deleted
        )
        binding.recyclerView.announceForAccessibility(message)
    }

    /**
     * A null conversationId is passed through to the navigator unchanged.
     */
    override fun showConversationHistory(conversationId: Int?) {
        startActivity(
            asyncNav.createAsyncMessageIntent(conversationId)
        )
        finish()
    }

    /**
     * The third argument finishes the screen when the dialog's action runs.
     */
    override fun showConversationHubNotAvailable() {
        showErrorDialog(
            title = getString(
                ConversationHubResources.string.conversation_hub_not_available_error_title
            ),
            getString(
                ConversationHubResources.string.conversation_hub_not_available_error_message
            ),
            { finish() }
        )
    }

    /**
     * Builds a new adapter on each call around a mutable copy, so deleteItemAt changes only the
     * adapter's list, not the presenter's.
     */
    override fun showConversationList(conversationList: List<ConversationItem>) {
        binding.recyclerView.adapter = ConversationHubAdapter(
            conversationList.toMutableList(),
            object : ConversationHubAdapter.ActionListener {
                override fun onConversationClicked(item: ConversationItem) {
                    presenter.onItemClicked(item)
                }

                override fun addAccessibilityAction(
                    view: View?,
                    item: ConversationItem,
                    position: Int?
                ) {
                    // The accessibility delete action is added only for closed conversations, and
                    // it deletes at once, with no confirmation dialog.
                    if (item is ConversationItem.Conversation &&
                        item.conversationStatus == ConversationItem.ConversationStatus.Closed &&
                        view != null
                    ) {
                        ViewCompat.addAccessibilityAction(
                            view,
                            getString(
                                ConversationHubResources.string
                                    .conversation_hub_alert_dialog_delete_conversation_title
                            )
                        ) { _, _ ->
                            if (item.conversationId != null && position != null) {
                                presenter.onDeleteConversation(item.conversationId, position)
                            }
                            true
                        }
                    }
                }
            }
        )
    }

    /**
     * The Uri holds only a conversationId query parameter, with no scheme or path, for example
     * "?conversationId=abc".
     */
    override fun showConversationManager(conversationId: String) {
        val conversationUri = Uri.Builder()
            .appendQueryParameter("conversationId", conversationId)
            .build()
        startActivity(
            genAiNav.createGenAiDisputeIntent(this, conversationUri)
        )
    }

    /**
     * Dismissing this dialog changes nothing; the conversation stays in the list.
     */
    override fun showDeleteConversationFailed() {
        showErrorDialog(
            title = getString(
                ConversationHubResources.string.conversation_hub_delete_unsuccessful_title
            ),
            getString(
                ConversationHubResources.string.conversation_hub_delete_unsuccessful_message
            ),
            { }
        )
    }

    /**
     * A black status bar with light icons; isAppearanceLightStatusBars = false selects the light
     * icons.
     */
    private fun setupStatusBar() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@ConversationHubActivity, R.color.fenletraBlack)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }

    /**
     * A swipe does not delete; it asks for confirmation, and only a confirmed swipe reaches the
     * presenter.
     */
    private val itemTouchHelper = object : ItemSwipeHelper(this) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read before the rebind below; notifyDataSetChanged rebinds every row
            // so the swiped row is shown again, and the item stays in the list until
            // removeDeletedConversation runs.
            val swipedPosition = viewHolder.adapterPosition
            binding.recyclerView.adapter?.notifyDataSetChanged()

            AlertDialog.Builder(this@ConversationHubActivity, R.style.DialogTheme)
                .setTitle(
                    getString(
                        ConversationHubResources.string
                            .conversation_hub_alert_dialog_delete_conversation_title
                    )
                )
                .setMessage(
                    getString(
                        ConversationHubResources.string
                            .conversation_hub_alert_dialog_delete_conversation_message
                    )
                )
                .setPositiveButton(
                    getString(
                        ConversationHubResources.string
                            .conversation_hub_alert_dialog_delete_positive_button
                    )
                ) { _, _ ->
                    (binding.recyclerView.adapter as? ConversationHubAdapter)
                        ?.let { adapter ->
                            adapter.getConversationId(swipedPosition)?.let {
                                // Deletion goes ahead only when the adapter has a conversation id
                                // at that position; the negative button just closes the dialog.
                                presenter.onDeleteConversation(it, swipedPosition)
                            }
                        }
                }
                .setNegativeButton(
                    getString(
                        ConversationHubResources.string
                            .conversation_hub_alert_dialog_delete_negative_button
                    )
                ) { _, _ -> }
                .create()
                .show()
        }
    }
}
