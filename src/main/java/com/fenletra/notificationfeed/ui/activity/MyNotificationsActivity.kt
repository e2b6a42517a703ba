/*
 * Shows the user's notification feed as the passive view of MyNotificationsPresenter: lifecycle
 * events, menu taps, pull-to-refresh and adapter callbacks go to the presenter, which calls back
 * into the show* methods. Four of those methods each make exactly one of the list, empty,
 * completed and error layouts visible and hide the other three. setupView must run before anything
 * that touches notificationsAdapter, because the adapter is lateinit and created there. Login is
 * bridged to Rx: login() opens the login screen, and onActivityResult pushes the outcome into a
 * PublishSubject that the returned Single reads. While the list scrolls, each visible card is told
 * its vertical position as a fraction of the window height.
 */
package com.fenletra.notificationfeed.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.NotificationSettingsNav
import com.fenletra.netbank.notificationfeed.R as ResourceIds
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.databinding.ActivityMyNotificationsBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.ListUtils
import com.fenletra.netbank.utils.SnackBarUtils
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils
import com.fenletra.notificationfeed.ui.adapter.DefaultLinearLayoutManager
import com.fenletra.notificationfeed.ui.adapter.MyNotificationsAdapter
import com.fenletra.notificationfeed.ui.presenter.MyNotificationsPresenter
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlin.math.min

