/*
 * Abstract base for dashboard list containers: an adapter creates and binds their views and
 * forwards lifecycle callbacks, while the container tracks its list position, its hosting activity
 * and its coroutine and Rx resources. The position, set through onItemMoved, onItemRemoved or
 * updateContainerPosition, gates forceRefreshContainer, which sends that position to listeners
 * registered with subscribeToForceRefresh. onAttachedToAdapter installs a fresh MainScope, and
 * onDetachedFromAdapter cancels it, clears disposables and drops the activity starter.
 * Eligibility, feature and visibility checks default to showing the container.
 */
package com.fenletra.netbank.widget

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.dashboard.business.ContainerInterface
import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.adapter.OnContainerClickedListener
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.storage.SharedPreferenceStorage
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Sentinel meaning the container has no list position; any value above it counts as a valid
 * position.
 */
const val CONTAINER_POSITION_NONE = -1

/**
 * Base class for the containers shown on the dashboard.
 */
abstract class Container<DATA> : ContainerInterface<DATA> {

    protected var clickedListener: OnContainerClickedListener? = null

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract override fun canBindItem(item: DATA): Boolean

    /**
     * Bind the data to the view holder.
     */
    abstract fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: DATA, visibleOnScreen: Boolean)

    abstract fun shouldFetchData(): Boolean

    abstract fun fetchData()

    open fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {}

    fun setOnClickListener(clickedListener: OnContainerClickedListener?) {
        this.clickedListener = clickedListener
    }

    open fun onResume() {}

    open fun onPause() {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onScrolled() {}

    open fun onLogOff() {}

    /**
     * Only the new position is kept; moving from 2 to 5 leaves containerPosition at 5.
     */
    open fun onItemMoved(oldPosition: Int, newPosition: Int) {
        updateContainerPosition(newPosition)
    }

    /**
     * Removal resets the position to the sentinel, so later forceRefreshContainer calls emit
     * nothing.
     */
    open fun onItemRemoved(position: Int) {
        updateContainerPosition(CONTAINER_POSITION_NONE)
    }

    open fun onAttachedToAdapter() {
        // replace the previous scope with a fresh one
        scope.cancel()
        // Cancelling first stops coroutines from an earlier attachment from running alongside the
        // new scope.
        scope = MainScope()
    }

    open fun onDetachedFromAdapter() {
        scope.cancel()
        // clear() disposes current subscriptions but leaves the CompositeDisposable usable after a
        // later attach.
        compositeDisposable.clear()
        activityStarter = null
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun forceRefreshContainer() {
        val position = containerPosition

        // Position 0 passes, since 0 > -1; only the sentinel -1 is skipped.
        if (position > CONTAINER_POSITION_NONE) {
            forceRefreshSubject.onNext(position)
        }
    }

    override fun isFeatureEnabled(): Boolean = true

    override val switchKey: BooleanSwitchKey? = null

    override fun isEligible(dashboardContainerType: DashboardContainerType): Single<ContainerEligibility> {
        return Single.just(
            ContainerEligibility(dashboardContainerType, true)
        )
    }

    override suspend fun shouldShowContainer(): Boolean {
        return true
    }

    open fun handlePushMessageInteraction() {}

    // ================================================================================
    // Implementation
    // ================================================================================

    private var containerPosition = CONTAINER_POSITION_NONE

    /**
     * A PublishProcessor delivers only to current subscribers, so emissions made before
     * subscribeToForceRefresh are lost.
     */
    private val forceRefreshSubject = PublishProcessor.create<Int>()

    private var activityStarter: ActivityStarter? = null

    /**
     * Held weakly so the container does not keep the activity alive; activity yields null once it
     * has been collected.
     */
    private var activityWeakRef: WeakReference<BaseMvpActivity<*, *>>? = null
    val activity get() = activityWeakRef?.get()

    protected var sharedPreferenceStorage: SharedPreferenceStorage? = null

    protected val compositeDisposable = CompositeDisposable()

    protected var scope = MainScope()

    internal fun updateContainerPosition(position: Int) {
        containerPosition = position
    }

    internal fun setActivity(activity: BaseMvpActivity<*, *>) {
        activityWeakRef = WeakReference(activity)
    }

    internal fun setSharedPreferenceStorage(sharedPreferenceStorage: SharedPreferenceStorage) {
        this.sharedPreferenceStorage = sharedPreferenceStorage
    }

    fun setActivityStarter(activityStarter: ActivityStarter?) {
        this.activityStarter = activityStarter
    }

    internal fun subscribeToForceRefresh(listener: Consumer<Int>): Disposable = forceRefreshSubject.subscribe(listener)

    /**
     * Yields null without starting anything when no starter is set, for example after detach.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int) =
        this.activityStarter?.startActivityForResult(intent, requestCode)

    val fontScale: Float
        get() {
            // Falls back to 1.0f when the activity is gone or has no resources or configuration.
            activity?.resources?.configuration?.also {
                return it.fontScale
            }

            return 1.0f
        }
}
