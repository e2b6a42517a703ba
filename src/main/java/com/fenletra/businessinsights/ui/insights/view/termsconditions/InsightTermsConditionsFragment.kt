/*
 * Drives the authenticated terms and conditions screen from view-model states, with a loading
 * container, an HTML content view and an error view, only one of them shown at a time.
 * onCreateView inflates the binding and calls the authentication enforcer before returning the
 * root. onViewCreated then wires the error button, the toolbar and edge-to-edge padding. Each
 * state from the view model passes through handleViewState, which shows or hides containers and
 * sets the activity title. On success the title comes from the state; on error it is reset to a
 * fixed string.
 */
package com.fenletra.businessinsights.ui.insights.view.termsconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentTermsConditionsBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions.InsightTermsConditionsViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions.InsightTermsConditionsViewState
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InsightTermsConditionsFragment :
    Hilt_InsightTermsConditionsFragment<InsightTermsConditionsViewState, Event, Intention, InsightTermsConditionsViewModel>(),
    Deeplinking,
    CommonDialogs {

    /**
     * Scoped to this fragment through viewModels(), so the instance is kept across configuration
     * changes of this fragment.
     */
    override val viewModel: InsightTermsConditionsViewModel by viewModels()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Assigned in onCreateView and read by onViewCreated and every state handler below.
     */
    private var viewBinding: FragmentTermsConditionsBinding by viewBinding<FragmentTermsConditionsBinding>()

    /**
     * Every state except Success and Loading, including any other subtype, takes the error branch.
     */
    override fun handleViewState(viewState: InsightTermsConditionsViewState) {
        when (viewState) {
            is InsightTermsConditionsViewState.Success -> handleSuccess(
                viewState.pageTitle,
                viewState.content
            )
            InsightTermsConditionsViewState.Loading -> handleLoading()
            else -> handleError()
        }
    }

    private fun handleError() {
        // Used to override the previous title
        activity?.setTitle(getString(R.string.insights_terms_conditions_title))

        // Hiding the content view here keeps an earlier successful page from staying visible after
        // a failure.
        viewBinding.apply {
            termsConditionsError.show()
            termsConditionsLoadingContainer.hide()
            termsConditionsContentView.hide()
        }
    }

    private fun handleLoading() {
        viewBinding.apply {
            termsConditionsLoadingContainer.show()
            termsConditionsError.hide()
            termsConditionsContentView.hide()
        }
    }

    /**
     * The content view is made visible first, then setupViews fills in its title and body.
     */
    private fun handleSuccess(pageTitle: String, content: String) {
        viewBinding.apply {
            termsConditionsContentView.show()
            termsConditionsError.hide()
            termsConditionsLoadingContainer.hide()
        }
        setupViews(pageTitle, content)
    }

    private fun setupViews(pageTitle: String, content: String) {
        activity?.title = pageTitle
        // The content is an HTML string passed to the view's htmlString property.
        viewBinding.termsConditionsContentView.htmlString = content
    }

    /**
     * Events are ignored; this screen reacts only to view states.
     */
    override fun handleEvent(event: Event) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTermsConditionsBinding.inflate(inflater, container, false)
        // Runs on every view creation, before the root view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error button navigates back and does not reload.
        viewBinding.termsConditionsError.setButtonClickListener { navigateBack(this) }
        with(InsightsViewUtils) { setUpToolBar(viewBinding.toolbarLayout.toolbar) }
        viewBinding.root.applyEdgeToEdgePadding()
    }
}
