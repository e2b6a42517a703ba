/*
 * Shows a customer insights screen for a non-merchant, built from content that the view model
 * pushes as view states. A Loading state hides the root view and shows the progress dialog. A
 * Success state hides the dialog, shows the root, binds the texts and the action button, and
 * inflates one row per insight item. Tapping the action sends an intention to the view model, and
 * an OpenExploreTerminalLink event opens its link through Deeplinking. Authentication is enforced
 * each time the view is created.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.nonmerchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.fenletra.businessinsights.business.domain.NonMerchantCustomerContent
import com.fenletra.businessinsights.ui.databinding.FragmentNonMerchantCustomerBinding
import com.fenletra.businessinsights.ui.databinding.ItemNonMerchantCustomerInsightBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewState
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NonMerchantCustomerFragment :
    Hilt_NonMerchantCustomerFragment(),
    Deeplinking, CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Assigned in onCreateView and read by every handler below, so states must only arrive once
     * the view exists.
     */
    private var viewBinding: FragmentNonMerchantCustomerBinding by viewBinding()

    override val viewModel: NonMerchantCustomerViewModel by viewModels()

    override fun handleViewState(viewState: NonMerchantCustomerViewState) {
        // The when is used as an expression with no else branch, so it has to cover every state
        // type, and adding a new state means adding a branch here.
        return when (viewState) {
            NonMerchantCustomerViewState.Loading -> {
                handleLoading()
            }
            is NonMerchantCustomerViewState.Success -> {
                handleSuccess(viewState.content)
            }
        }
    }

    override fun handleEvent(event: NonMerchantCustomerEvent) {
        when (event) {
            is NonMerchantCustomerEvent.OpenExploreTerminalLink ->
                openLink(this, event.link)
        }
    }

    private fun handleLoading() {
        // The root is hidden so that no earlier content shows behind the progress dialog.
        viewBinding.root.hide()
        forceShowProgressDialog(this)
    }

    private fun handleSuccess(content: NonMerchantCustomerContent) {
        hideProgressDialog(this)
        viewBinding.root.show()
        setupViews(content)
    }

    private fun setupViews(content: NonMerchantCustomerContent) {
        viewBinding.run {
            spendingTitle.text = content.spendingTitle
            spendingDescription.text = content.spendingDescription
            insightTitle.text = content.insightTitle
            terminalTitle.text = content.terminalTitle
            terminalDescription.text = content.terminalDescription
            nonMerchantCustomerAction.text = content.action.title
            // The listener captures the link from this Success content, and each later Success
            // replaces it with the newer link.
            nonMerchantCustomerAction.setOnClickListener {
                viewModel.onIntention(
                    NonMerchantCustomerIntention.OnExploreTerminalClick(content.action.link)
                )
            }
            addCustomerInsights(content.insightItems, insightItemsContainer)
        }
    }

    private fun addCustomerInsights(
        insights: List<NonMerchantCustomerContent.InsightItem>,
        insightsContainer: LinearLayout
    ) {
        // An empty list adds no rows and leaves the container as it is.
        insights.forEach { insight ->
            addInsightItem(insight, insightsContainer)
        }
    }

    private fun addInsightItem(insightItem: NonMerchantCustomerContent.InsightItem, containerLayout: LinearLayout) {
        // Passing true attaches the row to the container during inflation, so its root is not
        // added by hand afterwards.
        val insightItemBinding =
            ItemNonMerchantCustomerInsightBinding.inflate(
                LayoutInflater.from(containerLayout.context), containerLayout, true
            )
        with(InsightsViewUtils) {
            // The item's pictogram is resolved to a drawable resource id, and then set on the
            // row's icon.
            val resourceId = getPictogramResourceId(insightItem.pictogram, requireContext())
            setImageDrawable(resourceId, insightItemBinding.nonMerchantCustomerInsightItemIcon)
        }
        insightItemBinding.nonMerchantCustomerInsightItemTitle.text = insightItem.title
        insightItemBinding.nonMerchantCustomerInsightItemSubTitle.text = insightItem.subtitle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        viewBinding = FragmentNonMerchantCustomerBinding.inflate(inflater, container, false)
        // This runs on every view creation, including after a configuration change, before the
        // root is returned.
        authenticationEnforcer.enforceAuthentication(this@NonMerchantCustomerFragment)
        return viewBinding.root
    }
}
