/*
 * Lets the user choose whether incoming and outgoing transactions are included in a search filter,
 * using two checkable views. The view model drives the screen: InitialState sets up the action
 * bar, LoadedState restores the saved flags into the checks, and the PopBackStack event pops
 * navigation. System back does not pop directly; it sends the current checks to the view model and
 * then asks it to save and pop. An options-menu item toggles both checks at once, and its title is
 * rebuilt by re-registering the menu provider whenever a check changes.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterTypeBinding
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterTypeViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterTypeFragment : Hilt_FilterTypeFragment(), CommonDialogs {
    override val viewModel: FilterTypeViewModel by viewModels()
    private var viewBinding: FragmentUniversalSearchFilterTypeBinding by viewBinding()

    /**
     * PopBackStack is the only event handled; the when is used as an expression, so its branch
     * result becomes the return value.
     */
    override fun handleEvent(event: FilterTypeEvent): Unit? {
        return when (event) {
            is FilterTypeEvent.PopBackStack -> {
                handlePopBackStack()
            }
        }
    }

    override fun handleViewState(viewState: FilterTypeViewState) {
        when (viewState) {
            is FilterTypeViewState.InitialState -> setActionBar()
            is FilterTypeViewState.LoadedState -> {
                // onLoad sets the checks before attaching the listeners, so restoring the saved
                // values on the first load does not run handleOnChecked.
                with(viewState) { onLoad(includeInbound, includeOutbound) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start, so every system back press reaches onBackPressed
        // instead of popping the fragment. Registering it with this fragment as lifecycle owner
        // ties it to the fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentUniversalSearchFilterTypeBinding.inflate(inflater, container, false)
        // The action bar is looked up with a safe cast, so a null action bar is passed on when the
        // host is not an AppCompatActivity.
        applyEdgeToEdgePaddingForActionBar(viewBinding.rootContainer, (activity as? AppCompatActivity)?.supportActionBar)
        setActionBar()
        // The menu provider is registered here and again on every check change; see
        // handleOnChecked.
        setupOptionsMenu()
        return viewBinding.root
    }

    private fun handleErrorPopup() {
        showErrorDialog(
            this,
            getString(com.fenletra.universalsearch.ui.R.string.filter_transaction_alert_title),
            getString(com.fenletra.universalsearch.ui.R.string.filter_transaction_alert_subtitle),
            null
        )
    }

    private fun handleOnChecked() {
        with(viewBinding) {
            // The help text turns the red utility colour only when both checks are off. With one
            // or both on, it uses the normal text colour.
            if (!incoming.isChecked && !outgoing.isChecked) {
                helpText.setTextColor(ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.utilityRedLightMode))
            } else {
                helpText.setTextColor(ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.text))
            }
            // Re-register the menu so the select/unselect title is rebuilt
            requireActivity().removeMenuProvider(menuProvider)
            setupOptionsMenu()
        }
    }

    private fun handlePopBackStack() {
        findNavController().popBackStack()
    }

    /**
     * Its title starts from the menu resource and switches to the unselect-all string when both
     * checks are on at creation. Because handleOnChecked re-adds this provider, onCreateMenu runs
     * again and recomputes the title from the current checks.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            with(menuInflater) {
                inflate(com.fenletra.universalsearch.ui.R.menu.filter_select_menu, menu)
                if (isAllSelected()) {
                    menu.findItem(com.fenletra.universalsearch.ui.R.id.menu_option_select)
                        .setTitle(resources.getString(com.fenletra.universalsearch.ui.R.string.filter_unselect_all))
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                com.fenletra.universalsearch.ui.R.id.menu_option_select -> {
                    when {
                        // Example: with both checked, a tap clears both. With only incoming
                        // checked, or neither, a tap checks both.
                        isAllSelected() -> {
                            updateViews(false, false)
                            viewBinding.root.announceForAccessibility(getString(com.fenletra.universalsearch.ui.R.string.unselect_all_accessibility))
                            menuItem.setTitle(resources.getString(com.fenletra.universalsearch.ui.R.string.filter_select_all))
                        }
                        else -> {
                            updateViews(true, true)
                            viewBinding.root.announceForAccessibility(getString(com.fenletra.universalsearch.ui.R.string.select_all_accessibility))
                            menuItem.setTitle(resources.getString(com.fenletra.universalsearch.ui.R.string.filter_unselect_all))
                        }
                    }
                    // Returning true consumes the tap on the select item. Other item ids return
                    // false and stay unhandled here.
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Computed from the views' current checks, not from the view model's state.
     */
    private fun isAllSelected(): Boolean {
        return with(viewBinding) { incoming.isChecked && outgoing.isChecked }
    }

    private fun onBackPressed() {
        with(viewBinding) {
            // The settings intention is sent before the save intention, so the save works on the
            // values the user left on screen.
            viewModel.onIntention(
                FilterTypeIntention.SetFilterSettings(
                    incoming.isChecked, outgoing.isChecked
                )
            )
            viewModel.onIntention(FilterTypeIntention.SaveFilterSettingsAndPopBackstack)
        }
    }

    private fun onLoad(includeInbound: Boolean, includeOutbound: Boolean) {
        updateViews(includeInbound, includeOutbound)
        viewBinding.incoming.onCheckedChangeListener = { _, _ ->
            handleOnChecked()
        }
        viewBinding.outgoing.onCheckedChangeListener = { _, _ ->
            handleOnChecked()
        }
    }

    private fun setActionBar() {
        // A hard cast, unlike the safe cast in onCreateView: it throws if the host is not an
        // AppCompatActivity.
        val activity = (requireActivity() as AppCompatActivity)
        activity.supportActionBar?.apply {
            setTitle(com.fenletra.universalsearch.ui.R.string.filter_label_transaction_type)
            show()
        }
    }

    private fun setupOptionsMenu() {
        // Bound to viewLifecycleOwner at RESUMED, the menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun updateViews(includeInbound: Boolean, includeOutbound: Boolean) {
        with(viewBinding) {
            incoming.isChecked = includeInbound
            outgoing.isChecked = includeOutbound
        }
    }

}
