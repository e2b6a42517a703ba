/*
 * Shared base for the onboarding screens. It binds each fragment to an OnboardingViewModel, turns
 * view-model events into navigation, and turns view states into progress-dialog and content
 * updates. Subclasses supply onNext, updatePageData and handleError, which handleEvent and
 * handleViewState call. Subclasses must be Hilt-injected so that navigation and
 * authenticationEnforcer are set before use.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.savings.smartsavings.business.models.PageContent
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding
import com.fenletra.savings.smartsavings.ui.viewmodel.OnboardingViewModel
import javax.inject.Inject

abstract class BaseOnboardingFragment :
    BaseMvvmFragment<
            Onboarding.UiState,
            Onboarding.ViewModelEvent,
            Onboarding.UserIntention,
            OnboardingViewModel

            >(),
    CommonDialogs,
    CommonToolBar {

    @Inject
    lateinit var navigation: IntelligentSavingInboundNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    // Null when the fragment is detached or its host is not a NavigationHostActivity, because of
    // the safe cast.
    override val navHostActivity: BaseMvpActivity<*, *>? get() = 
        activity as? NavigationHostActivity

    // viewModels() scopes the instance to this fragment, so each onboarding screen gets its own
    // OnboardingViewModel.
    override val viewModel: OnboardingViewModel by viewModels()

    // Typed as Any because this when is an expression whose branches yield different types, so it
    // must cover every event subtype. Each action ID must be reachable from the current
    // destination, or the navigate call throws.
    override fun handleEvent(event: Onboarding.ViewModelEvent): Any = when (event) {
        is Onboarding.ViewModelEvent.ShowNext ->
            onNext()

        Onboarding.ViewModelEvent.OpenSavingAccount ->
            ControlInfoFragmentDirections.actionToAccountOpeningFragment(AccountType.SAVINGS)
                .let { findNavController().navigate(it) }

        Onboarding.ViewModelEvent.OpenTransactionAccount ->
            ControlInfoFragmentDirections.actionToAccountOpeningFragment(AccountType.TRANSACTION)
                .let { findNavController().navigate(it) }

        Onboarding.ViewModelEvent.ShowEligibilityRulesInfo ->
            findNavController().navigate(R.id.action_to_eligibilityInfoFragment)

        // Finishing the host activity after starting the dashboard intent means Back does not
        // return to onboarding.
        Onboarding.ViewModelEvent.ShowDashBoard -> {
            val dashboardUri = Uri.parse("example.phone://smartsavings.example/dashboard")
            startActivity(navigation.createIntent(dashboardUri))
            requireActivity().finish()
        }
    }

    override fun handleViewState(viewState: Onboarding.UiState) =
        when (viewState) {
            is Onboarding.UiState.Loading -> forceShowProgressDialog(this)

            is Onboarding.UiState.Success -> {
                // Hides the dialog shown for Loading before handing the page content to the
                // subclass.
                hideProgressDialog(this)
                updatePageData(viewState.pageData)
            }

            Onboarding.UiState.Error -> handleError()
        }

    protected fun navigate(destId: Int) {
        findNavController().navigate(destId)
    }

    abstract fun onNext()

    abstract fun updatePageData(content: PageContent)

    abstract fun handleError()
}
