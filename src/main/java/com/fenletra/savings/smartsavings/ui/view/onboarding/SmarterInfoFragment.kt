/*
 * Shows the first onboarding step: on view creation it inflates the layout, pads the toolbar and
 * error view for edge-to-edge display, enforces authentication and asks the view model for the
 * STEP_ONE page content. When content arrives through updatePageData, the error view is hidden and
 * the title, description and next button are filled in. Tapping next sends ShowControlInfoPage to
 * the view model, and onNext then navigates with action_to_controlInfo. handleError hides the
 * progress dialog and shows the error view instead of the content.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.smartsavings.business.models.PageContent
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentOnboardingSmarterInfoBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding

class SmarterInfoFragment : Hilt_SmarterInfoFragment(), CommonError {

    private var viewBinding: FragmentOnboardingSmarterInfoBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOnboardingSmarterInfoBinding.inflate(inflater, container, false)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.errorView.applyEdgeToEdgePadding(false, false, false, false)
        setupToolbar()
        authenticationEnforcer.enforceAuthentication(this)
        viewModel.onIntention(Onboarding.UserIntention.GetPageContent(Onboarding.Page.STEP_ONE))
        return viewBinding.root
    }

    override fun updatePageData(content: PageContent) {
        viewBinding.apply {
            errorView.isVisible = false
            contentRootView.isVisible = true
            title.text = content.title
            description.text = content.body
            // The next button gets its click listener only here, so it does nothing until page
            // content has loaded at least once; each call replaces the previous listener.
            nextBtn.setOnClickListener {
                viewModel.onIntention(Onboarding.UserIntention.ShowControlInfoPage)
            }
        }
    }

    override fun onNext() {
        navigate(R.id.action_to_controlInfo)
    }

    override fun handleError() {
        hideProgressDialog(this)
        showErrorView(viewBinding.errorView, this)
    }

    /**
     * Reads the binding, so this is valid only after onCreateView has assigned it.
     */
    override val toolbar: Toolbar
        get() = viewBinding.toolbar
}
