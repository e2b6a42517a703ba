/*
 * Base for a container row that lists its items in a vertical RecyclerView. Subclasses feed rows
 * through setData or removeItemAt and supply tile creation and binding. The inner adapter maps
 * positions onto the shared items list, optionally reserving position 0 for a header and capping
 * rows at getMaxDisplayItems. recyclerView and layoutManager stay null until onBindViewHolder
 * runs, and every assignment to currentState calls forceRefreshContainer.
 */
package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenletra.dashboard.ui.api.databinding.ContainerRecyclerviewBinding
import com.fenletra.netbank.widget.CarouselContainerState.DATA
import com.fenletra.netbank.widget.CarouselContainerState.LOADING
import com.fenletra.profileswitching.business.api.domain.ProfileState
import kotlin.properties.Delegates

private const val TRANSITION_DURATION = 300L

abstract class CarouselContainer<CONTAINER_DATA, RECYCLER_VIEW_DATA, RECYCLER_VIEW_HOLDER : RecyclerView.ViewHolder> :
    Container<CONTAINER_DATA>() {

    private var currentProfileState: ProfileState? = null
    protected var layoutManager: LinearLayoutManager? = null
        private set
    protected var recyclerView: RecyclerView? = null
        private set
    private val items = mutableListOf<RECYCLER_VIEW_DATA>()
    /**
     * Delegates.observable runs the callback on every assignment, even of the same value, so each
     * setData and onItemRemoved forces a container refresh.
     */
    private var currentState: CarouselContainerState by Delegates.observable(LOADING) { _, _, _ ->
        forceRefreshContainer()
    }
    protected val data: List<RECYCLER_VIEW_DATA> get() = items

    private val adapter = object : RecyclerView.Adapter<RECYCLER_VIEW_HOLDER>() {
        override fun getItemCount(): Int {
            // Example: with 5 items, a cap of 3 and a header, there are 4 positions: 0 is the
            // header, and 1 to 3 are items[0] to items[2].
            return if (hasHeader()) {
                // +1 for the header section
                minOf(items.size, getMaxDisplayItems()) + 1
            } else {
                minOf(items.size, getMaxDisplayItems())
            }
        }

        override fun getItemViewType(position: Int): Int = itemViewType(position)

        override fun onBindViewHolder(holder: RECYCLER_VIEW_HOLDER, position: Int) {
            if (hasHeader()) {
                bindTileWithHeader(holder, position)
            } else {
                onBindTile(holder, items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RECYCLER_VIEW_HOLDER =
            onCreateTile(parent, viewType)

        // Position p above 0 binds items[p - 1]; the header receives the full items count, not the
        // capped count.
        private fun bindTileWithHeader(holder: RECYCLER_VIEW_HOLDER, position: Int) {
            when (position) {
                0 -> onBindHeader(holder, items.size, currentProfileState)
                1 -> {
                    if (items.isNotEmpty()) {
                        // bind the view at the index 0 to position 1
                        onBindTile(holder, items[0])
                    }
                }
                // offset the index by 1 to account for the header
                else -> onBindTile(holder, items[position - 1])
            }
        }
    }

    /**
     * Defaults to no cap; a smaller override hides trailing items without removing them from data.
     */
    open fun getMaxDisplayItems(): Int = items.size

    open fun hasHeader(): Boolean = false

    open fun itemViewType(position: Int): Int = 0

    /**
     * This function is invoked when [RecyclerView.ViewHolder] is being bound to this adapter at
     * the specified [position].
     * only when [hasHeader] is equal to true
     */
    open fun onBindHeader(
        holder: RECYCLER_VIEW_HOLDER,
        itemsCount: Int,
        currentProfileState: ProfileState?
    ) {
        // default empty
    }

    /**
     * This function is invoked when [RecyclerView.ViewHolder] is being bound to this adapter at
     * the specified [position].
     * Order of invocation
     *  1. [onBindHeader] only if [hasHeader] is true
     *  2. [onBindTile] with the list of items
     */
    abstract fun onBindTile(holder: RECYCLER_VIEW_HOLDER, item: RECYCLER_VIEW_DATA)


    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: CONTAINER_DATA,
        visibleOnScreen: Boolean
    ) {
        // Only holders built by this class's onCreateViewHolder are bound; any other holder is
        // left untouched.
        val holder = viewHolder as? RecyclerViewContainer

        holder ?: return

        // Each bind creates a fresh LinearLayoutManager, and the last bound list and manager
        // become the recyclerView and layoutManager that subclasses see.
        val manager = LinearLayoutManager(
            holder.itemView.context,
            RecyclerView.VERTICAL,
            false
        )

        this.recyclerView = holder.list
        this.layoutManager = manager

        holder.list.layoutManager = manager
        holder.list.adapter = adapter
    }

    abstract fun onCreateTile(parent: ViewGroup, viewType: Int): RECYCLER_VIEW_HOLDER

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RecyclerViewContainer(
            ContainerRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Set to [LOADING] state whenever an item has been removed.
     */
    override fun onItemRemoved(position: Int) {
        super.onItemRemoved(position)
        currentState = LOADING
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside items.
     */
    protected fun removeItemAt(position: Int) {
        items.removeAt(position)
        // uppon the items going down to zero clear the view
        if (items.isEmpty()) {
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemRemoved(position)
        }
    }

    /**
     * Stored only for onBindHeader and not notified, so it takes effect the next time the header
     * is bound.
     */
    protected fun setCurrentProfileState(currentProfileState: ProfileState?) {
        this.currentProfileState = currentProfileState
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun setData(items: List<RECYCLER_VIEW_DATA>) {
        // oldSize is read before the contents are replaced, so the comparison below can tell
        // whether the row count changed.
        val oldSize = this.items.size
        // The incoming elements are copied into items, so later changes to the caller's list don't
        // reach the adapter.
        this.items.clear()
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()

        currentState = DATA

        // beginDelayedTransition records the parent's current bounds and animates them with
        // ChangeBounds over 300 ms once the new rows are laid out; an unchanged count, such as 3
        // to 3, skips the animation.
        if (oldSize != items.size) {
            (recyclerView?.parent as? ViewGroup)?.let {
                val transition = ChangeBounds().apply {
                    duration = TRANSITION_DURATION
                }
                TransitionManager.beginDelayedTransition(it, transition)
            }
        }
    }

    /**
     * ViewHolder for the outer container row, exposing the inner list from the inflated binding.
     */
    private class RecyclerViewContainer(containerRecyclerView: ContainerRecyclerviewBinding) :
        RecyclerView.ViewHolder(containerRecyclerView.root) {
        val list = containerRecyclerView.list
    }
}
