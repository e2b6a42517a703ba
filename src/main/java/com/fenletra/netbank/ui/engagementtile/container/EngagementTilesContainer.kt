/*
 * Shows the dashboard's engagement tiles and routes user actions on them. Tile lists and hide
 * requests arrive through the view interface. The container keeps the current list and a
 * ContainerState, then forces a refresh so that onBindViewHolder hands that state and the
 * callbacks to the view holder. A primary-action click tracks, sends feedback, opens the link and
 * hides the tile. The secondary action opens a feedback sheet, whose choices come back through
 * onDialogActionClicked with the tile id and page in the dialog bundle.
 */
package com.fenletra.netbank.ui.engagementtile.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.engagementtile.R
import com.fenletra.netbank.ui.engagementtile.analytics.INTERACTION_CAROUSEL
import com.fenletra.netbank.ui.engagementtile.analytics.INTERACTION_PRIMARY_CTA
import com.fenletra.netbank.ui.engagementtile.analytics.INTERACTION_SECONDARY_CTA
import com.fenletra.netbank.ui.engagementtile.databinding.EngagementTilesBinding
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import com.fenletra.netbank.ui.engagementtile.presenter.EngagementTilesContainerPresenter
import com.fenletra.netbank.ui.engagementtile.view.ContainerState
import com.fenletra.netbank.ui.engagementtile.view.EngagementTilesView
import com.fenletra.netbank.utils.UiAuthTools
import kotlinx.collections.immutable.toImmutableList

