/*
 * Drives the engagement tile container view from two sources: the cached tile items read by
 * fetchData, and the notification manager's feed stream, observed on the main thread once
 * initFeedListener runs. init must be called before anything else, because view and
 * compositeDisposable are lateinit and every subscription is added to that disposable. Feed items
 * and cached items both pass through the content mapper, and the container is hidden whenever the
 * mapped list is empty. User actions flow back as feedback submissions, tile dismissals that also
 * update the cache, and analytics calls.
 */
package com.fenletra.netbank.ui.engagementtile.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalytics
import com.fenletra.netbank.ui.engagementtile.container.EngagementTilesContainerView
import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileContentMapper
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import com.fenletra.netbank.ui.engagementtile.model.TileItemMetadata
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

private const val TAG = "EngagementTile"

class EngagementTilesContainerPresenter @Inject constructor(
    private val notificationManager: MyNotificationsManager,
    private val engagementTileCache: EngagementTileCache,
    private val deviceUtils: DeviceUtils,
    private val mapper: EngagementTileContentMapper,
    private val analytics: EngagementTileAnalytics
) {

    /**
     * Set in onNext to the latest non-null feed item list.
     */
    private var notificationItemList: List<NotificationItem>? = null
    /**
     * Supplied by init; subscriptions from initFeedListener and sendFeedback are added to it, so
     * its owner decides when they are disposed.
     */
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var view: EngagementTilesContainerView

    fun initFeedListener() {
        // Unsuccessful results arriving through onNext and errors on the stream both end in
        // onError.
        compositeDisposable.add(
            notificationManager.feed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError() })
        )
    }

    /**
     * Set the view and compositeDisposable
     *
     */
    fun init(compositeDisposable: CompositeDisposable, view: EngagementTilesContainerView) {
        this.compositeDisposable = compositeDisposable
        this.view = view
    }

    /**
     *  Clear the engagement tile cache
     *
     */
    fun clearCache() {
        engagementTileCache.invalidateEngagementTileCache()
    }

    /**
     *  Fetching data for EngagementTileContainer from the engagementTileCache
     */
    fun fetchData() {
        // Check cache
        engagementTileCache.engagementTileItems.let { items ->
            if (items.isNullOrEmpty()) {
                view.hideContainer()
            } else {
                // If the mapper returns an empty list, the container is hidden the same way as for
                // an empty cache.
                val engagementTileItems = mapper.mapToEngagementTileContent(items)
                if (engagementTileItems.isNotEmpty()) {
                    view.loadContent(engagementTileItems)
                } else {
                    view.hideContainer()
                }
            }
        }
    }

    fun sendFeedback(engagementTileItem: EngagementTileItem?, action: String) {
        // A null item still submits feedback, with a null decision id.
        compositeDisposable.add(
            notificationManager.submitFeedFeedbackRx(
                engagementTileItem?.decisionId,
                action,
                "CA-Homepage-HeroBanner"
            ).subscribe({

                // Only Dismiss and Remind change the view; feedback for any other action is sent
                // with no visible result, and its failure is not reported.
                if (action == "Dismiss" || action == "Remind") {
                    view.hideTile(engagementTileItem)
                }

            }, {
                if (action == "Dismiss" || action == "Remind") {
                    Timber.tag(TAG).w("Error while sending feedback")
                    view.onSubmitFeedbackError()
                }
            })
        )
    }

    fun trackInteraction(
        displayedTile: Int,
        interaction: String,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    ) {
        // The zero-based tile index is shifted to a one-based position, so the first tile (0) is
        // reported as 1; a null bannerId is sent as an empty string.
        analytics.trackInteraction(
            displayedTile + 1,
            interaction,
            metadata,
            cardTemplateType,
            bannerId ?: ""
        )
    }

    fun trackPage(
        displayedTile: Int,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    ) {
        // Uses the same one-based position and empty-string fallback as trackInteraction.
        analytics.trackPage(displayedTile + 1, metadata, cardTemplateType, bannerId ?: "")
    }

    fun removeTileFromCache(engagementTileItem: EngagementTileItem?) {
        engagementTileItem?.let {
            // A null item does nothing; otherwise the tile is dismissed through the notification
            // manager and then removed from the local cache by the same id.
            notificationManager.dismissEngagementTile(it.id)
            // Remove the tile from the cache
            engagementTileCache.removeEngagementTileFromCache(it.id)
        }
    }

    /**
     *  Show the engagement tiles of the feed result, or hide the container when there are none
     */
    private fun onNext(result: com.fenletra.business.dto.Result<FeedModel, ReasonStatus>) {

        // A failed result is handled like a stream error, so the view either hides or shows the
        // no-internet error depending on connectivity.
        if (!result.isSuccessful) {
            onError()
            return
        }

        val resultFeedModel = result.data?.engagementTileFeedItems

        // Missing data or a missing tile list hides the container and leaves notificationItemList
        // unchanged.
        if (resultFeedModel == null) {
            view.hideContainer()
            return
        }

        // Keep the latest feed items
        notificationItemList = resultFeedModel

        val engagementTileItems = mapper.mapToEngagementTileContent(resultFeedModel)

        if (engagementTileItems.isNotEmpty()) {
            view.loadContent(engagementTileItems)
            return
        }

        view.hideContainer()
    }

    private fun onError() {
        // With a connection, the error is logged and the container hidden; without one, the user
        // sees the no-internet error instead.
        if (deviceUtils.isNetworkConnectedOrConnecting()) {
            Timber.tag(TAG).w("Error while initialising feed")
            view.hideContainer()
        } else {
            Timber.tag(TAG).w("Error - No network connection")
            view.showNoInternetError()
        }
    }
}
