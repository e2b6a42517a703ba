/*
 * Shows the editable shortcuts list and links it to ShortcutsViewModel. Adapter and view holder
 * callbacks become intentions, and emitted states and events are rendered back. LoadingState shows
 * the host's progress dialog. The first ShortcutsLoadedState creates and attaches the adapter and
 * hides the dialog, and later states with isUpdate set only replace the items.
 * ShortcutsItemMovedState moves an item in the adapter, and FinishShortcuts closes the activity.
 * The adapter exists only after that first load, so update and move states must come after it.
 */
package com.fenletra.shortcuts.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.shortcuts.ui.R
import com.fenletra.shortcuts.ui.adapter.ShortcutAdapter
import com.fenletra.shortcuts.ui.databinding.FragmentShortcutsBinding
import com.fenletra.shortcuts.ui.extensions.getTitleId
import com.fenletra.shortcuts.ui.viewholder.ShortcutItemViewHolder
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsEvent
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsIntention
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewModel
import com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutsFragment :
    Hilt_ShortcutsFragment<ShortcutsViewState, ShortcutsEvent, Intention, ShortcutsViewModel>(),
    ShortcutItemViewHolder.ShortcutsListBehaviour,
    ShortcutAdapter.ShortcutsActionListener {

    override val viewModel: ShortcutsViewModel by viewModels()
    /**
     * Assigned only in showShortcuts on the first, non-update load. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shortcutsAdapter: ShortcutAdapter
    private var viewBinding: FragmentShortcutsBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentShortcutsBinding.inflate(inflater, container, false)
        // Throws if the fragment is detached or if its host is not an AppCompatActivity, because
        // the toolbar is installed as the action bar.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(viewBinding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.title = activity.getString(R.string.shortcuts_title)
        // Only installs the layout manager here. The adapter is created when the first loaded
        // state arrives.
        setupShortcuts()
        viewBinding.toolbar.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun handleEvent(event: ShortcutsEvent) {
        // FinishShortcuts is the only event. The safe call means a detached fragment ignores it.
        when (event) {
            is ShortcutsEvent.FinishShortcuts -> activity?.finish()
        }
    }

    /**
     * LoadingState always shows the dialog, and only the first non-update loaded state hides it.
     */
    override fun handleViewState(viewState: ShortcutsViewState) {
        when (viewState) {
            is ShortcutsViewState.LoadingState -> showProgressDialog(true)
            is ShortcutsViewState.ShortcutsLoadedState -> showShortcuts(viewState)
            is ShortcutsViewState.ShortcutsItemMovedState -> shortcutsMoved(viewState)
        }
    }

    private fun setupShortcuts() {
        // If the fragment has no activity, the list gets no layout manager.
        activity?.let { fragmentActivity ->
            val layoutManager = LinearLayoutManager(fragmentActivity)
            viewBinding.shortcutsList.layoutManager = layoutManager
        }
    }

    /**
     * Applies a move reported in the view state, for example from 0 to 2, to the existing adapter
     * instead of rebuilding the list.
     */
    private fun shortcutsMoved(viewState: ShortcutsViewState.ShortcutsItemMovedState) {
        shortcutsAdapter.moveShortcut(viewState.fromPosition, viewState.toPosition)
    }

    private fun showProgressDialog(showLoading: Boolean) {
        (activity as? BaseMvpActivity<*, *>)?.apply {
            if (showLoading) {
                forceShowProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun showShortcuts(viewState: ShortcutsViewState.ShortcutsLoadedState) {
        if (viewState.isUpdate.not()) {
            // Only setup adapter for first load
            shortcutsAdapter = ShortcutAdapter(this, this).apply {
                // The adapter receives a new mutable copy of the items, not the view state's list
                // object.
                val itemsLists = viewState.shortcutsAdapterModels.toMutableList()
                setItems(itemsLists)
            }

            viewBinding.shortcutsList.adapter = shortcutsAdapter
            viewBinding.shortcutsList.applyEdgeToEdgePadding()
            showProgressDialog(false)
        } else {
            // Updates reuse the adapter built on the first load and only give it a fresh copy of
            // the items.
            val itemsLists = viewState.shortcutsAdapterModels.toMutableList()
            shortcutsAdapter.setItems(itemsLists)
        }
    }

    override fun onShortcutMoved(item: ShortcutsAdapterModel, fromPosition: Int, toPosition: Int) {
        // Forwards the dragged item and both positions to the view model unchanged.
        viewModel.onIntention(ShortcutsIntention.ShortcutMoved(item, fromPosition, toPosition))
    }

    override fun onShortcutRemoved(item: ShortcutsAdapterModel) {
        // Holds the removed shortcut's title text. It is null for non-shortcut items or when the
        // detail or its type is missing.
        val button = when (item) {
            is ShortcutsAdapterModel.ShortcutItem -> {
                item.shortcutDetail?.shortcutType?.let { shortcutType ->
                    resources.getString(shortcutType.getTitleId())
                }
            }
            else -> null
        }
        // The announcement is queued before the intention is sent, and it is skipped when the
        // fragment has no context.
        context?.let {
            AccessibilityUtils.queueEventOnWindowsChanged(
                context = it,
                textToRead = resources.getString(
                    R.string.shortcuts_selected_shortcuts_removed_action_description,
                    button
                )
            )
        }
        viewModel.onIntention(ShortcutsIntention.ShortcutRemoved(item))
    }

    override fun onShortcutSelected(item: ShortcutsAdapterModel) {
        // Selection is forwarded without any local handling. The list here changes only when a
        // later view state arrives.
        viewModel.onIntention(ShortcutsIntention.ShortcutSelected(item))
    }
}