class EngagementTilesContainer(
    val presenter: EngagementTilesContainerPresenter,
    private val authTools: UiAuthTools
) :
    DashboardContainer(DashboardContainerType.ENGAGEMENT_TILES),
    EngagementTilesContainerView {

    /**
     * Holds the tiles currently shown. The dialog callbacks look tiles up here by id, and hideTile
     * removes tiles from it.
     */
    private var feedItem: List<EngagementTileItem> = emptyList()
    /**
     * The state drawn on the next bind. It starts as Loading and is set again by fetchData,
     * loadContent, hideTile and hideContainer.
     */
    private var containerState: ContainerState = ContainerState.Loading
    /**
     * Assigned in onCreateViewHolder. hideTile reads it for its accessibility announcement, so it
     * must have been inflated first.
     */
    private lateinit var view: EngagementTilesBinding
    /**
     * Assigned when renderBottomSheet shows the sheet; cancelClickAction dismisses whichever sheet
     * was stored last.
     */
    private lateinit var dialogActions: DialogActions

    /**
     * Handles Remind and Dismiss from the sheet. The tile is looked up by id in the current list,
     * so a tile already removed does nothing. Otherwise the choice is tracked with the page the
     * tile was on and sent as feedback using the same word.
     */
    private val dialogItemsClickAction: (String, Int, Int) -> Unit = { tileId, item, page ->
        feedItem.find { it.id == tileId }?.run {
            when (item) {
                DIALOG_ENGAGEMENT_TILE_ACTION_REMIND_ME -> {
                    presenter.trackInteraction(
                        displayedTile = page,
                        interaction = "Remind",
                        metadata = metadata,
                        cardTemplateType = template,
                        bannerId = bannerId.orEmpty()
                    )
                    presenter.sendFeedback(this, "Remind")
                }
                DIALOG_ENGAGEMENT_TILE_ACTION_DISMISS -> {
                    presenter.trackInteraction(
                        displayedTile = page,
                        interaction = "Dismiss",
                        metadata = metadata,
                        cardTemplateType = template,
                        bannerId = bannerId.orEmpty()
                    )
                    presenter.sendFeedback(this, "Dismiss")
                }
            }
        }
    }

    private val cancelClickAction: () -> Unit = { dialogActions.dismiss() }

    /**
     * Gives the presenter this container as its view together with the inherited
     * compositeDisposable, then starts the presenter's feed listener.
     */
    override fun onAttachedToAdapter() {
        super.onAttachedToAdapter()
        presenter.init(compositeDisposable, this)
        presenter.initFeedListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        view =
            EngagementTilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EngagementTilesView(view)
    }

    /**
     * Binds only EngagementTilesView holders. The callbacks, in order, are: the primary action,
     * which opens the deep link; the secondary action, which opens the sheet; tile shown, which
     * sends Impression feedback and a page track; and carousel move, which tracks a carousel
     * interaction. The first two skip null items, and the last two pass nulls on.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: DashboardContainerModel,
        visibleOnScreen: Boolean
    ) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        val state = containerState
        (viewHolder as? EngagementTilesView)?.renderFeed(
            state,
            { engagementTileItem, currentPage ->
                engagementTileItem?.let { openDeepLink(it, currentPage) }
            },
            { engagementTileItem, currentPage ->
                engagementTileItem?.let { renderBottomSheet(it, currentPage) }
            },
            { engagementTileItem, currentPage ->
                presenter.sendFeedback(
                    engagementTileItem = engagementTileItem,
                    action = "Impression"
                )
                presenter.trackPage(
                    displayedTile = currentPage,
                    metadata = engagementTileItem?.metadata,
                    cardTemplateType = engagementTileItem?.template,
                    bannerId = engagementTileItem?.bannerId
                )
            },
            { engagementTileItem, currentPage ->
                presenter.trackInteraction(
                    displayedTile = currentPage,
                    interaction = INTERACTION_CAROUSEL,
                    metadata = engagementTileItem?.metadata,
                    cardTemplateType = engagementTileItem?.template,
                    bannerId = engagementTileItem?.bannerId
                )
            }
        )
    }

    override fun shouldFetchData(): Boolean = authTools.userIsAuthenticated()

    /**
     * Resets the state to Loading before asking the presenter for data; the change is drawn only
     * when onBindViewHolder next runs.
     */
    override fun fetchData() {
        containerState = ContainerState.Loading
        presenter.fetchData()
    }

    /**
     * The list is replaced only when it differs by equality. Loaded is then always rebuilt from it
     * and the container refreshed, so an identical list still redraws.
     */
    override fun loadContent(itemList: List<EngagementTileItem>) {
        if (feedItem != itemList) {
            feedItem = itemList
        }
        containerState = ContainerState.Loaded(feedItem.toImmutableList())
        forceRefreshContainer()
    }

    /**
     * Removes the tile, asks the presenter to drop it from its cache, and picks the next state.
     * With two tiles, hiding one leaves Loaded with one; hiding the last gives Empty and clears
     * the whole cache. A null tile removes nothing but still triggers the cache call, the
     * announcement and the refresh.
     */
    override fun hideTile(engagementTileItem: EngagementTileItem?) {
        engagementTileItem?.let {
            feedItem = feedItem.minus(it)
        }
        presenter.removeTileFromCache(engagementTileItem)
        containerState = if (feedItem.isEmpty()) {
            presenter.clearCache()
            ContainerState.Empty
        } else {
            ContainerState.Loaded(feedItem.toImmutableList())
        }
        activity?.run {
            view.composeView.announceForAccessibility(getString(R.string.offer_hidden))
        }
        forceRefreshContainer()
    }

    override fun hideContainer() {
        feedItem = emptyList()
        presenter.clearCache()
        containerState = ContainerState.Empty
        forceRefreshContainer()
    }

    /**
     * This handler and the feedback error handler show a dialog only while an activity is
     * attached; otherwise nothing is shown.
     */
    override fun showNoInternetError() {
        activity?.run {
            showNoNetworkErrorAlertDialog()
        }
    }

    override fun onSubmitFeedbackError() {
        activity?.run {
            showErrorDialog(
                getString(R.string.something_gone_wrong),
                getString(R.string.feedback_submit_error_desc),
                null
            )
        }
    }

    /**
     * The bundle written by renderBottomSheet carries the tile id and page. Bundle.getInt returns
     * 0 for a missing key, so tilePage is null only when the bundle itself is null. Action ids
     * other than the three sheet actions are ignored.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        val tileId = dialogBundle?.getString(BUNDLE_KEY_NOTIFICATION_TILE_ID)
        val tilePage = dialogBundle?.getInt(BUNDLE_KEY_NOTIFICATION_TILE_PAGE)
        when {
            tileId != null && tilePage != null -> {
                when (actionId) {
                    DIALOG_ENGAGEMENT_TILE_ACTION_REMIND_ME,
                    DIALOG_ENGAGEMENT_TILE_ACTION_DISMISS
                    -> dialogItemsClickAction.invoke(tileId, actionId, tilePage)
                    DIALOG_ENGAGEMENT_TILE_CANCEL -> cancelClickAction.invoke()
                }
            }
        }
    }

    /**
     * Builds the sheet entries in the order Remind, Dismiss, Cancel. The first two take their
     * labels from the tile's menu actions, and Cancel takes its label from a string resource.
     */
    private fun dialogActions(
        activity: BaseMvpActivity<*, *>,
        engagementTileItem: EngagementTileItem
    ): ArrayList<DialogAction> {
        // first throws when the tile has no menu action with feedback "Remind" or "Dismiss" in any
        // case, so both must be present to open the sheet; the mapper keeps only such tiles.
        val remindAction = engagementTileItem.menuActions.first { it.feedback.value.equals("Remind", ignoreCase = true) }.run {
            DialogAction(
                id = DIALOG_ENGAGEMENT_TILE_ACTION_REMIND_ME,
                label = label
            )
        }
        val dismissAction = engagementTileItem.menuActions.first { it.feedback.value.equals("Dismiss", ignoreCase = true) }.run {
            DialogAction(
                id = DIALOG_ENGAGEMENT_TILE_ACTION_DISMISS,
                label = label
            )
        }
        val cancelAction = DialogAction(
            id = DIALOG_ENGAGEMENT_TILE_CANCEL,
            label = activity.getString(R.string.cancel)
        )
        return arrayListOf(remindAction, dismissAction, cancelAction)
    }

    /**
     * The secondary-cta tap is tracked even when no activity is attached. The sheet is kept in the
     * field so Cancel can dismiss it, and its bundle lets onDialogActionClicked find the tile and
     * page again.
     */
    private fun renderBottomSheet(engagementTileItem: EngagementTileItem, currentPage: Int) {
        presenter.trackInteraction(
            displayedTile = currentPage,
            interaction = INTERACTION_SECONDARY_CTA,
            metadata = engagementTileItem.metadata,
            cardTemplateType = engagementTileItem.template,
            bannerId = engagementTileItem.bannerId.orEmpty()
        )
        activity?.run {
            dialogActions = DialogActions.newInstance(
                dialogId = DIALOG_ID_ENGAGEMENT_TILE,
                dialogBundle = Bundle().apply {
                    putString(BUNDLE_KEY_NOTIFICATION_TILE_ID, engagementTileItem.id)
                    putInt(BUNDLE_KEY_NOTIFICATION_TILE_PAGE, currentPage)
                },
                title = getString(R.string.feedback_bottom_sheet_title),
                actions = dialogActions(this, engagementTileItem)
            )
            dialogActions.show(this)
        }
    }

    /**
     * Tracks the primary-cta tap and sends the primary action's own feedback value. It opens the
     * target only when one exists and an activity is attached, then hides the tile in every case,
     * even when no link was opened.
     */
    private fun openDeepLink(engagementTileItem: EngagementTileItem, currentPage: Int) {
        presenter.trackInteraction(
            displayedTile = currentPage,
            interaction = INTERACTION_PRIMARY_CTA,
            metadata = engagementTileItem.metadata,
            cardTemplateType = engagementTileItem.template,
            bannerId = engagementTileItem.bannerId.orEmpty()
        )
        presenter.sendFeedback(
            engagementTileItem = engagementTileItem,
            action = engagementTileItem.attributes.primaryCardActions.feedback.value
        )
        engagementTileItem.attributes.primaryCardActions.behaviour?.target?.let { url ->
            activity?.openLink(url = url)
        }
        hideTile(engagementTileItem)
    }
}
