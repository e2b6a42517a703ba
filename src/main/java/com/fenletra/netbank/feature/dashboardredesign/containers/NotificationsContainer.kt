/*
 * Shows the dashboard's notification carousel. The presenter pushes TemplateModel lists into
 * showNotificationItems, which maps each one to a NotificationsContainerModel with click and
 * dismiss listeners and hands the list to the base CarouselContainer through setData. Adapter
 * positions include an optional header row, so every method that converts between adapter position
 * and data index adds or subtracts one when hasHeader() is true. Swipe-to-dismiss state lives on
 * each model's showDismiss and hideDismiss flags and is closed again by scrolling or clicks.
 * Impression feedback is sent once per notification id for rows fully on screen, and feedbackList
 * records those ids until detach or log-off.
 */
package com.fenletra.netbank.feature.dashboardredesign.containers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.helix.SecurityFault
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.extensions.inflate
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.expandednotification.ExpandedNotificationActivity
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedViewTemplateAttributes
import com.fenletra.netbank.feature.dashboardredesign.model.NotificationsContainerModel
import com.fenletra.netbank.feature.dashboardredesign.presenter.NotificationsContainerPresenter
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashNotificationTileView
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardNotificationCentreView
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationsContainerAccessibility
import com.fenletra.netbank.navigation.MyNotificationsNav
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.widget.CarouselContainer
import com.fenletra.netbank.widget.NotificationTileView
import com.fenletra.notificationfeed.ui.extensions.getPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getSecondaryAction
import com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction.PictoHeaderSecondaryActionTemplateModel
import com.fenletra.notificationfeed.ui.template.pictoprimaryaction.PictoPrimaryActionTemplateModel
import com.fenletra.notificationfeed.ui.template.pictosecondaryaction.PictoSecondaryActionTemplateModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber

private const val TAG = "NotificationsContainer"
private const val CARDLESS_CASH_VIEW = 5555
private const val NOTIFICATION_EXPANDED_ID = "notification_id"
private const val NOTIFICATION_ID_REQUEST_CODE = 1234
private const val MAX_NOTIFICATION_ITEMS_DISPLAYED = 3

