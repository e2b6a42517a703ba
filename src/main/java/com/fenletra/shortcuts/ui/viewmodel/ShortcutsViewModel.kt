/*
 * Drives the shortcuts editing screen. It loads all shortcut details once and splits them into
 * selected and unselected lists. Each select, remove or move intention then changes those lists,
 * saves the selected details through shortcutsModel and pushes a new view state. The adapter list
 * is rebuilt from both lists, with a header before each section that is not empty.
 */
package com.fenletra.shortcuts.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.shortcuts.business.model.ShortcutsModel
import com.fenletra.shortcuts.ui.data.ShortcutsAnalytics
import com.fenletra.shortcuts.ui.extensions.ShortcutHeaders
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel.HeaderItemView
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel.SelectedViewItem
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel.ShortcutItem
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel.UnselectedViewItem
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewState.ShortcutsItemMovedState
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewState.ShortcutsLoadedState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Upper bound on the selected section; selectShortcut trims the list back to this size.
 */
private const val MAX_SELECTED_SHORTCUTS = 3

@HiltViewModel
class ShortcutsViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    internal val shortcutsModel: ShortcutsModel,
    private val analytics: ShortcutsAnalytics
) : BaseViewModel<ShortcutsViewState, ShortcutsEvent, Intention>(ShortcutsViewState.LoadingState) {

    /**
     * Both lists stay unassigned until the load coroutine in setShortcutsList finishes; any
     * intention handled before that reads an uninitialized lateinit property and throws.
     */
    private lateinit var selectedShortcuts: MutableList<ShortcutsAdapterModel.ShortcutItem>
    private lateinit var unselectedShortcuts: MutableList<ShortcutsAdapterModel.ShortcutItem>

    /**
     * Runs during construction before the shortcutsList initializer below, because Kotlin runs
     * init blocks and property initializers in declaration order.
     */
    init {
        setupShortcuts()
    }

    /**
     * Buffer that getShortcutsList clears and refills on every call.
     */
    private val shortcutsList: MutableList<ShortcutsAdapterModel> = ArrayList()

    override fun onIntention(intention: Intention) {
        // Any intention that is not a ShortcutsIntention fails this cast with ClassCastException.
        onIntention(intention as ShortcutsIntention)
    }

    fun onIntention(intention: ShortcutsIntention) {
        when (intention) {
            is ShortcutsIntention.ShortcutSelected -> selectShortcut(intention.addedItem)

            is ShortcutsIntention.ShortcutRemoved -> removeShortcut(intention.removedItem)

            is ShortcutsIntention.ShortcutMoved -> moveShortcut(
                intention.movedItem,
                intention.fromPosition,
                intention.toPosition
            )
        }
    }

    /**
     * Flattens both lists in adapter order. For example, two selected and one unselected give
     * header, two items, header, one item. The second header is secondary only when the selected
     * section sits above it, and the same list instance is returned each time.
     */
    private fun getShortcutsList(): List<ShortcutsAdapterModel> {
        shortcutsList.clear()
        if (selectedShortcuts.isNotEmpty()) {
            shortcutsList.add(HeaderItemView(ShortcutHeaders.SELECTED_SHORTCUTS))
            shortcutsList.addAll(selectedShortcuts)
        }
        if (unselectedShortcuts.isNotEmpty()) {
            shortcutsList.add(
                HeaderItemView(
                    ShortcutHeaders.MORE_SHORTCUTS,
                    secondaryHeader = selectedShortcuts.isNotEmpty()
                )
            )
            shortcutsList.addAll(unselectedShortcuts)
        }
        return shortcutsList
    }

    /**
     * Only a ShortcutItem is reordered within selectedShortcuts and saved; the moved state
     * carrying the raw positions is pushed in every case.
     */
    private fun moveShortcut(movedItem: ShortcutsAdapterModel, fromPosition: Int, toPosition: Int) {
        if (movedItem is ShortcutItem) {
            selectedShortcuts.remove(movedItem)
            // For example, a drop at adapter position 2 lands at list index 1, just after the
            // selected header at position 0.
            selectedShortcuts.add(
                // subtracting 1 is to remove the header item
                toPosition - 1,
                movedItem
            )
            saveSelectedShortcuts()
            analytics.trackShortcutReorder()
        }
        updateViewState {
            ShortcutsItemMovedState(fromPosition, toPosition)
        }
    }

    private fun removeShortcut(removedItem: ShortcutsAdapterModel) {
        if (removedItem is ShortcutItem) {
            selectedShortcuts.remove(removedItem)
            // The removed shortcut is wrapped again as unselected and placed at the front of the
            // unselected section.
            unselectedShortcuts.add(
                0, UnselectedViewItem(removedItem.shortcutDetail)
            )
            analytics.trackShortcutRemove(removedItem.shortcutDetail.shortcutType.name)
        }
        updateShortcuts(true)
    }

    /**
     * Saves the selected details in their current order, launched on viewModelScope without the IO
     * dispatcher that loading uses.
     */
    private fun saveSelectedShortcuts() {
        viewModelScope.launch {
            val selectedShortcutDetails = selectedShortcuts.map { it.shortcutDetail }
            shortcutsModel.setSelectedShortcutsList(selectedShortcutDetails)
        }
    }

    private fun selectShortcut(selectedItem: ShortcutsAdapterModel) {
        if (selectedItem is ShortcutItem) {
            unselectedShortcuts.remove(selectedItem)
            selectedShortcuts.add(
                SelectedViewItem(selectedItem.shortcutDetail)
            )
            // Overflow evicts the item at index 2, not the new one. With A, B, C selected, adding
            // D gives A, B, C, D, so C moves to the front of the unselected list and A, B, D
            // remain.
            if (selectedShortcuts.size > MAX_SELECTED_SHORTCUTS) {
                val excessElement = selectedShortcuts[MAX_SELECTED_SHORTCUTS - 1]
                if (excessElement is ShortcutItem) {
                    unselectedShortcuts.add(
                        0,
                        UnselectedViewItem(excessElement.shortcutDetail)
                    )
                }
                selectedShortcuts.removeAt(MAX_SELECTED_SHORTCUTS - 1)
            }
            analytics.trackShortcutAdd(selectedItem.shortcutDetail.shortcutType.name)
        }
        updateShortcuts(true)
    }

    private fun setShortcutsList() {
        viewModelScope.launch {
            val shortcutsDetails = withContext(dispatcherProvider.IO) {
                shortcutsModel.getShortcutsList()
            }
            // Each loaded detail goes to exactly one list by its selected flag, and the loaded
            // order is kept.
            selectedShortcuts = shortcutsDetails
                .filter { it.selected }
                .map { SelectedViewItem(it) }.toMutableList()
            unselectedShortcuts = shortcutsDetails
                .filter { it.selected.not() }
                .map { UnselectedViewItem(it) }.toMutableList()
            // false marks the initial load, so nothing is saved back.
            updateShortcuts(false)
        }
    }

    private fun setupShortcuts() {
        setShortcutsList()
        // The page view is tracked once per view model instance.
        analytics.trackShortcutsPage()
    }

    /**
     * Saves only after user edits, then always emits a loaded state rebuilt from both lists,
     * passing the flag on as isUpdate.
     */
    private fun updateShortcuts(isListUpdate: Boolean) {
        if (isListUpdate) {
            saveSelectedShortcuts()
        }
        updateViewState {
            ShortcutsLoadedState(getShortcutsList(), isListUpdate)
        }
    }
}
