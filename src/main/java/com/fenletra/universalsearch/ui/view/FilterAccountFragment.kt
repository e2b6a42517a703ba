/*
 * Shows a checkbox list of accounts for filtering a search, with a menu action that toggles
 * between select all and unselect all, and a helper text that turns red when nothing is checked.
 * Data arrives as a LoadedState from the view model and is turned into a new adapter by
 * populateCheckboxList. Checkbox changes come back through the adapter's Behaviour callback, which
 * updates the adapter and refreshes the menu and helper text. Back presses send the adapter's
 * current selection to the view model, whose events then pop the back stack, finish the activity
 * or show an error dialog. The adapter stays null until the first load, so the selection helpers
 * fall back to false and a back press before then sends a null selection.
 */
package com.fenletra.universalsearch.ui.view

import com.fenletra.core.viewmodel.BaseMvvmFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.universalsearch.ui.R as AppResources
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterAccountBinding
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountBaseItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountCheckboxItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FilterAccountFragment :
    Hilt_FilterAccountFragment(),
    CommonDialogs,
    FilterAccountCheckboxAdapter.Behaviour {
    /**
     * Null until the first LoadedState arrives, and replaced by a new adapter on every load.
     */
    private var adapter: FilterAccountCheckboxAdapter? = null

    private var viewBinding: FragmentUniversalSearchFilterAccountBinding by viewBinding()
    override val viewModel: FilterAccountViewModel by viewModels()

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(AppResources.menu.filter_select_menu, menu)
            // The option is retitled to unselect all only when every item is checked, so the title
            // matches the selection at the moment the menu is created or recreated.
            if (isAllSelected()) {
                menu.findItem(AppResources.id.menu_option_select)
                    .setTitle(resources.getString(AppResources.string.filter_unselect_all))
            }
        }

        // Returns true only for the select option, which consumes it; any other item returns false
        // and is left to other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem) = if (menuItem.itemId == AppResources.id.menu_option_select) {
            if (isAllSelected()) {
                unselectAll()
                viewBinding.root.announceForAccessibility(
                    getString(AppResources.string.unselect_all_accessibility)
                )
                menuItem.title = resources.getString(AppResources.string.filter_select_all)
            } else {
                selectAll()
                viewBinding.root.announceForAccessibility(
                    getString(AppResources.string.select_all_accessibility)
                )
                menuItem.title = resources.getString(AppResources.string.filter_unselect_all)
            }
            // The title was already set directly on menuItem, so only the helper text colour needs
            // refreshing here and the provider is not re-registered.
            updateHelperTextColor()
            true
        } else {
            false
        }
    }

    override fun handleEvent(event: FilterAccountEvent) = when (event) {
        is FilterAccountEvent.FinishUniversalSearch -> activity?.finish()
        is FilterAccountEvent.NavigateBack -> handlePopBackStack()
        is FilterAccountEvent.ShowError -> handleErrorPopup()
    }

    override fun handleViewState(viewState: FilterAccountViewState) {
        // InitialState leaves the screen as it is, while every LoadedState rebuilds the whole
        // list.
        when (viewState) {
            is FilterAccountViewState.InitialState -> return
            is FilterAccountViewState.LoadedState -> onLoad(viewState.list)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as its lifecycle owner and is enabled from
        // the start. Back is therefore routed to the view model instead of popping the screen
        // directly, and navigation only happens once a NavigateBack event comes back.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    override fun onCheckedChange(item: FilterAccountCheckboxItem, isChecked: Boolean) {
        // If the adapter has not been created yet, the update is skipped, but the menu and helper
        // text are still refreshed.
        adapter?.updateItemCheckStatus(item, isChecked)
        handleOnChecked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentUniversalSearchFilterAccountBinding.inflate(inflater, container, false)
        // The action bar is passed only when the host is an AppCompatActivity; otherwise it is
        // null.
        applyEdgeToEdgePaddingForActionBar(
            viewBinding.rootContainer,
            (activity as? AppCompatActivity)?.supportActionBar,
        )
        setActionBar()
        // The provider is tied to viewLifecycleOwner at RESUMED, so the menu is shown only while
        // the view is resumed.
        setupOptionsMenu()
        return viewBinding.root
    }

    private fun handleErrorPopup() {
        showErrorDialog(
            this,
            getString(AppResources.string.filter_account_alert_title),
            getString(AppResources.string.filter_account_alert_subtitle),
            null
        )
    }

    private fun handleOnChecked() {
        updateHelperTextColor()
        // Removing the provider and adding it back forces onCreateMenu to run again, so the title
        // matches the new selection. Removing it first also keeps the provider registered only
        // once.
        requireActivity().removeMenuProvider(menuProvider)
        setupOptionsMenu()
    }

    private fun handlePopBackStack() {
        findNavController().popBackStack()
    }

    /**
     * Before any load, this counts as not all selected.
     */
    private fun isAllSelected() = adapter?.isAllSelected() ?: false

    private fun isNoneSelected() = adapter?.isNoneSelected() ?: false

    /**
     * Sends the adapter's current selection, or null if the list never loaded.
     */
    private fun onBackPressed() = viewModel.onIntention(
        intention = FilterAccountIntention.OnBackPressed(
            selected = adapter?.getSelected()
        )
    )

    private fun onLoad(list: List<FilterAccountBaseItem>) = populateCheckboxList(list)

    private fun populateCheckboxList(list: List<FilterAccountBaseItem>) {
        adapter = FilterAccountCheckboxAdapter(
            itemsList = list,
            behaviour = this
        )
        viewBinding.filterList.apply {
            adapter = this@FilterAccountFragment.adapter

            val context = requireContext()

            layoutManager = LinearLayoutManager(context)

            addItemDecoration(
                DividerFullItemDecoration(context = context) { position ->
                    position != list.size - 1 // Do not display divider for last item.
                }
            )
        }
        // Runs after every load, so the helper colour and the menu title reflect the initial
        // checked states.
        handleOnChecked()
    }

    private fun selectAll() {
        adapter?.selectAll()
    }

    private fun setActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setTitle(AppResources.string.filter_label_account)
            show()
        }
    }

    private fun setupOptionsMenu() {
        val activity: ComponentActivity = requireActivity()
        activity.addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun unselectAll() {
        adapter?.unselectAll()
    }

    /**
     * The text is red only when no item is checked. Before a load, isNoneSelected is false, so the
     * text keeps its normal colour.
     */
    private fun updateHelperTextColor() = viewBinding.helpText.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            if (isNoneSelected()) {
                R.color.utilityRedLightMode
            } else {
                R.color.text
            }
        )
    )
}
