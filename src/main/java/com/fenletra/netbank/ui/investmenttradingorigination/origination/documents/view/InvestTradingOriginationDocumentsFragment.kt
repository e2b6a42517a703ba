/*
 * Builds the documents step by inflating its layout into a collapsible navigation bar inside a
 * root container, then asks the view model for the page content and redraws from each state it
 * emits. Link taps and the agree button are reported back as intentions, and one-off events from
 * the view model drive navigation to the password step or to the check application screen. The
 * three bindings are assigned in onCreateView and must be set before onViewCreated or any state
 * handling reads them; the progress dialog shown for Loading is hidden again by every other state
 * and by every event.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.investmenttradingorigination.model.DocsLinkItem
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.DocsInfoLinkTextBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestTradingDocsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestmentTradingRootBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events.InvestmentOriginationContract
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel.InvestTradingOriginationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "important documents" step of the trading account origination: the documents to read as
 * links, and the agree button. Agreeing either submits the application (existing CommSec
 * customers) or moves on to the password step; the view model decides which.
 */
@AndroidEntryPoint
class InvestTradingOriginationDocumentsFragment :
    Hilt_InvestTradingOriginationDocumentsFragment<InvestmentOriginationContract.OriginationState,
            InvestmentOriginationContract.OriginationEvent,
            InvestmentOriginationContract.OriginationIntent,
            InvestTradingOriginationViewModel>() {

    /**
     * The view model is scoped to this fragment through the delegate, so it outlives a re-created
     * view but not the fragment itself.
     */
    override val viewModel: InvestTradingOriginationViewModel by viewModels()

    /**
     * These three bindings have no value until onCreateView assigns them, so nothing may read them
     * before the view is created.
     */
    private var docsViewBinding: FragmentInvestTradingDocsBinding by viewBinding()

    private var rootBinding: FragmentInvestmentTradingRootBinding by viewBinding()

    private var navigationBarBinding: FragmentNavigationBarCollapsibleBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The documents layout sits inside the collapsible navigation bar, which sits in the root
        // container beside the generic error view.
        rootBinding = FragmentInvestmentTradingRootBinding.inflate(inflater, container, false)
        // Builds the navigation bar around the documents layout using the hosting activity as an
        // AppCompatActivity; a host of any other type makes this cast throw.
        val inflateFragment = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = activity as AppCompatActivity,
            layoutId = R.layout.fragment_invest_trading_docs,
            navigationIconType = NavigationIconType.BACK
        )
        docsViewBinding = FragmentInvestTradingDocsBinding.bind(inflateFragment.inflatedView)
        navigationBarBinding = inflateFragment.fragmentNavigationBarCollapsible
        // The medium title preset is set once here; the title text itself comes later from the
        // page heading.
        navigationBarBinding.navigationBarCollapsible.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
        rootBinding.container.addView(navigationBarBinding.root)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccessibilityUtils.setNavigateUpContentDescription(requireActivity(), BaseResources.string.navigate_up)
        setOnBackPressListener {
            viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.OnBackClicked)
            findNavController().popBackStack()
        }
        // Content is requested on every view creation, so coming back to this screen with a new
        // view fetches it again.
        viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.FetchContents)
    }

    /**
     * Only Loading keeps the progress dialog up; both other states hide it before drawing.
     */
    override fun handleViewState(viewState: InvestmentOriginationContract.OriginationState) {
        when (viewState) {
            InvestmentOriginationContract.OriginationState.Loading -> showProgressDialog(this)

            InvestmentOriginationContract.OriginationState.ErrorGeneric -> {
                hideProgressDialog(this)
                showGenericError()
            }

            is InvestmentOriginationContract.OriginationState.ShowOriginationDocs -> {
                hideProgressDialog(this)
                showDocuments(viewState.originationContent, viewState.pageNumber, viewState.pageCount)
            }
        }
    }

    /**
     * Hidden for every event, so the dialog does not stay up once navigation starts.
     */
    override fun handleEvent(event: InvestmentOriginationContract.OriginationEvent) {
        hideProgressDialog(this)
        when (event) {
            InvestmentOriginationContract.OriginationEvent.NavigateToPasswordScreen -> navigate(
                InvestTradingOriginationDocumentsFragmentDirections
                    .actionInvestTradingOriginationDocumentToInvestTradingOriginationPassword()
            )

            // The confirm and processing events both lead to the check application screen; only
            // the string argument, confirmation or processing, tells them apart.
            InvestmentOriginationContract.OriginationEvent.NavigateToConfirmSuccessScreen -> navigate(
                InvestTradingOriginationDocumentsFragmentDirections
                    .actionInvestTradingOriginationDocumentToCheckApplication("confirmation")
            )

            InvestmentOriginationContract.OriginationEvent.NavigateToProcessingScreen -> navigate(
                InvestTradingOriginationDocumentsFragmentDirections
                    .actionInvestTradingOriginationDocumentToCheckApplication("processing")
            )
        }
    }

    private fun showDocuments(pageContent: TradingPageContent, pageNumber: Int, pageCount: Int) {
        // Undoes showGenericError: the form comes back and the error template goes away, so
        // documents arriving after an error are shown again.
        rootBinding.container.visibility = View.VISIBLE
        rootBinding.genericView.visibility = View.GONE
        navigationBarBinding.navigationBarCollapsible.setTitle(pageContent.heading)

        with(docsViewBinding) {
            // The step line is formatted from the state's numbers, for example page 2 of 4 passes
            // 2 and 4 into step_count_format.
            docStepText.text = resources.getString(R.string.step_count_format, pageNumber, pageCount)
            docPageMessage.text = pageContent.subCopy
            docAgreePage.text = pageContent.linkFooter

            // Rebuilt on every state, so a second ShowOriginationDocs does not add the links twice.
            docLinksContainer.removeAllViews()
            // The when has no else branch, so its two cases must cover every DocsLinkItem; PDF and
            // info links are then drawn the same way and differ only in their fields.
            pageContent.docsLink.forEach { link ->
                val (title, url, analyticsTag) = when (link) {
                    is DocsLinkItem.DocsLinkPDFItem -> Triple(link.title, link.url, link.analyticsTag)
                    is DocsLinkItem.DocsLinkInfoItem -> Triple(link.title, link.url, link.analyticsTag)
                }
                // Inflated without attaching, so the addView below places each link exactly once,
                // in list order.
                val linkBinding = DocsInfoLinkTextBinding.inflate(layoutInflater, docLinksContainer, false)
                linkBinding.labelView.text = title
                // Each tap first reports the link's analytics tag to the view model, then opens
                // the link's URL as a deep link.
                linkBinding.root.setOnClickListener {
                    viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.OnTileClick(analyticsTag))
                    openDeepLink(url)
                }
                docLinksContainer.addView(linkBinding.root)
            }

            // With no primary button in the content the label is empty, and that same empty string
            // goes with OnAgreeClicked.
            val buttonText = pageContent.primaryButton?.buttonText.orEmpty()
            btnPositive.actionButton.text = buttonText
            btnPositive.actionButton.setOnClickListener {
                viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.OnAgreeClicked(buttonText))
            }
        }
    }

    /**
     * The form is hidden behind the error template; either of its actions leaves the origination.
     */
    private fun showGenericError() {
        // Hiding the container also hides the navigation bar, since onCreateView added the bar
        // inside it.
        rootBinding.container.visibility = View.GONE
        showError(
            rootBinding.genericView,
            primaryActionText = getString(BaseResources.string.btn_okay_got_it),
            title = getString(R.string.origination_generic_error_header),
            description = getString(R.string.origination_generic_error_body),
            action = {
                viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.OnErrorActionOkClick)
                finishActivity()
            },
            closeAction = {
                viewModel.onIntention(InvestmentOriginationContract.OriginationIntent.OnErrorActionCloseClick)
                finishActivity()
            }
        )
    }
}