class NotificationsContainer(
    private val context: Context,
    private val presenter: NotificationsContainerPresenter,
    private val accessibilityHelper: NotificationsContainerAccessibility,
    private val myNotificationsNav: MyNotificationsNav,
    private val gson: Gson,
    private val bankMessagesCheck: BankMessagesCheck
) : CarouselContainer<DashboardContainerModel, NotificationsContainerModel, NotificationTileView>(),
    DashboardNotificationCentreView,
    NotificationTileView.OnDismissSwipedListener {

    /**
     * Set from the display height in onAttachedToAdapter. Until then it is 0, so
     * trackFeedbackForRow treats almost no row as fully visible.
     */
    private var screenHeight = 0
    /**
     * Notification ids that have already had impression feedback sent, used so that scrolling back
     * and forth does not report the same item twice.
     */
    private var feedbackList: MutableSet<String> = mutableSetOf()

    /**
     * Both supertypes supply these members, so Kotlin requires an explicit override. This one and
     * the ones below pick the DashboardNotificationCentreView implementation.
     */
    override fun showProgressDialog() {
        super<DashboardNotificationCentreView>.showProgressDialog()
    }

    override fun forceShowProgressDialog() {
        super<DashboardNotificationCentreView>.forceShowProgressDialog()
    }

    override fun showProgressDialog(loadingMessage: String) {
        super<DashboardNotificationCentreView>.showProgressDialog(loadingMessage)
    }

    override fun hideProgressDialog() {
        super<DashboardNotificationCentreView>.hideProgressDialog()
    }

    override fun showHelixOutage(response: JSONObject) {
        super<DashboardNotificationCentreView>.showHelixOutage(response)
    }

    override fun showHelixSecurityFault(outcome: SecurityFault) {
        super<DashboardNotificationCentreView>.showHelixSecurityFault(outcome)
    }

    override fun showNoNetworkError() {
        super<DashboardNotificationCentreView>.showNoNetworkError()
    }

    override fun showNoNetworkErrorAlertDialog() {
        super<DashboardNotificationCentreView>.showNoNetworkErrorAlertDialog()
    }

    override fun showGenericErrorAlertDialog() {
        super<DashboardNotificationCentreView>.showGenericErrorAlertDialog()
    }

    override fun showGenericErrorLegacy() {
        super<DashboardNotificationCentreView>.showGenericErrorLegacy()
    }

    override fun showErrorDialog(title: String?, message: String, listener: DismissDialogListener?) {
        super<DashboardNotificationCentreView>.showErrorDialog(title, message, listener)
    }

    /**
     * This container binds only dashboard entries of type NOTIFICATION.
     */
    override fun canBindItem(item: DashboardContainerModel): Boolean {
        return item.item == DashboardContainerType.NOTIFICATION
    }

    override fun onBindHeader(
        holder: NotificationTileView,
        count: Int,
        profileState: ProfileState?
    ) {
        // The header's view-all action is routed to the presenter and not handled by the view.
        holder.bindHeader(count, profileState) {
            presenter.onViewAllClicked()
        }
    }

    override fun onBindTile(holder: NotificationTileView, item: NotificationsContainerModel) {
        // -1 means no override icon. A picto URL always wins; otherwise severity chooses the icon,
        // and an unknown or null severity also gives -1.
        val overrideTileIconId = if (item.pictoUrl == null) getMyNotificationsIcon(item.severity) else -1
        holder.bind(
            overrideTileIconId,
            0,
            0,
            item.title,
            0,
            item.content,
            item.pictoUrl,
            item.clickListener,
            item.dismissListener,
            accessibilityHelper.getAccessibilityTitle(item, data),
            item.showDismiss,
            item.hideDismiss
        )
        holder.showDivider()
    }

    /**
     * After the base binding, padding is removed and change animations are switched off, so the
     * notifyItemChanged calls used to close swipe actions redraw rows without the change
     * animation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: DashboardContainerModel, shouldTrack: Boolean) {
        super.onBindViewHolder(holder, item, shouldTrack)
        recyclerView?.apply {
            setPadding(0, 0, 0, 0)
            clipToPadding = false
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.notification_container_background,
                null
            )
        }
    }

    /**
     * Cardless cash rows use a fixed tile class and layout. Any other view type is itself a layout
     * resource id from itemViewType and is inflated directly.
     */
    override fun onCreateTile(parent: ViewGroup, viewType: Int): NotificationTileView {
        return when (viewType) {
            CARDLESS_CASH_VIEW_TYPE ->
                CardlessCashNotificationTileView(
                    parent.inflate(R.layout.view_notification_redesign_tile, false)
                )
            else -> {
                // Sum of the recycler's start and end margins, or 0 when it has no margin layout
                // params. Example: 16 and 16 give 32, which is passed to the tile.
                val marginHorizontal = (recyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { it.marginStart + it.marginEnd } ?: 0
                NotificationTileView(
                    parent.inflate(viewType, false),
                    true,
                    this,
                    marginHorizontal
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setShowDismiss(shouldShowDismiss: Boolean, position: Int) {
        // Converts the adapter position to a data index. Example: with a header, position 2 is
        // data index 1.
        val actualPosition = if (hasHeader()) position - 1 else position

        val item = data.getOrNull(actualPosition)
        // A missing item is only logged. The loop below still runs, and the steps that need the
        // item are skipped through the null-safe calls.
        if (item == null) {
            Timber.tag("NotificationsContainer").w("Item not found in adapter data after swipe")
        }

        if (shouldShowDismiss) {
            // Keeps at most one row's swipe open: every other row with showDismiss set is marked
            // hideDismiss and redrawn at its adapter position, which is its index plus one when a
            // header is shown.
            data.forEachIndexed { index, notificationsContainerModel ->
                if (index != actualPosition && notificationsContainerModel.showDismiss) {
                    data[index].hideDismiss = true
                    val adapterPosition = if (hasHeader()) index + 1 else index
                    recyclerView?.adapter?.notifyItemChanged(adapterPosition)
                }
            }
            // Only opening a swipe is tracked; closing one reports nothing.
            item?.let { presenter.trackNotificationSwiped(actualPosition, it) }
        }
        item?.showDismiss = shouldShowDismiss
    }

    /**
     * Returns false on empty data. Otherwise the header-adjusted index is read directly, so the
     * position must map to an existing row.
     */
    override fun isDismissShown(position: Int): Boolean {
        val actualPosition = if (hasHeader()) position - 1 else position
        return data.isNotEmpty() && data[actualPosition].showDismiss
    }

    /**
     * The position is looked up by notification id at click time, not captured at creation,
     * because earlier removals shift indices. A negative result means the item is already gone,
     * and then nothing happens.
     */
    private fun createDismissListener(templateModel: TemplateModel): View.OnClickListener {
        return View.OnClickListener {
            val position =
                data.indexOfFirst { it.notificationId == templateModel.notificationId }

            if (position >= 0) {
                presenter.trackNotificationDeleteClicked(position, data[position])
                // The row is removed from the local list before the presenter is asked to dismiss
                // the notification.
                removeItemAt(position)

                presenter.dismissNotification(
                    templateModel
                )
            }
        }
    }

    override fun fetchData() {
        // The feed is treated as a Helix response when its first row renders as the cardless cash
        // tile; that row sits one position past the header whenever hasHeader() is true.
        val isHelixResponse = data.isNotEmpty() &&
            itemViewType(if (hasHeader()) 1 else 0) == CARDLESS_CASH_VIEW_TYPE
        presenter.fetchData(isHelixResponse)
        // Impression feedback for the rows currently laid out is sent with each fetch; ids already
        // in feedbackList are skipped.
        trackFeedbackForVisibleRows()
    }

    /**
     * Maps severity to a bundled icon. Null or any other severity yields -1, which means no
     * override icon.
     */
    private fun getMyNotificationsIcon(severity: NotificationItemSeverity?): Int {
        return when (severity) {
            NotificationItemSeverity.WARNING -> com.fenletra.honeycomb.R.drawable.icon_notification_warning32
            NotificationItemSeverity.CRITICAL -> com.fenletra.honeycomb.R.drawable.icon_notification_critical32
            NotificationItemSeverity.INFO -> com.fenletra.honeycomb.R.drawable.icon_notification_generic32
            else -> -1
        }
    }

    /**
     * Only the three picto templates carry an icon URL. Other templates return null, so onBindTile
     * falls back to the severity icon.
     */
    private fun getPictoUrl(notificationItems: TemplateModel): String? {
        return when (notificationItems) {
            is PictoPrimaryActionTemplateModel -> notificationItems.icon
            is PictoSecondaryActionTemplateModel -> notificationItems.icon
            is PictoHeaderSecondaryActionTemplateModel -> notificationItems.icon
            else -> null
        }
    }

    override fun getMaxDisplayItems(): Int = 3

    override fun handlePushMessageInteraction() {
        super.handlePushMessageInteraction()

        presenter.handlePushMessageInteraction()
    }

    /**
     * A header is shown only when the bank messages feature is off and there is at least one
     * notification. Because this can change when data empties, every index conversion calls it
     * again and does not cache it.
     */
    override fun hasHeader(): Boolean = !bankMessagesCheck.isBankMessagesEnabled() && !noNotifications()

    /**
     * The view type is either a layout resource id or CARDLESS_CASH_VIEW_TYPE. Example: with a
     * header, position 0 is the header layout and position 1 reads data[0].
     */
    override fun itemViewType(position: Int): Int {
        var actualPosition = position
        if (hasHeader()) {
            if (actualPosition == 0) return R.layout.view_notification_header
            actualPosition -= 1
        }

        val item = data[actualPosition]

        // Both cardless cash categories share one view type and so one tile class.
        return when (item.category) {
            NotificationCategory.CARDLESS_CASH,
            NotificationCategory.CARDLESS_CASH_PIN -> CARDLESS_CASH_VIEW_TYPE
            else -> itemViewTypeForRedesign()
        }
    }

    /**
     * Order matters: the base attach runs first, then the presenter gets this container's
     * compositeDisposable and view before setupMyNotifications, and the screen height used for
     * visibility checks is read last.
     */
    override fun onAttachedToAdapter() {
        super.onAttachedToAdapter()
        presenter.initialise(compositeDisposable, this)
        presenter.setupMyNotifications()
        screenHeight = context.resources.displayMetrics.heightPixels
    }

    override fun onDetachedFromAdapter() {
        super.onDetachedFromAdapter()
        feedbackList.clear()
    }

    override fun onLogOff() {
        super.onLogOff()
        feedbackList.clear()
    }

    /**
     * Scrolling closes any open swipe actions and then re-checks which rows became fully visible
     * for impression feedback.
     */
    override fun onScrolled() {
        super.onScrolled()
        data.forEachIndexed { index, notificationsContainerModel ->
            if (notificationsContainerModel.showDismiss) {
                data[index].hideDismiss = true
                val adapterPosition = if (hasHeader()) index + 1 else index
                recyclerView?.adapter?.notifyItemChanged(adapterPosition)
            }
        }
        trackFeedbackForVisibleRows()
    }

    private fun itemViewTypeForRedesign(): Int {
        return R.layout.view_notification_redesign_tile_with_dismiss
    }

    /**
     * Attributes are serialized to JSON and parsed back as ExpandedViewTemplateAttributes, so only
     * fields matching that class are kept. The primary and secondary actions are null when
     * cardActions is absent.
     */
    private fun mapToExpandedNotificationViewModel(templateModel: TemplateModel): ExpandedNotificationViewModel {
        val expandedViewTemplateAttributes = gson.fromJson(
            gson.toJson(templateModel.attributes),
            ExpandedViewTemplateAttributes::class.java
        )
        // A null bannerId becomes an empty string here and in the list model.
        return ExpandedNotificationViewModel(
            notificationId = templateModel.notificationId,
            template = templateModel.template,
            title = templateModel.title,
            content = templateModel.content,
            category = templateModel.category,
            isDismissable = templateModel.isDismissable,
            severity = templateModel.severity,
            decisionId = templateModel.decisionId,
            metadata = templateModel.metadata,
            primaryAction = expandedViewTemplateAttributes?.cardActions?.getPrimaryAction(),
            secondaryAction = expandedViewTemplateAttributes?.cardActions?.getSecondaryAction(),
            attributes = templateModel.attributes,
            bannerId = templateModel.bannerId ?: ""
        )
    }

    /**
     * The tile shows the content summary unless it is null or blank; in that case the full content
     * is shown.
     */
    private fun mapToNotificationsContainerModel(templateModel: TemplateModel): NotificationsContainerModel {
        return NotificationsContainerModel(
            notificationId = templateModel.notificationId,
            title = templateModel.title,
            content = if (templateModel.contentSummary.isNullOrBlank()) {
                templateModel.content
            } else {
                templateModel.contentSummary
            },
            pictoUrl = getPictoUrl(templateModel),
            severity = templateModel.severity,
            decisionId = templateModel.decisionId,
            category = templateModel.category,
            metadata = templateModel.metadata,
            clickListener = NotificationClickListener(templateModel) {
                // The click listener first closes open swipes and tracks the click, then runs this
                // lambda to open the expanded view.
                showExpandedNotification(templateModel)
            },
            isDismissable = templateModel.isDismissable,
            dismissListener = createDismissListener(templateModel),
            bannerId = templateModel.bannerId ?: ""
        )
    }

    private fun noNotifications() = data.isEmpty()

    private fun showExpandedNotification(templateModel: TemplateModel) {
        showNotification(mapToExpandedNotificationViewModel(templateModel))
    }

    /**
     * The list position is found by notification id. If the item is no longer in the list, nothing
     * opens and no feedback is sent. The request code 1234 must match the check in
     * onActivityResult.
     */
    private fun showNotification(expandedNotificationViewModel: ExpandedNotificationViewModel) {
        val position =
            data.indexOfFirst { it.notificationId == expandedNotificationViewModel.notificationId }

        if (position >= 0) {
            presenter.trackNotificationExapndedViewed(position, data[position])
            startActivityForResult(
                ExpandedNotificationActivity.createIntent(
                    context,
                    expandedNotificationViewModel,
                    position
                ),
                1234
            )

            // Feedback is submitted only when a decisionId is present and non-empty.
            if (!expandedNotificationViewModel.decisionId.isNullOrEmpty()) {
                submitFeedback(expandedNotificationViewModel.category, expandedNotificationViewModel.decisionId)
            }
        }
    }

    /**
     * MBOX notifications send no feedback on expansion. Every other category sends DetailView
     * executive summary feedback and Impression feed feedback.
     */
    private fun submitFeedback(category: NotificationCategory?, decisionId: String?) {
        if (category != NotificationCategory.MBOX) {
            presenter.submitExecutiveSummaryFeedback(decisionId, "DetailView")
            presenter.submitFeedFeedback(decisionId, "Impression")
        }
    }

    /**
     * Here the parameter data is the result Intent and shadows the container's list. The id is
     * read under the same "notification_id" key that ExpandedNotificationActivity.showDismiss
     * writes, and a missing id does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK &&
            requestCode == 1234
        ) {
            val notificationId = data?.getStringExtra("notification_id")
            notificationId?.let { presenter.dismissNotification(it) }
        }
    }

    /**
     * The local data list shadows the property, and setData replaces the whole carousel content.
     * The cardless cash title is updated first because it mutates the TemplateModel that the
     * mapping then reads.
     */
    override fun showNotificationItems(
        notificationItems: List<TemplateModel>,
        profileState: ProfileState?
    ) {
        val data = mutableListOf<NotificationsContainerModel>()

        updateCardlessCashNotification(notificationItems)

        data.addAll(
            notificationItems.map { templateModel ->
                mapToNotificationsContainerModel(templateModel)
            }
        )

        setData(data)
        setCurrentProfileState(profileState)
    }

    private fun updateCardlessCashNotification(notificationItems: List<TemplateModel>) {
        // Only the first cardless cash item in the list has its title updated.
        val cardlessCashItem = notificationItems.firstOrNull {
            it.category == NotificationCategory.CARDLESS_CASH ||
                it.category == NotificationCategory.CARDLESS_CASH_PIN
        }

        // Replaces "{cashcode}" case-insensitively with the stored token, and keeps the title
        // unchanged when there is no token. Example: "Code {CASHCODE}" with token "4821" becomes
        // "Code 4821".
        cardlessCashItem?.title = CardlessCashUtils.getToken()?.let { token ->
            cardlessCashItem.title?.replace("{cashcode}", token, true)
        } ?: cardlessCashItem.title
    }

    override fun showAllNotifications() {
        activity?.startActivity(myNotificationsNav.createNotificationFeedFlowIntent(context))
    }

    /**
     * Inner class so it can read the container's data and presenter.
     */
    inner class NotificationClickListener(
        private val templateModel: TemplateModel? = null,
        private val clickFunction: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // One pass over the list: rows with an open swipe are closed, and the row matching
            // this notification is tracked only when its own swipe is not open. The expanded view
            // opens afterwards in either case.
            data.forEachIndexed { index, notificationsContainerModel ->
                if (notificationsContainerModel.showDismiss) {
                    data[index].hideDismiss = true
                    val adapterPosition = if (hasHeader()) index + 1 else index
                    recyclerView?.adapter?.notifyItemChanged(adapterPosition)
                } else if (notificationsContainerModel.notificationId == templateModel?.notificationId) {
                    presenter.trackNotificationClicked(
                        index,
                        templateModel?.metadata,
                        templateModel?.severity,
                        templateModel?.category,
                        templateModel?.bannerId
                    )
                }
            }
            clickFunction.invoke()
        }
    }

    /**
     * Child coordinates are shifted by the recycler's top, and a row counts only when it fits
     * fully between 0 and screenHeight. Example: recycler top 400 and child 10..210 give 410..610,
     * which is visible on a 2000-pixel screen.
     */
    private fun trackFeedbackForRow(child: View?, recyclerViewTop: Int, index: Int) {
        val rowTop = child?.top?.plus(recyclerViewTop)
        val rowBottom = child?.bottom?.plus(recyclerViewTop)
        val isRowStart = rowTop != null && rowTop >= 0
        val isRowEnd = rowBottom != null && rowBottom <= screenHeight
        if (isRowStart && isRowEnd && index < data.size) {
            trackFeedbackForVisibleItem(index, data[index])
        }
    }

    private fun trackFeedbackForVisibleItem(index: Int, item: NotificationsContainerModel) {
        // A null decisionId passes this check and an empty one does not. Example: null is
        // reported, while "" is skipped. The id must also not be in feedbackList yet.
        if (item.decisionId?.isEmpty() != true && !feedbackList.contains(item.notificationId)) {
            if (item.category == NotificationCategory.MBOX) {
                presenter.submitTargetFeedback(item.metadata, item.decisionId, "View")
            } else {
                presenter.submitExecutiveSummaryFeedback(item.decisionId, "Impression")
            }
            // Items without a notification id are never recorded, so they can be reported again on
            // later checks.
            item.notificationId?.let { feedbackList.add(it) }
            presenter.trackNotificationViewed(index, item)
            presenter.trackNotificationLumenDesignExperimentViewed()
        }
    }

    /**
     * Walks the laid-out children and skips the header child. Each child's data position is its
     * child index minus the header offset. Nothing is tracked when data is empty or the recycler
     * is not attached.
     */
    private fun trackFeedbackForVisibleRows() {
        val recyclerViewTop = recyclerView?.top
        if (data.isNotEmpty() && recyclerViewTop != null) {
            layoutManager?.let { layoutManager ->
                val headerOffset = if (hasHeader()) 1 else 0
                (headerOffset until layoutManager.childCount).forEach { index ->
                    val child = layoutManager.getChildAt(index)
                    val position = index - headerOffset
                    trackFeedbackForRow(child, recyclerViewTop, position)
                }
            }
        }
    }

    /**
     * Emptying the data also makes hasHeader() false, so the header row disappears with the items.
     */
    override fun clearNotificationItems() {
        setData(listOf())
    }

    /**
     * This container always asks to fetch data.
     */
    override fun shouldFetchData(): Boolean = true

    companion object {
        /**
         * View type returned for cardless cash rows; onCreateTile and fetchData compare against
         * it.
         */
        private const val CARDLESS_CASH_VIEW_TYPE = 5555
    }
}
