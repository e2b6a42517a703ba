/*
 * Onboarding screen that requests the STEP_TWO page content when its view is created and fills its
 * texts from the loaded content. On the button press it sends NextPage to the view model. A
 * ShowNext reply then reaches onNext and leads to the terms-and-conditions destination.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.smartsavings.business.models.PageContent
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentOnboardingControlInfoBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlInfoFragment : Hilt_ControlInfoFragment() {

    private var viewBinding by viewBinding<FragmentOnboardingControlInfoBinding>()

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned first because the toolbar property and every later view access
        // read it.
        viewBinding = FragmentOnboardingControlInfoBinding.inflate(inflater, container, false)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setupToolbar()
        authenticationEnforcer.enforceAuthentication(this)
        // The request runs on each view creation, and its result comes back through
        // handleViewState, which calls updatePageData.
        viewModel.onIntention(Onboarding.UserIntention.GetPageContent(Onboarding.Page.STEP_TWO))
        return viewBinding.root
    }

    override fun onNext() {
        navigate(R.id.action_to_termsAndConditionsFragment)
    }

    override fun updatePageData(content: PageContent) {
        viewBinding.run {
            title.text = content.title
            description.text = content.body
            thingsToRemember.text = content.disclaimerTitle
            thingsToRememberDetails.text = content.disclaimerDescription
            // The listener is set only once content has loaded, so the button does nothing before
            // that, and a later Success replaces it.
            getStartedBtn.setOnClickListener {
                viewModel.onIntention(Onboarding.UserIntention.NextPage)
            }
        }
    }

    override fun handleError() {
    }
}
