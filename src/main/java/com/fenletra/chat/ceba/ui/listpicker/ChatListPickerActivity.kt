package com.fenletra.chat.ceba.ui.listpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.IntentCompat
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ActivityChatListPickerBinding
import com.fenletra.widgets.AnimUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This activity is started when the user chooses to start browsing the list picker options.
 */
@AndroidEntryPoint
class ChatListPickerActivity : Hilt_ChatListPickerActivity<BaseMvpView, ChatListPickerPresenter>() {
    /**
     * Guards onBackPressed on the first page so the cancel result and exit animation run only
     * once.
     */
    var cancelled = false

    private val viewBinding: ActivityChatListPickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChatListPickerBinding.inflate(layoutInflater)
    }

    @Inject
    internal lateinit var chatListPickerPresenter: ChatListPickerPresenter

    /**
     * Hands the injected presenter to the base class; it must be injected before the base class
     * calls this.
     */
    override fun createPresenter(): ChatListPickerPresenter = chatListPickerPresenter

    private lateinit var listPickerOptions: List<ListPickerNode>
    private lateinit var viewPagerAdapter: ChatListPickerPageAdapter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated lazily on first access here, on the main thread, hence no
        // synchronisation.
        setContentView(viewBinding.root)

        /**
         * Read the options from the intent.
         */
        listPickerOptions =
            IntentCompat.getParcelableArrayListExtra(
                intent,
                EXTRA_CHAT_LIST_PICKER_ITEMS,
                ListPickerNode::class.java
            )?.toList() ?: emptyList()

        /**
         * Inform the presenter of the list picker options.
         */
        presenter.populateParent(listPickerOptions)

        /**
         * Initially the back button should be removed from the view.
         */
        viewBinding.back.visibility = View.INVISIBLE

        /**
         * Setup view listeners.
         */
        viewBinding.back.setOnClickListener { onBackPressed() }
        viewBinding.cancel.setOnClickListener { onCancelled() }

        /**
         * Initialise the view pager adapter.
         */
        viewPagerAdapter = ChatListPickerPageAdapter(
            listPickerOptions,
            supportFragmentManager,
            this::onItemSelectedListener
        )
        viewBinding.listPickerViewPager.adapter = viewPagerAdapter

        /**
         * Finally, reveal the list picker.
         */
        showListPicker()
    }

    /**
     * Called when one of the option is selected by the user.
     */
    fun onItemSelectedListener(listPickerNode: ListPickerNode) {
        // Leaf nodes end the picker with a result; other nodes open a new page showing their
        // children.
        when (listPickerNode.isLeafNode()) {
            true -> {
                // Clear the parent reference before returning the node.
                listPickerNode.parent = null
                // Deliver the selected node to the caller.
                setResult(Activity.RESULT_OK, Intent().apply {
                    // Parent was cleared just above so the returned node does not carry the whole
                    // tree with it.
                    putExtra(EXTRA_USER_SELECTED_LIST_PICKER_OPTION, listPickerNode)
                })
                animateDownListPicker()
            }
            else -> {
                // Switch page after a short delay.
                delay {
                    // Checked before incrementing: only leaving page 0 needs the back button
                    // shown.
                    if (viewBinding.listPickerViewPager.currentItem == 0) {
                        // Leaving the first page, show the back button.
                        viewBinding.back.visibility = View.VISIBLE
                    }

                    // The adapter reads currentNode and currentPosition to build the new page, so
                    // both must be set before notifyDataSetChanged.
                    viewPagerAdapter.currentNode = listPickerNode
                    // We need the page to be added (+1).
                    viewPagerAdapter.currentPosition = viewPagerAdapter.currentPosition + 1
                    viewPagerAdapter.notifyDataSetChanged()
                    // Move to the page just added; doing this before the notify would point past
                    // the adapter's page count.
                    viewBinding.listPickerViewPager.currentItem += 1
                }
            }
        }
    }

    /**
     * Called when user clicks exit or goes 'back' from the first list picker page.
     */
    private fun onCancelled() {
        // Result is set before the exit animation because finish runs when it ends.
        setResult(Activity.RESULT_CANCELED)
        animateDownListPicker()
    }

    /**
     * Invoked when the back button is pressed or going back without selecting is triggered.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Page index decides what back does: page 0 cancels, page 1 returns to the root and hides
        // back, deeper pages step up one level.
        when (viewBinding.listPickerViewPager.currentItem) {
            0 -> {
                if (cancelled.not()) {
                    // Immediately mark the list picker as dismissed on first onBackPressed.
                    cancelled = true
                    // Navigate up, user wants to exit the list picker.
                    onCancelled()
                }
            }
            1 -> {
                // Go back to the root node, hide the back button.
                viewPreviousItem()
                viewBinding.back.visibility = View.INVISIBLE
            }
            else -> {
                // Let the user go back to the previous node.
                viewPreviousItem()
            }
        }
    }

    /**
     * Called when back button is clicked.
     */
    private fun viewPreviousItem() {
        // Step up to the parent node and drop the page that is left.
        viewBinding.listPickerViewPager.currentItem -= 1
        viewPagerAdapter.currentNode = viewPagerAdapter.currentNode?.parent
        viewPagerAdapter.currentPosition = viewPagerAdapter.currentPosition - 1
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Announces the list picker for accessibility once it is started.
     */
    override fun onStart() {
        super.onStart()

        // Announced on every start, including a return from the background.
        val a11yMessage = getString(R.string.chat_accessibility_list_picker_announcement)

        AccessibilityUtils.queueEvent(
            this,
            a11yMessage,
            AccessibilityEvent.TYPE_ANNOUNCEMENT
        )
    }

    /**
     * Reveals the list picker by sliding up from the bottom of the screen.
     */
    private fun showListPicker() {
        // The view becomes visible only when the slide-in starts, which also lets pending delayed
        // page switches run.
        val animation = AnimationUtils.loadAnimation(this, BaseR.anim.slide_in_up).apply {
            setAnimationListener(object : AnimUtils.AnimationCallback() {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding.listPickerView.visibility = View.VISIBLE
                    super.onAnimationStart(animation)
                }

                override fun onAnimationEnd() {
                    // Do nothing.
                }
            })
        }
        viewBinding.listPickerView.startAnimation(animation)
    }

    /**
     * Unreveals the list picker by sliding down to the bottom of the screen.
     */
    private fun animateDownListPicker() {
        val animation = AnimationUtils.loadAnimation(this, BaseR.anim.slide_down_short)
            .apply {
                setAnimationListener(object : AnimUtils.AnimationCallback() {
                    override fun onAnimationStart(animation: Animation) {
                        viewBinding.listPickerView.visibility = View.VISIBLE
                        super.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd() {
                        // Finishing on animation end lets the slide-down play fully; the zero
                        // transition stops a second system animation.
                        finish()
                        // No exit transition.
                        overridePendingTransition(0, 0)
                    }
                })
            }

        viewBinding.listPickerView.startAnimation(animation)
    }

    /**
     * Runs the block after a short delay if the list picker is still shown.
     */
    private fun delay(runnable: () -> Unit) {
        viewBinding.listPickerViewPager.postDelayed({
            // Skips the page switch if the activity was destroyed or the picker hidden during the
            // delay.
            if (isDestroyed.not() && viewBinding.listPickerView.visibility == View.VISIBLE) {
                runnable.invoke()
            }
        }, DELAY_BETWEEN_EACH_VIEW_PAGER_MS)
    }
}