class MyNotificationsActivity : Hilt_MyNotificationsActivity<MyNotificationsView, MyNotificationsPresenter>(),
    MyNotificationsView {

    @Inject
    public lateinit var loginNav: LoginNav

    @Inject
    public lateinit var myNotificationsPresenter: MyNotificationsPresenter

    @Inject
    public lateinit var notificationSettingsNav: NotificationSettingsNav

    /**
     * Created in setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationsAdapter: MyNotificationsAdapter

    /**
     * Inflated on first access, which is the padding call in onCreate. NONE skips locking, which
     * holds as long as the binding is only read on the main thread.
     */
    private val viewBinding: ActivityMyNotificationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyNotificationsBinding.inflate(layoutInflater)
    }

    private val animationDuration: Long = 6000

    // Request code for the login screen
    private val loginRequest = 69
    /**
     * Shared by every login call, and a PublishSubject only delivers to current subscribers. The
     * Single returned by login() therefore sees only results pushed after it is subscribed.
     */
    private var loginResultSubject = PublishSubject.create<Boolean>()

    /**
     * Hands the injected instance to the base class, so the presenter property used throughout
     * refers to it.
     */
    override fun createPresenter() = myNotificationsPresenter

    /**
     * Callers set the error description first, so the announcement below reads the new text.
     * Pull-to-refresh is re-enabled so the user can retry from the error state.
     */
    private fun showErrorLayout() {
        viewBinding.activityMyNotificationsPullToRefresh.isEnabled = true
        viewBinding.activityMyNotificationsNoNotificationsLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsRecyclerView.visibility = View.GONE
        viewBinding.activityMyNotificationsCompletedNotificationsLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsErrorLayout.visibility = View.VISIBLE

        // Grab accessibility
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, viewBinding.activityMyNotificationsErrorDescription.text.toString())
        }
    }

    override fun activityRequiresAuthentication() = true

    /**
     * Removes the card from the adapter and then announces the dismissal when the screen is
     * showing.
     */
    override fun dismissNotificationItem(templateModel: TemplateModel) {
        notificationsAdapter.dismissNotification(templateModel)

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, getString(ResourceIds.string.dismissed))
        }
    }

    /**
     * Opens the login screen and returns a Single that completes when onActivityResult reports the
     * result for loginRequest.
     */
    override fun login(): Single<Boolean> {
        startActivityForResult(loginNav.createLoginIntent(), loginRequest)
        return loginResultSubject.first(false)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == loginRequest) {
            // Any result code other than RESULT_CANCELED counts as success. notifyDataSetChanged
            // rebinds every row, which is why the lint warning is suppressed.
            if (resultCode != RESULT_CANCELED) {
                notificationsAdapter.notifyDataSetChanged()
            }

            // The subject emits false when login was cancelled and true otherwise, and login()
            // hands back only the first emission, defaulting to false if the subject completes
            // with none.
            loginResultSubject.onNext(resultCode != RESULT_CANCELED)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter is told before super, which normally finishes the activity.
        presenter.onBackClicked()

        super.onBackPressed()
    }

    /**
     * enableEdgeToEdge runs before super. The padding calls inflate the lazy binding, so the views
     * exist before setContentView attaches the root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge mode
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Apply edge-to-edge padding to toolbar
        viewBinding.toolbar.applyEdgeToEdgePadding()
        // Apply edge-to-edge padding to RecyclerView
        applyEdgeToEdgePadding(viewBinding.activityMyNotificationsRecyclerView)

        setContentView(viewBinding.root)

        setupToolbar()

        // Safe calls make these lines do nothing when there is no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.backgroundSecondary)))
        supportActionBar?.title = getString(ResourceIds.string.my_notifications_title)

        // dataString is null when the launching intent carries no data URI, as with createIntent.
        presenter.onViewCreated(intent.dataString)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The settings item is inflated only when the presenter enables it. Returning true in both
        // cases still shows a menu, which is empty when nothing was inflated.
        if (presenter.isNotificationSettingsEnabled()) {
            menuInflater.inflate(ResourceIds.menu.my_notifications_menu, menu)
        } else {
            super.onCreateOptionsMenu(menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ResourceIds.id.activity_my_notifications_settings) {
            presenter.onNotificationSettingsClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the login and settings screens
        // close.
        presenter.onViewResumed()
    }

    @Suppress("DEPRECATION")
    override fun setupView(
        cardlessCashUtils: UiCardlessCashUtils,
        cardlessCashExpiryUpdater: UiCardlessCashExpiryUpdater,
    ) {
        // Stays disabled until a state is shown; each state method turns it back on.
        viewBinding.activityMyNotificationsPullToRefresh.isEnabled = false
        viewBinding.activityMyNotificationsPullToRefresh.setOnRefreshListener {
            presenter.onPullToRefresh()
        }
        // Every callback except swiping is forwarded to the presenter. Swiping toggles
        // pull-to-refresh so a swipe on a card cannot also start a refresh. setHasStableIds is
        // applied before the adapter is attached, because RecyclerView throws if it changes once
        // observers are registered.
        notificationsAdapter = MyNotificationsAdapter(
            object : MyNotificationsAdapter.NotificationActionHandler {
                override fun onNotificationItemActionClicked(
                    templateModel: TemplateModel,
                    notificationItemAction: NotificationItemAction,
                ) {
                    presenter.onNotificationItemActionClicked(templateModel, notificationItemAction)
                }

                override fun onNotificationItemMenuClicked(templateModel: TemplateModel) {
                    presenter.onNotificationItemMenuClicked(templateModel)
                }

                override fun onNotificationItemSwiped(templateModel: TemplateModel) {
                    presenter.onNotificationItemSwiped(templateModel)
                }

                override fun onNotificationItemSwiping(swiping: Boolean) {
                    viewBinding.activityMyNotificationsPullToRefresh.isEnabled = !swiping
                }

                override fun onNotificationItemViewed(templateModel: TemplateModel) {
                    presenter.onNotificationItemViewed(templateModel)
                }
            },
            cardlessCashUtils,
            cardlessCashExpiryUpdater,
        ).apply { setHasStableIds(true) }
        viewBinding.activityMyNotificationsRecyclerView.setHasFixedSize(true)
        viewBinding.activityMyNotificationsRecyclerView.adapter = notificationsAdapter
        // With prefetch off, rows are bound only when laid out, not ahead of time during idle
        // frames.
        viewBinding.activityMyNotificationsRecyclerView.layoutManager = DefaultLinearLayoutManager(this).apply {
            isItemPrefetchEnabled = false
        }

        // For each visible row, ratio = min(1, (windowHeight - rowTopOnScreen) / windowHeight).
        // With a height of 2000, a row top at 500 gives 0.75 and a top at 1800 gives 0.1. A top at
        // -100, partly above the screen, gives 1.05, which is clamped to 1.0.
        viewBinding.activityMyNotificationsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // API 30 and later read the window bounds. Older versions fall back to the
                // deprecated display metrics, which always produce a number.
                val height: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    windowManager?.currentWindowMetrics?.bounds?.height()
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }

                // Null only on the newer path, when windowManager or its metrics are unavailable;
                // no row is updated then.
                if (height != null) {
                    val layoutManager =
                        viewBinding.activityMyNotificationsRecyclerView.layoutManager as LinearLayoutManager
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, so it is
                    // clamped to 0. With an empty list the last position is also -1, so the range
                    // 0..-1 is empty and the loop is skipped.
                    for (position in max(layoutManager.findFirstVisibleItemPosition(), 0)..layoutManager.findLastVisibleItemPosition()) {
                        val holder = recyclerView.findViewHolderForLayoutPosition(position) as MyNotificationsAdapter.ItemViewHolder
                        val location = IntArray(2)
                        // If the view is not found, location stays [0, 0] and the ratio comes out
                        // as 1.0.
                        layoutManager.findViewByPosition(position)?.getLocationOnScreen(location)
                        val ratio = min(1.0f, (height - location[1]).toFloat() / height)
                        holder.templateView.onPositionChanged(ratio)
                    }
                }
            }
        })

        // The loader is hidden once the list, listeners and adapter are in place.
        viewBinding.loader.visibility = View.GONE
    }

    override fun showCompletedNotifications() {
        viewBinding.activityMyNotificationsPullToRefresh.isEnabled = true
        viewBinding.activityMyNotificationsErrorLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsRecyclerView.visibility = View.GONE
        viewBinding.activityMyNotificationsNoNotificationsLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsCompletedNotificationsLayout.visibility = View.VISIBLE

        // Grab accessibility
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, getString(ResourceIds.string.my_notifications_completed_notifications))
        }
    }

    override fun showConnectionFailedView() {
        // The generic error layout is shown first, so pull-to-refresh is available beneath the
        // no-network error.
        showErrorView()
        showNoNetworkError()
    }

    override fun showDeepLink(uri: String?) {
        // A null URI is ignored.
        uri?.let { uiDeepLink.openDeepLink(this, it) }
    }

    override fun showEmptyNotifications() {
        viewBinding.activityMyNotificationsPullToRefresh.isEnabled = true
        viewBinding.activityMyNotificationsErrorLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsRecyclerView.visibility = View.GONE
        viewBinding.activityMyNotificationsNoNotificationsLayout.visibility = View.VISIBLE
        viewBinding.activityMyNotificationsCompletedNotificationsLayout.visibility = View.GONE

        // Grab accessibility
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, getString(ResourceIds.string.my_notifications_no_notifications))
        }

        // Sun animation
        val rotateAnimation = RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = animationDuration
        rotateAnimation.repeatCount = 0

        viewBinding.activityMyNotificationsSunRays.startAnimation(rotateAnimation)
    }

    override fun showErrorView() {
        // The text is set before showErrorLayout so its announcement reads this message.
        viewBinding.activityMyNotificationsErrorDescription.text = getString(BaseResources.string.generic_error_message)
        showErrorLayout()
    }

    override fun showFeatureOffView() {
        viewBinding.activityMyNotificationsErrorDescription.text = getString(ResourceIds.string.my_notifications_feature_off)
        showErrorLayout()
    }

    override fun showNotificationMenuActions(templateModel: TemplateModel) {
        val menuActions = templateModel.menuActions
        // count is 0 when the list is null or empty, and then no dialog is shown.
        val count = if (ListUtils.isEmpty(templateModel.menuActions).not() && menuActions != null) menuActions.size else 0

        if (count <= 0) {
            return
        }

        // One label per action, in list order. With three actions, labels[0..2] are filled, and
        // tapping the second item gives which = 1.
        val labels = arrayOfNulls<CharSequence>(count)
        for (i in 0 until count) {
            labels[i] = templateModel.menuActions?.get(i)?.label
        }

        // At tap time the handler looks up the action at index which and passes both the action
        // and its index to the presenter. The dialog can be cancelled without choosing.
        DialogUtils.showItemsDialog(this, 0, labels, { _, which -> if (which < count) presenter.onNotificationItemOptionClicked(templateModel, templateModel.menuActions!![which], which) }, "NotificationItemMenuActionsDialog").setCancelable(true)
    }

    override fun showNotificationSettings() {
        startActivity(notificationSettingsNav.createNotificationSettingsFeatureListActivityIntent())
    }

    override fun showNotificationVideoAction(uri: String?) {
        startActivity(MyNotificationsPlayVideoActivity.createIntent(this, uri))
    }

    override fun showNotifications(notificationItems: List<TemplateModel>) {
        // The list layout becomes visible before the items are set, then the change is announced.
        viewBinding.activityMyNotificationsPullToRefresh.isEnabled = true
        viewBinding.activityMyNotificationsNoNotificationsLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsCompletedNotificationsLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsErrorLayout.visibility = View.GONE
        viewBinding.activityMyNotificationsRecyclerView.visibility = View.VISIBLE

        notificationsAdapter.setItems(notificationItems)

        // Grab accessibility
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, getString(ResourceIds.string.my_notifications_showing_notifications_accessibility))
        }
    }

    override fun showNotificationsRefreshed() {
        // Only stops the refresh indicator; the list contents are updated separately through
        // showNotifications.
        viewBinding.activityMyNotificationsPullToRefresh.isRefreshing = false
    }

    override fun showNotificationsRefreshing() {
        viewBinding.activityMyNotificationsPullToRefresh.isRefreshing = true
    }

    override fun showPartialError() {
        // An indefinite snackbar on the content root keeps the shown notifications visible and
        // stays until the close button is pressed.
        val rootView: View = this.findViewById(android.R.id.content)
        val message: String = getString(ResourceIds.string.my_notifications_unable_to_retrieve_messages)
        SnackBarUtils.showSnackBar(rootView, message, BaseResources.string.btn_close, ContextCompat.getColor(this, R.color.textAlt), Snackbar.LENGTH_INDEFINITE)
    }

    override fun showSsoDeepLink(uri: String?, analyticsParams: Map<String, String>) {
        // Like showDeepLink, a null URI is ignored. The analytics parameters are passed through
        // unchanged.
        uri?.let { uiDeepLink.openSsoDeepLink(this, it, analyticsParams) }
    }

    override fun updateTitle(titleRes: Int) {
        // Assigning the activity title also updates the action bar title set in onCreate.
        title = getString(titleRes)
    }

    companion object {
        /**
         * The intent carries no data URI, so onViewCreated receives null.
         */
        fun createIntent(context: Context) = Intent(context, MyNotificationsActivity::class.java)
    }
}
