/*
 * Shows a checkbox list of filter categories, driven by view states and one-off events from
 * FilterCategoryViewModel. A LoadedState builds a FilterCheckboxAdapter, which holds the checked
 * items. The menu, the helper text colour and the back-press intention all read their values from
 * that adapter. The options menu toggles select-all/unselect-all, and it is removed and re-added
 * after every checkbox change so its title is rebuilt. Back presses are intercepted and send the
 * current selection to the view model. A PopBackStack event then leaves the screen, and an
 * ErrorPopup event shows a dialog.
 */
package com.fenletra.universalsearch.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterCategoryBinding
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewState
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItem

@Suppress("TooManyFunctions", "MagicNumber")
internal class FilterCategoryFragment :
    Hilt_FilterCategoryFragment(),
    CommonDialogs,
    FilterCheckboxAdapter.Behaviour {

    override val viewModel: FilterCategoryViewModel by viewModels()
    private var viewBinding: FragmentUniversalSearchFilterCategoryBinding by viewBinding()
    /**
     * Stays null until a LoadedState arrives, so every helper that reads it falls back to false or
     * null before loading.
     */
    private var adapter: FilterCheckboxAdapter? = null

    /**
     * A single instance is reused: removing and re-adding it makes onCreateMenu run again, so the
     * title matches the current selection.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.filter_select_menu, menu)
            // The inflated title is used unless every item is checked, in which case it shows the
            // unselect-all text.
            if (isAllSelected()) {
                menu.findItem(R.id.menu_option_select)
                    .title = resources.getString(R.string.filter_unselect_all)
            }
        }

        // Returns true only for the select option, marking it consumed; any other item returns
        // false and is left to other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem) =
            if (menuItem.itemId == R.id.menu_option_select) {
                if (isAllSelected()) {
                    unselectAll()
                    viewBinding.root.announceForAccessibility(
                        getString(R.string.unselect_all_accessibility)
                    )
                    menuItem.title = resources.getString(
                        R.string.filter_select_all
                    )
                } else {
                    selectAll()
                    viewBinding.root.announceForAccessibility(
                        getString(R.string.select_all_accessibility)
                    )
                    menuItem.title = resources.getString(
                        R.string.filter_unselect_all
                    )
                }
                // After toggling, the helper text is recoloured, e.g. unselect-all leaves nothing
                // checked, so the text turns red.
                updateHelperTextColor()
                true
            } else false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Custom on back pressed behaviour to ensure filter change is saved
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled and tied to this fragment's lifecycle, so back does not
                // pop directly but goes through the view model with the selection.
                override fun handleOnBackPressed() = onBackPressed()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentUniversalSearchFilterCategoryBinding.inflate(
            inflater,
            container,
            false
        )
        applyEdgeToEdgePaddingForActionBar(
            viewBinding.rootContainer,
            (activity as? AppCompatActivity)?.supportActionBar
        )

        setActionBar()

        return viewBinding.root
    }

    /**
     * InitialState only shows the spinner; content and error visibility are left as they are.
     */
    override fun handleViewState(viewState: FilterCategoryViewState) = when (viewState) {
        is FilterCategoryViewState.InitialState -> {
            viewBinding.loading.isVisible = true
        }

        is FilterCategoryViewState.LoadedState -> {
            onLoad(viewState.filterCheckboxItems)
        }

        FilterCategoryViewState.LoadFailed -> {
            showError()
        }
    }

    override fun handleEvent(event: FilterCategoryEvent) = when (event) {
        is FilterCategoryEvent.PopBackStack -> handlePopBackStack()
        is FilterCategoryEvent.ErrorPopup -> handleErrorPopup()
    }

    /**
     * The adapter is updated first so that the colour and menu recomputed afterwards see the new
     * check state.
     */
    override fun onCheckedChange(item: FilterCheckboxItem, isChecked: Boolean) {
        adapter?.updateItemCheckStatus(item, isChecked)
        handleOnChecked()
    }

    private fun setActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.filter_label_category)
            show()
        }
    }

    private fun handlePopBackStack() {
        findNavController().popBackStack()
    }

    private fun handleOnChecked() {
        updateHelperTextColor()
        // Update options menu state
        requireActivity().removeMenuProvider(menuProvider)
        // Re-adding with viewLifecycleOwner and RESUMED rebuilds the menu and removes it
        // automatically when the view is destroyed.
        setupOptionsMenu()
    }

    private fun handleErrorPopup() {
        val title = getString(R.string.filter_category_alert_title)
        val subtitle = getString(R.string.filter_category_alert_subtitle)
        // With no dismiss listener, closing the dialog leaves this screen open.
        showErrorDialog(
            fragment = this,
            title = title,
            error = subtitle,
            dismissDialogListener = null
        )
    }

    private fun onLoad(items: List<FilterCheckboxItem>) {
        viewBinding.apply {
            loading.isVisible = false
            contentGroup.isVisible = true
            errorViewStub.isVisible = false
        }
        populateCheckboxList(items)
        updateHelperTextColor()
        setupOptionsMenu()
    }

    private fun onBackPressed() {
        // Sends null for the selection if the list never loaded, because the adapter is still
        // null.
        viewModel.onIntention(
            FilterCategoryIntention.SetFilterSettingsAndPopBackStack(adapter?.selected)
        )
    }

    private fun populateCheckboxList(filterList: List<FilterCheckboxItem>) {
        // A new adapter is built for each load, replacing the previous one and its check state.
        adapter = FilterCheckboxAdapter(filterList, this).apply {
            viewBinding.filterList.adapter = this
        }
        viewBinding.filterList.layoutManager = LinearLayoutManager(requireContext())
        // The predicate draws a divider below every row except the last, e.g. with 5 items
        // positions 0 to 3 get one and position 4 does not.
        viewBinding.filterList.addItemDecoration(
            DividerFullItemDecoration(requireContext()) { pos ->
                // No divider after the last row
                pos != filterList.size.minus(1)
            }
        )
    }

    /**
     * Red when nothing is checked, otherwise the normal text colour; before loading isNoneSelected
     * is false, so the text stays normal.
     */
    private fun updateHelperTextColor() {
        viewBinding.helpText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isNoneSelected()) {
                    com.fenletra.honeycomb.R.color.utilityRedLightMode
                } else {
                    com.fenletra.honeycomb.R.color.text
                }
            )
        )
    }

    private fun setupOptionsMenu() {
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Hides both the spinner and the list so that only the error stub is visible.
     */
    private fun showError() {
        viewBinding.apply {
            loading.isVisible = false
            contentGroup.isVisible = false
            errorViewStub.isVisible = true
        }
    }

    /**
     * Both checks return false without an adapter, so the menu starts on select-all and the text
     * is not red.
     */
    private fun isNoneSelected() = adapter?.isNoneSelected ?: false

    private fun isAllSelected() = adapter?.isAllSelected ?: false

    private fun selectAll() {
        adapter?.selectAll()
    }

    private fun unselectAll() {
        adapter?.unselectAll()
    }
}
