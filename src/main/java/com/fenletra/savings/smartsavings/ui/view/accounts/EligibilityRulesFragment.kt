/*
 * Shows an eligibility-rules info screen driven by the UiState of EligibilityRulesInfoViewModel.
 * Loading shows a progress dialog. Success fills in the title, subtitle, bullet reasons and a
 * learn-more link. Error replaces the content with an error view. Both Success and Error hide the
 * progress dialog first, and view-model events are ignored.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.EligibilityRuleInfoPageContent
import com.fenletra.savings.smartsavings.ui.databinding.FragmentEligibilityRulesInfoBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.EligibilityRules
import com.fenletra.savings.smartsavings.ui.viewmodel.EligibilityRulesInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EligibilityRulesFragment :
        Hilt_EligibilityRulesFragment<EligibilityRules.UiState, EligibilityRules.ViewModelEvent, EligibilityRules.UserIntention, EligibilityRulesInfoViewModel>(),
        CommonToolBar,
        Deeplinking,
        CommonDialogs,
        CommonError {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Assigned in onCreateView, and the toolbar getter and the state handlers all read it
     * afterwards, so they need the view to exist.
     */
    private var viewBinding by viewBinding<FragmentEligibilityRulesInfoBinding>()

    override val viewModel by viewModels<EligibilityRulesInfoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentEligibilityRulesInfoBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.errorView.applyEdgeToEdgePadding(bottom = false)
        // Runs after the binding is assigned because the toolbar getter below reads viewBinding.
        setupToolbar()
        return viewBinding.root
    }

    override fun handleViewState(viewState: EligibilityRules.UiState) = when (viewState) {
        EligibilityRules.UiState.Error -> handleErrorState()
        // Forces the progress dialog on, and it stays until the Error or Success handling hides
        // it.
        EligibilityRules.UiState.Loading -> forceShowProgressDialog(this)
        is EligibilityRules.UiState.Success -> handlePageContent(viewState.content)
    }

    private fun handleErrorState() {
        hideProgressDialog(this)
        viewBinding.rootView.visibility = View.GONE
        // The error view's action goes back one screen; when the back stack has nothing to pop, it
        // finishes the hosting activity instead.
        showErrorView(viewBinding.errorView, this) {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun handlePageContent(content: EligibilityRuleInfoPageContent) {
        hideProgressDialog(this)
        viewBinding.title.text = content.title
        viewBinding.subtitle.text = content.subtitle
        viewBinding.reasons.bulletPoints = content.reasons
        viewBinding.learnMore.text = content.actionText
        // Each tap opens actionUri and then reports LearnMore to the view model.
        viewBinding.learnMore.setOnClickListener {
            openLink(this, content.actionUri)
            viewModel.onIntention(EligibilityRules.UserIntention.LearnMore)
        }
    }

    /**
     * ViewModelEvent values are received but cause no action on this screen.
     */
    override fun handleEvent(event: EligibilityRules.ViewModelEvent) = Unit

    /**
     * Null when the hosting activity is not a BaseMvpActivity.
     */
    override val navHostActivity get() = activity as? BaseMvpActivity<*, *>

    override val toolbar: Toolbar get() = viewBinding.toolbar
}
