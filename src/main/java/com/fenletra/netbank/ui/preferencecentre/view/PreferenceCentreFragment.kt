/*
 * Shows a list of toggleable preferences under a collapsible navigation bar, draws the view states
 * the view model sends, and passes each toggle back to the view model as an intention.
 * onCreateView inflates the layout through NavigationBarCollapsibleLayout and binds the inner
 * view. onViewCreated then styles the bar and gives the list a vertical layout manager. A loaded
 * state builds a fresh adapter, unless its isUpdate flag is set, in which case it only resubmits
 * the list. Loading and error states drive the host's progress dialog and error alert, but only
 * when the host is a BaseMvpActivity.
 */
package com.fenletra.netbank.ui.preferencecentre.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.preferencecentre.R
import com.fenletra.netbank.ui.preferencecentre.adapter.PreferenceAdapter
import com.fenletra.netbank.ui.preferencecentre.databinding.FragmentPreferenceCentreBinding
import com.fenletra.netbank.ui.preferencecentre.viewholder.PreferenceItemViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreEvent
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreIntention
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewModel
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferenceCentreFragment :
    Hilt_PreferenceCentreFragment<
            PreferenceCentreViewState,
            PreferenceCentreEvent,
            PreferenceCentreIntention,
            PreferenceCentreViewModel
            >(), PreferenceItemViewHolder.PreferenceListBehaviour {

    // Assigned in onCreateView from the inner inflated view, not from the FrameLayout that is
    // returned as the root.
    private var fragmentPreferenceCentreBinding: FragmentPreferenceCentreBinding by viewBinding()

    private lateinit var navigationBarCollapsibleLayout: NavigationBarCollapsibleLayout

    private lateinit var preferenceList: RecyclerView

    // Assigned only by setPreferences, so updatePreference needs a non-update loaded state to have
    // arrived first.
    private lateinit var preferenceAdapter: PreferenceAdapter

    override val viewModel: PreferenceCentreViewModel by viewModels()

    override fun handleEvent(event: PreferenceCentreEvent) {
    }

    override fun handleViewState(viewState: PreferenceCentreViewState) {
        when (viewState) {
            is PreferenceCentreViewState.LoadingState -> showProgressDialog(true)
            is PreferenceCentreViewState.PreferenceCentreLoadedState -> showPreferences(viewState)
            is PreferenceCentreViewState.ErrorState -> showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bar wraps the preference layout and starts with the title resource and a back icon,
        // and the bar is what ends up on screen.
        val inflatedFragment = NavigationBarCollapsibleLayout.inflateFragment(
            inflater,
            container,
            activity as AppCompatActivity,
            R.layout.fragment_preference_centre,
            R.string.marketing_communication_title,
            NavigationIconType.BACK
        )

        navigationBarCollapsibleLayout = inflatedFragment.fragmentNavigationBarCollapsible
            .navigationBarCollapsible

        fragmentPreferenceCentreBinding = FragmentPreferenceCentreBinding.bind(inflatedFragment.inflatedView)

        // The root is a full-size frame holding the bar, so the view handed to onViewCreated is
        // this frame, not the bound layout.
        return FrameLayout(requireContext()).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            addView(navigationBarCollapsibleLayout)
        }
    }

    override fun onPreferenceToggle(
        preferenceViewItem: PreferenceCentreAdapterModel.PreferenceViewItem,
        enabled: Boolean
    ) {
        // Sends the item together with its new value, so the view model knows which preference
        // changed and to what.
        viewModel.onIntention(
            PreferenceCentreIntention.TogglePreferenceValue(
                preferenceViewItem,
                enabled
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar is styled here rather than at inflation, because it only exists once
        // onCreateView has stored it.
        navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
        navigationBarCollapsibleLayout.setBackgroundPreset(NavigationBarCollapsibleLayout.BackgroundPreset.BackgroundSecondary)
        navigationBarCollapsibleLayout.setExpandedPreset(NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND_SECONDARY)
        navigationBarCollapsibleLayout.setHeaderSpacingBottom(com.fenletra.honeycomb.R.dimen.spacing2x)
        setupPreferences()
    }

    private fun setupPreferences() {
        // If the fragment has no activity, this step is skipped and preferenceList stays
        // uninitialised, so a later loaded state would fail.
        activity?.let { activity ->
            val linearLayoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            preferenceList = fragmentPreferenceCentreBinding.preferenceList
            preferenceList.layoutManager = linearLayoutManager
        }
    }

    private fun setPreferences(viewState: PreferenceCentreViewState.PreferenceCentreLoadedState) {
        // A full load replaces any earlier adapter, and this fragment becomes the listener for
        // toggles in the new list.
        preferenceAdapter = PreferenceAdapter(this)

        preferenceAdapter.submitList(viewState.preferenceCentreAdapterModels)

        preferenceList.adapter = preferenceAdapter

        // A null title leaves the string resource title that was set at inflation.
        viewState.title?.let { title ->
            navigationBarCollapsibleLayout.setTitle(title)
        }
        // The dialog is hidden only after the list and title are in place.
        showProgressDialog(false)
    }

    private fun showError() {
        // The dialog is hidden before the alert, and both steps do nothing when the host is not a
        // BaseMvpActivity.
        showProgressDialog(false)
        (activity as? BaseMvpActivity<*, *>)?.showGenericErrorAlertDialog()
    }

    private fun showPreferences(viewState: PreferenceCentreViewState.PreferenceCentreLoadedState) {
        if (viewState.isUpdate) {
            updatePreference(viewState)
        } else {
            setPreferences(viewState)
        }
    }

    private fun showProgressDialog(showLoading: Boolean) {
        (activity as? BaseMvpActivity<*, *>)?.let { activity ->
            if (showLoading) {
                activity.forceShowProgressDialog()
            } else {
                activity.hideProgressDialog()
            }
        }
    }

    private fun updatePreference(viewState: PreferenceCentreViewState.PreferenceCentreLoadedState) {
        // Keeps the current adapter and its listener and swaps only the list, leaving the title
        // and the progress dialog untouched.
        preferenceAdapter.submitList(viewState.preferenceCentreAdapterModels)
    }
}
