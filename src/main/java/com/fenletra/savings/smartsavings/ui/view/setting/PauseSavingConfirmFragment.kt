/*
 * Shows a confirmation after savings are paused. It displays the subtitle from its navigation
 * arguments. On OK it sends a Confirm intention to its view model and returns to the dashboard.
 * Back presses are swallowed from onCreate, and the toolbar's up arrow and title are cleared. View
 * states and events from the view model are received but not acted on. Authentication is enforced
 * each time the view is created.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.ui.AppResources
import com.fenletra.savings.smartsavings.ui.databinding.FragmentPauseSavingConfirmBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving
import com.fenletra.savings.smartsavings.ui.viewmodel.PauseSavingConfirmViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Confirmation screen for pausing savings.
 *
 */
@AndroidEntryPoint
class PauseSavingConfirmFragment :
    Hilt_PauseSavingConfirmFragment<PauseSaving.UiState, PauseSaving.ViewModelEvent, PauseSaving.UserIntention, PauseSavingConfirmViewModel>(),
    CommonToolBar {

    override val viewModel: PauseSavingConfirmViewModel by viewModels()
    private var viewBinding: FragmentPauseSavingConfirmBinding by viewBinding()
    /**
     * The subtitle shown in confirmTitle comes from these arguments.
     */
    private val args: PauseSavingConfirmFragmentArgs by navArgs()


    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override fun handleViewState(viewState: PauseSaving.UiState) {
    }

    override fun handleEvent(event: PauseSaving.ViewModelEvent) {
    }

    private fun disableBackPress() {
        // Using this fragment as the lifecycle owner means the callback blocks back only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Empty to disable back press
            }
        })
    }

    private fun hideToolbarContent() {
        // navHostActivity is null when the host is not a BaseMvpActivity, and the safe calls then
        // skip the change.
        navHostActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setTitle("")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered in onCreate so it is added once per fragment instance, not
        // again each time the view is recreated.
        disableBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPauseSavingConfirmBinding.inflate(inflater, container, false)
        // Authentication is enforced on every view creation, before the root view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        setNavigateUpContentDescription()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbarContent()
        viewBinding.confirmTitle.text = args.subtitle
        // The block sends Confirm before navigating. It then pops back to dashboardFragment with
        // inclusive set to false, which removes every destination above the dashboard and leaves
        // the dashboard showing.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.okBtn) {
            viewModel.onIntention(PauseSaving.UserIntention.Confirm)
            findNavController().popBackStack(
                AppResources.ViewIds.dashboardFragment,
                false
            )
        }


    }


    override val navHostActivity: BaseMvpActivity<*, *>? get() {
        // The safe cast gives null when the fragment is detached or hosted by another activity
        // type.
        return activity as? BaseMvpActivity<*, *>
    }
}
