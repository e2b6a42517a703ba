/*
 * Shows the app-profile accounts settings screen and turns taps on its two titles into intentions
 * for the view model. The view model answers with events, which handleEvent turns into navigation.
 * Add/remove leads to a separate activity, while rename/reorder/hide asks the hosting
 * AccountsCustomisationActivity to swap fragments. Each resume also sends an OnResume intention.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsSettingViewModel
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileSettingEvent
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileSettingIntention
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileSettingViewState
import com.fenletra.netbank.ui.accounts.databinding.FragmentAppProfileAccountsSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppProfileAccountsSettingFragment : Hilt_AppProfileAccountsSettingFragment<AppProfileSettingViewState, AppProfileSettingEvent, Intention, AppProfileAccountsSettingViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it is recreated only when the
     * fragment itself is.
     */
    override val viewModel: AppProfileAccountsSettingViewModel by viewModels()

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    private var viewBinding by viewBinding<FragmentAppProfileAccountsSettingBinding>()

    @Inject
    lateinit var businessProfileNav: BusinessProfileNav

    override fun handleEvent(event: AppProfileSettingEvent) {
        when (event) {
            is AppProfileSettingEvent.NavigateToModifyProfileAccounts ->
                startActivity(
                    businessProfileNav.createModifyProfileAccountsIntent()
                )
            is AppProfileSettingEvent.NavigateToRenameReorderHideAccounts ->
                (activity as? AccountsCustomisationActivity)?.showUpdateAccountsFragment()
        }
    }

    /**
     * Default is the only state, and it needs no rendering.
     */
    override fun handleViewState(viewState: AppProfileSettingViewState) {
        when (viewState) {
            is AppProfileSettingViewState.Default -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        viewBinding = FragmentAppProfileAccountsSettingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from the modify-accounts activity
        // started in handleEvent.
        viewModel.onIntention(AppProfileSettingIntention.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar call below uses a hard cast, so any host other than
        // AccountsCustomisationActivity throws ClassCastException here.
        super.onViewCreated(view, savedInstanceState)

        (activity as AccountsCustomisationActivity).setToolbarTitle(
            R.string.accounts_customisation_title,
            true
        )
        viewBinding.addRemoveAccountTitle.setOnClickListener {
            viewModel.onIntention(AppProfileSettingIntention.AddRemoveAccounts)
        }
        viewBinding.editHideAccountTitle.setOnClickListener {
            viewModel.onIntention(AppProfileSettingIntention.RenameReorderHideAccounts)
        }
    }

    companion object {
        fun createInstance(): AppProfileAccountsSettingFragment = AppProfileAccountsSettingFragment()
    }
}
