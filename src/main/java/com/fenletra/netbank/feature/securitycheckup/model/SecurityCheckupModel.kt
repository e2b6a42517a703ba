/*
 * Loads checkpoint states and their display copy together, merges them into a cached list of
 * CheckupItem and reports results to one listener. requestState fetches only while that cache is
 * empty and otherwise replays it; refreshState clears the cache to force a fetch. reportAction
 * submits a checkpoint as reviewed and, on success, flips needAction on the matching cached items.
 * Both flows subscribe on the io scheduler, deliver on observeScheduler and share one
 * CompositeDisposable, so after destroy any new subscription is disposed as soon as it is added
 * and the model should not be reused.
 */
package com.fenletra.netbank.feature.securitycheckup.model

import com.fenletra.digitalplatform.services.securitycheckup.CheckPoint
import com.fenletra.digitalplatform.services.securitycheckup.CheckPointRequest
import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupResponse
import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.SecurityCheckupContent
import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

private const val CONTENT_NODE_PATH = "fenletra-app/securityCheckUp/android/v1-0/content.js"
/**
 * Checkpoint status codes: a PENDING status makes an item need action, and REVIEWED is the status
 * sent when an item is submitted.
 */
private const val PENDING = 0
private const val REVIEWED = 1

class SecurityCheckupModel(
    private val securityCheckupService: SecurityCheckupService, // The service for retrieving and updating the state of each checkpoint
    private val contentService: ContentService, // The service for retrieving cq5 content
    private val observeScheduler: Scheduler // The Scheduler to receive notifications on
) {
    /**
     * Receives every callback; a presenter sets it before calling requestState, and destroy clears
     * it so late results reach nobody.
     */
    var modelListener: SecurityCheckupModelListener? = null
    /**
     * Null until a load succeeds or a presenter seeds it, so readers must handle null.
     */
    var securityCheckupCopy: SecurityCheckupCopy? = null
    /**
     * Doubles as the cache flag: an empty list makes requestState call the services.
     */
    var checkupItems: ArrayList<CheckupItem> = arrayListOf()
    /**
     * Empty when the server gave no date, which presenters read as never reviewed.
     */
    var lastReviewDate: String = ""
    private val compositeDisposable = CompositeDisposable()

    /**
     * Asks the content service for the copy stored at the fixed node path.
     */
    private fun loadCheckPointsCopy(): Single<SecurityCheckupContent> = CQ5CopyRequest()
            .apply { contentNodePath = CONTENT_NODE_PATH }
            .run { contentService.getSecurityCheckupCopy(this) }

    private fun loadCheckPointsState() = securityCheckupService.retrieveCheckPoints()

    /**
     * Keeps only checkpoints whose code equals the id of some copy item; the others are dropped.
     * Items needing action come first, e.g. states [A reviewed, B pending] give [B, A], because
     * sorting descending puts true before false and the stable sort keeps the order within each
     * group.
     */
    private fun processData(checkPoints: List<CheckPoint>, securityCheckupContent: SecurityCheckupContent) {
        securityCheckupCopy = securityCheckupContent.securityCheckupCopy
        checkupItems.clear()
        checkPoints.forEach { checkPoint ->

            securityCheckupContent.securityCheckupCopy.securityCheckList.checklistItems.find {
                it.id == checkPoint.code }?.let {

                    checkupItems.add(
                        CheckupItem(
                            code = checkPoint.code,
                            title = it.title,
                            description = it.description,
                            actionLink = it.deeplink,
                            needAction = checkPoint.status == PENDING,
                            trackingTag = it.analytics))
                }

        }
        // Lists of zero or one item are left unsorted.
        checkupItems.takeIf { it.size > 1 }
                ?.sortByDescending { it.needAction }
    }

    /**
     * Sends a single checkpoint marked REVIEWED.
     */
    private fun submitCheckPoint(code: String) = securityCheckupService
            .submitCheckPoint(CheckPointRequest(listOf(CheckPoint(code, REVIEWED))))

    /**
     * Mutates the cached item in place and does nothing if no item has that code.
     */
    private fun updateCheckPointActioned(code: String) {
        checkupItems.find { it.code == code }
                ?.let { it.needAction = false }
    }

    fun destroy() {
        modelListener = null
        compositeDisposable.dispose()
    }

    /**
     * Without the clear, requestState would replay the cached items instead of fetching.
     */
    fun refreshState() {
        checkupItems.clear()
        requestState()
    }

    /**
     * Only a successful response changes anything: each returned checkpoint's item is marked as
     * actioned, then onStateUpdated fires. An unsuccessful response or a stream error leaves the
     * cache unchanged and sends no callback.
     */
    fun reportAction(code: String) {
        compositeDisposable.add(
                submitCheckPoint(code)
                        .observeOn(observeScheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            when (it.isSuccessful) {
                                true -> {
                                    it.checkpoints.forEach {
                                        updateCheckPointActioned(it.code)
                                    }
                                    modelListener?.onStateUpdated()
                                }

                                false -> {
                                }
                            }
                        }, {}))
    }

    /**
     * Always signals onRequestingState first. Zip emits only when both calls succeed; an error in
     * either call, or isSuccessful false, yields onStateError. When the cache is non-empty, the
     * cached date and items are returned at once, with no network call.
     */
    fun requestState() {
        modelListener?.onRequestingState()
        if (checkupItems.size == 0) {
            compositeDisposable.add(Single.zip(loadCheckPointsState(),
                    loadCheckPointsCopy())
                    { stateResponse: SecurityCheckupResponse, contentResponse: SecurityCheckupContent -> stateResponse to contentResponse }
                    .observeOn(observeScheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        when (it.first.isSuccessful) {
                            true -> {
                                // A null date becomes "" so listeners always get a non-null
                                // string.
                                lastReviewDate = it.first.lastReviewedDate ?: ""
                                processData(it.first.checkpoints, it.second)
                                modelListener?.onStateReceived(lastReviewDate, checkupItems)
                            }
                            false -> {
                                modelListener?.onStateError()
                            }
                        }
                    }, { modelListener?.onStateError() }))
        } else {
            modelListener?.onStateReceived(lastReviewDate, checkupItems)
        }
    }
}
