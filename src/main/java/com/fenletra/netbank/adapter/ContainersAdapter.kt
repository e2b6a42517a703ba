/*
 * Adapts a flat item list onto a RecyclerView and hands each row to the first Container whose
 * canBindItem accepts it; that container's index serves as the view type. The adapter tracks the
 * first and last visible positions after layout or scrolling stops, and a plain bind calls
 * fetchData only for rows inside that range. On construction, containers get the activity and
 * storage and their force-refresh streams are subscribed. Lifecycle events from the view owner are
 * forwarded to every container, and onDestroy disposes the subscriptions. Visibility tracking and
 * posted refreshes need onAttachedToRecyclerView to have run first.
 */
package com.fenletra.netbank.adapter

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.widget.Container
import com.fenletra.storage.SharedPreferenceStorage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * An adapter for multiple containers.
 *
 * @param activity the activity for the containers to use if required.
 * @param viewLifecycleOwner the view lifecycle owner.
 * @param containers list of container to hook up to this adapter.
 * @param dashboardPreferenceStorage shared preference storage handed to the containers.
 */
open class ContainersAdapter<DATA>(
    activity: BaseMvpActivity<*, *>,
    viewLifecycleOwner: LifecycleOwner,
    protected val containers: List<Container<DATA>>,
    dashboardPreferenceStorage: SharedPreferenceStorage
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DefaultLifecycleObserver {

    /**
     * Backing list whose indices are adapter positions; only setItems and removeAt change it with
     * matching notifications.
     */
    val items: ArrayList<DATA> = ArrayList()
    /**
     * Set in onAttachedToRecyclerView; while null, posted refreshes are dropped and visibility
     * updates compute 0..0.
     */
    protected var layoutManager: LinearLayoutManager? = null
    protected var recyclerView: RecyclerView? = null
    protected val compositeDisposable = CompositeDisposable()

    /**
     * currently visible item position for calculation optimization
     */
    private var firstVisiblePos = -1
    /**
     * Both start at -1, so isVisibleOnScreen is false for every position until the first
     * visibility update.
     */
    private var lastVisiblePos = -1

    /**
     * Posting defers the change notification to the RecyclerView's message queue instead of
     * running it inside the emitter's call. The VIEW_REQUESTED payload only rebinds, because the
     * payload bind calls fetchData only for ADAPTER.
     */
    private val forceRefreshConsumer = Consumer<Int> { position ->
        recyclerView?.post {
            notifyItemChanged(position, ForceRefresh.VIEW_REQUESTED)
        }
    }

    /**
     * Each container receives the activity and storage before onAttachedToAdapter runs.
     * Subscriptions are kept in compositeDisposable so that onDestroy can dispose them.
     */
    init {
        containers.forEach {
            it.setActivity(activity)
            it.setSharedPreferenceStorage(dashboardPreferenceStorage)
            compositeDisposable.add(it.subscribeToForceRefresh(forceRefreshConsumer))
            it.onAttachedToAdapter()
        }
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onBindViewHolder(container: RecyclerView.ViewHolder, position: Int) {
        // The view type is the container's index, so this is the same container that
        // getContainerForPosition finds.
        val itemContainer = containers[getItemViewType(position)]
        itemContainer.updateContainerPosition(position)
        // even if shouldFetchData returns true, if the container is not visible on the screen
        // it should not automatically fetch data
        val isVisibleOnScreen = isVisibleOnScreen(position)
        // shouldFetchData is consulted only for rows inside the tracked visible range.
        if (isVisibleOnScreen && itemContainer.shouldFetchData()) {
            itemContainer.fetchData()
        }
        itemContainer.onBindViewHolder(container, items[position], isVisibleOnScreen)
    }

    /**
     * Only the first payload is inspected. ADAPTER fetches whether or not the row is visible, and
     * any other payload just rebinds. With no payload, super falls through to the full bind above.
     */
    override fun onBindViewHolder(container: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val itemContainer = containers[getItemViewType(position)]
            itemContainer.updateContainerPosition(position)
            when (payloads[0]) {
                ForceRefresh.ADAPTER -> itemContainer.fetchData()
            }
            itemContainer.onBindViewHolder(container, items[position], isVisibleOnScreen(position))
        } else {
            super.onBindViewHolder(container, position, payloads)
        }
    }

    /**
     * find last visible position, or 0 if there is none
     */
    private fun getLastVisibleItemPosition(): Int {
        val manager = layoutManager
        manager?.let {
            // Walks children from the last one back and returns the first whose top edge, less its
            // top margin, lies above the manager's height. With height 1000 and the last two tops
            // at 1100 and 900, the 1100 child is skipped and the 900 child's position is returned.
            for (i in it.childCount - 1 downTo 0) {
                val child = it.getChildAt(i)
                child?.let {
                    val params = it.layoutParams as? RecyclerView.LayoutParams
                    if (manager.getDecoratedTop(it) - (params?.topMargin ?: 0) < manager.height) {
                        return manager.getPosition(it)
                    }
                }
            }
        }
        // Also reached when there is no LinearLayoutManager or no child starts inside the height.
        return 0
    }

    /**
     * Only refresh newly visible items instead of whole list
     */
    private fun updateVisibleItems(first: Int, last: Int) {
        // Only newly exposed rows are rebound. Going from -1..-1 to 0..3 changes rows 0 to 3
        // (start 0, count 4). Going from 0..3 to 2..6 changes rows 4 to 6 (start 4, count 3) and
        // nothing at the top. These full binds may then fetch data for the rows now visible.
        if (firstVisiblePos == first && lastVisiblePos == last) return
        if (last > lastVisiblePos) notifyItemRangeChanged(
            lastVisiblePos + 1,
            last - lastVisiblePos
        )
        if (first < firstVisiblePos) notifyItemRangeChanged(
            first,
            firstVisiblePos - first
        )
        firstVisiblePos = first
        lastVisiblePos = last
    }

    /**
     * Rebinds every row with the ADAPTER payload, so each bound row calls fetchData regardless of
     * visibility.
     */
    fun forceRefresh() {
        recyclerView?.post { notifyItemRangeChanged(0, itemCount, ForceRefresh.ADAPTER) }
    }

    /**
     * Linear search in container order, so the first container that accepts the item wins. It runs
     * on every getItemViewType call and throws if no container accepts the item.
     */
    fun getContainerForPosition(position: Int): Container<DATA> =
        containers.find { it.canBindItem(items[position]) } ?: throw (
                IllegalStateException("Container not found for item at position $position")
                )

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The container comes from the list itself, so this index matches containers[viewType] in
        // onCreateViewHolder.
        return containers.indexOf(getContainerForPosition(position))
    }

    /**
     * Both bounds are inclusive.
     */
    fun isVisibleOnScreen(position: Int) =
        (firstVisiblePos <= position) && (position <= lastVisiblePos)

    fun notifyLogOff() {
        containers.forEach { it.onLogOff() }
    }

    /**
     * Notify children to handle its onActivityResult if needed
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For each item, the first accepting container gets the result, so a container that owns
        // several items receives it once per item.
        items.forEach { o ->
            containers.firstOrNull { it.canBindItem(o) }?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        // With change animations off, payload rebinds apply instantly. A cache size of 0 sends
        // off-screen views to the pool, so returning rows go through onBindViewHolder again and
        // recheck visibility.
        rv.disableChangeAnimation()
        rv.setItemViewCacheSize(0)
        (rv.layoutManager as? LinearLayoutManager)?.let {
            layoutManager = it
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Posting lets the last layout pass settle before positions are read.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // once scrolling stops, rebind the items that became visible
                        rv.post {
                            updateVisibleItems(
                                layoutManager?.findFirstVisibleItemPosition() ?: 0,
                                getLastVisibleItemPosition()
                            )
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also reports zero-distance scrolls after a layout pass, so this
                // branch computes the visible range on first layout and after data changes.
                if (dx == 0 && dy == 0) {
                    rv.post {
                        updateVisibleItems(
                            layoutManager?.findFirstVisibleItemPosition() ?: 0,
                            getLastVisibleItemPosition()
                        )
                    }
                }
                // Every scroll callback, zero-distance or not, reaches every container.
                containers.forEach { it.onScrolled() }
            }
        })
    }

    /**
     * viewType is the container index returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        containers[viewType].onCreateViewHolder(parent)

    /**
     * Containers are detached before their force-refresh subscriptions are disposed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        containers.forEach { it.onDetachedFromAdapter() }
        compositeDisposable.dispose()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        containers.forEach { it.onPause() }
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        containers.forEach { it.onResume() }
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        containers.forEach { it.onStart() }
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        containers.forEach { it.onStop() }
        super.onStop(owner)
    }

    /**
     * A negative position, such as RecyclerView's NO_POSITION, is ignored. The container is told
     * before removal, so the item is still at that position when it is notified.
     */
    fun removeAt(position: Int) {
        if (position > -1) {
            val container = getContainerForPosition(position)
            container.onItemRemoved(position)
            // remove pos from adapter list
            items.removeAt(position)
            // refresh view
            if (items.size > 0) {
                // Removing the last remaining item falls through to notifyDataSetChanged instead.
                notifyItemRemoved(position)
            } else {
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * set list contents, notify whole updates if size is same otherwise animate removals and additions accordingly
     */
    open fun setItems(items: List<out DATA>) {
        // The old count is captured before replacement. Going from 3 to 5 items changes rows 0 to
        // 2 with ADAPTER and inserts 2 rows at 3. Going from 5 to 2 changes rows 0 to 1 and
        // removes 3 rows from 2. Kept rows get the ADAPTER payload, so each calls fetchData.
        val itemCount = itemCount
        this.items.clear()
        this.items.addAll(items)
        when {
            itemCount < items.size -> {
                notifyItemRangeChanged(0, itemCount, ForceRefresh.ADAPTER)
                notifyItemRangeInserted(itemCount, items.size - itemCount)
            }
            itemCount > items.size -> {
                // force update first, then remove the extra items
                notifyItemRangeChanged(0, items.size, ForceRefresh.ADAPTER)
                notifyItemRangeRemoved(items.size, itemCount - items.size)
            }
            else -> notifyItemRangeChanged(0, items.size, ForceRefresh.ADAPTER)
        }
    }

}

/**
 * Removes animating upon updating a RecyclerView item view.
 */
private fun RecyclerView.disableChangeAnimation() {
    // A zero duration plus supportsChangeAnimations=false on SimpleItemAnimator stops change
    // cross-fades.
    itemAnimator?.changeDuration = 0
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
