/*
 * Shows the cash-flow disclaimer screen by rendering states from
 * BusinessCashFlowDisclaimerViewModel: a progress dialog while loading, an error template, or HTML
 * content. Taps on links inside the content are not opened here directly. Each tap is sent to the
 * view model as OnExternalLinkClicked. A link is opened only when a later ContentLoaded state
 * carries a url, and after opening it the fragment reports NavigatedToExternalLink back to the
 * view model.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowDisclaimerBinding
import com.fenletra.businesscashflow.ui.disclaimer.BusinessCashFlowDisclaimerViewModel
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract.UiEvent
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract.UiState
import com.fenletra.businesscashflow.ui.utils.view.ViewUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.core.viewmodel.BaseMvvmStateFragment
import com.fenletra.core.viewmodel.BaseUiEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BusinessCashFlowDisclaimerFragment :
    Hilt_BusinessCashFlowDisclaimerFragment<UiState, BaseUiEvent, BusinessCashFlowDisclaimerViewModel>(), CommonDialogs, Deeplinking {

    override val viewModel by viewModels<BusinessCashFlowDisclaimerViewModel>()
    private var viewBinding: FragmentBusinessCashFlowDisclaimerBinding by viewBinding()

    override fun handleViewState(viewState: UiState) {
        when (viewState) {
            UiState.Loading -> forceShowProgressDialog(this)
            UiState.Error -> {
                viewBinding.errorTemplate.show()
                hideProgressDialog(this)
            }
            is UiState.ContentLoaded -> {
                viewBinding.contentTextV2.isVisible = true
                viewBinding.contentTextV2.htmlString = viewState.content
                hideProgressDialog(this)
                // The url is opened only when present. For example, ContentLoaded(html, null) just
                // renders the text, while ContentLoaded(html, link) renders the text and then
                // opens link.
                viewState.url?.let(::handleUrl)
            }
        }
    }

    private fun handleUrl(url: String) {
        openLink(this, url)
        // This is sent after openLink so the view model learns the link was handled. The state it
        // emits next is up to the view model.
        viewModel.onUiEvent(UiEvent.NavigatedToExternalLink)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentBusinessCashFlowDisclaimerBinding.inflate(inflater, container, false)
        with(ViewUtils) {
            setUpToolBar(
                toolbar = viewBinding.toolbarLayout.toolbar,
                titleRes = R.string.business_cash_flow_things_you_should_know,
            )
        }
        // Insets are padded on every edge except the bottom.
        viewBinding.root.applyEdgeToEdgePadding(bottom = false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The second lambda argument is ignored, and only the tapped link is forwarded.
        viewBinding.contentTextV2.hyperlinkHandler = { link, _ ->
            viewModel.onUiEvent(UiEvent.OnExternalLinkClicked(link))
        }

        // The error button closes the whole hosting activity, not just this fragment.
        viewBinding.errorTemplate.setButtonClickListener {
            requireActivity().finish()
        }
    }
}
