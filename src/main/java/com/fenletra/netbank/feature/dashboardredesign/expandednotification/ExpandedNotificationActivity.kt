/*
 * Full-screen view of one notification. Callers build the launch Intent with createIntent, and
 * onCreate reads the serialized view model and list position back and hands them to the presenter.
 * The presenter then calls showNotification, which picks a renderer first by category and then by
 * template. showDismiss finishes with RESULT_OK and the notification id, while showClose leaves
 * without setting a result. Every renderer puts its layout into a single ViewStub through
 * inflateViewStub.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.ActivityNotificationExpandedViewBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashCancelActivity
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationAccessibility
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.fenletra.netbank.utils.deeplink.SSOActionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpandedNotificationActivity : BaseMvpActivity<ExpandedNotificationView, ExpandedNotificationPresenter>(),
    ExpandedNotificationView, SSOActionListener {

    companion object {
        /**
         * Bundles the view model, which may be null, and the list position under the keys that
         * onCreate reads back.
         */
        fun createIntent(
            context: Context,
            expandedNotificationViewModel: ExpandedNotificationViewModel?,
            listPosition: Int
        ): Intent {
            val expandedNotificationActivityIntent: Intent = Intent(
                context,
                ExpandedNotificationActivity::class.java
            )
            expandedNotificationActivityIntent.putExtra(
                NOTIFICATION_EXPANDED_VIEW_MODEL,
                expandedNotificationViewModel
            )
            expandedNotificationActivityIntent.putExtra(
                NOTIFICATION_EXPANDED_LIST_POSITION,
                listPosition
            )
            return expandedNotificationActivityIntent
        }
    }

    @Inject
    lateinit var expandedNotificationPresenter: ExpandedNotificationPresenter
    /**
     * Returns the Hilt-injected instance instead of constructing a new one.
     */
    override fun createPresenter(): ExpandedNotificationPresenter = expandedNotificationPresenter

    /** ExpandedNotificationActivity does not require user to be authenticated to view */
    override fun activityRequiresAuthentication(): Boolean = false

    /**
     * ViewBinding for accessing views
     */
    val viewBinding: ActivityNotificationExpandedViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // First access inflates the layout. LazyThreadSafetyMode.NONE skips locking, so the
        // binding must only be touched from the main thread.
        ActivityNotificationExpandedViewBinding.inflate(layoutInflater)
    }

    /**
     * Shared with the rendering extensions, such as the cardless cash one, to build content
     * descriptions.
     */
    val notificationAccessibility: NotificationAccessibility = NotificationAccessibility(context = this)

    /**
     * Every exit path, including showDismiss, goes through finish and so gets the same slide
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.slide_up,
            com.fenletra.netbank.ui.legacy.R.anim.slide_down
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lay the Activity out edge to edge.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Applies the same slide pair when entering as finish uses when leaving.
        overridePendingTransition(
            R.anim.slide_up,
            com.fenletra.netbank.ui.legacy.R.anim.slide_down
        )

        // The content view is set before the presenter runs, so the render methods can already
        // reach the ViewStub in viewBinding.
        setContentView(viewBinding.root)

        val intent = intent
        // API 33 adds a type-safe getSerializableExtra; older versions use the deprecated one.
        val expandedNotificationViewModel: ExpandedNotificationViewModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    NOTIFICATION_EXPANDED_VIEW_MODEL,
                    ExpandedNotificationViewModel::class.java
                )
            else
                @Suppress("DEPRECATION") // This is a compatibility check.
                intent.getSerializableExtra(
                NOTIFICATION_EXPANDED_VIEW_MODEL
            ) as ExpandedNotificationViewModel?
        val listItemPosition: Int = intent.getIntExtra(
            NOTIFICATION_EXPANDED_LIST_POSITION,
            0
        )
        // The model may be null, and the position defaults to 0 when the extra is missing; the
        // presenter receives both as read.
        presenter.onCreate(
            expandedNotificationViewModel,
            listItemPosition
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /*
         * Close once the cardless cash cancellation has completed
         */
        if (resultCode == RESULT_OK && requestCode == CANCEL_CODE_REQUEST_CODE) {
            showClose()
        }
    }

    override fun showNotification(
        expandedNotificationViewModel: ExpandedNotificationViewModel,
        listPosition: Int
    ) {
        // Category checks run before template checks, so cardless cash and netcode items use their
        // own renderers whatever their template is. Any template not matched below falls back to
        // the generic renderer.
        if (expandedNotificationViewModel.category == NotificationCategory.CARDLESS_CASH
            || expandedNotificationViewModel.category == NotificationCategory.CARDLESS_CASH_PIN
        ) {
            showExpandedNotificationCardlessCash(expandedNotificationViewModel, listPosition)
        } else if (expandedNotificationViewModel.category == NotificationCategory.NETCODE) {
            showExpandedNotificationNetCode(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.ICON_HEADER_SECONDARY_ACTION) {
            showExpandedNotificationIconHeaderSecondaryAction(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.ICON_PRIMARY_ACTION
            || expandedNotificationViewModel.template == NotificationTemplate.ICON_SECONDARY_ACTION
        ) {
            showExpandedNotificationIcon(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION
        ) {
            showExpandedNotificationVideo(
                expandedNotificationViewModel,
                listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.ANIMATION_PRIMARY_ACTION
            || expandedNotificationViewModel.template == NotificationTemplate.ANIMATION_SECONDARY_ACTION
        ) {
            showExpandedNotificationAnimation(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.BACKGROUND_IMAGE_PRIMARY_ACTION
        ) {
            showExpandedNotificationBackgroundImage(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        } else if (expandedNotificationViewModel.template == NotificationTemplate.HEADER_IMAGE_PRIMARY_ACTION
        ) {
            showExpandedNotificationHeaderImage(
                expandedNotificationViewModel,
                listItemPosition = listPosition
            )
        } else {
            showExpandedNotificationGeneric(
                expandedNotificationViewModel, listItemPosition = listPosition
            )
        }
    }

    override fun showClose() {
        // Leaving through back press sets no result, so the default RESULT_CANCELED reaches the
        // caller, and NotificationsContainer ignores it.
        super.onBackPressed()
    }

    override fun showDismiss(notificationId: String?) {
        val returnIntent: Intent = Intent()
        // This key is the one that NotificationsContainer.onActivityResult reads to dismiss the
        // notification.
        returnIntent.putExtra(NOTIFICATION_EXPANDED_ID, notificationId)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun ssoDone(jumpUrl: String): Boolean {
        return presenter.ssoDone()
    }

    override fun ssoCancel() {
        presenter.ssoCancel()
    }

    override fun ssoStepUp() {
        // Uses the default step-up behavior from SSOActionListener.
        super<SSOActionListener>.ssoStepUp()
    }

    override fun showVideo(expandedNotificationViewModel: ExpandedNotificationViewModel?) {
        launchVideoPlayer(expandedNotificationViewModel)
    }

    override fun showCancelCardlessCash() {
        val cardlessCashCancelIntent = CardlessCashCancelActivity.createIntent(this)
        startActivityForResult(
            cardlessCashCancelIntent,
            CANCEL_CODE_REQUEST_CODE
        )
    }

    /**
     * A null uri opens nothing.
     */
    override fun showDeepLink(uri: String?) {
        uri?.let {
            DeepLinkHelper.build(this).openDeepLink(it)
        }
    }

    override fun showSsoDeepLink(uri: String?, analyticsParams: Map<String, String>) {
        DeepLinkHelper.build(this).openSsoDeepLink(uri, analyticsParams)
    }

    /**
     * A ViewStub can be inflated only once, because it removes itself from its parent, so each
     * activity can render just one notification layout.
     */
    fun inflateViewStub(layoutResId: Int): View {
        viewBinding.expandedNotificationViewStub.setLayoutResource(layoutResId)
        val expandedNotificationView: View = viewBinding.expandedNotificationViewStub.inflate()
        return expandedNotificationView
    }
}

/**
 * Request code for the cardless cash cancel screen; onActivityResult closes this screen when that
 * request returns RESULT_OK.
 */
private const val CANCEL_CODE_REQUEST_CODE: Int = 1234
private const val NOTIFICATION_EXPANDED_ID = "notification_id"
private const val NOTIFICATION_EXPANDED_LIST_POSITION =
    "list_position"
private const val NOTIFICATION_EXPANDED_VIEW_MODEL =
    "notification_expanded_view_model"
